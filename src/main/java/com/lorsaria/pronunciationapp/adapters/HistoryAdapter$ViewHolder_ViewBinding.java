/*
 * Connects the three row views of a HistoryAdapter.ViewHolder to its fields by id, and releases
 * them again on unbind.
 */
package com.lorsaria.pronunciationapp.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.view.CustomTextView;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.ViewHolder target;

  @UiThread
  public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has a different type. The
    // quoted field name is used in that error message.
    target.tvPronounsText = Utils.findRequiredViewAsType(source, R.id.tvPronounsText, "field 'tvPronounsText'", CustomTextView.class);
    target.tvPronounsLanguage = Utils.findRequiredViewAsType(source, R.id.tvPronounsLanguage, "field 'tvPronounsLanguage'", CustomTextView.class);
    target.ivSpeak = Utils.findRequiredViewAsType(source, R.id.ivSpeak, "field 'ivSpeak'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected. The target reference is dropped before its fields are nulled,
    // so the holder no longer keeps the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPronounsText = null;
    target.tvPronounsLanguage = null;
    target.ivSpeak = null;
  }
}
