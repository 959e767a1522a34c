/*
 * Typed view references for the dictionary layout: inflate and bind both end in the private
 * constructor, which resolves the two included layouts as nested bindings and the search field and
 * icon as plain views.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/activity_dictionary.xml.
 */
public final class ActivityDictionaryBinding implements ViewBinding {
    private final View rootView;
    public final LayoutContainerBinding insetsLayout;
    public final LayoutCommonToolbarBinding toolbar;
    public final EditText etWord;
    public final ImageView ivSearch;

    private ActivityDictionaryBinding(View rootView) {
        this.rootView = rootView;
        this.insetsLayout = LayoutContainerBinding.bind(rootView.findViewById(R.id.insetsLayout));
        this.toolbar = LayoutCommonToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        this.etWord = rootView.findViewById(R.id.etWord);
        this.ivSearch = rootView.findViewById(R.id.ivSearch);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityDictionaryBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not turned
        // into LayoutParams; they take effect only once the tree is attached, as setContentView
        // does.
        return bind(inflater.inflate(R.layout.activity_dictionary, null, false));
    }

    public static ActivityDictionaryBinding bind(View rootView) {
        return new ActivityDictionaryBinding(rootView);
    }
}
