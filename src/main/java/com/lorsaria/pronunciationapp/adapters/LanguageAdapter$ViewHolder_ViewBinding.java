/*
 * Connects the row container and language label of a LanguageAdapter.ViewHolder to its fields by
 * id, and clears them on unbind.
 */
package com.lorsaria.pronunciationapp.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.view.CustomTextView;

public class LanguageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageAdapter.ViewHolder target;

  @UiThread
  public LanguageAdapter$ViewHolder_ViewBinding(LanguageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the row or its view has another type. The quoted field
    // name is used in that message.
    target.llItemLanguage = Utils.findRequiredViewAsType(source, R.id.llItemLanguage, "field 'llItemLanguage'", LinearLayout.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemLanguage = null;
    target.tvLanguage = null;
  }
}
