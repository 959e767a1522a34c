/*
 * Tests the voice flow of SpellCheckActivity: the speak button starts a speech-recognition
 * request, the test hands a result back through the shadow's receiveResult, and the activity then
 * opens SpeakToCheckActivity with the recognised text. The second test takes one activity through
 * the other branches in turn: no network, a cancelled result, a result without phrases, and no
 * recogniser installed.
 */
package com.lorsaria.pronunciationapp

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import com.lorsaria.pronunciationapp.activities.DictionaryActivity
import com.lorsaria.pronunciationapp.activities.SpeakToCheckActivity
import com.lorsaria.pronunciationapp.activities.SpellCheckActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpellCheckTest {

    /**
     * A result intent shaped like a recogniser's: the phrases are listed under EXTRA_RESULTS.
     */
    private fun recognised(vararg phrases: String) =
        Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(*phrases))

    @Test
    fun recognisedPhraseOpensSpeakToCheckWhereCopyFillsTheClipboard() {
        val activity = Robolectric.buildActivity(SpellCheckActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnSpeak)!!.performClick()
        val recogniser = shadowOf(activity).nextStartedActivity
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recogniser.action)
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, recogniser.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL))
        assertEquals("en-US", recogniser.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // The request asks for free-form speech in en-US and at most one phrase.
        assertEquals(1, recogniser.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0))

        shadowOf(activity).receiveResult(recogniser, Activity.RESULT_OK, recognised("hello world"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SpeakToCheckActivity::class.java.name, next.component?.className)
        val check = Robolectric.buildActivity(SpeakToCheckActivity::class.java, next).setup().get()
        assertEquals("hello world", check.findViewById<TextView>(R.id.tvSpeakText)!!.text.toString())

        check.findViewById<View>(R.id.btnCopy)!!.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hello world", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // expectToast waits for the toast and then clears the toast record, so a later check
        // cannot match this one.
        expectToast("Copy: hello world")

        activity.findViewById<View>(R.id.btnDictionary)!!.performClick()
        assertEquals(DictionaryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun offlineCancelledEmptyAndMissingRecogniserBranches() {
        val activity = Robolectric.buildActivity(SpellCheckActivity::class.java).setup().get()
        val speak = activity.findViewById<View>(R.id.btnSpeak)!!

        // offline clears the active network only while the block runs; the app must toast and
        // start no recogniser.
        offline {
            speak.performClick()
            expectToast("Network not available, please check your internet connection and try again")
            assertNull(shadowOf(activity).nextStartedActivity)
        }

        speak.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(activity).nextStartedActivity)

        speak.performClick()
        // An OK result with no EXTRA_RESULTS still opens the next screen, with an empty string as
        // KEY_SPEAK_TEXT.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent())
        assertEquals("", shadowOf(activity).nextStartedActivity.getStringExtra("KEY_SPEAK_TEXT"))

        // With activity checking on, Robolectric's startActivity throws ActivityNotFoundException
        // for an intent that nothing resolves, as the recogniser intent here. Checking stays on
        // for the rest of the test, so this branch has to come last.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        speak.performClick()
        expectToast("Speech recognition not found in your device")
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
