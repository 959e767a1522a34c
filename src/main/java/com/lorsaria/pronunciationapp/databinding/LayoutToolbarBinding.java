/*
 * Wraps a toolbar tree with a back icon, a title, a search field and a search icon, all looked up
 * once by id when bind builds the binding. There is no inflate, so callers bind a toolbar that is
 * already part of a screen; findViewById leaves a field null for an id absent from that tree.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/layout_toolbar.xml.
 */
public final class LayoutToolbarBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final EditText etSearch;
    public final ImageView ivSearch;

    private LayoutToolbarBinding(View rootView) {
        this.rootView = rootView;
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.etSearch = rootView.findViewById(R.id.etSearch);
        this.ivSearch = rootView.findViewById(R.id.ivSearch);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutToolbarBinding bind(View rootView) {
        return new LayoutToolbarBinding(rootView);
    }
}
