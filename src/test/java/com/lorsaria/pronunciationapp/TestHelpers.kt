package com.lorsaria.pronunciationapp

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsaria.pronunciationapp.datalayers.database.HistoryTableDB
import com.lorsaria.pronunciationapp.datalayers.model.HistoryTable
import com.lorsaria.pronunciationapp.utils.Constants
import java.net.InetAddress
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/**
 * TextToSpeech with an engine: a default engine name, the languages in [languages], and onInit
 * ([initStatus]) posted on the main looper once the engine is built, as Android reports it after binding.
 */
@Implements(TextToSpeech::class)
class ShadowEngineTts : ShadowTextToSpeech() {
    @Implementation
    override fun initTts(): Int {
        Handler(Looper.getMainLooper()).post { onInitListener.onInit(initStatus) }
        return TextToSpeech.SUCCESS
    }

    @Implementation
    protected fun getDefaultEngine(): String = "test.engine"

    @Implementation
    protected fun getAvailableLanguages(): Set<Locale> = languages

    companion object {
        var languages: Set<Locale> = emptySet()
        var initStatus = TextToSpeech.SUCCESS
    }
}

/** The shadow of the last engine the app built. */
fun lastEngine(): ShadowTextToSpeech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

/** Runs the main looper and waits (a few seconds at most) until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    waitFor("condition") { if (done()) true else null }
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

/** The dictionary service for a test: a MockWebServer on loopback that the app's base URL points at. */
class DictionaryServerRule : ExternalResource() {
    val server = MockWebServer()
    private var savedUrl = ""

    override fun before() {
        server.start(InetAddress.getLoopbackAddress(), 0)
        savedUrl = Constants.API_BASE_URL
        Constants.API_BASE_URL = server.url("/").toString()
    }

    override fun after() {
        Constants.API_BASE_URL = savedUrl
        server.shutdown()
    }

    /** Queues a ResponseOfDic answer whose first definition has [translations]; none gives an empty def list. */
    fun answer(vararg translations: String) {
        val def = if (translations.isEmpty()) "" else
            """{"text":"w","pos":"noun","tr":[${translations.joinToString(",") { """{"text":"$it","pos":"noun"}""" }}]},""" +
                """{"text":"w","pos":"verb","tr":[{"text":"other definition","pos":"verb"}]}"""
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"head":{},"def":[$def]}"""))
    }

    fun answerError() = server.enqueue(MockResponse().setResponseCode(500))

    /** The next request the app sent, as lang, text and whether a key came along. */
    fun takeLookup(): Triple<String?, String?, Boolean> {
        val request: RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS) ?: throw AssertionError("no request")
        val url = request.requestUrl
        assertEquals("/lookup", url.encodedPath())
        return Triple(url.queryParameter("lang"), url.queryParameter("text"), !url.queryParameter("key").isNullOrEmpty())
    }
}

/** Runs the main looper (advancing its clock a little) until [check] gives a non-null value. */
fun <T> waitFor(what: String, check: () -> T?): T {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        check()?.let { return it }
        Thread.sleep(20)
    }
    fail("timed out waiting for $what; last toast: ${ShadowToast.getTextOfLatestToast()}")
    throw IllegalStateException()
}

/** Waits for the toast [text], then forgets the toasts shown so far. */
fun expectToast(text: String) {
    waitFor("toast '$text'") { if (ShadowToast.getTextOfLatestToast()?.toString() == text) true else null }
    ShadowToast.reset()
}

/** Runs [block] with no active network, then restores it. */
fun offline(block: () -> Unit) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val saved = manager.activeNetworkInfo
    shadowOf(manager).setActiveNetworkInfo(null)
    try { block() } finally { shadowOf(manager).setActiveNetworkInfo(saved) }
}

/** The texts ([textId], by default item_translator's) of a list's laid-out rows. */
fun rowTexts(list: RecyclerView, textId: Int = R.id.tvText): List<String> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    return rows(list).map { rowText(it, textId) }
}
