package com.lorsaria.pronunciationapp.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.speech.RecognizerIntent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * Helpers the screens share: status bar, network, keyboard, clipboard and the intents the app
 * hands to other apps.
 */
object AppUtils {

    /** Dark status bar icons on a light status bar when [isLight] is true. */
    @JvmStatic
    fun configureStatusBar(activity: Activity, window: Window, isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                if (isLight) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
        }
    }

    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Hides the soft keyboard from [view], or from the focused view when none is given. */
    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(activity: Activity, view: View? = activity.currentFocus) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow((view ?: activity.window.decorView).windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity, view: View) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** A chooser that shares [text] as plain text. */
    @JvmStatic
    fun getShareIntent(context: Context, text: String): Intent {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        return Intent.createChooser(send, null)
    }

    /** A chooser of the apps that translate [text]. */
    @JvmStatic
    fun createTranslateIntent(context: Context, text: String): Intent {
        val translate = Intent(Intent.ACTION_TRANSLATE).putExtra(Intent.EXTRA_TEXT, text)
        return Intent.createChooser(translate, null)
    }

    /** A chooser of the speech recognisers, prompting the user to say [text]. */
    @JvmStatic
    fun createSpeechIntent(context: Context, text: String): Intent {
        val speech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_PROMPT, text)
        return Intent.createChooser(speech, null)
    }

    @JvmStatic
    fun getStoreLink(context: Context): String = STORE_PAGE + context.packageName

    /** Opens this package's store page. */
    @JvmStatic
    fun openAppUpdate(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getStoreLink(context)))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private const val STORE_PAGE = "https://play.google.com/store/apps/details?id="
}
