/*
 * Wraps one language list row: the row itself as a LinearLayout, the language name and the
 * selected-mark icon. Both inflate and bind end in the constructor, which casts the root and looks
 * up the two children once.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/item_language.xml.
 */
public final class ItemLanguageBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout layoutLanguage;
    public final TextView tvLanguage;
    public final ImageView ivSelected;

    private ItemLanguageBinding(View rootView) {
        this.rootView = rootView;
        // The root is the row layout itself, so layoutLanguage and getRoot return the same object;
        // a root of another type throws ClassCastException here.
        this.layoutLanguage = (LinearLayout) rootView;
        this.tvLanguage = rootView.findViewById(R.id.tvLanguage);
        this.ivSelected = rootView.findViewById(R.id.ivSelected);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLanguageBinding bind(View rootView) {
        return new ItemLanguageBinding(rootView);
    }
}
