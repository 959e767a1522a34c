/*
 * Wraps the container layout, whose root is itself the FrameLayout that other content is placed
 * in. bind takes an already inflated tree, and the cast throws if that root is not a FrameLayout.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/layout_container.xml.
 */
public final class LayoutContainerBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout container;

    private LayoutContainerBinding(View rootView) {
        this.rootView = rootView;
        this.container = (FrameLayout) rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutContainerBinding bind(View rootView) {
        return new LayoutContainerBinding(rootView);
    }
}
