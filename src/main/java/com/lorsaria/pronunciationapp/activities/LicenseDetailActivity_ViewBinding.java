/*
 * Binds the license detail screen's title, toolbar, web view and back icon onto a
 * LicenseDetailActivity, with the back icon calling the activity's no-argument onClick through a
 * debouncing listener. unbind clears the fields and the listener exactly once.
 */
package com.lorsaria.pronunciationapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;

public class LicenseDetailActivity_ViewBinding implements Unbinder {
    private LicenseDetailActivity target;

    /**
     * Held separately so the listener can still be removed after target.ivBack is nulled.
     */
    private View clickableIvBack;

    @UiThread
    public LicenseDetailActivity_ViewBinding(LicenseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LicenseDetailActivity_ViewBinding(final LicenseDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing or the view has another type.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", AppCompatTextView.class);
        target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
        target.wvAll = Utils.findRequiredViewAsType(source, R.id.wvAll, "field 'wvAll'", WebView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
        this.clickableIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is not passed on; the back icon is the only view wired here.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LicenseDetailActivity target = this.target;
        // A repeated unbind throws here; nulling this.target on the next line is what sets this
        // up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.tbMain = null;
        target.wvAll = null;
        target.ivBack = null;

        this.clickableIvBack.setOnClickListener(null);
        this.clickableIvBack = null;
    }
}
