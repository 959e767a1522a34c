/*
 * Gives typed access to the views of the check-pronunciation layout: inflate builds the view tree
 * with no parent, bind wraps a tree that already exists, and the private constructor resolves
 * every child once so callers read fields instead of searching the tree.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/activity_check_pronunciation.xml.
 */
public final class ActivityCheckPronunciationBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout clContainer;
    public final LayoutToolbarBinding includeToolbar;
    public final TextView tvLanguage;
    public final ImageView ivSelectLanguage;
    public final EditText edtText;
    public final ImageView ivSpeak;
    public final LayoutBannerBinding includeAds;

    private ActivityCheckPronunciationBinding(View rootView) {
        this.rootView = rootView;
        // The root itself is the container and is cast rather than looked up; a layout whose root
        // is not a LinearLayout throws ClassCastException here.
        this.clContainer = (LinearLayout) rootView;
        // The toolbar and ad slots are included layouts, so each becomes its own nested binding
        // built from the included root view.
        this.includeToolbar = LayoutToolbarBinding.bind(rootView.findViewById(R.id.includeToolbar));
        this.tvLanguage = rootView.findViewById(R.id.tvLanguage);
        this.ivSelectLanguage = rootView.findViewById(R.id.ivSelectLanguage);
        this.edtText = rootView.findViewById(R.id.edtText);
        this.ivSpeak = rootView.findViewById(R.id.ivSpeak);
        this.includeAds = LayoutBannerBinding.bind(rootView.findViewById(R.id.includeAds));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityCheckPronunciationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_check_pronunciation, null, false));
    }

    public static ActivityCheckPronunciationBinding bind(View rootView) {
        return new ActivityCheckPronunciationBinding(rootView);
    }
}
