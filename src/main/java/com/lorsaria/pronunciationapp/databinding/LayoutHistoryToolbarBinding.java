/*
 * Wraps the history toolbar layout: its back and delete icons and its title, each looked up once
 * by id when bind builds the binding. Only bind exists, so it wraps a toolbar already inflated,
 * and a missing id leaves its field null.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/layout_history_toolbar.xml.
 */
public final class LayoutHistoryToolbarBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivBack;
    public final ImageView ivDelete;
    public final TextView tvTitle;

    private LayoutHistoryToolbarBinding(View rootView) {
        this.rootView = rootView;
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.ivDelete = rootView.findViewById(R.id.ivDelete);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutHistoryToolbarBinding bind(View rootView) {
        return new LayoutHistoryToolbarBinding(rootView);
    }
}
