/*
 * Hooks SpellCheckFragment's fields and click handlers to an inflated layout. The microphone
 * button forwards to the no-argument onViewClicked. The copy and share views forward to
 * onViewClicked(View), which tells them apart by id. Copy and share are bound for clicks only and
 * get no field on the target. unbind clears the fields, detaches every listener and throws if the
 * bindings were already cleared.
 */
package com.lorsaria.pronunciationapp.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.view.CustomTextView;

public class SpellCheckFragment_ViewBinding implements Unbinder {
    private SpellCheckFragment target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View view2131361922;
    private View view2131362032;
    private View view2131362041;

    @UiThread
    public SpellCheckFragment_ViewBinding(final SpellCheckFragment target, View source) {
        this.target = target;

        // A missing required view makes binding fail at once, rather than leaving a null field.
        View view = Utils.findRequiredView(source, R.id.iBtnTapToSpeak, "field 'iBtnTapToSpeak' and method 'onViewClicked'");
        target.iBtnTapToSpeak = Utils.castView(view, R.id.iBtnTapToSpeak, "field 'iBtnTapToSpeak'", ImageButton.class);
        view2131361922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        target.ctvSpeakResult = Utils.findRequiredViewAsType(source, R.id.ctvSpeakResult, "field 'ctvSpeakResult'", CustomTextView.class);

        target.flNativeAd = Utils.findRequiredViewAsType(source, R.id.flNativeAd, "field 'flNativeAd'", FrameLayout.class);

        // Only the click is bound here, because the fragment has no field for this view.
        view = Utils.findRequiredView(source, R.id.rlCopy, "method 'onViewClicked'");
        view2131362032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rlShare, "method 'onViewClicked'");
        view2131362041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpellCheckFragment target = this.target;
        // A local copy and null check make a repeated unbind throw, instead of dereferencing the
        // cleared listener views below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iBtnTapToSpeak = null;
        target.ctvSpeakResult = null;
        target.flNativeAd = null;

        // Removing each listener stops the views from holding on to the fragment after unbinding.
        view2131361922.setOnClickListener(null);
        view2131361922 = null;

        view2131362032.setOnClickListener(null);
        view2131362032 = null;

        view2131362041.setOnClickListener(null);
        view2131362041 = null;
    }
}
