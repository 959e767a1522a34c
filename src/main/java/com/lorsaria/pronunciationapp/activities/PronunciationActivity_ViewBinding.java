/*
 * Fills PronunciationActivity's view fields from a root view and routes clicks on four of them to
 * the activity's onViewClicked. Each required lookup fails at once if the id is absent or the view
 * has a different type. The four clickable views are also kept in this object's fields. unbind can
 * then clear the activity's fields and remove the listeners, and it may run only once per
 * instance.
 */
package com.lorsaria.pronunciationapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.view.CustomButton;
import com.lorsaria.pronunciationapp.utils.view.CustomEditText;
import com.lorsaria.pronunciationapp.utils.view.CustomTextView;

public class PronunciationActivity_ViewBinding implements Unbinder {
    private PronunciationActivity target;

    /**
     * These references are held only so unbind can detach the click listeners attached in the
     * constructor.
     */
    private View ivBackClickable;
    private View cedtPronounceTextClickable;
    private View rlInputLanguageClickable;
    private View btnPronounceClickable;

    @UiThread
    public PronunciationActivity_ViewBinding(PronunciationActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PronunciationActivity_ViewBinding(final PronunciationActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click method, and it appears in the
        // error raised when the id cannot be found.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClickable = view;
        // DebouncingOnClickListener ignores further clicks until the one being handled has been
        // released on the main thread, so a rapid double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title and toolbar get only a field assignment, with no click listener.
        target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", CustomTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.cedtPronounceText, "field 'cedtPronounceText' and method 'onViewClicked'");
        target.cedtPronounceText = Utils.castView(view, R.id.cedtPronounceText, "field 'cedtPronounceText'", CustomEditText.class);
        cedtPronounceTextClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlInputLanguage, "field 'rlInputLanguage' and method 'onViewClicked'");
        target.rlInputLanguage = Utils.castView(view, R.id.rlInputLanguage, "field 'rlInputLanguage'", RelativeLayout.class);
        rlInputLanguageClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPronounce, "field 'btnPronounce' and method 'onViewClicked'");
        target.btnPronounce = Utils.castView(view, R.id.btnPronounce, "field 'btnPronounce'", CustomButton.class);
        btnPronounceClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining three views are likewise assigned without listeners.
        target.llPronounsMain = Utils.findRequiredViewAsType(source, R.id.llPronounsMain, "field 'llPronounsMain'", LinearLayout.class);
        target.flNativeAd = Utils.findRequiredViewAsType(source, R.id.flNativeAd, "field 'flNativeAd'", FrameLayout.class);
        target.spnrFromLanguage = Utils.findRequiredViewAsType(source, R.id.spnrFromLanguage, "field 'spnrFromLanguage'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PronunciationActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvActivityTitle = null;
        target.toolbar = null;
        target.cedtPronounceText = null;
        target.rlInputLanguage = null;
        target.btnPronounce = null;
        target.llPronounsMain = null;
        target.flNativeAd = null;
        target.spnrFromLanguage = null;

        // Removing the listeners drops the references from the views back to the activity, which
        // the anonymous listener classes hold through target.
        ivBackClickable.setOnClickListener(null);
        ivBackClickable = null;
        cedtPronounceTextClickable.setOnClickListener(null);
        cedtPronounceTextClickable = null;
        rlInputLanguageClickable.setOnClickListener(null);
        rlInputLanguageClickable = null;
        btnPronounceClickable.setOnClickListener(null);
        btnPronounceClickable = null;
    }
}
