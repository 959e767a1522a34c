/*
 * Binds the exit screen's views onto an ExitActivity's fields and connects its clickable views to
 * that activity, then undoes both in unbind. The constructor looks up each id under a root view,
 * casts it to the field's widget type and assigns it. Seven of those views (btnYes, btnNo,
 * rlPolicy and the four llAds rows) also get a debouncing click listener that forwards to
 * target.onViewClicked(View), so that single method has to tell the taps apart by the view it
 * receives. unbind clears the fields and listeners, and it may run only once for each binding.
 */
package com.lorsaria.pronunciationapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;

public class ExitActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in here; unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    private ExitActivity target;

    /**
     * The clickable views are also kept here, apart from the target's fields, so unbind can still
     * remove their listeners after it has nulled the target's fields.
     */
    private View clickableBtnYes;
    private View clickableBtnNo;
    private View clickableRlPolicy;
    private View clickableLlAds1;
    private View clickableLlAds2;
    private View clickableLlAds3;
    private View clickableLlAds4;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * otherwise the lookups below find no views and throw.
     */
    @UiThread
    public ExitActivity_ViewBinding(ExitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExitActivity_ViewBinding(final ExitActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the quoted field and method when
        // source has no view with that id, and castView throws when the view is not of the given
        // class, so a layout missing any of these ids fails here instead of leaving a null field.
        View view;
        view = Utils.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'onViewClicked'");
        target.btnYes = Utils.castView(view, R.id.btnYes, "field 'btnYes'", TextView.class);
        this.clickableBtnYes = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, until the main thread re-enables it; the view passed on is the tapped one, here
        // btnYes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNo, "field 'btnNo' and method 'onViewClicked'");
        target.btnNo = Utils.castView(view, R.id.btnNo, "field 'btnNo'", TextView.class);
        this.clickableBtnNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are looked up and cast in one call.
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        target.rlExitActivityRoot = Utils.findRequiredViewAsType(source, R.id.rlExitActivityRoot, "field 'rlExitActivityRoot'", RelativeLayout.class);
        // The id is rlPolicy but the field is rlpolicy; the error text names the field.
        view = Utils.findRequiredView(source, R.id.rlPolicy, "field 'rlpolicy' and method 'onViewClicked'");
        target.rlpolicy = Utils.castView(view, R.id.rlPolicy, "field 'rlpolicy'", RelativeLayout.class);
        this.clickableRlPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAds1 = Utils.findRequiredViewAsType(source, R.id.ivAds1, "field 'ivAds1'", ImageView.class);
        target.tvAds1 = Utils.findRequiredViewAsType(source, R.id.tvAds1, "field 'tvAds1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llAds1, "field 'llAds1' and method 'onViewClicked'");
        target.llAds1 = Utils.castView(view, R.id.llAds1, "field 'llAds1'", LinearLayout.class);
        this.clickableLlAds1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAds2 = Utils.findRequiredViewAsType(source, R.id.ivAds2, "field 'ivAds2'", ImageView.class);
        target.tvAds2 = Utils.findRequiredViewAsType(source, R.id.tvAds2, "field 'tvAds2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llAds2, "field 'llAds2' and method 'onViewClicked'");
        target.llAds2 = Utils.castView(view, R.id.llAds2, "field 'llAds2'", LinearLayout.class);
        this.clickableLlAds2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHorizontal1 = Utils.findRequiredViewAsType(source, R.id.llHorizontal1, "field 'llHorizontal1'", LinearLayout.class);
        target.ivAds3 = Utils.findRequiredViewAsType(source, R.id.ivAds3, "field 'ivAds3'", ImageView.class);
        target.tvAds3 = Utils.findRequiredViewAsType(source, R.id.tvAds3, "field 'tvAds3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llAds3, "field 'llAds3' and method 'onViewClicked'");
        target.llAds3 = Utils.castView(view, R.id.llAds3, "field 'llAds3'", LinearLayout.class);
        this.clickableLlAds3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAds4 = Utils.findRequiredViewAsType(source, R.id.ivAds4, "field 'ivAds4'", ImageView.class);
        target.tvAds4 = Utils.findRequiredViewAsType(source, R.id.tvAds4, "field 'tvAds4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llAds4, "field 'llAds4' and method 'onViewClicked'");
        target.llAds4 = Utils.castView(view, R.id.llAds4, "field 'llAds4'", LinearLayout.class);
        this.clickableLlAds4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHorizontal2 = Utils.findRequiredViewAsType(source, R.id.llHorizontal2, "field 'llHorizontal2'", LinearLayout.class);
        target.rlAdLayout = Utils.findRequiredViewAsType(source, R.id.rlAdLayout, "field 'rlAdLayout'", RelativeLayout.class);
    }

    /**
     * The order matters: the null check on target runs first, so a second call throws
     * IllegalStateException("Bindings already cleared.") before it touches any view, and clearing
     * this.target right after makes every later call hit that check.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views, so the views are
        // not held past the binding.
        target.btnYes = null;
        target.btnNo = null;
        target.rlContent = null;
        target.rlExitActivityRoot = null;
        target.rlpolicy = null;
        target.ivAds1 = null;
        target.tvAds1 = null;
        target.llAds1 = null;
        target.ivAds2 = null;
        target.tvAds2 = null;
        target.llAds2 = null;
        target.llHorizontal1 = null;
        target.ivAds3 = null;
        target.tvAds3 = null;
        target.llAds3 = null;
        target.ivAds4 = null;
        target.tvAds4 = null;
        target.llAds4 = null;
        target.llHorizontal2 = null;
        target.rlAdLayout = null;

        // Detaching each listener removes the anonymous classes that capture target, so the views
        // no longer keep a path to the activity.
        this.clickableBtnYes.setOnClickListener(null);
        this.clickableBtnYes = null;
        this.clickableBtnNo.setOnClickListener(null);
        this.clickableBtnNo = null;
        this.clickableRlPolicy.setOnClickListener(null);
        this.clickableRlPolicy = null;
        this.clickableLlAds1.setOnClickListener(null);
        this.clickableLlAds1 = null;
        this.clickableLlAds2.setOnClickListener(null);
        this.clickableLlAds2 = null;
        this.clickableLlAds3.setOnClickListener(null);
        this.clickableLlAds3 = null;
        this.clickableLlAds4.setOnClickListener(null);
        this.clickableLlAds4 = null;
    }
}
