/*
 * Binds the dictionary preview layout: one pass of id lookups in the private constructor fills the
 * fields, with toolbar and adLayout wrapped in their own bindings, and getRoot hands back the tree
 * that inflate created or bind received.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/activity_dictionary_preview.xml.
 */
public final class ActivityDictionaryPreviewBinding implements ViewBinding {
    private final View rootView;
    public final LayoutToolbarBinding toolbar;
    public final ScrollView svContent;
    public final TextView tvWord;
    public final RecyclerView rvTranslators;
    public final LinearLayout llBottom;
    public final Button btnSpeak;
    public final LayoutAdsBinding adLayout;

    private ActivityDictionaryPreviewBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = LayoutToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        this.svContent = rootView.findViewById(R.id.svContent);
        this.tvWord = rootView.findViewById(R.id.tvWord);
        // No adapter or layout manager is set here, so the screen using this binding supplies both
        // before the list can show any rows.
        this.rvTranslators = rootView.findViewById(R.id.rvTranslators);
        this.llBottom = rootView.findViewById(R.id.llBottom);
        this.btnSpeak = rootView.findViewById(R.id.btnSpeak);
        this.adLayout = LayoutAdsBinding.bind(rootView.findViewById(R.id.adLayout));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityDictionaryPreviewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_dictionary_preview, null, false));
    }

    /**
     * bind does no lookup of its own; every findViewById runs in the constructor, so binding the
     * same tree twice yields two objects over the same views.
     */
    public static ActivityDictionaryPreviewBinding bind(View rootView) {
        return new ActivityDictionaryPreviewBinding(rootView);
    }
}
