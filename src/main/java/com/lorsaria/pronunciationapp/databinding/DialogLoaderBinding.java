/*
 * Wraps the dialog_loader layout with no child references: the constructor only keeps the root, so
 * the binding inflates the tree and returns it through getRoot.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/dialog_loader.xml.
 */
public final class DialogLoaderBinding implements ViewBinding {
    private final View rootView;

    private DialogLoaderBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogLoaderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_loader, null, false));
    }

    public static DialogLoaderBinding bind(View rootView) {
        // bind accepts any view and performs no lookups, so a layout change cannot break it.
        return new DialogLoaderBinding(rootView);
    }
}
