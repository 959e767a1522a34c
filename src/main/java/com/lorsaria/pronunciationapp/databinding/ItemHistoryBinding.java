/*
 * Wraps one history list row and the four views a row fills: its text, a more label, a language
 * label and a speak icon. Both inflate and bind end in the constructor, which looks each view up
 * once, so callers use the fields instead of searching the tree again.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/item_history.xml.
 */
public final class ItemHistoryBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvText;
    public final TextView tvMore;
    public final TextView tvLanguage;
    public final ImageView ivSpeak;

    private ItemHistoryBinding(View rootView) {
        this.rootView = rootView;
        this.tvText = rootView.findViewById(R.id.tvText);
        this.tvMore = rootView.findViewById(R.id.tvMore);
        this.tvLanguage = rootView.findViewById(R.id.tvLanguage);
        this.ivSpeak = rootView.findViewById(R.id.ivSpeak);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent gives the root layout parameters of the parent's type,
        // while attaching is left to the flag; with attachToParent true the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHistoryBinding bind(View rootView) {
        return new ItemHistoryBinding(rootView);
    }
}
