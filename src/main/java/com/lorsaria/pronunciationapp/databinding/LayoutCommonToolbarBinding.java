/*
 * Wraps the common toolbar's tree and exposes its left menu icon and title, both looked up once by
 * id when bind builds the binding. There is no inflate, so callers bind a toolbar already in a
 * screen's view tree.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/layout_common_toolbar.xml.
 */
public final class LayoutCommonToolbarBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatImageView ivLeftMenu;
    public final AppCompatTextView tvToolbarTitle;

    private LayoutCommonToolbarBinding(View rootView) {
        this.rootView = rootView;
        this.ivLeftMenu = rootView.findViewById(R.id.ivLeftMenu);
        this.tvToolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutCommonToolbarBinding bind(View rootView) {
        return new LayoutCommonToolbarBinding(rootView);
    }
}
