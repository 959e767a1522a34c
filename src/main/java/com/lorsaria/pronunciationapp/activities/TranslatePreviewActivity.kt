/*
 * Shows the user's text, the source and target language labels and a list of translations, all
 * read from the launching intent, and then decides whether a banner ad fits below that content.
 * onCreate styles the status bar and calls init. init sets up the toolbar, starts the background
 * load of the intent extras and registers a one-shot layout check for the ad. Each translation row
 * calls back through onSpeakText, which launches a share intent whose return clears
 * isAppInBackground, or through onCopyText. onComplete repeats the ad check, and onDestroy cancels
 * the background scope.
 */
package com.lorsaria.pronunciationapp.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.adapter.TranslatorAdapter
import com.lorsaria.pronunciationapp.R
import com.lorsaria.pronunciationapp.datalayers.model.api.Tr
import com.lorsaria.pronunciationapp.databinding.ActivityTranslatePreviewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback
import com.lorsaria.pronunciationapp.interfaces.DictionaryPreviewView
import com.lorsaria.pronunciationapp.utils.ActivityUtils
import com.lorsaria.pronunciationapp.utils.AppUtils

/**
 * A Translate preview activity class which implements callback interface of Dictionary view.
 */
class TranslatePreviewActivity :
    BaseActivity<ActivityTranslatePreviewBinding>(ActivityTranslatePreviewBinding::inflate),
    DictionaryPreviewView, ActivityCallback {

    /**
     * Runs on the Default dispatcher and is not tied to the lifecycle, so onDestroy must cancel
     * it.
     */
    private val defaultScope = CoroutineScope(Dispatchers.Default)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bgColor)
        AppUtils.configureStatusBar(this, window, true)
        init()
    }

    /**
     * Place ad banner.
     */
    private fun placeAdBanner() {
        binding.adLayout.rlAds.removeAllViews()
        // Heights are only known after layout, so the measurement waits for the next global layout
        // pass.
        binding.svContent.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the check run once for each call to
                // placeAdBanner instead of on every later layout.
                binding.svContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // For example, a 1600 px scroll view, 900 px of text and list heights and 40 px
                // padding leave 660 px, which is then compared with the rectangle banner height.
                val spaceLeftForAds =
                    binding.svContent.height - binding.tvUserText.height - binding.tvSourceLanguage.height - binding.tvCaption.height - binding.tvTargetLanguage.height - binding.rvTranslations.height - resources.getDimensionPixelSize(
                        R.dimen.extraMediumPadding
                    )
                if (spaceLeftForAds > resources.getDimensionPixelSize(R.dimen.rectangleBannerHeight)) {
                    ActivityUtils.showBannerAd(
                        this@TranslatePreviewActivity,
                        binding.adLayout.rlAds,
                        true
                    )
                } else {
                    ActivityUtils.hideBannerAd(this@TranslatePreviewActivity, binding.adLayout.rlAds)
                }
            }

        })
    }

    /**
     * Back button click.
     *
     * @param view view
     */
    private fun onBackButtonClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Load the translations.
     */
    private fun loadTranslations() {
        defaultScope.launch {
            val translateText = intent?.extras?.getString("KEY_USER_TEXT", "") ?: ""
            val translateLanguage = intent?.extras?.getString("KEY_TRANSLATE_LANGUAGE", null)
            // A value such as "en-fr" splits into ["en", "fr"], which become the source and target
            // labels.
            val languageParts = translateLanguage.toString().split("-")
            // The TypeToken carries the generic list type, which Gson cannot recover from
            // MutableList alone because of erasure.
            val translationList = Gson().fromJson<MutableList<Tr>>(
                intent.getStringExtra("KEY_TRANSLATE_LANGUAGE_LIST").toString(),
                object : TypeToken<List<Tr>>() {}.type
            )
            val translateTextList = translationList.map {
                // A null text becomes the literal string "null" through toString.
                it.text.toString()
            }
            // The views may only be touched on the main thread, so parsing stays on Default and
            // only these assignments switch over.
            withContext(Dispatchers.Main) {
                binding.tvSourceLanguage.text = languageParts[0]
                binding.tvTargetLanguage.text = languageParts[1]
                binding.tvUserText.text = translateText
                binding.rvTranslations.adapter =
                    TranslatorAdapter(translateTextList, this@TranslatePreviewActivity)
            }
        }
    }

    /**
     * Initialize the views and all the values.
     */
    private fun init() {
        setUpToolbar()
        loadTranslations()
        binding.toolbar.ivBack.setOnClickListener {
            onBackButtonClick(it)
        }
        placeAdBanner()
    }

    private fun onResultReturned(result: ActivityResult) {
        // The background flag is cleared whenever the share screen returns, whatever its result.
        isAppInBackground = false
    }

    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onResultReturned(it)
        }

    override fun onSpeakText(text: String) {
        // The launcher is used instead of startActivity so that onResultReturned runs when the
        // share screen closes.
        intentLauncher.launch(AppUtils.getShareIntent(baseContext, text))
    }

    override fun onCopyText(text: String) {
        AppUtils.copyToClipboard(baseContext, text)
        // The true flag and short duration are passed to showMessage as given.
        showMessage("Copy: $text", true, Toast.LENGTH_SHORT)
    }

    /**
     * Hands this activity out as its own ActivityCallback.
     */
    override fun getCallbacks(): ActivityCallback = this

    override fun onDestroy() {
        defaultScope.cancel()
        super.onDestroy()
    }

    override fun isAdSupported(): Boolean = true

    /**
     * Repeats the space measurement, because the layout may have changed since the first check.
     */
    override fun onComplete() {
        placeAdBanner()
    }

    /**
     * Set-up toolbar.
     */
    private fun setUpToolbar() {
        // Hides the title and shows only the back arrow on a transparent background.
        binding.toolbar.tvTitle.isVisible = false
        binding.toolbar.ivBack.run {
            isVisible = true
            setImageResource(R.drawable.ic_back_arrow)
            setBackgroundColor(getColor(R.color.transparent))
        }
    }

}
