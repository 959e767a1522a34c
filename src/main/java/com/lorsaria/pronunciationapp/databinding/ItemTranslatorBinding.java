/*
 * Wraps one translation row: its text and the speak and copy icons, found once by id when the
 * binding is built. inflate builds the row against a parent and attaches it only on request, then
 * hands it to bind.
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
 * View binding of layout/item_translator.xml.
 */
public final class ItemTranslatorBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvText;
    public final ImageView ivSpeak;
    public final ImageView ivCopy;

    private ItemTranslatorBinding(View rootView) {
        this.rootView = rootView;
        this.tvText = rootView.findViewById(R.id.tvText);
        this.ivSpeak = rootView.findViewById(R.id.ivSpeak);
        this.ivCopy = rootView.findViewById(R.id.ivCopy);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemTranslatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps the row root as the inflated view,
        // whereas inflate with attaching would return the parent.
        View root = inflater.inflate(R.layout.item_translator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTranslatorBinding bind(View rootView) {
        return new ItemTranslatorBinding(rootView);
    }
}
