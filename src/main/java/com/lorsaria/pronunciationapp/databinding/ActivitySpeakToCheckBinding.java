/*
 * Holds the speak-to-check layout's views: the private constructor looks up the text view and two
 * buttons directly and wraps insetsLayout and toolbar as nested bindings.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/activity_speak_to_check.xml.
 */
public final class ActivitySpeakToCheckBinding implements ViewBinding {
    private final View rootView;
    public final LayoutContainerBinding insetsLayout;
    public final LayoutCommonToolbarBinding toolbar;
    public final TextView tvSpeakText;
    public final Button btnCopy;
    public final Button btnSpeak;

    private ActivitySpeakToCheckBinding(View rootView) {
        this.rootView = rootView;
        this.insetsLayout = LayoutContainerBinding.bind(rootView.findViewById(R.id.insetsLayout));
        this.toolbar = LayoutCommonToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        this.tvSpeakText = rootView.findViewById(R.id.tvSpeakText);
        // Both buttons are typed Button; a layout that changes either to another view class makes
        // this assignment throw ClassCastException when the binding is built.
        this.btnCopy = rootView.findViewById(R.id.btnCopy);
        this.btnSpeak = rootView.findViewById(R.id.btnSpeak);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySpeakToCheckBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes take effect only once the tree is
        // attached.
        return bind(inflater.inflate(R.layout.activity_speak_to_check, null, false));
    }

    public static ActivitySpeakToCheckBinding bind(View rootView) {
        return new ActivitySpeakToCheckBinding(rootView);
    }
}
