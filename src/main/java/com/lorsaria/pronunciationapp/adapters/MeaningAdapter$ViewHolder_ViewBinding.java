/*
 * Connects the meaning label of a MeaningAdapter.ViewHolder to its field by id, and clears it on
 * unbind.
 */
package com.lorsaria.pronunciationapp.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.view.CustomTextView;

public class MeaningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeaningAdapter.ViewHolder target;

  @UiThread
  public MeaningAdapter$ViewHolder_ViewBinding(MeaningAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if ctvMeaning is absent from the row or is not a CustomTextView.
    target.ctvMeaning = Utils.findRequiredViewAsType(source, R.id.ctvMeaning, "field 'ctvMeaning'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeaningAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvMeaning = null;
  }
}
