/*
 * Wraps the update dialog's view tree and its two buttons, each found once by id when bind builds
 * the binding; inflate creates the tree with no parent and passes it to bind.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/dialog_update.xml.
 */
public final class DialogUpdateBinding implements ViewBinding {
    private final View rootView;
    public final Button btnLater;
    public final Button btnUpdate;

    private DialogUpdateBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id absent from the tree, so either field is null if the
        // layout lacks that id.
        this.btnLater = rootView.findViewById(R.id.btnLater);
        this.btnUpdate = rootView.findViewById(R.id.btnUpdate);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_update, null, false));
    }

    public static DialogUpdateBinding bind(View rootView) {
        return new DialogUpdateBinding(rootView);
    }
}
