package com.lorsaria.pronunciationapp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsaria.pronunciationapp.datalayers.database.HistoryTableDB
import com.lorsaria.pronunciationapp.datalayers.model.HistoryTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration
import java.util.Locale

/**
 * TextToSpeech with an engine: a default engine name, the languages in [languages], and onInit(SUCCESS)
 * posted on the main looper once the engine is built, as Android reports it after binding.
 */
@Implements(TextToSpeech::class)
class ShadowEngineTts : ShadowTextToSpeech() {
    @Implementation
    override fun initTts(): Int {
        Handler(Looper.getMainLooper()).post { onInitListener.onInit(TextToSpeech.SUCCESS) }
        return TextToSpeech.SUCCESS
    }

    @Implementation
    protected fun getDefaultEngine(): String = "test.engine"

    @Implementation
    protected fun getAvailableLanguages(): Set<Locale> = languages

    companion object {
        var languages: Set<Locale> = emptySet()
    }
}

/** The shadow of the last engine the app built. */
fun lastEngine(): ShadowTextToSpeech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

/** Runs the main looper and waits (a few seconds at most) until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        if (System.currentTimeMillis() > end) fail("condition not met in time")
        Thread.sleep(20)
    }
}

/** Lets background work settle for a while, for checks that something did not happen. */
fun settle() {
    repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(30)
    }
}

private fun dao(context: Context) = HistoryTableDB.getMyDB(context).historyTableDao()

/** Room refuses the main thread, which is the test's thread. */
fun historyRows(context: Context): List<HistoryTable> =
    runBlocking(Dispatchers.IO) { dao(context).getAllHistory() }

fun clearHistory(context: Context) {
    runBlocking(Dispatchers.IO) { dao(context).deleteAllData() }
}

fun addHistory(context: Context, text: String, language: String, code: String) {
    runBlocking(Dispatchers.IO) { dao(context).insertData(HistoryTable(null, text, language, code)) }
}

/** The laid-out rows of a list, in order. */
fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

fun rowText(row: View, id: Int): String = row.findViewById<TextView>(id)!!.text.toString()
