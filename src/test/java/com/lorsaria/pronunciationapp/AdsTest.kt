/*
 * Robolectric tests of the app's ads. The first drives a translation preview screen through
 * background and return cycles and counts the ad screens started: none after returning from the
 * screen's own share chooser, exactly one on each other return. The second checks on a fixed
 * screen size that the dictionary preview shows its banner with one translation but not with
 * fifteen.
 */
package com.lorsaria.pronunciationapp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.lorsaria.pronunciationapp.activities.BaseActivity
import com.lorsaria.pronunciationapp.activities.DictionaryPreviewActivity
import com.lorsaria.pronunciationapp.activities.TranslatePreviewActivity
import com.lorsaria.pronunciationapp.datalayers.model.api.Tr
import flags.BackgroundFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.lorsaria.pronunciationapp.utils.AppOpenAdManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Clears the app-open ad manager's instance, loaded ad and showing flag and both background
     * flags, so each test starts with no ad and the app in the foreground.
     */
    @Before
    fun resetAdState() {
        // Static state that outlives one test's application.
        AppOpenAdManager.setInstance(null)
        AppOpenAdManager.setLoadedAd(null)
        AppOpenAdManager.setShowingAd(false)
        BaseActivity.isAppInBackground = false
        BackgroundFlag.setSuppressed(false)
    }

    /** The intents started since the last call, as their component class names (null: none). */
    private fun startedScreens(): List<String?> =
        generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()

    /**
     * Pausing and stopping the only screen, then advancing the main looper by one second, lets
     * work the app posts with a delay of up to a second run before the check.
     */
    private fun goToBackground(screen: ActivityController<*>) {
        screen.pause().stop()
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue("app recorded in the background", BaseActivity.isAppInBackground)
    }

    @Test
    fun returningToTheAppShowsOneAppOpenAdButNotAfterItsOwnShare() {
        // Installs the process lifecycle initializer, so the app as a whole sees start and stop
        // events when the screen is stopped and restarted.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val intent = Intent(app, TranslatePreviewActivity::class.java)
            .putExtra("KEY_USER_TEXT", "hello").putExtra("KEY_TRANSLATE_LANGUAGE", "en-fr")
            .putExtra("KEY_TRANSLATE_LANGUAGE_LIST", Gson().toJson(listOf(Tr(text = "bonjour"))))
        val screen = Robolectric.buildActivity(TranslatePreviewActivity::class.java, intent).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.rvTranslations)!!
        waitUntil { list.childCount == 1 }
        // Drains the intents started during setup, so later checks see only what the following
        // steps start.
        startedScreens()

        // Share a translation: the chooser takes the app to the background, then returns a result.
        list.getChildAt(0).findViewById<View>(R.id.ivSpeak)!!.performClick()
        val share = shadowOf(screen.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, share.intent.action)
        goToBackground(screen)
        // Result code 0 is RESULT_CANCELED: the chooser comes back without a choice.
        shadowOf(screen.get()).receiveResult(share.intent, 0, null)
        screen.restart().resume()
        looper.idle()
        // The return from the screen's own chooser must not start the ad screen.
        assertTrue(startedScreens().none { it == AdActivity::class.java.name })

        // Leave the app by other means and return: one app-open ad over the current screen; once
        // it is closed, a new one is loaded for the next return.
        repeat(2) {
            // The second pass expects another ad screen, which shows one is available again after
            // the first was closed.
            goToBackground(screen)
            screen.restart().resume()
            looper.idle()
            val shown = startedScreens()
            assertEquals(listOf(AdActivity::class.java.name), shown)
            closeAd()
        }
    }

    /** Opens the stand-in's ad screen and closes it with its Close button. */
    private fun closeAd() {
        val ad = Robolectric.buildActivity(AdActivity::class.java).setup()
        // The Close button is searched only among the direct children of the content view's first
        // child.
        val layout = ad.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (0 until layout.childCount).map { layout.getChildAt(it) }.first { it is Button }.performClick()
        assertTrue(ad.get().isFinishing)
        // Running the closed ad screen through the rest of its lifecycle and idling lets the app
        // react to the dismissal before the next pass.
        ad.pause().stop().destroy()
        looper.idle()
    }

    private fun bannerShown(translations: Int): Boolean {
        val words = List(translations) { "translation $it" }
        val intent = Intent(app, DictionaryPreviewActivity::class.java)
            .putExtra("KEY_WORD", "word").putExtra("KEY_TRANSLATE_LANGUAGE_LIST", Gson().toJson(words))
        val screen = Robolectric.buildActivity(DictionaryPreviewActivity::class.java, intent).setup().get()
        looper.idle()
        val banner = screen.binding.adLayout.rlAds
        // A visible holder with an AdView as its first child counts as a shown banner; a hidden or
        // empty holder does not.
        return banner.visibility == View.VISIBLE && banner.getChildAt(0) is AdView
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun bannerShowsOnlyWhenTheSpaceUnderTheContentExceedsABanner() {
        assertTrue(bannerShown(1))
        assertFalse(bannerShown(15))
    }
}
