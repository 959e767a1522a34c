/*
 * Binds SettingActivity's layout views to its fields and sends taps on eight of them to its one
 * onClick(View) method; unbind later undoes both. The two-argument constructor does the lookups
 * under a given root view, and the one-argument form uses the activity window's decor view as that
 * root. Each clickable view is also kept in a private field, so unbind can still detach its
 * listener after the activity's own fields are cleared. unbind may run only once per instance, and
 * a second call throws.
 */
package com.lorsaria.pronunciationapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private SettingActivity target;

  /**
   * Kept apart from target.tvLicenses so unbind can still reach this view to remove its listener
   * after nulling the activity field. The other view fields below follow the same rule.
   */
  private View viewTvLicenses;

  private View viewTvPrivacy;

  private View viewTvConsent;

  private View viewTvInApp;

  private View viewIvBack;

  private View viewTvRateApp;

  private View viewTvShareApp;

  /**
   * Only a listener is bound here; SettingActivity has no field for this view, so this reference
   * is the only handle unbind has.
   */
  private View viewTvCheckUpdate;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the member in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", AppCompatTextView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tvLicenses, "field 'tvLicenses' and method 'onClick'");
    target.tvLicenses = Utils.castView(view, R.id.tvLicenses, "field 'tvLicenses'", AppCompatTextView.class);
    viewTvLicenses = view;
    // Every listener forwards to the same target.onClick, so that method must tell the views apart
    // by id. DebouncingOnClickListener drops clicks that arrive before the previous click's
    // re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", AppCompatTextView.class);
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConsent, "field 'tvConsent' and method 'onClick'");
    target.tvConsent = Utils.castView(view, R.id.tvConsent, "field 'tvConsent'", AppCompatTextView.class);
    viewTvConsent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInApp, "field 'tvInApp' and method 'onClick'");
    target.tvInApp = Utils.castView(view, R.id.tvInApp, "field 'tvInApp'", AppCompatTextView.class);
    viewTvInApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flNativeAd = Utils.findRequiredViewAsType(source, R.id.flNativeAd, "field 'flNativeAd'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRateApp, "field 'tvRateApp' and method 'onClick'");
    target.tvRateApp = Utils.castView(view, R.id.tvRateApp, "field 'tvRateApp'", AppCompatTextView.class);
    viewTvRateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareApp, "field 'tvShareApp' and method 'onClick'");
    target.tvShareApp = Utils.castView(view, R.id.tvShareApp, "field 'tvShareApp'", AppCompatTextView.class);
    viewTvShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error text names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.tvCheckUpdate, "method 'onClick'");
    viewTvCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled first, so any later call fails here instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tbMain = null;
    target.tvLicenses = null;
    target.tvPrivacy = null;
    target.tvConsent = null;
    target.tvInApp = null;
    target.flNativeAd = null;
    target.ivBack = null;
    target.tvRateApp = null;
    target.tvShareApp = null;

    // Listeners are removed because the anonymous classes capture target, and would otherwise keep
    // the activity reachable through these views.
    viewTvLicenses.setOnClickListener(null);
    viewTvLicenses = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewTvConsent.setOnClickListener(null);
    viewTvConsent = null;
    viewTvInApp.setOnClickListener(null);
    viewTvInApp = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRateApp.setOnClickListener(null);
    viewTvRateApp = null;
    viewTvShareApp.setOnClickListener(null);
    viewTvShareApp = null;
    viewTvCheckUpdate.setOnClickListener(null);
    viewTvCheckUpdate = null;
  }
}
