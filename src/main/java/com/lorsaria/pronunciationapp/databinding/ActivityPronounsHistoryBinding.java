/*
 * Binds the pronouns history layout; PronounsHistoryBindingInflater calls inflate to hand
 * BaseActivity a ready binding, and the private constructor resolves the list plus three included
 * layouts as nested bindings in one pass.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.view.CustomRecyclerView;

/**
 * View binding of layout/activity_pronouns_history.xml.
 */
public final class ActivityPronounsHistoryBinding implements ViewBinding {
    private final View rootView;
    public final LayoutEmptyViewBinding emptyLayout;
    public final LayoutContainerBinding insetsLayout;
    public final CustomRecyclerView rvHistory;
    public final LayoutHistoryToolbarBinding toolbar;

    private ActivityPronounsHistoryBinding(View rootView) {
        this.rootView = rootView;
        this.emptyLayout = LayoutEmptyViewBinding.bind(rootView.findViewById(R.id.emptyLayout));
        this.insetsLayout = LayoutContainerBinding.bind(rootView.findViewById(R.id.insetsLayout));
        // rvHistory is a CustomRecyclerView; the field's type checks the layout's view class when
        // the constructor assigns it, failing with ClassCastException on a mismatch.
        this.rvHistory = rootView.findViewById(R.id.rvHistory);
        this.toolbar = LayoutHistoryToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
    }

    @Override
    public View getRoot() {
        // Returns the inflated root itself, the same view BaseActivity passes to setContentView.
        return rootView;
    }

    public static ActivityPronounsHistoryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pronouns_history, null, false));
    }

    public static ActivityPronounsHistoryBinding bind(View rootView) {
        return new ActivityPronounsHistoryBinding(rootView);
    }
}
