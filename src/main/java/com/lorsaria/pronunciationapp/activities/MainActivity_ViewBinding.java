/*
 * Binds the main screen's toolbar, native-ad frame and seven image buttons onto a MainActivity's
 * fields. Each button (history, settings, translator, dictionary, pronounce, app center, in-app)
 * gets a debouncing click listener that forwards the tapped view to target.onViewClicked(View), so
 * that single handler has to branch on the view it receives. The constructor must run against a
 * root that contains every id, and unbind reverses all assignments and listeners once.
 */
package com.lorsaria.pronunciationapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so a second unbind call is detected and rejected.
     */
    private MainActivity target;

    /**
     * The seven clickable views are kept here so unbind can detach their listeners after it has
     * nulled the target's fields.
     */
    private View clickableIvHistory;
    private View clickableIvSettings;
    private View clickableIvTranslator;
    private View clickableIvDictionary;
    private View clickablePronounce;
    private View clickableIvAppCenter;
    private View clickableIvInApp;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is only populated once the content view is set, so binding earlier makes
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the quoted field and method when
        // the id is absent, and castView throws when the view is not an AppCompatImageView.
        view = Utils.findRequiredView(source, R.id.ivHistory, "field 'ivHistory' and method 'onViewClicked'");
        target.ivHistory = Utils.castView(view, R.id.ivHistory, "field 'ivHistory'", AppCompatImageView.class);
        this.clickableIvHistory = view;
        // The debouncing listener ignores a tap that comes while an earlier one is still pending,
        // until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSettings, "field 'ivSettings' and method 'onViewClicked'");
        target.ivSettings = Utils.castView(view, R.id.ivSettings, "field 'ivSettings'", AppCompatImageView.class);
        this.clickableIvSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The toolbar only needs a field, so it is looked up and cast in one call with no
        // listener.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ivTranslator, "field 'ivTranslator' and method 'onViewClicked'");
        target.ivTranslator = Utils.castView(view, R.id.ivTranslator, "field 'ivTranslator'", ImageView.class);
        this.clickableIvTranslator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDictionary, "field 'ivDictionary' and method 'onViewClicked'");
        target.ivDictionary = Utils.castView(view, R.id.ivDictionary, "field 'ivDictionary'", ImageView.class);
        this.clickableIvDictionary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPronounce, "field 'ivPronounce' and method 'onViewClicked'");
        target.ivPronounce = Utils.castView(view, R.id.ivPronounce, "field 'ivPronounce'", ImageView.class);
        // The field is named clickablePronounce even though the view is ivPronounce; unbind clears
        // it under that same name.
        this.clickablePronounce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAppCenter, "field 'ivAppCenter' and method 'onViewClicked'");
        target.ivAppCenter = Utils.castView(view, R.id.ivAppCenter, "field 'ivAppCenter'", AppCompatImageView.class);
        this.clickableIvAppCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivInApp, "field 'ivInApp' and method 'onViewClicked'");
        target.ivInApp = Utils.castView(view, R.id.ivInApp, "field 'ivInApp'", AppCompatImageView.class);
        this.clickableIvInApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The native-ad frame gets a field but no click handling.
        target.flNative = Utils.findRequiredViewAsType(source, R.id.flNative, "field 'flNative'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The null check comes before anything else, so a second call throws
        // IllegalStateException("Bindings already cleared.") without touching views; nulling
        // this.target next arms that check.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's hold on these views after the binding ends.
        target.ivHistory = null;
        target.ivSettings = null;
        target.toolbar = null;
        target.ivTranslator = null;
        target.ivDictionary = null;
        target.ivPronounce = null;
        target.ivAppCenter = null;
        target.ivInApp = null;
        target.flNative = null;

        // Removing each listener drops the anonymous classes that capture target, so the views no
        // longer refer back to the activity.
        this.clickableIvHistory.setOnClickListener(null);
        this.clickableIvHistory = null;
        this.clickableIvSettings.setOnClickListener(null);
        this.clickableIvSettings = null;
        this.clickableIvTranslator.setOnClickListener(null);
        this.clickableIvTranslator = null;
        this.clickableIvDictionary.setOnClickListener(null);
        this.clickableIvDictionary = null;
        this.clickablePronounce.setOnClickListener(null);
        this.clickablePronounce = null;
        this.clickableIvAppCenter.setOnClickListener(null);
        this.clickableIvAppCenter = null;
        this.clickableIvInApp.setOnClickListener(null);
        this.clickableIvInApp = null;
    }
}
