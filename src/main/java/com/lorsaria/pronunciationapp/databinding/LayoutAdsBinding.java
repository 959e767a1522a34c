/*
 * Wraps the ad area layout, whose root is itself the RelativeLayout ad holder. Only bind exists,
 * so it wraps a tree that is already inflated, and a root of another type throws on the cast.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/layout_ads.xml.
 */
public final class LayoutAdsBinding implements ViewBinding {
    private final View rootView;
    public final RelativeLayout rlAds;

    private LayoutAdsBinding(View rootView) {
        this.rootView = rootView;
        this.rlAds = (RelativeLayout) rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutAdsBinding bind(View rootView) {
        return new LayoutAdsBinding(rootView);
    }
}
