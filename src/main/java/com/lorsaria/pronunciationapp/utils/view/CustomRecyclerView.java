/*
 * Keeps a list and an optional empty view on opposite visibility. The observer on the current
 * adapter rechecks the item count after each change, setAdapter moves that observer from the old
 * adapter to the new one, and setEmptyView rechecks at once. setEmptyData fills the empty view's
 * text, image and progress bar for a loading or an empty state.
 */
package com.lorsaria.pronunciationapp.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaria.pronunciationapp.R;

/**
 * A list that shows its empty view instead of itself while its adapter holds no rows.
 */
public class CustomRecyclerView extends RecyclerView {
    private View emptyView;

    /**
     * Only changes that can alter the item count are handled; range updates and moves keep the
     * count and so keep the current visibility.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A vertical linear layout manager is set here, so a layout file need not name one.
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Detaching the observer stops a replaced adapter from toggling this list's visibility
            // later.
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    public void setEmptyData(String text, boolean isLoading) {
        setEmptyData(text, 0, isLoading);
    }

    /**
     * Fills the empty view: its text, its image (none for 0), or only a progress bar while
     * loading.
     */
    public void setEmptyData(String text, int imageResId, boolean isLoading) {
        if (emptyView == null) {
            return;
        }
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
        ProgressBar pbEmpty = emptyView.findViewById(R.id.pbEmpty);
        tvEmpty.setText(text);
        tvEmpty.setVisibility(isLoading ? GONE : VISIBLE);
        if (imageResId != 0) {
            ivEmpty.setImageResource(imageResId);
        }
        // For example, text with image 0 and not loading shows only the text; with isLoading true
        // only the progress bar shows, whatever the image.
        ivEmpty.setVisibility(imageResId != 0 && !isLoading ? VISIBLE : GONE);
        pbEmpty.setVisibility(isLoading ? VISIBLE : GONE);
    }

    private void updateEmptyView() {
        Adapter adapter = getAdapter();
        // A null adapter counts as empty; with no empty view set, nothing changes and the list
        // keeps its visibility.
        boolean isEmpty = adapter == null || adapter.getItemCount() == 0;
        if (emptyView != null) {
            emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
            setVisibility(isEmpty ? GONE : VISIBLE);
        }
    }
}
