package com.lorsaria.pronunciationapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/layout_container.xml. Its fields carry the short names that the history screen uses.
 */
public final class LayoutHistoryContainerBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout b;

    private LayoutHistoryContainerBinding(View rootView) {
        this.rootView = rootView;
        this.b = (FrameLayout) rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutHistoryContainerBinding bind(View rootView) {
        return new LayoutHistoryContainerBinding(rootView);
    }
}
