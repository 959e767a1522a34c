/*
 * Drives the settings screen under Robolectric and checks where each row leads. openSettings
 * builds a fully set-up SettingActivity, click presses a view by id, and loadedUrl reads the last
 * URL that the wvAll view loaded, through its WebView shadow. The first test presses the rows in
 * turn on one activity and takes each launched intent from the shadow's queue right after its
 * click. The second test exercises both buttons of the update dialog.
 */
package com.lorsaria.pronunciationapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.lorsaria.pronunciationapp.activities.LicenseDetailActivity
import com.lorsaria.pronunciationapp.activities.PrivacyPolicyActivity
import com.lorsaria.pronunciationapp.activities.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The store page for the app's package id; the rate intent, the share text and the dialog's
     * update button must all carry it.
     */
    private val storePage = Uri.parse("https://play.google.com/store/apps/details?id=com.lorsaria.pronunciationapp")

    private fun openSettings(): SettingActivity =
        Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.performClick()

    private fun loadedUrl(activity: Activity): String? =
        shadowOf(activity.findViewById<WebView>(R.id.wvAll)).lastLoadedUrl

    @Test
    fun eachRowStartsItsScreenWithItsData() {
        val settings = openSettings()
        // Each call pops the next queued intent, so it must be called once per click, in click
        // order; an empty queue gives null.
        val started = { shadowOf(settings).nextStartedActivity }

        click(settings, R.id.tvLicenses)
        val licences = Robolectric.buildActivity(LicenseDetailActivity::class.java, started()).setup().get()
        // The expected page is the last .html name listed under assets/license; with none, last
        // throws and the test fails.
        val page = settings.assets.list("license")!!.last { it.endsWith(".html") }
        assertEquals("file:///android_asset/license/$page", loadedUrl(licences))
        click(licences, R.id.ivSettings)
        assertTrue(licences.isFinishing)

        click(settings, R.id.tvPrivacy)
        val privacyIntent = started()
        val url = privacyIntent.getStringExtra("url")!!
        assertTrue(url, url.startsWith("file:///android_asset/"))
        // Opening the asset throws if the file is absent, so this proves the page the intent names
        // is packaged.
        settings.assets.open(url.removePrefix("file:///android_asset/")).close()
        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, privacyIntent).setup().get()
        assertEquals(url, loadedUrl(privacy))

        click(settings, R.id.tvRateApp)
        val rate = started()
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(storePage, rate.data)

        click(settings, R.id.tvShareApp)
        // Sharing goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND intent.
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(storePage.toString()))

        click(settings, R.id.tvCheckUpdate)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        click(settings, R.id.ivBack)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun updateDialogUpdateOpensStoreAndLaterOnlyCloses() {
        val settings = openSettings()

        click(settings, R.id.tvCheckUpdate)
        val update = ShadowDialog.getLatestDialog()
        update.findViewById<View>(R.id.btnUpdate)!!.performClick()
        assertFalse(update.isShowing)
        val store = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(storePage, store.data)

        click(settings, R.id.tvCheckUpdate)
        val later = ShadowDialog.getLatestDialog()
        later.findViewById<View>(R.id.btnLater)!!.performClick()
        assertFalse(later.isShowing)
        // Null proves that Later started nothing, because the store intent from Update was already
        // taken by the earlier pop.
        assertNull(shadowOf(settings).nextStartedActivity)
        assertFalse(settings.isFinishing)
    }
}
