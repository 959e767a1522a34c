package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.view.CustomRecyclerView;

/**
 * View binding of layout/activity_pronouns_history.xml. Its fields carry the short names that the history screen uses.
 */
public final class ActivityPronounsHistoryBinding implements ViewBinding {
    private final View rootView;
    public final LayoutEmptyViewBinding b;
    public final LayoutHistoryContainerBinding d;
    public final CustomRecyclerView e;
    public final LayoutHistoryToolbarBinding f;

    private ActivityPronounsHistoryBinding(View rootView) {
        this.rootView = rootView;
        this.b = LayoutEmptyViewBinding.bind(rootView.findViewById(R.id.emptyLayout));
        this.d = LayoutHistoryContainerBinding.bind(rootView.findViewById(R.id.insetsLayout));
        this.e = rootView.findViewById(R.id.rvHistory);
        this.f = LayoutHistoryToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPronounsHistoryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pronouns_history, null, false));
    }

    public static ActivityPronounsHistoryBinding bind(View rootView) {
        return new ActivityPronounsHistoryBinding(rootView);
    }
}
