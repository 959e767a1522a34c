/*
 * Checks the promotion flow driven by the app's data file. writeAdData stores JSON whose
 * changeStatus object holds the description, button text, store link, logo path and flag. With the
 * flag set, the home screen finishes and starts DemoActivity, which shows those values. Continue
 * there returns home with comeFromDemo set, and that home screen stays. Without a file, or with
 * the flag unset, the home screen starts nothing.
 */
package com.lorsaria.pronunciationapp

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.lorsaria.pronunciationapp.activities.DemoActivity
import com.lorsaria.pronunciationapp.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.lorsaria.pronunciationapp.utils.AppDataFileKt
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PromotionTest {

    private val app = RuntimeEnvironment.getApplication()
    private val storeUrl = "https://play.google.com/store/apps/details?id=other.app"

    /**
     * The button text may hold two parts split by "##": the first becomes the title and the second
     * the install button's text.
     */
    private fun writeAdData(buttonText: String, playStoreUrl: String?, flag: Boolean = true, appLogo: String = "") {
        val status = mapOf(
            "description" to "A better app", "buttonText" to buttonText, "playStoreUrl" to playStoreUrl,
            "appLogo" to appLogo, "isStatusChanged" to flag
        )
        AppDataFileKt.writeDataFile(app, Gson().toJson(mapOf("changeStatus" to status)))
    }

    private fun text(activity: DemoActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /**
     * Asserts that the home screen finishes itself and starts the demo, then builds the demo from
     * that same intent.
     */
    private fun openDemoFromMain(): DemoActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.isFinishing)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DemoActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(DemoActivity::class.java, intent).setup().get()
    }

    @Test
    fun flagSetOpensPromotionAndContinueReturnsToHomeThatStays() {
        // A 20x40 logo, fitted by Glide into the 96dp square view, shows as 48x96.
        val logo = File(app.cacheDir, "logo.png")
        // The logo is written into the cache directory, and its absolute path goes into the data.
        logo.outputStream().use { Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        writeAdData("Try it##Install now", storeUrl, appLogo = logo.absolutePath)
        val demo = openDemoFromMain()
        val logoView = demo.findViewById<ImageView>(R.id.ivAppLogo)!!
        // The image loads asynchronously, so the test polls until the drawable has its fitted
        // size.
        waitUntil { logoView.drawable?.let { it.intrinsicWidth == 48 && it.intrinsicHeight == 96 } == true }
        assertEquals("A better app", text(demo, R.id.tvDescription))
        assertEquals("Try it", text(demo, R.id.tvTitle))
        assertEquals("Install now", text(demo, R.id.tvInstall))

        // Install opens the store link with a view intent.
        demo.findViewById<TextView>(R.id.tvInstall)!!.performClick()
        val store = shadowOf(demo).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse(storeUrl), store.data)

        // Continue finishes the demo and starts the home screen with comeFromDemo set.
        demo.findViewById<TextView>(R.id.tvContinue)!!.performClick()
        assertTrue(demo.isFinishing)
        val back = shadowOf(demo).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component?.className)
        assertTrue(back.getBooleanExtra("comeFromDemo", false))
        // The data file still has the flag set, yet home built from this intent neither finishes
        // nor starts the demo again.
        val home = Robolectric.buildActivity(MainActivity::class.java, back).setup().get()
        assertFalse(home.isFinishing)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun noFileOrFlagUnsetLeavesHomeScreen() {
        // Nothing has been written to the data file in this test yet.
        val noFile = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(noFile.isFinishing)
        assertNull(shadowOf(noFile).nextStartedActivity)

        // The file now exists but its flag is false, which must also leave home in place.
        writeAdData("Try it##Install now", storeUrl, flag = false)
        val unset = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(unset.isFinishing)
        assertNull(shadowOf(unset).nextStartedActivity)
    }

    @Test
    fun textWithoutSeparatorGoesWholeOnButtonAndInstallWithoutUrlStartsNothing() {
        // With no separator, the whole text goes on the install button and the title stays empty;
        // the link is null.
        writeAdData("Install now", null)
        val demo = openDemoFromMain()
        assertEquals("", text(demo, R.id.tvTitle))
        assertEquals("Install now", text(demo, R.id.tvInstall))

        // With no link, the click starts nothing and the demo stays open.
        demo.findViewById<TextView>(R.id.tvInstall)!!.performClick()
        assertNull(shadowOf(demo).nextStartedActivity)
        assertFalse(demo.isFinishing)
    }
}
