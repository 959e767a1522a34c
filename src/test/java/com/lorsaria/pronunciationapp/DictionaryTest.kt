/*
 * Drives the dictionary screens under Robolectric against a DictionaryServerRule that serves the
 * lookup answers. Each test queues answers with answer or answerError before searching, then reads
 * what was asked through takeLookup and server.requestCount. Every lookup goes through the search
 * helper. A successful one ends with the dictionary screen starting the preview, and the test
 * builds that activity from the started intent. The last test follows the speak button from the
 * voice-data check to the text the engine speaks.
 */
package com.lorsaria.pronunciationapp

import android.app.Activity
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsaria.pronunciationapp.activities.DictionaryActivity
import com.lorsaria.pronunciationapp.activities.DictionaryPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {

    @get:Rule
    val dictionary = DictionaryServerRule()

    /**
     * The text must be set before the click, because the click starts the lookup from whatever the
     * field holds at that moment.
     */
    private fun search(activity: Activity, word: String) {
        activity.findViewById<EditText>(R.id.etWord)!!.setText(word)
        activity.findViewById<View>(R.id.ivSearch)!!.performClick()
    }

    @Test
    fun lookedUpWordOpensPreviewWithItsFirstDefinitionsTranslations() {
        // Queues one answer whose translations are these two strings, in the order the preview
        // must list them.
        dictionary.answer("дом", "здание")
        val activity = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()
        val searchIcon = activity.findViewById<View>(R.id.ivSearch)!!
        // With the word field still empty, the search icon is not clickable.
        assertFalse(searchIcon.isClickable)

        // The surrounding spaces are dropped before the request, which asks for plain "house".
        search(activity, "  house ")
        assertTrue(searchIcon.isClickable)
        assertEquals(Triple("en-en", "house", true), dictionary.takeLookup())

        // The preview is started only once the answer arrives, so the test waits for the intent
        // instead of reading it once.
        val preview = waitFor("the preview") { shadowOf(activity).nextStartedActivity }
        assertEquals(DictionaryPreviewActivity::class.java.name, preview.component?.className)
        // Built from that very intent, so the word and translations it shows come from the
        // intent's extras.
        val screen = Robolectric.buildActivity(DictionaryPreviewActivity::class.java, preview).setup().get()
        assertEquals("house", screen.findViewById<TextView>(R.id.tvWord)!!.text.toString())
        assertEquals(listOf("дом", "здание"), rowTexts(screen.findViewById<RecyclerView>(R.id.rvTranslators)!!))
    }

    @Test
    fun rejectedOrFailedLookupsShowTheirMessageAndUnlockTheSearch() {
        val activity = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()

        // A phrase containing a space is refused before any request goes out, as the zero request
        // count confirms.
        search(activity, "ice cream")
        expectToast("Please enter a single word")
        assertEquals(0, dictionary.server.requestCount)

        // An answer with no translations gives the not-found message, and the progress dialog must
        // be closed afterwards.
        dictionary.answer()
        search(activity, "xyzzy")
        expectToast("Meaning not found")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // A server error shows the same message as an empty result.
        dictionary.answerError()
        search(activity, "house")
        expectToast("Meaning not found")

        dictionary.answer("дом")
        search(activity, "house")
        waitFor("the preview") { shadowOf(activity).nextStartedActivity }
        // Only the three accepted searches reached the server; the refused phrase never did.
        assertEquals(3, dictionary.server.requestCount)
    }

    @Test
    fun speakChecksVoiceDataThenSpeaksTheFirstLineInUsEnglish() {
        // The word is padded and has a second line, so the test can check that only the trimmed
        // first line is spoken; the language list is an empty JSON array.
        val intent = Intent(RuntimeEnvironment.getApplication(), DictionaryPreviewActivity::class.java)
            .putExtra("KEY_WORD", " house \nsecond line")
            .putExtra("KEY_TRANSLATE_LANGUAGE_LIST", "[]")
        val preview = Robolectric.buildActivity(DictionaryPreviewActivity::class.java, intent).setup().get()
        val speak = preview.findViewById<View>(R.id.btnSpeak)!!

        // Without a network, the speak button only shows a toast and starts no voice-data check.
        offline {
            speak.performClick()
            expectToast("Network not available, please check your internet connection and try again")
            assertNull(shadowOf(preview).nextStartedActivity)
        }

        speak.performClick()
        // When online, a click first starts the engine's voice-data check, whose result is then
        // fed back by hand as a pass.
        val check = shadowOf(preview).nextStartedActivity
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.action)
        shadowOf(preview).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null)

        // The engine reports ready as Android's would once bound; Robolectric leaves that to the test.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("house", engine.lastSpokenText)
        assertEquals(Locale.US, engine.currentLanguage)

        // Missing voice data sends the user to the engine's installer.
        speak.performClick()
        // A failed check makes the screen start the installer intent instead of speaking.
        shadowOf(preview).receiveResult(shadowOf(preview).nextStartedActivity, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null)
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(preview).nextStartedActivity.action)
    }
}
