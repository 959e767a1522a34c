/*
 * Binds the translation preview layout: six fields come from direct id lookups and two, toolbar
 * and adLayout, from included layouts wrapped as nested bindings, all resolved in one pass of the
 * private constructor.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/activity_translate_preview.xml.
 */
public final class ActivityTranslatePreviewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    private final View rootView;
    public final LayoutToolbarBinding toolbar;
    public final ScrollView svContent;
    public final TextView tvUserText;
    public final TextView tvSourceLanguage;
    public final TextView tvCaption;
    public final TextView tvTargetLanguage;
    public final RecyclerView rvTranslations;
    public final LayoutAdsBinding adLayout;

    private ActivityTranslatePreviewBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = LayoutToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        this.svContent = rootView.findViewById(R.id.svContent);
        this.tvUserText = rootView.findViewById(R.id.tvUserText);
        this.tvSourceLanguage = rootView.findViewById(R.id.tvSourceLanguage);
        this.tvCaption = rootView.findViewById(R.id.tvCaption);
        this.tvTargetLanguage = rootView.findViewById(R.id.tvTargetLanguage);
        // No adapter or layout manager is attached here; the screen using this binding supplies
        // both before the list can show rows.
        this.rvTranslations = rootView.findViewById(R.id.rvTranslations);
        this.adLayout = LayoutAdsBinding.bind(rootView.findViewById(R.id.adLayout));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityTranslatePreviewBinding inflate(LayoutInflater inflater) {
        // The inflated root has no parent yet, so its own layout_ attributes are ignored until
        // something such as setContentView attaches it.
        return bind(inflater.inflate(R.layout.activity_translate_preview, null, false));
    }

    public static ActivityTranslatePreviewBinding bind(View rootView) {
        return new ActivityTranslatePreviewBinding(rootView);
    }
}
