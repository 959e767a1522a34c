/*
 * Binds the dialog_progress layout, exposing only btnClose, found once by id in the private
 * constructor; inflate builds the tree with no parent and passes it to bind.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/dialog_progress.xml.
 */
public final class DialogProgressBinding implements ViewBinding {
    private final View rootView;
    public final Button btnClose;

    private DialogProgressBinding(View rootView) {
        this.rootView = rootView;
        // If the layout lacks R.id.btnClose, the field stays null rather than failing here.
        this.btnClose = rootView.findViewById(R.id.btnClose);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_progress, null, false));
    }

    public static DialogProgressBinding bind(View rootView) {
        return new DialogProgressBinding(rootView);
    }
}
