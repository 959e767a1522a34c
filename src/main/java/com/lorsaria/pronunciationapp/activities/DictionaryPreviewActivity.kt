/*
 * Shows one word passed in the launching intent, lists translator options built from a JSON list,
 * and speaks the word with the platform text-to-speech engine. Tapping speak checks connectivity,
 * cuts the word to its first line, and asks the engine to verify voice data. A passing check
 * builds a fresh TextToSpeech whose onInit callback speaks the word in US English; a failing one
 * opens the voice-data installer. Translator rows report back through onSpeakText and onCopyText.
 * Whether a banner fits is decided after layout from the space left over, and an interstitial
 * loaded at the same time is shown on back.
 */
package com.lorsaria.pronunciationapp.activities

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lorsaria.pronunciationapp.R
import app.adapter.TranslatorAdapter
import com.lorsaria.pronunciationapp.databinding.ActivityDictionaryPreviewBinding
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback
import com.lorsaria.pronunciationapp.interfaces.DictionaryPreviewView
import com.lorsaria.pronunciationapp.utils.ActivityUtils
import com.lorsaria.pronunciationapp.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class DictionaryPreviewActivity : BaseActivity<ActivityDictionaryPreviewBinding>(ActivityDictionaryPreviewBinding::inflate),
    DictionaryPreviewView, TextToSpeech.OnInitListener, ActivityCallback {

    /**
     * Read from the "KEY_WORD" extra, and empty when there are no extras; startTtsCheck may later
     * cut it down to its first line.
     */
    private var word = ""
    /**
     * Filled from the "KEY_TRANSLATE_LANGUAGE_LIST" JSON extra in init and handed to
     * TranslatorAdapter.
     */
    private var languages: MutableList<String> = ArrayList()
    /**
     * Stays null until a voice-data check passes, and a new instance is built on every passing
     * check.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Speech parameters for speak; they hold only the utterance ID, set when the engine is built.
     */
    private var ttsParams: HashMap<String, String> = HashMap()

    /**
     * Opens a translator; whatever it returns goes only to onTranslateResult.
     */
    private val translateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult? ->
            onTranslateResult(
                activityResult
            )
        }

    /**
     * Result codes other than CHECK_VOICE_DATA_PASS and CHECK_VOICE_DATA_FAIL match neither
     * branch, so nothing is spoken or installed.
     */
    private val voiceDataCheckLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                // Initialize the TextToSpeech engine if voice data is available
                if (textToSpeech != null) {
                    // The engine from an earlier tap is stopped and shut down before a new one is
                    // built, so at most one instance is held at a time.
                    textToSpeech?.stop()
                    textToSpeech?.shutdown()
                    textToSpeech = null
                }
                // Nothing is spoken here; speaking waits for onInit, which runs once this engine
                // is ready.
                textToSpeech = TextToSpeech(this, this)
                // The utterance ID is the word as trimmed by startTtsCheck just before this check
                // was launched.
                ttsParams[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = word
            } else if (result.resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL) {
                // Voice data is missing: send the user to the engine's installer
                val installIntent = Intent()
                installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                startActivity(installIntent)
            }
        }

    override fun getCallbacks(): ActivityCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bgColor)
        AppUtils.configureStatusBar(this, window, true)
        init()
    }

    /**
     * Shows the interstitial that setUpAds preloaded, then returns true.
     */
    override fun handleBackPress(): Boolean {
        ActivityUtils.showInterstitialAd(this)
        return true
    }

    /**
     * Interface callback carrying a translator row's text; the intent built from it goes through
     * translateLauncher, so the return lands in onTranslateResult.
     */
    override fun onSpeakText(text: String) {
        translateLauncher.launch(AppUtils.createTranslateIntent(this, text))
    }

    override fun onCopyText(text: String) {
        AppUtils.copyToClipboard(baseContext, text)
        showToast(this, "Copy: $text", true)
    }

    /**
     * Re-runs ad setup, which clears the ad container and measures the layout again.
     */
    override fun onComplete() {
        setUpAds()
    }

    private fun init() {
        setUpAds()
        word = if (intent != null && intent.extras != null) {
            intent.extras!!.getString(
                "KEY_WORD", ""
            )
        } else {
            ""
        }

        // The TypeToken keeps the generic MutableList<String> type, so Gson builds a list of
        // strings from the JSON array.
        val listType = object : TypeToken<MutableList<String>>() {}.type
        languages =
            Gson().fromJson(this.intent.getStringExtra("KEY_TRANSLATE_LANGUAGE_LIST").toString(), listType)
        binding.tvWord.text = word
        setUpToolbar()
        setUpClickListeners()
        setUpRecyclerView()
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSpeakClick(view: View) {
        startTtsCheck()
    }

    private fun setUpClickListeners() {
        binding.toolbar.ivBack.setOnClickListener { view: View -> onBackClick(view) }
        binding.btnSpeak.setOnClickListener { view: View -> onSpeakClick(view) }
    }

    private fun setUpAds() {
        // Cleared first, so repeated calls such as the one from onComplete do not stack banners.
        binding.adLayout.rlAds.removeAllViews()
        binding.svContent.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once, so the check runs only for the first layout after each call.
                binding.svContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A banner is shown only when the scroll area's height, minus the word, the bottom
                // bar, the list and one normalPadding, exceeds rectangleBannerHeight; for example,
                // 1800 - 200 - 300 - 600 - 32 = 668 px left against a 600 px banner shows it,
                // while a taller list that leaves less room hides it.
                if (binding.svContent.height -
                    binding.tvWord.height -
                    binding.llBottom.height -
                    binding.rvTranslators.height -
                    resources.getDimensionPixelSize(R.dimen.normalPadding) >
                    resources.getDimensionPixelSize(R.dimen.rectangleBannerHeight)
                ) {
                    ActivityUtils.showBannerAd(
                        this@DictionaryPreviewActivity,
                        binding.adLayout.rlAds,
                        true
                    )
                } else {
                    ActivityUtils.hideBannerAd(this@DictionaryPreviewActivity, binding.adLayout.rlAds)
                }
            }
        })
        // Preloaded here so that handleBackPress has an interstitial to show.
        ActivityUtils.loadInterstitialAd(this)
    }

    override fun onDestroy() {
        // Releases the engine built after a passing voice-data check; stop comes before shutdown
        // so that speech in progress ends first.
        if (textToSpeech != null) {
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
        }
        super.onDestroy()
    }

    private fun setUpRecyclerView() {
        binding.rvTranslators.adapter = TranslatorAdapter(languages, this)
    }

    /**
     * The translator result is ignored; returning only clears isAppInBackground.
     */
    private fun onTranslateResult(activityResult: ActivityResult?) {
        isAppInBackground = false
    }

    override fun onInit(status: Int) {
        // Any status other than SUCCESS leaves the engine silent, with no message to the user.
        if (status == TextToSpeech.SUCCESS) {
            // US English is used whatever the device locale, and QUEUE_FLUSH drops anything still
            // queued, so repeated taps do not pile up.
            textToSpeech?.language = Locale("en", "US")
            textToSpeech?.speak(
                word, TextToSpeech.QUEUE_FLUSH,
                ttsParams
            )
        }
    }

    private fun startTtsCheck() {
        // When offline, a tap only shows a toast; the engine is neither checked nor built.
        if (!AppUtils.isOnline(this)) {
            showToast(
                this,
                getString(R.string.network_not_available_please_check_your_internet_connection_and_try_again),
                true
            )
        } else {
            // Only the first line is kept, so "run\nverb" becomes "run"; the change stays in word,
            // while tvWord still shows the full text.
            if (word.contains("\n")) {
                word = word.substring(0, word.indexOf("\n"))
                word = word.trim()
            }

            val checkIntent = Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA)
            voiceDataCheckLauncher.launch(checkIntent)
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.tvTitle.run {
            setTextColor(getColor(R.color.textColorMain))
            this.text = context.getString(R.string.dictionary)
        }

        binding.toolbar.ivBack.run {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_back_arrow)
            setBackgroundColor(getColor(R.color.transparent))
        }
    }
}
