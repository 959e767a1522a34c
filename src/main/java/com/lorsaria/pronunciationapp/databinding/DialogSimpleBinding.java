/*
 * Wraps the simple dialog's view tree and its one button, found once by id when the binding is
 * built; inflate builds the tree and hands it to bind.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/dialog_simple.xml.
 */
public final class DialogSimpleBinding implements ViewBinding {
    private final View rootView;
    public final Button btnOk;

    private DialogSimpleBinding(View rootView) {
        this.rootView = rootView;
        this.btnOk = rootView.findViewById(R.id.btnOk);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogSimpleBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters stay unresolved until the dialog
        // hosts it.
        return bind(inflater.inflate(R.layout.dialog_simple, null, false));
    }

    public static DialogSimpleBinding bind(View rootView) {
        return new DialogSimpleBinding(rootView);
    }
}
