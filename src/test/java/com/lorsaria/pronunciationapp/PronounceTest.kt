/*
 * Checks speaking typed text in a picked language and storing it in the history. ShadowEngineTts
 * decides which locales the engine offers and how it starts, while ShadowTextToSpeech decides
 * which it can actually speak. The @Before sets both, giving five listed languages of which
 * Spanish cannot be spoken. Helpers open the picker from the check screen, choose a row and read
 * the position it returns. The test then hands that position back to the check screen with
 * receiveResult, as Android would. Stored rows are read through historyRows after waiting for the
 * write.
 */
package com.lorsaria.pronunciationapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorsaria.pronunciationapp.activities.CheckPronunciationActivity
import com.lorsaria.pronunciationapp.activities.LanguageActivity
import com.lorsaria.pronunciationapp.utils.view.CustomRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowEngineTts::class])
class PronounceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Offered by the engine but never made speakable, so choosing it must end in the not-available
     * toast.
     */
    private val spanish = Locale("es", "ES")

    // Sorted by display name: English (United Kingdom), English (United States), French (France),
    // German (Germany), Spanish (Spain). The engine cannot speak Spanish.
    @Before
    fun engine() {
        ShadowEngineTts.languages = setOf(spanish, Locale.GERMANY, Locale.US, Locale.FRANCE, Locale.UK)
        // The engine reports a successful start by default; one test switches this to ERROR to
        // cover the failure path.
        ShadowEngineTts.initStatus = TextToSpeech.SUCCESS
        listOf(Locale.US, Locale.UK, Locale.FRANCE, Locale.GERMANY).forEach { ShadowTextToSpeech.addLanguageAvailability(it) }
        // Every test starts with no stored history rows.
        clearHistory(context)
    }

    private fun startCheck(): CheckPronunciationActivity {
        val activity = Robolectric.buildActivity(CheckPronunciationActivity::class.java).setup().get()
        // Waits until the screen shows a language, which the picker and speak steps rely on.
        waitUntil { activity.findViewById<TextView>(R.id.tvLanguage)!!.text.isNotEmpty() }
        return activity
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)

    private fun speak(activity: Activity) = activity.findViewById<View>(R.id.ivSpeak)!!.performClick()

    /**
     * Clicking the label starts the picker; the intent is returned so its result can be delivered
     * for that same request.
     */
    private fun openPicker(check: CheckPronunciationActivity): Pair<Intent, LanguageActivity> {
        check.findViewById<View>(R.id.tvLanguage)!!.performClick()
        val intent = shadowOf(check).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, intent.component?.className)
        return intent to Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
    }

    private fun list(picker: LanguageActivity) = picker.findViewById<CustomRecyclerView>(R.id.rvLanguages)!!

    private fun listed(picker: LanguageActivity): List<String> {
        // Waits for layout to finish, so the rows read reflect the current filter.
        waitUntil { !list(picker).isLayoutRequested }
        return rows(list(picker)).map { rowText(it, R.id.tvLanguage) }
    }

    private fun choose(picker: LanguageActivity, name: String) {
        rows(list(picker)).first { rowText(it, R.id.tvLanguage) == name }.performClick()
        // A row click finishes the picker with its result; waiting on isFinishing ensures the
        // result is set before it is read.
        waitUntil { picker.isFinishing }
    }

    private fun chosenPosition(picker: LanguageActivity): Int {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The default of -1 cannot match any position, so a missing extra fails the caller's
        // check.
        return shadowOf(picker).resultIntent.getIntExtra("KEY_SELECTED_LANG_POSITION", -1)
    }

    @Test
    fun typedTextIsSpokenInThePickedLanguageAndStored() {
        val check = startCheck()
        // US English is the starting language.
        assertEquals("English (United States)", check.findViewById<TextView>(R.id.tvLanguage)!!.text.toString())
        type(check, R.id.edtText, "Bonjour tout le monde")

        val (intent, picker) = openPicker(check)
        assertEquals("English (United States)", picker.findViewById<TextView>(R.id.tvSelectedLanguage)!!.text.toString())
        // The list leaves out the current language, which appears only in the selected label.
        assertEquals(listOf("English (United Kingdom)", "French (France)", "German (Germany)", "Spanish (Spain)"), listed(picker))
        choose(picker, "French (France)")
        // The position is taken from the full sorted list of five (UK 0, US 1, French 2), not from
        // French's index 1 in the shown list.
        assertEquals(2, chosenPosition(picker))
        // Hands the picker's result code and intent back to the check screen as the result of the
        // original request.
        shadowOf(check).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("French (France)", check.findViewById<TextView>(R.id.tvLanguage)!!.text.toString())

        speak(check)
        assertEquals("Bonjour tout le monde", lastEngine().lastSpokenText)
        assertEquals(Locale.FRANCE, lastEngine().currentLanguage)
        // The row is written asynchronously; the test settles afterwards so single() sees the
        // final table and would catch a duplicate.
        waitUntil { historyRows(context).isNotEmpty() }
        settle()
        val row = historyRows(context).single()
        // Only the language part of the name is stored, together with its code.
        assertEquals(listOf("Bonjour tout le monde", "French", "fr"), listOf(row.pronounsText, row.pronounsLanguage, row.pronounsLanguageCode))
    }

    @Test
    fun sameTextIsStoredOncePerLanguageCode() {
        val check = startCheck()
        type(check, R.id.edtText, "Hello")
        speak(check)
        waitUntil { historyRows(context).size == 1 }
        // A second speak of the same text in the same language must not add a row.
        speak(check)
        // English (United Kingdom) has the same code "en"; French adds the second row.
        val (intent, _) = openPicker(check)
        // Each delivered result switches the language before the next speak.
        for (position in listOf(0, 2)) {
            shadowOf(check).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("KEY_SELECTED_LANG_POSITION", position))
            speak(check)
        }
        // Four speaks in all: two in US English, then one each in UK English and French.
        assertEquals(List(4) { "Hello" }, lastEngine().spokenTextList)
        // Waits for the French row, then settles, so the sorted codes show there are exactly two
        // rows.
        waitUntil { historyRows(context).any { it.pronounsLanguageCode == "fr" } }
        settle()
        assertEquals(listOf("en", "fr"), historyRows(context).map { it.pronounsLanguageCode!! }.sorted())
    }

    @Test
    fun blankOfflineAndUnspeakableTextsAreNotSpokenNorStored() {
        val check = startCheck()
        val speakButton = check.findViewById<View>(R.id.ivSpeak)!!
        // Blank text disables the button and dims it to 0.6 alpha; any visible character restores
        // full alpha and clickability.
        type(check, R.id.edtText, "   ")
        assertFalse(speakButton.isClickable)
        assertEquals(0.6f, speakButton.alpha)
        type(check, R.id.edtText, "Hi")
        assertTrue(speakButton.isClickable)
        assertEquals(1f, speakButton.alpha)

        type(check, R.id.edtText, "")
        // performClick runs the listener even on a view that is not clickable, so this reaches the
        // empty-text check inside the handler.
        speak(check)
        assertEquals(context.getString(R.string.please_enter_some_text), ShadowToast.getTextOfLatestToast())

        type(check, R.id.edtText, "Hi")
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // Removes the active network for one speak, then puts it back so the later steps run
        // online.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        speak(check)
        assertEquals(context.getString(R.string.network_not_available_please_check_your_internet_connection_and_try_again), ShadowToast.getTextOfLatestToast())
        shadowOf(connectivity).setActiveNetworkInfo(network)

        val (intent, _) = openPicker(check)
        // Position 4 is Spanish, which the engine lists but cannot speak.
        shadowOf(check).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("KEY_SELECTED_LANG_POSITION", 4))
        assertEquals("Spanish (Spain)", check.findViewById<TextView>(R.id.tvLanguage)!!.text.toString())
        speak(check)
        assertEquals(context.getString(R.string.language_not_available), ShadowToast.getTextOfLatestToast())

        // None of the three attempts spoke anything, and after settling nothing has been stored.
        assertNull(lastEngine().lastSpokenText)
        settle()
        assertTrue(historyRows(context).isEmpty())
    }

    @Test
    fun loaderClosesWhenTheEngineHasNoLanguagesOrFailsToStart() {
        // With no languages at all, the loading dialog still closes, and speaking reports the
        // language as unavailable.
        ShadowEngineTts.languages = emptySet()
        val check = Robolectric.buildActivity(CheckPronunciationActivity::class.java).setup().get()
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        type(check, R.id.edtText, "Hi")
        speak(check)
        assertEquals(context.getString(R.string.language_not_available), ShadowToast.getTextOfLatestToast())

        // An engine that fails to start must also leave the loading dialog closed.
        ShadowEngineTts.initStatus = TextToSpeech.ERROR
        Robolectric.buildActivity(CheckPronunciationActivity::class.java).setup()
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun pickerFiltersIgnoringCaseAndReturnsThePositionInTheFullList() {
        val (_, picker) = openPicker(startCheck())
        val search = picker.findViewById<EditText>(R.id.etSearch)!!
        val empty = picker.findViewById<View>(R.id.emptyLayout)!!
        // The search field appears only after the search icon is clicked.
        picker.findViewById<View>(R.id.ivSearch)!!.performClick()
        assertEquals(View.VISIBLE, search.visibility)

        search.setText("ENGLISH")
        // Matching ignores case and, unlike the opening list, includes the current language.
        assertEquals(listOf("English (United Kingdom)", "English (United States)"), listed(picker))
        search.setText("xyz")
        // A filter with no match shows the empty layout and its message.
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("Language not found..!", empty.findViewById<TextView>(R.id.tvEmpty)!!.text.toString())
        search.setText("")
        assertEquals(View.GONE, empty.visibility)
        // Clearing the filter hides the empty layout and lists all five languages.
        assertEquals(5, listed(picker).size)

        // Back while searching closes only the search.
        picker.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, search.visibility)
        assertFalse(picker.isFinishing)

        picker.findViewById<View>(R.id.ivSearch)!!.performClick()
        search.setText("germ")
        assertEquals(listOf("German (Germany)"), listed(picker))
        choose(picker, "German (Germany)")
        // German is 3 in the full list, not 0 in the filtered one.
        assertEquals(3, chosenPosition(picker))
    }
}
