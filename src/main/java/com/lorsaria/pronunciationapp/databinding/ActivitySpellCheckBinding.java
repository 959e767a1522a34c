/*
 * Typed references for the spell-check layout, built once by the private constructor:
 * containerLayout and toolbar are nested bindings for included layouts, and the two buttons are
 * plain lookups.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/activity_spell_check.xml.
 */
public final class ActivitySpellCheckBinding implements ViewBinding {
    private final View rootView;
    public final LayoutContainerBinding containerLayout;
    public final LayoutToolbarBinding toolbar;
    public final Button btnSpeak;
    public final Button btnDictionary;

    private ActivitySpellCheckBinding(View rootView) {
        this.rootView = rootView;
        this.containerLayout = LayoutContainerBinding.bind(rootView.findViewById(R.id.containerLayout));
        this.toolbar = LayoutToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        // findViewById searches the whole tree, so an id absent from the layout leaves its field
        // null instead of failing here; the NullPointerException appears only when a caller uses
        // the field.
        this.btnSpeak = rootView.findViewById(R.id.btnSpeak);
        this.btnDictionary = rootView.findViewById(R.id.btnDictionary);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySpellCheckBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_spell_check, null, false));
    }

    public static ActivitySpellCheckBinding bind(View rootView) {
        return new ActivitySpellCheckBinding(rootView);
    }
}
