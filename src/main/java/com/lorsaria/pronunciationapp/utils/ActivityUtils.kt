/*
 * Places and loads banner ads, keeps one interstitial ad for the whole process, and sets up
 * edge-to-edge window insets for the screens. The interstitial lives in the object's two fields:
 * loadInterstitialAd fills them, and showInterstitialAd takes the ad out and clears the field, so
 * a load must finish before a show has anything to display. While the interstitial is on screen
 * the shared background flag is set, and it is cleared when the ad is dismissed.
 */
package com.lorsaria.pronunciationapp.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import flags.BackgroundFlag

/**
 * The screens' ads (banner and interstitial) and window insets.
 */
object ActivityUtils {
    private const val BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000001"
    private const val INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000002"

    /**
     * Shared by every screen; set when a load finishes and cleared by a show, so null means no ad
     * is ready.
     */
    private var interstitialAd: InterstitialAd? = null
    private var isLoadingInterstitial = false

    /** Puts a banner, a rectangle one when [isRectangle], into [container] and shows it. */
    @JvmStatic
    fun showBannerAd(activity: Activity, container: ViewGroup, isRectangle: Boolean) {
        val adView = AdView(activity)
        adView.setAdSize(if (isRectangle) AdSize.MEDIUM_RECTANGLE else AdSize.BANNER)
        adView.setAdUnitId(BANNER_UNIT_ID)
        // Clearing first keeps at most one banner in the container when the method is called again
        // for the same screen.
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
        adView.loadAd(AdRequest.Builder().build())
    }

    @JvmStatic
    fun hideBannerAd(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
        container.visibility = View.GONE
    }

    /** Loads an interstitial unless one is loaded or loading. */
    @JvmStatic
    fun loadInterstitialAd(activity: Activity) {
        // These checks stop repeated calls from starting a second request while one is pending or
        // an ad is waiting to be shown.
        if (interstitialAd != null || isLoadingInterstitial) {
            return
        }
        isLoadingInterstitial = true
        InterstitialAd.load(activity, INTERSTITIAL_UNIT_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoadingInterstitial = false
                    interstitialAd = ad
                }
            })
    }

    /** Shows the loaded interstitial, if any; it is used once. */
    @JvmStatic
    fun showInterstitialAd(activity: Activity) {
        val ad = interstitialAd ?: return
        // Cleared before showing, so a second call shows nothing until loadInterstitialAd brings a
        // new ad.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                BackgroundFlag.setSuppressed(true)
            }

            override fun onAdDismissedFullScreenContent() {
                BackgroundFlag.setSuppressed(false)
            }
        }
        ad.show(activity)
    }

    /** Pads [view] by the system bars' top inset. */
    @JvmStatic
    fun applyWindowInsets(activity: Activity, view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0)
            insets
        }
        // Requests a new insets pass so the listener runs even when insets were dispatched before
        // it was set.
        ViewCompat.requestApplyInsets(view)
    }

    @JvmStatic
    fun enableEdgeToEdge(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }

    /** Leaves the screen. */
    @JvmStatic
    fun navigateUp(activity: Activity) {
        activity.finish()
    }
}
