/*
 * Connects the text label of a TranslationAdapter.ViewHolder to its field by id, and clears it on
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

public class TranslationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TranslationAdapter.ViewHolder target;

  @UiThread
  public TranslationAdapter$ViewHolder_ViewBinding(TranslationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no ctvMeaning view or the view is not a CustomTextView. The quoted
    // name appears in that error.
    target.ctvMeaning = Utils.findRequiredViewAsType(source, R.id.ctvMeaning, "field 'ctvMeaning'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslationAdapter.ViewHolder target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvMeaning = null;
  }
}
