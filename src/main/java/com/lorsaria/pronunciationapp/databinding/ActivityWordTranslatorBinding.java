/*
 * Typed view references for the word translator layout, filled by the private constructor from the
 * tree inflate creates or bind receives; containerLayout and toolbar become nested bindings, and
 * the other four fields are direct lookups.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/activity_word_translator.xml.
 */
public final class ActivityWordTranslatorBinding implements ViewBinding {
    private final View rootView;
    public final LayoutContainerBinding containerLayout;
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout btnSelectLanguage;
    public final TextView tvLanguage;
    public final EditText etWord;
    public final Button btnTranslate;

    private ActivityWordTranslatorBinding(View rootView) {
        this.rootView = rootView;
        this.containerLayout = LayoutContainerBinding.bind(rootView.findViewById(R.id.containerLayout));
        this.toolbar = LayoutToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        // btnSelectLanguage is a LinearLayout, not a Button, so a click listener goes on the whole
        // row; the field type must match the layout's view class or assignment throws
        // ClassCastException.
        this.btnSelectLanguage = rootView.findViewById(R.id.btnSelectLanguage);
        this.tvLanguage = rootView.findViewById(R.id.tvLanguage);
        this.etWord = rootView.findViewById(R.id.etWord);
        this.btnTranslate = rootView.findViewById(R.id.btnTranslate);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityWordTranslatorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_word_translator, null, false));
    }

    public static ActivityWordTranslatorBinding bind(View rootView) {
        // Every call creates a new binding object; nothing is cached per view tree.
        return new ActivityWordTranslatorBinding(rootView);
    }
}
