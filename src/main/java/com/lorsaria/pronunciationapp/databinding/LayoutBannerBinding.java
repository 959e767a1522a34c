/*
 * Wraps the banner layout, whose root is the FrameLayout ad container itself. There is no inflate,
 * so bind takes an already inflated tree, and the constructor's cast throws if the root is not a
 * FrameLayout.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/layout_banner.xml.
 */
public final class LayoutBannerBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout adContainer;

    private LayoutBannerBinding(View rootView) {
        this.rootView = rootView;
        this.adContainer = (FrameLayout) rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutBannerBinding bind(View rootView) {
        return new LayoutBannerBinding(rootView);
    }
}
