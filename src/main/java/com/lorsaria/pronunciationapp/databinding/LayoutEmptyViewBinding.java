/*
 * Wraps the empty view layout's root only; no child has a field, so callers that need one look it
 * up by id on getRoot.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/layout_empty_view.xml.
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
    private final View rootView;

    private LayoutEmptyViewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutEmptyViewBinding bind(View rootView) {
        return new LayoutEmptyViewBinding(rootView);
    }
}
