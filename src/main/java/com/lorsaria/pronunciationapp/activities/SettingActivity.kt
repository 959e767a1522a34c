/*
 * Settings screen: after BaseActivity inflates the binding, onCreate styles the status bar, titles
 * the shared toolbar, shows its back arrow and wires one click listener per row. Each row either
 * opens a screen through launchActivity or hands off to an AppUtils or DialogHelpersKt helper.
 */
package com.lorsaria.pronunciationapp.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorsaria.pronunciationapp.R
import com.lorsaria.pronunciationapp.databinding.ActivitySettingBinding
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback
import com.lorsaria.pronunciationapp.utils.AppUtils
import com.lorsaria.pronunciationapp.utils.DialogHelpersKt

/**
 * Settings: licences, privacy policy, rating and sharing the app, and checking for an update.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {

    override fun getCallbacks(): ActivityCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.configureStatusBar(this, window, true)
        binding.toolbar.tvTitle.text = getString(R.string.settings)
        binding.toolbar.ivBack.visibility = View.VISIBLE
        // Going through the dispatcher gives the arrow the same path as the system back press,
        // including BaseActivity's handleBackPress check before finish.
        binding.toolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.tvLicenses.setOnClickListener {
            launchActivity(Intent(this, LicenseDetailActivity::class.java))
        }
        binding.tvPrivacy.setOnClickListener {
            // The privacy screen receives a page bundled in the app's assets, passed in the url
            // extra.
            launchActivity(Intent(this, PrivacyPolicyActivity::class.java).putExtra("url", PRIVACY_PAGE))
        }
        binding.tvRateApp.setOnClickListener { AppUtils.openAppUpdate(this) }
        binding.tvShareApp.setOnClickListener {
            launchActivity(AppUtils.getShareIntent(this, AppUtils.getStoreLink(this)))
        }
        binding.tvCheckUpdate.setOnClickListener { DialogHelpersKt.showUpdateDialog(this) }
    }

    companion object {
        const val PRIVACY_PAGE = "file:///android_asset/privacy_policy.html"
    }
}
