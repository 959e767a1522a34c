/*
 * Binds the delete dialog layout's two buttons, btnCancel and btnDelete, looked up once in the
 * private constructor; inflate creates the tree without a parent.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/dialog_delete.xml.
 */
public final class DialogDeleteBinding implements ViewBinding {
    private final View rootView;
    public final Button btnCancel;
    public final Button btnDelete;

    private DialogDeleteBinding(View rootView) {
        this.rootView = rootView;
        this.btnCancel = rootView.findViewById(R.id.btnCancel);
        this.btnDelete = rootView.findViewById(R.id.btnDelete);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogDeleteBinding inflate(LayoutInflater inflater) {
        // Without a parent, the dialog root's layout_ sizes are not applied here; they take effect
        // only once the root is added to a parent.
        return bind(inflater.inflate(R.layout.dialog_delete, null, false));
    }

    public static DialogDeleteBinding bind(View rootView) {
        return new DialogDeleteBinding(rootView);
    }
}
