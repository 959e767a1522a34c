/*
 * Binds the views of StartActivity's layout into the activity's fields with Butter Knife and sends
 * clicks on nine views to the activity's single onViewClicked handler. The constructor looks up
 * each id under a source view and casts the result to the field's type. For clickable views it
 * also keeps the view in a private field and attaches a debouncing listener. unbind reverses this
 * by clearing the activity's fields and detaching every listener it attached, and it may run only
 * once per binding.
 */
package com.lorsaria.pronunciationapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;

import pl.droidsonroids.gif.GifImageView;

public class StartActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private StartActivity target;

  /**
   * Each ClickView field keeps a view that was given a listener so unbind can detach it later.
   * ivRateAppClickView is the only reference to its view, because the activity has no field for
   * it.
   */
  private View tvStartButtonClickView;

  private View rlPolicyClickView;

  private View llAds1ClickView;

  private View llAds2ClickView;

  private View llAds3ClickView;

  private View llAds4ClickView;

  private View llSpellCheckerClickView;

  private View ivInAppClickView;

  private View ivRateAppClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set. Otherwise the required lookups in the other constructor throw.
   */
  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final so the anonymous listeners below can
   * call back into it.
   */
  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.tvtittle = Utils.findRequiredViewAsType(source, R.id.tvtittle, "field 'tvtittle'", AppCompatTextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rlToolBar, "field 'rlToolBar'", RelativeLayout.class);
    // For clickable views the lookup and the cast are separate steps, so the same uncast View can
    // be stored for unbind and given the listener. The message names both the field and the
    // method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tvStartButton, "field 'tvStartButton' and method 'onViewClicked'");
    target.tvStartButton = Utils.castView(view, R.id.tvStartButton, "field 'tvStartButton'", AppCompatTextView.class);
    tvStartButtonClickView = view;
    // Every clickable view here calls the same target.onViewClicked, so that method must tell them
    // apart by the id of v. The debouncing listener drops a click that arrives before its posted
    // re-enable runs, so a fast double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.addPrivacy = Utils.findRequiredViewAsType(source, R.id.addPrivacy, "field 'addPrivacy'", ImageView.class);
    // The layout id is rlPolicy but the field is rlPolicyco, and the error text uses the field
    // name.
    view = Utils.findRequiredView(source, R.id.rlPolicy, "field 'rlPolicyco' and method 'onViewClicked'");
    target.rlPolicyco = Utils.castView(view, R.id.rlPolicy, "field 'rlPolicyco'", RelativeLayout.class);
    rlPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAds1 = Utils.findRequiredViewAsType(source, R.id.ivAds1, "field 'ivAds1'", ImageView.class);
    target.tvAds1 = Utils.findRequiredViewAsType(source, R.id.tvAds1, "field 'tvAds1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAds1, "field 'llAds1' and method 'onViewClicked'");
    target.llAds1 = Utils.castView(view, R.id.llAds1, "field 'llAds1'", LinearLayout.class);
    llAds1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAds2 = Utils.findRequiredViewAsType(source, R.id.ivAds2, "field 'ivAds2'", ImageView.class);
    target.tvAds2 = Utils.findRequiredViewAsType(source, R.id.tvAds2, "field 'tvAds2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAds2, "field 'llAds2' and method 'onViewClicked'");
    target.llAds2 = Utils.castView(view, R.id.llAds2, "field 'llAds2'", LinearLayout.class);
    llAds2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHorizontal1 = Utils.findRequiredViewAsType(source, R.id.llHorizontal1, "field 'llHorizontal1'", LinearLayout.class);
    target.ivAds3 = Utils.findRequiredViewAsType(source, R.id.ivAds3, "field 'ivAds3'", ImageView.class);
    target.tvAds3 = Utils.findRequiredViewAsType(source, R.id.tvAds3, "field 'tvAds3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAds3, "field 'llAds3' and method 'onViewClicked'");
    target.llAds3 = Utils.castView(view, R.id.llAds3, "field 'llAds3'", LinearLayout.class);
    llAds3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAds4 = Utils.findRequiredViewAsType(source, R.id.ivAds4, "field 'ivAds4'", ImageView.class);
    target.tvAds4 = Utils.findRequiredViewAsType(source, R.id.tvAds4, "field 'tvAds4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAds4, "field 'llAds4' and method 'onViewClicked'");
    target.llAds4 = Utils.castView(view, R.id.llAds4, "field 'llAds4'", LinearLayout.class);
    llAds4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHorizontal2 = Utils.findRequiredViewAsType(source, R.id.llHorizontal2, "field 'llHorizontal2'", LinearLayout.class);
    target.rlAdLayout = Utils.findRequiredViewAsType(source, R.id.rlAdLayout, "field 'rlAdLayout'", RelativeLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.ivGif, "field 'ivGif'", GifImageView.class);
    target.rlServerAdvertise = Utils.findRequiredViewAsType(source, R.id.rlServerAdvertise, "field 'rlServerAdvertise'", RelativeLayout.class);
    target.ivSpellCheckerGif = Utils.findRequiredViewAsType(source, R.id.ivSpellCheckerGif, "field 'ivSpellCheckerGif'", GifImageView.class);
    target.tvSpellChecker = Utils.findRequiredViewAsType(source, R.id.tvSpellChecker, "field 'tvSpellChecker'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llSpellChecker, "field 'llSpellChecker' and method 'onViewClicked'");
    target.llSpellChecker = Utils.castView(view, R.id.llSpellChecker, "field 'llSpellChecker'", LinearLayout.class);
    llSpellCheckerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    target.flNative = Utils.findRequiredViewAsType(source, R.id.flNative, "field 'flNative'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivInApp, "field 'ivInApp' and method 'onViewClicked'");
    target.ivInApp = Utils.castView(view, R.id.ivInApp, "field 'ivInApp'", AppCompatImageView.class);
    ivInAppClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivRateApp is bound only for its click and no activity field receives it, so the message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.ivRateApp, "method 'onViewClicked'");
    ivRateAppClickView = view;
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
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first, and the local copy is used for the field clearing
    // below.
    this.target = null;

    // Nulling each field releases the activity's references to the bound views. Activity code that
    // reads these fields after unbind sees null.
    target.tvtittle = null;
    target.rlToolBar = null;
    target.tvStartButton = null;
    target.textView = null;
    target.addPrivacy = null;
    target.rlPolicyco = null;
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
    target.ivGif = null;
    target.rlServerAdvertise = null;
    target.ivSpellCheckerGif = null;
    target.tvSpellChecker = null;
    target.llSpellChecker = null;
    target.rlAds = null;
    target.flNative = null;
    target.ivInApp = null;

    // Removing the listeners drops each view's reference to the activity, which the anonymous
    // listener holds through its captured target. Nulling the fields drops the binding's own view
    // references. All these fields are set in the constructor, so this relies on the constructor
    // having completed.
    tvStartButtonClickView.setOnClickListener(null);
    tvStartButtonClickView = null;
    rlPolicyClickView.setOnClickListener(null);
    rlPolicyClickView = null;
    llAds1ClickView.setOnClickListener(null);
    llAds1ClickView = null;
    llAds2ClickView.setOnClickListener(null);
    llAds2ClickView = null;
    llAds3ClickView.setOnClickListener(null);
    llAds3ClickView = null;
    llAds4ClickView.setOnClickListener(null);
    llAds4ClickView = null;
    llSpellCheckerClickView.setOnClickListener(null);
    llSpellCheckerClickView = null;
    ivInAppClickView.setOnClickListener(null);
    ivInAppClickView = null;
    ivRateAppClickView.setOnClickListener(null);
    ivRateAppClickView = null;
  }
}
