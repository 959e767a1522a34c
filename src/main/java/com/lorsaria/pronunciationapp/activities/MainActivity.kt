/*
 * Home screen that starts NotificationService and then either forwards to DemoActivity or wires
 * one click listener per feature entry. It forwards when the stored ad data file parses to a
 * response whose change status reports a change. The intent's comeFromDemo extra set to true skips
 * that check, so a launch carrying it always shows the home screen.
 */
package com.lorsaria.pronunciationapp.activities

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.lorsaria.pronunciationapp.databinding.ActivityMainBinding
import com.lorsaria.pronunciationapp.datalayers.model.AdDataResponse
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback
import com.lorsaria.pronunciationapp.notification.service.NotificationService
import com.lorsaria.pronunciationapp.utils.AppDataFileKt

/**
 * The home screen, the app's start: one entry per feature. Unless it was opened from the promotion
 * screen, a stored ad data file whose change status is set sends the user to DemoActivity instead.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * Returning null means this screen gets no signal when BaseActivity's ad initialisation
     * completes.
     */
    override fun getCallbacks(): ActivityCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startService(Intent(this, NotificationService::class.java))
        if (!intent.getBooleanExtra("comeFromDemo", false) && isStatusChanged()) {
            startActivity(Intent(this, DemoActivity::class.java))
            // finish plus return keeps this instance out of the back stack and skips
            // setUpClickListeners, so a forwarding home screen never wires its buttons.
            finish()
            return
        }
        setUpClickListeners()
    }

    private fun isStatusChanged(): Boolean {
        val data = AppDataFileKt.readDataFile(this)
        // An empty or whitespace-only file counts as no stored data, so there is no redirect and
        // Gson is never given blank input.
        if (data.isBlank()) {
            return false
        }
        // Any link in this chain may be null, and comparing with true turns each null case into
        // false, for example a response without a changeStatus object.
        return Gson().fromJson(data, AdDataResponse::class.java)?.changeStatus?.getIsStatusChanged() == true
    }

    private fun setUpClickListeners() {
        binding.ivPronounce.setOnClickListener { open(CheckPronunciationActivity::class.java) }
        binding.ivHistory.setOnClickListener { open(PronounsHistoryActivity::class.java) }
        binding.ivTranslator.setOnClickListener { open(WordTranslatorActivity::class.java) }
        binding.ivDictionary.setOnClickListener { open(DictionaryActivity::class.java) }
        binding.llSpellChecker.setOnClickListener { open(SpellCheckActivity::class.java) }
        binding.ivSettings.setOnClickListener { open(SettingActivity::class.java) }
    }

    private fun open(screen: Class<*>) {
        launchActivity(Intent(this, screen))
    }
}
