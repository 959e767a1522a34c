/*
 * Binds seven views of WordTranslatorActivity's layout into its fields and sends clicks on the
 * back image and the translate text to the activity's onViewClicked. Lookups run in the
 * constructor and throw if an id is missing or has the wrong type. unbind clears the fields,
 * detaches both listeners, and throws if run a second time.
 */
package com.lorsaria.pronunciationapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.view.CustomEditText;
import com.lorsaria.pronunciationapp.utils.view.CustomTextView;

public class WordTranslatorActivity_ViewBinding implements Unbinder {
  private WordTranslatorActivity target;

  /**
   * These two fields are kept only so unbind can remove the listeners attached in the constructor.
   */
  private View ivBackClickView;

  private View ctvTranslateClickView;

  /**
   * Searches the decor view, so the activity's content view must already be set.
   */
  @UiThread
  public WordTranslatorActivity_ViewBinding(WordTranslatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordTranslatorActivity_ViewBinding(final WordTranslatorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Both listeners call the same handler, so onViewClicked must branch on the id of v to tell
    // back from translate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // CustomEditText and CustomTextView are app view classes. The cast throws if the layout uses
    // another class for these ids.
    target.cedtWordForTranslation = Utils.findRequiredViewAsType(source, R.id.cedtWordForTranslation, "field 'cedtWordForTranslation'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.ctvTranslate, "field 'ctvTranslate' and method 'onViewClicked'");
    target.ctvTranslate = Utils.castView(view, R.id.ctvTranslate, "field 'ctvTranslate'", CustomTextView.class);
    ctvTranslateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spLanguage = Utils.findRequiredViewAsType(source, R.id.spLanguage, "field 'spLanguage'", Spinner.class);
    target.rvTranslatedWords = Utils.findRequiredViewAsType(source, R.id.rvTranslatedWords, "field 'rvTranslatedWords'", RecyclerView.class);
    target.flNativeAd = Utils.findRequiredViewAsType(source, R.id.flNativeAd, "field 'flNativeAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordTranslatorActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.cedtWordForTranslation = null;
    target.ctvTranslate = null;
    target.spLanguage = null;
    target.rvTranslatedWords = null;
    target.flNativeAd = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through their captured target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ctvTranslateClickView.setOnClickListener(null);
    ctvTranslateClickView = null;
  }
}
