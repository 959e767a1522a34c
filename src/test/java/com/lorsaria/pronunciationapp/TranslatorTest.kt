/*
 * Tests WordTranslatorActivity against DictionaryServerRule, which points the app's base URL at a
 * loopback MockWebServer for each test. Each test queues answers first; translate then types into
 * etWord and presses btnTranslate, and takeLookup reads back the lang and text the app sent and
 * whether it sent a key. The tests cover a found word reaching the preview screen, empty and
 * failed answers, and choosing the language pair through LanguageActivity.
 */
package com.lorsaria.pronunciationapp

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsaria.pronunciationapp.activities.LanguageActivity
import com.lorsaria.pronunciationapp.activities.TranslatePreviewActivity
import com.lorsaria.pronunciationapp.activities.WordTranslatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TranslatorTest {

    /**
     * The get target puts the annotation on the property's public getter, where JUnit looks for
     * rules.
     */
    @get:Rule
    val dictionary = DictionaryServerRule()

    private fun translate(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.etWord)!!.setText(text)
        activity.findViewById<TextView>(R.id.btnTranslate)!!.performClick()
    }

    private fun pair(activity: Activity) = activity.findViewById<TextView>(R.id.tvLanguage)!!.text.toString()

    @Test
    fun translatedWordOpensPreviewWithBothLanguagesAndTranslations() {
        dictionary.answer("casa", "hogar")
        val activity = Robolectric.buildActivity(WordTranslatorActivity::class.java).setup().get()
        assertEquals("English-Spanish", pair(activity))
        assertFalse(activity.findViewById<TextView>(R.id.btnTranslate)!!.isClickable)

        translate(activity, "House")
        // The button is not clickable before any text is entered, and it is clickable after.
        assertTrue(activity.findViewById<TextView>(R.id.btnTranslate)!!.isClickable)
        assertEquals(Triple("en-es", "house", true), dictionary.takeLookup())

        // The preview opens only after the response arrives, so waitFor runs the main looper until
        // an intent is queued.
        val intent = waitFor("the preview") { shadowOf(activity).nextStartedActivity }
        assertEquals(TranslatePreviewActivity::class.java.name, intent.component?.className)
        val preview = Robolectric.buildActivity(TranslatePreviewActivity::class.java, intent).setup().get()
        val userText = preview.findViewById<TextView>(R.id.tvUserText)!!
        waitFor("the user text") { userText.text.toString().ifEmpty { null } }
        assertEquals("house", userText.text.toString())
        assertEquals("English", preview.findViewById<TextView>(R.id.tvSourceLanguage)!!.text.toString())
        assertEquals("Spanish", preview.findViewById<TextView>(R.id.tvTargetLanguage)!!.text.toString())
        // Only the first definition's translations are listed: answer also adds a verb definition,
        // and its "other definition" does not appear.
        assertEquals(listOf("casa", "hogar"), rowTexts(preview.findViewById<RecyclerView>(R.id.rvTranslations)!!))
    }

    @Test
    fun unknownWordOrHttpErrorShowsNotFoundAndAllowsTheNextRequest() {
        val activity = Robolectric.buildActivity(WordTranslatorActivity::class.java).setup().get()

        dictionary.answer()
        translate(activity, "xyzzy")
        expectToast("Not found")
        // The latest dialog must have been closed after the failed lookup.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        dictionary.answerError()
        translate(activity, "house")
        expectToast("Not found")
        assertNull(shadowOf(activity).nextStartedActivity)

        dictionary.answer("casa")
        translate(activity, "house")
        waitFor("the preview") { shadowOf(activity).nextStartedActivity }
        // Three clicks give three requests: each failure sent exactly one request and left the
        // next one free to go.
        assertEquals(3, dictionary.server.requestCount)
    }

    @Test
    fun pickedPairAndOnlyTheFirstLineLowercasedAndTrimmedAreSent() {
        val activity = Robolectric.buildActivity(WordTranslatorActivity::class.java).setup().get()
        val pairRow = activity.findViewById<android.view.View>(R.id.btnSelectLanguage)!!

        // The picker lists the pairs without the current one (29); the third row is English-German (2).
        pairRow.performClick()
        val pickerIntent = shadowOf(activity).nextStartedActivity
        val picker = Robolectric.buildActivity(LanguageActivity::class.java, pickerIntent).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.rvLanguages)!!
        assertEquals("English-German", rowTexts(rows, R.id.tvLanguage)[2])
        rows.getChildAt(2).performClick()
        waitFor("the picker to finish") { if (picker.isFinishing) true else null }
        // Robolectric does not pass a result between separately built activities, so the picker's
        // result code and intent are handed over by hand.
        shadowOf(activity).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("English-German", pair(activity))

        pairRow.performClick()
        // Cancelling the picker leaves the pair as it was.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertEquals("English-German", pair(activity))

        dictionary.answer("Haus")
        translate(activity, "  HOUSE\nSecond Line ")
        // The text "  HOUSE\nSecond Line " is cut to its first line, trimmed and lowercased,
        // giving house, and the new pair is sent as en-de.
        assertEquals(Triple("en-de", "house", true), dictionary.takeLookup())
    }
}
