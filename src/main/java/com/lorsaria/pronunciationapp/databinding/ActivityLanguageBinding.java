/*
 * Typed references for the language layout, filled once by the private constructor from the tree
 * that inflate builds or bind receives; three of the five fields are nested bindings for the
 * included toolbar, emptyLayout and adLayout.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.view.CustomRecyclerView;

/**
 * View binding of layout/activity_language.xml.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    private final View rootView;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvSelectedLanguage;
    public final CustomRecyclerView rvLanguages;
    public final LayoutEmptyViewBinding emptyLayout;
    public final LayoutAdsBinding adLayout;

    private ActivityLanguageBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = LayoutToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        this.tvSelectedLanguage = rootView.findViewById(R.id.tvSelectedLanguage);
        // Typed as the project's CustomRecyclerView, so the view under rvLanguages in the layout
        // must be that class or a subclass, or assignment throws ClassCastException.
        this.rvLanguages = rootView.findViewById(R.id.rvLanguages);
        this.emptyLayout = LayoutEmptyViewBinding.bind(rootView.findViewById(R.id.emptyLayout));
        this.adLayout = LayoutAdsBinding.bind(rootView.findViewById(R.id.adLayout));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_language, null, false));
    }

    public static ActivityLanguageBinding bind(View rootView) {
        return new ActivityLanguageBinding(rootView);
    }
}
