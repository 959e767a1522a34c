/*
 * Typed references to the home layout's entry views, filled by the private constructor and read by
 * MainActivity, which reaches this class through BaseActivity's ActivityMainBinding::inflate
 * reference and sets one click listener on each view.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivPronounce;
    public final ImageView ivHistory;
    public final ImageView ivTranslator;
    public final ImageView ivDictionary;
    public final LinearLayout llSpellChecker;
    public final ImageView ivSettings;

    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        this.ivPronounce = rootView.findViewById(R.id.ivPronounce);
        this.ivHistory = rootView.findViewById(R.id.ivHistory);
        this.ivTranslator = rootView.findViewById(R.id.ivTranslator);
        this.ivDictionary = rootView.findViewById(R.id.ivDictionary);
        // The spell-check entry is a LinearLayout row, unlike the ImageView entries; changing its
        // type in the layout requires changing this field too.
        this.llSpellChecker = rootView.findViewById(R.id.llSpellChecker);
        this.ivSettings = rootView.findViewById(R.id.ivSettings);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Called from BaseActivity.onCreate just before setContentView.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding(rootView);
    }
}
