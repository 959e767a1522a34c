/*
 * Lets the user pick a language from a list received as JSON, with the current choice shown on top
 * and left out of the rows below. A toolbar search field filters the rows by case-insensitive
 * substring, and back closes that search before it closes the screen. Picking a row sets an OK
 * result holding that language's index in the full list, then triggers back, so the screen
 * finishes with the result already set. The banner area is always kept hidden here.
 */
package com.lorsaria.pronunciationapp.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorsaria.pronunciationapp.R
import app.adapter.LanguageAdapter
import com.lorsaria.pronunciationapp.databinding.ActivityLanguageBinding
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback
import com.lorsaria.pronunciationapp.interfaces.LanguageView
import com.lorsaria.pronunciationapp.utils.ActivityUtils
import com.lorsaria.pronunciationapp.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate),
    LanguageView, ActivityCallback {

    private var languages: MutableList<String> = ArrayList()
    private var languageAdapter: LanguageAdapter? = null
    /**
     * Index into languages of the current choice, taken from the "KEY_SELECTED_LANG_POSITION"
     * extra and 0 when absent; setUpList needs it to be a valid index.
     */
    private var selectedPosition = 0

    /**
     * Unlike the other two screens, returns this activity as its ActivityCallback.
     */
    override fun getCallbacks(): ActivityCallback = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bgColor)
        AppUtils.configureStatusBar(this, window, true)
        init()
    }

    override fun handleBackPress(): Boolean {
        // Returns false only when this press closed an open search field, and true otherwise.
        var isBack = true
        if (binding.toolbar.etSearch.isVisible) {
            setSearchVisible(false)
            isBack = false
        }
        return isBack
    }

    override fun onLanguageSelected(languageName: String, position: Int) {
        // The search field is hidden first, so the back press below is not consumed by
        // handleBackPress and the activity closes with the result already set.
        setSearchVisible(false)
        binding.tvSelectedLanguage.text = languageName
        // Looked up in the full list because the rows skip the current choice: with languages [A,
        // B, C] and selectedPosition 1 the rows are [A, C], so tapping C is row 1 but index 2
        // here.
        val positionSelected = languages.indexOf(languageName)
        val intent = Intent(this@LanguageActivity, CheckPronunciationActivity::class.java)
        intent.putExtra("KEY_SELECTED_LANG_POSITION", positionSelected)
        setResult(RESULT_OK, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onComplete() {
        setUpAds()
    }

    private fun init() {
        setUpAds()
        selectedPosition = intent.extras?.getInt("KEY_SELECTED_LANG_POSITION", 0) ?: 0

        val listType = object : TypeToken<MutableList<String>>() {}.type
        languages = Gson().fromJson(this.intent.getStringExtra("KEY_LANGUAGE_LIST").toString(), listType)
        setUpToolbar()
        setUpList()
        setUpClickListeners()
        setUpSearchWatcher()
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSearchToggleClick(view: View) {
        val toBeVisible: Boolean = !(binding.toolbar.etSearch.isVisible)
        setSearchVisible(toBeVisible)
    }

    private fun setUpClickListeners() {
        binding.toolbar.ivBack.setOnClickListener { view: View -> onBackClick(view) }
        binding.toolbar.ivSearch.setOnClickListener { view: View -> onSearchToggleClick(view) }
    }

    private fun setUpAds() {
        // Always hides the banner, and onComplete calls this again with the same effect.
        ActivityUtils.hideBannerAd(this, binding.adLayout.rlAds)
    }

    private fun setSearchVisible(toBeVisible: Boolean) {
        // Showing hides the title, focuses the field and opens the keyboard, and the icon switches
        // to close so the same button hides the field again.
        if (toBeVisible) {
            binding.toolbar.tvTitle.visibility = View.GONE
            binding.toolbar.etSearch.visibility = View.VISIBLE
            binding.toolbar.etSearch.isCursorVisible = true
            binding.toolbar.etSearch.requestFocus()
            AppUtils.showKeyboard(this, binding.toolbar.etSearch)
            binding.toolbar.ivSearch.setImageResource(R.drawable.ic_close)
        } else {
            AppUtils.hideKeyboard(this, binding.toolbar.etSearch)
            // Clearing the text fires the watcher with an empty string, which resets the adapter
            // to the whole languages list.
            binding.toolbar.etSearch.text?.clear()
            binding.toolbar.tvTitle.visibility = View.VISIBLE
            binding.toolbar.etSearch.visibility = View.GONE
            binding.toolbar.ivSearch.setImageResource(R.drawable.ic_search)
        }
    }

    private fun setUpList() {
        // The header shows the current choice, and the adapter gets a copy without it, so
        // languages itself keeps every entry for indexOf in onLanguageSelected.
        binding.tvSelectedLanguage.text = languages[selectedPosition]
        val lang: MutableList<String> = ArrayList()
        lang.addAll(languages)
        lang.removeAt(selectedPosition)
        languageAdapter = LanguageAdapter(lang, this)
        binding.rvLanguages.adapter = languageAdapter
    }

    private fun setUpToolbar() {
        binding.toolbar.tvTitle.run {
            setTextColor(getColor(R.color.textColorMain))
            this.text = context.getString(R.string.language)
        }

        binding.toolbar.ivBack.run {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_back_arrow)
            setBackgroundColor(getColor(R.color.transparent))
        }

        binding.toolbar.ivSearch.run {
            visibility = View.VISIBLE
        }
    }

    private fun setUpSearchWatcher() {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Filters on every change; the before and after hooks do nothing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterLanguages(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.toolbar.etSearch.addTextChangedListener(textWatcher)
    }

    private fun filterLanguages(text: String) {
        val filteredList: MutableList<String> = ArrayList()
        for (item in languages) {
            // Lowercasing both sides with Locale.ROOT makes the match case-insensitive without
            // locale-specific rules, so "EN" matches both "English" and "Armenian".
            if (item.lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT))
            ) {
                filteredList.add(item)
            }
        }
        // Both branches hand the filtered list to the adapter; only the empty case also sets the
        // empty view and its message.
        if (filteredList.isNotEmpty()) {
            languageAdapter?.setLanguages(filteredList)
        } else {
            languageAdapter?.setLanguages(filteredList)
            binding.rvLanguages.setEmptyView(binding.emptyLayout.root)
            binding.rvLanguages.setEmptyData("Language not found..!", false)
        }
        // Empty or whitespace-only text ends with the whole languages list, including the current
        // choice that setUpList left out, replacing whatever the loop set.
        if (text.isEmpty() || text.isBlank()) {
            languageAdapter?.setLanguages(languages)
        }
    }

}
