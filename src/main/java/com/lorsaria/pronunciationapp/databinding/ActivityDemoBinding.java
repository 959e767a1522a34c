/*
 * Caches the five views of the demo layout as typed fields; inflate creates the tree detached from
 * any parent and hands it to bind, which runs the private constructor's single round of id
 * lookups.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/activity_demo.xml.
 */
public final class ActivityDemoBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivAppLogo;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final TextView tvInstall;
    public final TextView tvContinue;

    private ActivityDemoBinding(View rootView) {
        this.rootView = rootView;
        // Each lookup searches the whole tree under rootView; an id absent from the layout leaves
        // its field null, and a view of another class throws ClassCastException on assignment.
        this.ivAppLogo = rootView.findViewById(R.id.ivAppLogo);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.tvDescription = rootView.findViewById(R.id.tvDescription);
        this.tvInstall = rootView.findViewById(R.id.tvInstall);
        this.tvContinue = rootView.findViewById(R.id.tvContinue);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityDemoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_demo, null, false));
    }

    public static ActivityDemoBinding bind(View rootView) {
        return new ActivityDemoBinding(rootView);
    }
}
