/*
 * Shows license pages bundled as HTML files in the app's "license" asset folder inside a zoomable
 * WebView. The toolbar title is set to the credits string, and the toolbar's one icon acts as
 * back.
 */
package com.lorsaria.pronunciationapp.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lorsaria.pronunciationapp.databinding.CommanActivityWebviewAllBinding
import com.lorsaria.pronunciationapp.R
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback
import com.lorsaria.pronunciationapp.utils.AppUtils

class LicenseDetailActivity : BaseActivity<CommanActivityWebviewAllBinding>(CommanActivityWebviewAllBinding::inflate) {
    override fun getCallbacks(): ActivityCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.configureStatusBar(this, window, true)
        init()
    }

    /**
     * Returns true with no other work, the same value the dictionary screen returns after showing
     * its ad.
     */
    override fun handleBackPress(): Boolean {
        return true
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun init() {
        setUpToolbar()

        val layoutParams = binding.wvAll.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes pixels, so these 20 px side margins are not scaled for screen density.
        layoutParams.setMargins(20, 0, 20, 0)
        binding.wvAll.layoutParams = layoutParams

        window.statusBarColor = ContextCompat.getColor(this, R.color.bgColor)
        loadUrl()
    }

    private fun loadUrl() {
        binding.wvAll.clearCache(true)
        binding.wvAll.settings.builtInZoomControls = true
        binding.wvAll.setInitialScale(2)
        // A wide viewport with overview mode lays the page out at full width and zooms out to fit,
        // and the built-in controls let the user zoom back in.
        binding.wvAll.settings.loadWithOverviewMode = true
        binding.wvAll.settings.useWideViewPort = true
        try {
            // Assets are listed rather than named directly: every entry ending in .html is loaded
            // in turn and each load replaces the one before, so the page left showing is the last
            // such name in the listing.
            val list = assets.list("license")
            if (list != null && list.isNotEmpty()) {
                for (i in list.indices) {
                    if (!TextUtils.isEmpty(list[i]) && list[i].endsWith(".html")) {
                        binding.wvAll.loadUrl("file:///android_asset/license/" + list[i])
                    }
                }
            }
        } catch (e : Exception){
            // A failed listing is only logged, and the WebView stays empty.
            e.printStackTrace()
        }

    }

    private fun setUpToolbar() {
        binding.tvToolbarTitle.text = getString(R.string.license_credits)
        binding.ivSettings.visibility = View.VISIBLE
        // On this layout, ivSettings serves as the back button.
        binding.ivSettings.setOnClickListener { view -> onBackClick(view) }
    }
}
