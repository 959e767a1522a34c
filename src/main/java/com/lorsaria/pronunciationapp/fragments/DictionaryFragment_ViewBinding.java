/*
 * Connects DictionaryFragment's annotated view fields and its onViewClicked handler to the views
 * of an inflated layout. The constructor looks up each required view in source and stores it on
 * the target. It gives both buttons a debouncing click listener that forwards the clicked view to
 * onViewClicked, which tells them apart by id. unbind reverses this: it clears the target's
 * fields, removes the listeners, and throws if called a second time.
 */
package com.lorsaria.pronunciationapp.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.view.CustomButton;
import com.lorsaria.pronunciationapp.utils.view.CustomEditText;

public class DictionaryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a second unbind call is detected.
     */
    private DictionaryFragment target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View view2131361859;
    private View view2131361858;

    @UiThread
    public DictionaryFragment_ViewBinding(final DictionaryFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout that lacks the id makes the constructor fail
        // instead of leaving the field null.
        target.cedtFindMeaning = Utils.findRequiredViewAsType(source, R.id.cedtFindMeaning, "field 'cedtFindMeaning'", CustomEditText.class);

        View view = Utils.findRequiredView(source, R.id.cbtnSpeakOut, "field 'cbtnSpeakOut' and method 'onViewClicked'");
        target.cbtnSpeakOut = Utils.castView(view, R.id.cbtnSpeakOut, "field 'cbtnSpeakOut'", CustomButton.class);
        view2131361859 = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap runs
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.cbtnMeaning, "field 'cbtnMeaning' and method 'onViewClicked'");
        target.cbtnMeaning = Utils.castView(view, R.id.cbtnMeaning, "field 'cbtnMeaning'", CustomButton.class);
        view2131361858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rvMeanings = Utils.findRequiredViewAsType(source, R.id.rvMeanings, "field 'rvMeanings'", RecyclerView.class);

        target.flNativeAd = Utils.findRequiredViewAsType(source, R.id.flNativeAd, "field 'flNativeAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DictionaryFragment target = this.target;
        // A second unbind call finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cedtFindMeaning = null;
        target.cbtnSpeakOut = null;
        target.cbtnMeaning = null;
        target.rvMeanings = null;
        target.flNativeAd = null;

        // Removing the listeners stops the views from holding on to the fragment through the
        // forwarding listeners.
        view2131361859.setOnClickListener(null);
        view2131361859 = null;

        view2131361858.setOnClickListener(null);
        view2131361858 = null;
    }
}
