/*
 * Typed references to the comman_activity_webview_all layout: the private constructor looks up a
 * toolbar, an icon, a title text and the WebView once, with no nested bindings, and getRoot
 * returns the tree.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/comman_activity_webview_all.xml.
 */
public final class CommanActivityWebviewAllBinding implements ViewBinding {
    private final View rootView;
    /**
     * Typed as the AndroidX Toolbar, so the layout must declare that class rather than the
     * platform Toolbar, or assignment throws ClassCastException.
     */
    public final Toolbar tbMain;
    public final ImageView ivSettings;
    public final TextView tvToolbarTitle;
    public final WebView wvAll;

    private CommanActivityWebviewAllBinding(View rootView) {
        this.rootView = rootView;
        this.tbMain = rootView.findViewById(R.id.tbMain);
        this.ivSettings = rootView.findViewById(R.id.ivSettings);
        this.tvToolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
        this.wvAll = rootView.findViewById(R.id.wvAll);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CommanActivityWebviewAllBinding inflate(LayoutInflater inflater) {
        // The parent is null, so the root is not attached and its layout_ attributes are not
        // applied here.
        return bind(inflater.inflate(R.layout.comman_activity_webview_all, null, false));
    }

    public static CommanActivityWebviewAllBinding bind(View rootView) {
        return new CommanActivityWebviewAllBinding(rootView);
    }
}
