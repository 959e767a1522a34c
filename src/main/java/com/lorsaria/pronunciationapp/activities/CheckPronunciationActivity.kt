/*
 * Lets the user type text, pick one of the speech engine's languages and hear the text spoken,
 * saving each new text and language pair to history. init shows a loader and creates the
 * TextToSpeech engine with this activity as listener. onInit later fills and sorts locales, builds
 * matching display names, preselects US English and closes the loader. LanguageActivity receives
 * the names and returns a position that indexes both lists. Speaking needs a network and text; it
 * sets the language, flushes the queue, then stores the pair on an IO thread if no matching row
 * exists.
 */
package com.lorsaria.pronunciationapp.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lorsaria.pronunciationapp.R
import com.lorsaria.pronunciationapp.databinding.ActivityCheckPronunciationBinding
import com.lorsaria.pronunciationapp.datalayers.database.HistoryTableDB
import com.lorsaria.pronunciationapp.datalayers.database.HistoryTableDao
import com.lorsaria.pronunciationapp.datalayers.model.HistoryTable
import com.google.gson.Gson
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback
import com.lorsaria.pronunciationapp.utils.logger.Logger
import com.lorsaria.pronunciationapp.utils.ActivityUtils
import com.lorsaria.pronunciationapp.utils.AppUtils
import com.lorsaria.pronunciationapp.utils.DialogHelpersKt.createDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Comparator
import java.util.Locale

/**
 * Acts as the engine's OnInitListener and, through getCallbacks, as its own ActivityCallback,
 * whose onComplete reloads the ads.
 */
class CheckPronunciationActivity :
    BaseActivity<ActivityCheckPronunciationBinding>(ActivityCheckPronunciationBinding::inflate),
    TextToSpeech.OnInitListener, ActivityCallback {
    /**
     * Main-dispatcher scope used only to launch the history write onto Dispatchers.IO.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var inputLocaleCode: String = ""
    private var inputText = ""
    /**
     * Empty until onInit succeeds, then sorted by displayName so that each index matches the same
     * entry in localeNames.
     */
    private var locales: MutableList<Locale> = mutableListOf()

    /**
     * Index into both locales and localeNames; it stays 0 when no US English locale exists.
     */
    private var selectedLangPosition = 0

    private val localeNames: MutableList<String> = mutableListOf()

    private var historyDao: HistoryTableDao? = null

    private var currentSubtype: InputMethodSubtype? = null

    private var loadingDialog: Dialog? = null

    private var currentLocale: Locale? = null

    private var tts: TextToSpeech? = null

    /**
     * Registered at construction, as registerForActivityResult requires before the activity
     * starts. Only a RESULT_OK answer changes the selection, and a missing extra falls back to
     * position 0.
     */
    private val languageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                selectedLangPosition =
                    result.data?.extras?.getInt("KEY_SELECTED_LANG_POSITION", 0)
                        ?: 0
                updateSelectedLanguage(selectedLangPosition)
            }
        }

    override fun getCallbacks(): ActivityCallback {
        return this
    }

    override fun handleBackPress(): Boolean {
        AppUtils.hideKeyboard(this)
        ActivityUtils.showInterstitialAd(this)
        return true
    }

    override fun onComplete() {
        setupBannerAds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bgColor)
        AppUtils.configureStatusBar(this, window, true)
        init()
    }

    /**
     * The loader must be shown before the engine is created, because onInit dismisses it. The
     * input watcher comes after the click listeners: setOnClickListener makes ivSpeak clickable
     * again, and the later isClickable = false would otherwise be undone.
     */
    private fun init() {
        setupBannerAds()
        showLoader()
        tts = createTextToSpeech()
        setupDatabase()
        setUpToolbar()
        loadInputLocale()
        setupClickListeners()
        setupInputWatcher()
    }

    private fun setupInputWatcher() {
        binding.ivSpeak.isClickable = false
        binding.edtText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivSpeak.apply {
                    // Whitespace-only input such as "   " counts as blank, so the speak icon stays
                    // disabled and dimmed at 0.6 alpha.
                    if ((s.toString().isNotEmpty() && !s.toString().isBlank())) {
                        isClickable = true
                        alpha = 1f
                    } else {
                        isClickable = false
                        alpha = 0.6f
                    }
                }
                // The warning fires on every change once the text reaches 499 characters, so each
                // further edit repeats the toast.
                if(s.toString().length >= 499){
                    showMessage(getString(R.string.the_maximum_text_limit_is_only_500_characters), true, Toast.LENGTH_SHORT)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }

        })
    }

    /**
     * The names are appended in sorted order, so position i here names locales[i].
     */
    private fun initLanguageList() {
        locales.forEachIndexed { index, locale ->
            localeNames.add(locale.displayName)
            // For a display name such as "English (United States)", the first word is "English"
            // and the country is "US", so that index is chosen. If several locales match, the last
            // one wins.
            val languageName = locale.displayName.split(" ")[0]
            // US English is preselected when available
            if ((locale.country == "US" && languageName == "English") ||
                (locale.country == "USA" && languageName == "English")
            ) {
                selectedLangPosition = index
            }
        }
        updateSelectedLanguage(selectedLangPosition)
        dismissLoader()
    }

    private fun dismissLoader() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    private fun showLoader() {
        loadingDialog = createDialog(this)
        loadingDialog?.show()
    }

    override fun onDestroy() {
        // stop ends any current speech before shutdown releases the engine; a loader still up
        // is closed with the screen.
        if (tts != null) {
            tts?.stop()
            tts?.shutdown()
        }
        dismissLoader()
        super.onDestroy()
    }

    private fun setupBannerAds() {
        ActivityUtils.showBannerAd(this, binding.includeAds.adContainer, false)
        ActivityUtils.loadInterstitialAd(this)
    }

    /**
     * Called by the engine once it is ready; the loader shown in init is dismissed whatever the
     * engine answered.
     */
    override fun onInit(status: Int) {
        // An engine with an empty default engine name shows an error snackbar. Any failure leaves
        // the language label unset, but the loader is still dismissed below.
        if (status == TextToSpeech.SUCCESS) {
            if (tts != null && !TextUtils.isEmpty(tts?.defaultEngine)) {
                try {
                    locales = tts?.availableLanguages?.toMutableList() ?: mutableListOf()
                    // Sorting must happen before initLanguageList, since the names are built from
                    // this order.
                    Collections.sort(locales, localeComparator)
                    initLanguageList()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                showSnackbar(binding.clContainer, "error")
            }
        } else {
            Logger.log("responce", "responce Failed!")
        }
        dismissLoader()
    }


    /**
     * Reuses an existing engine. Constructing it binds to the service asynchronously, and
     * readiness is reported later through onInit.
     */
    private fun createTextToSpeech(): TextToSpeech {
        if (tts == null) {
            try {
                tts = TextToSpeech(this, this)
            } catch (ex: Exception) {
                // no op
            }
        }
        return tts!!
    }

    private fun openLanguageSelector() {
        val intent = Intent(this, LanguageActivity::class.java).apply {
            putExtra("KEY_SELECTED_LANG_POSITION", selectedLangPosition)
            // The names are sent as a Gson JSON array string. The stored position lets the
            // selector mark the current choice.
            putExtra("KEY_LANGUAGE_LIST", Gson().toJson(localeNames))
        }
        languageLauncher.launch(intent)
    }

    private fun setupClickListeners() {
        binding.includeToolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivSpeak.setOnClickListener { speakInputText() }
        binding.tvLanguage.setOnClickListener { openLanguageSelector() }
        binding.ivSelectLanguage.setOnClickListener { openLanguageSelector() }
    }

    private fun updateSelectedLanguage(position: Int) {
        // The position must be in range for localeNames. It is set either by initLanguageList or
        // from the selector's result.
        binding.tvLanguage.text = localeNames[position]
    }

    private fun speakInputText() {
        inputText = binding.edtText.text.toString()
        if (!AppUtils.isOnline(this)) {
            showMessage(
                getString(R.string.network_not_available_please_check_your_internet_connection_and_try_again),
                true,
                Toast.LENGTH_SHORT
            )
            return
        }
        // Only the exact empty string is rejected here; blank text is already blocked by the
        // disabled icon.
        if (inputText == "") {
            showMessage(getString(R.string.please_enter_some_text), true, Toast.LENGTH_SHORT)
        } else if (selectedLangPosition >= locales.size) {
            // The engine reported no languages, so there is none to speak in.
            showMessage(getString(R.string.language_not_available), true, Toast.LENGTH_SHORT)
        } else {
            // The bound check above is needed because locales stays empty when onInit never
            // succeeded.
            speakText(inputText, locales[selectedLangPosition])
        }
    }

    private fun speakText(text: String, selectedLangLocale: Locale) {
        val data = HistoryTable(
            id = null,
            pronounsText = inputText,
            pronounsLanguage = selectedLangLocale.displayLanguage,
            pronounsLanguageCode = selectedLangLocale.language
        )
        // Every utterance from this screen shares one ID, derived from the activity's hash code.
        val utteranceId = this.hashCode().toString()

        // isLanguageAvailable returns negative codes for missing data or unsupported languages and
        // non-negative codes otherwise. With a null engine the fallback 0 passes, but the tts null
        // check below then skips speaking.
        if ((tts?.isLanguageAvailable(selectedLangLocale) ?: 0) >= 0) {
            val result = tts?.setLanguage(selectedLangLocale) ?: 0
            if (tts != null) {
                if (result >= 0) {
                    // QUEUE_FLUSH drops any utterance still playing or queued, so each tap
                    // replaces the previous speech.
                    tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
                    scope.launch(Dispatchers.IO) {
                        // Saves the text to history only once per language
                        if (data.pronounsText != null && data.pronounsLanguageCode != null) {
                            val list =
                                historyDao?.checkIsDataAlreadyInDBorNot(
                                    data.pronounsText!!,
                                    data.pronounsLanguageCode!!
                                )
                            // A null DAO gives a null list, which is not true here, so nothing is
                            // inserted.
                            if (list?.isEmpty() == true) {
                                historyDao?.insertData(data)
                            }
                        }
                    }
                }
            }
        } else {
            showMessage(
                getString(R.string.language_not_available),
                true,
                Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * When getMyDB returns null, historyDao stays null and the history writes are skipped.
     */
    private fun setupDatabase() {
        HistoryTableDB.getMyDB(this)?.run {
            historyDao = historyTableDao()
        }
    }

    /**
     * Reads the current keyboard subtype's locale string. With no subtype, inputLocaleCode and
     * currentLocale keep their defaults.
     */
    private fun loadInputLocale() {
        val ims =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        currentSubtype = ims.currentInputMethodSubtype
        currentSubtype?.let { subtype ->
            inputLocaleCode = subtype.locale
            currentLocale = Locale(inputLocaleCode)
        }
    }

    private fun setUpToolbar() = with(binding.includeToolbar) {
        tvTitle.apply {
            setTextColor(getColor(R.color.textColorMain))
            text = getString(R.string.check_pronunciation_1)
        }
        ivBack.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_back_arrow)
            setBackgroundColor(getColor(R.color.transparent))
        }
    }

    companion object {
        /**
         * Orders locales by their displayName in the device's current locale, using case-sensitive
         * String.compareTo.
         */
        private val localeComparator = Comparator { o1: Locale, o2: Locale ->
            o1.displayName.compareTo(o2.displayName)
        }
    }
}
