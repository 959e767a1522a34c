package com.lorsaria.pronunciationapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/layout_history_toolbar.xml. Its fields carry the short names that the history screen uses.
 */
public final class LayoutHistoryToolbarBinding implements ViewBinding {
    private final View rootView;
    public final ImageView f;
    public final ImageView h;
    public final TextView i;

    private LayoutHistoryToolbarBinding(View rootView) {
        this.rootView = rootView;
        this.f = rootView.findViewById(R.id.ivBack);
        this.h = rootView.findViewById(R.id.ivDelete);
        this.i = rootView.findViewById(R.id.tvTitle);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutHistoryToolbarBinding bind(View rootView) {
        return new LayoutHistoryToolbarBinding(rootView);
    }
}
