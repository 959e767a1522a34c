package com.lorsaria.pronunciationapp

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsaria.pronunciationapp.utils.Constants
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit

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
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId)!!.text.toString() }
}
