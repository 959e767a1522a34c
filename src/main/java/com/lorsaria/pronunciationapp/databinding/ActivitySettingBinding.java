/*
 * Typed view references for the settings layout, read by SettingActivity: the nested toolbar
 * binding supplies the title and back arrow it sets up, and each of the five TextView rows gets
 * one click listener there.
 */
package com.lorsaria.pronunciationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsaria.pronunciationapp.R;

/**
 * View binding of layout/activity_setting.xml.
 */
public final class ActivitySettingBinding implements ViewBinding {
    private final View rootView;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvLicenses;
    public final TextView tvPrivacy;
    public final TextView tvRateApp;
    public final TextView tvShareApp;
    public final TextView tvCheckUpdate;

    private ActivitySettingBinding(View rootView) {
        this.rootView = rootView;
        // The toolbar id points at an included layout, so it is wrapped by
        // LayoutToolbarBinding.bind rather than stored as a plain view.
        this.toolbar = LayoutToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        this.tvLicenses = rootView.findViewById(R.id.tvLicenses);
        this.tvPrivacy = rootView.findViewById(R.id.tvPrivacy);
        this.tvRateApp = rootView.findViewById(R.id.tvRateApp);
        this.tvShareApp = rootView.findViewById(R.id.tvShareApp);
        this.tvCheckUpdate = rootView.findViewById(R.id.tvCheckUpdate);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Referenced as ActivitySettingBinding::inflate by SettingActivity and invoked by
     * BaseActivity.onCreate.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false));
    }

    public static ActivitySettingBinding bind(View rootView) {
        return new ActivitySettingBinding(rootView);
    }
}
