/*
 * Checks the pronunciation history screen against rows written directly into its storage. Each
 * test empties the table first and adds its rows with addHistory. It then starts the screen and
 * waits until the list shows the expected number of rows before inspecting them. The tests cover
 * newest-first order, speaking a row, both buttons of the delete-all dialog, and the shortening of
 * long texts. Each result is checked on screen and, through historyRows, in what is stored.
 */
package com.lorsaria.pronunciationapp

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lorsaria.pronunciationapp.activities.PronounsHistoryActivity
import com.lorsaria.pronunciationapp.utils.view.CustomRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun emptyTable() {
        // Runs before every test, so rows left by earlier tests cannot change the counts.
        clearHistory(context)
    }

    /** Starts the screen and waits until its rows are laid out. */
    private fun startHistory(rowCount: Int): PronounsHistoryActivity {
        val activity = Robolectric.buildActivity(PronounsHistoryActivity::class.java).setup().get()
        // The rows are not all laid out when setup returns, so the test polls the child count
        // rather than reading a half-filled list.
        waitUntil { activity.findViewById<CustomRecyclerView>(R.id.rvHistory)!!.childCount == rowCount }
        return activity
    }

    private fun rows(activity: PronounsHistoryActivity) = rows(activity.findViewById<CustomRecyclerView>(R.id.rvHistory)!!)

    /**
     * Opens the confirmation dialog with the delete icon, then clicks the given button in the
     * dialog shown most recently.
     */
    private fun deleteDialogButton(activity: PronounsHistoryActivity, id: Int) {
        activity.findViewById<View>(R.id.ivDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    }

    @Test
    fun storedRowsShowNewestFirstSpeakAndDeleteAll() {
        // Inserted from oldest to newest; the screen must list them in reverse.
        addHistory(context, "Good morning", "English", "en")
        addHistory(context, "Bonjour", "French", "fr")
        addHistory(context, "Guten Tag", "German", "de")
        // Makes French speakable for the engine, so speaking the French row succeeds.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH)
        val activity = startHistory(3)
        assertEquals(listOf("Guten Tag", "Bonjour", "Good morning"), rows(activity).map { rowText(it, R.id.tvText) })
        assertEquals(listOf("German", "French", "English"), rows(activity).map { rowText(it, R.id.tvLanguage) })

        // Index 1 is the middle row, Bonjour, and its stored code "fr" decides the locale it is
        // spoken in.
        rows(activity)[1].findViewById<View>(R.id.ivSpeak)!!.performClick()
        assertEquals("Bonjour", lastEngine().lastSpokenText)
        assertEquals(Locale("fr"), lastEngine().currentLanguage)

        val deleteIcon = activity.findViewById<View>(R.id.ivDelete)!!
        assertEquals(View.VISIBLE, deleteIcon.visibility)
        // Confirming the delete switches the screen to its empty state: empty text and image
        // shown, list and delete icon gone, table empty.
        deleteDialogButton(activity, R.id.btnDelete)
        val emptyText = activity.findViewById<TextView>(R.id.tvEmpty)!!
        waitUntil { emptyText.isShown }
        assertEquals(context.getString(R.string.no_pronounce_history_available), emptyText.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivEmpty)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rvHistory)!!.visibility)
        assertEquals(View.GONE, deleteIcon.visibility)
        assertTrue(historyRows(context).isEmpty())
    }

    @Test
    fun cancelInTheDeleteDialogKeepsEveryRow() {
        addHistory(context, "Hello", "English", "en")
        addHistory(context, "Hola", "Spanish", "es")
        val activity = startHistory(2)
        // Cancel closes the dialog without touching the list, the icon or the stored rows.
        deleteDialogButton(activity, R.id.btnCancel)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Lets any pending work finish before counting, so a late delete would still show up.
        settle()
        assertEquals(2, rows(activity).size)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivDelete)!!.visibility)
        assertEquals(2, historyRows(context).size)
    }

    @Test
    fun textsOverOneHundredCharactersAreShortenedUntilMore() {
        // The first text has 101 characters, one over the limit; the second has exactly 100 and
        // must show in full.
        val long = "a".repeat(60) + "b".repeat(41)
        val hundred = "c".repeat(100)
        addHistory(context, long, "English", "en")
        addHistory(context, hundred, "English", "en")
        // Rows come newest first, so the 100-character row is first and the 101-character one
        // second.
        val (whole, shortened) = rows(startHistory(2))

        assertEquals(hundred, rowText(whole, R.id.tvText))
        assertEquals(View.GONE, whole.findViewById<View>(R.id.tvMore)!!.visibility)

        // A shortened text keeps only its first 60 characters followed by three dots, so the 41
        // b's are hidden.
        assertEquals("a".repeat(60) + "...", rowText(shortened, R.id.tvText))
        val more = shortened.findViewById<View>(R.id.tvMore)!!
        assertEquals(View.VISIBLE, more.visibility)
        // Clicking More restores the full text and hides the More link.
        more.performClick()
        assertEquals(long, rowText(shortened, R.id.tvText))
        assertEquals(View.GONE, more.visibility)
    }
}
