/*
 * Shows the saved pronunciation history and lets the user replay or clear it. setUpAdapter loads
 * every row from the DAO on the IO scope, sorts it newest id first, and passes the list to
 * HistoryAdapter on the main thread. The adapter reports taps through onItemSpeak with a position
 * into that same historyList, which then goes to TextToSpeech. The toolbar delete icon asks for
 * confirmation, then empties the table and the in-memory list. init must run initDatabase before
 * setUpAdapter, or the load sees no DAO.
 */
package com.lorsaria.pronunciationapp.activities

import app.adapter.HistoryAdapter
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.lorsaria.pronunciationapp.R
import com.lorsaria.pronunciationapp.databinding.ActivityPronounsHistoryBinding
import com.lorsaria.pronunciationapp.datalayers.database.HistoryTableDB
import com.lorsaria.pronunciationapp.datalayers.database.HistoryTableDao
import com.lorsaria.pronunciationapp.datalayers.model.HistoryTable
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback
import com.lorsaria.pronunciationapp.interfaces.SpeakItemListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lorsaria.pronunciationapp.utils.logger.Logger
import com.lorsaria.pronunciationapp.utils.ActivityUtils
import com.lorsaria.pronunciationapp.utils.AppUtils
import com.lorsaria.pronunciationapp.utils.DialogHelpersKt.showDeleteDialog
import java.util.Locale

class PronounsHistoryActivity : BaseActivity<ActivityPronounsHistoryBinding>(PronounsHistoryBindingInflater), TextToSpeech.OnInitListener, SpeakItemListener,
    ActivityCallback {

    /**
     * Stays null when getMyDB returns null, so the list loads empty and deleting does nothing.
     */
    private var historyDao: HistoryTableDao? = null

    private var tts: TextToSpeech? = null
    /**
     * DAO calls run on this IO scope; every UI update switches to Dispatchers.Main first. It is
     * cancelled when the activity is destroyed.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The same list object is handed to the adapter and indexed by onItemSpeak. setUpAdapter
     * replaces it from the IO thread, so reads before that load finishes see an empty list.
     */
    private var historyList: MutableList<HistoryTable> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bgColor)
        AppUtils.configureStatusBar(this, window, true)
        init()
    }

    /**
     * The speech engine and DAO are created before the adapter load starts, because the load reads
     * historyDao and taps read tts.
     */
    private fun init() {
        setUpSystemBars()
        tts = createTextToSpeech()
        initDatabase()
        setUpToolbar()
        setUpClickListeners()
        setUpAdapter()
    }


    private fun setUpClickListeners() {
        binding.toolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.ivDelete.setOnClickListener {
            showDeleteDialog(this@PronounsHistoryActivity) {
                deleteAllData()
            }
        }
    }

    private fun initDatabase() {
        HistoryTableDB.getMyDB(this)?.let { db ->
            historyDao = db.historyTableDao()
        }
    }

    /**
     * The table is cleared off the main thread. Only after that finishes are the list and the
     * empty view updated on Main, so the delete icon hides only once the rows are gone.
     */
    private fun deleteAllData(){
        scope.launch {
            historyDao?.deleteAllData()
            withContext(Dispatchers.Main) {
                historyList.clear()
                Logger.log("TAG", "LIST::>> ${historyList.size}")
                refreshEmptyView()
            }
        }
    }

    private fun setUpSystemBars() {
        ActivityUtils.applyWindowInsets(this, binding.insetsLayout.container)
        ActivityUtils.enableEdgeToEdge(this)
    }

    /**
     * The delete icon is shown only while there is something to delete, and the RecyclerView gets
     * its empty-state layout, text and image.
     */
    private fun refreshEmptyView() {
        binding.toolbar.ivDelete.visibility = if (historyList.isEmpty()) View.GONE else View.VISIBLE
        binding.rvHistory.setEmptyView(binding.emptyLayout.root)
        binding.rvHistory.setEmptyData(getString(R.string.no_pronounce_history_available), R.drawable.img_empty_view, false)
    }

    private fun setUpToolbar() {
        binding.toolbar.tvTitle.run {
            setTextColor(getColor(R.color.textColorMain))
            text = context.getString(R.string.pronouns_history_1)
        }
        binding.toolbar.ivBack.run {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_back_arrow)
            setBackgroundColor(getColor(R.color.transparent))
        }
    }

    override fun getCallbacks() = this

    /**
     * Returns true so the back press counts as handled after navigateUp.
     */
    override fun handleBackPress(): Boolean {
        ActivityUtils.navigateUp(this)
        return true
    }

    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS) {
            showMessage(getString(R.string.tts_initialization_failed), true, Toast.LENGTH_SHORT)
        }
    }

    /**
     * position must be a valid index into historyList. Rows missing a language code or text are
     * skipped silently. For example, code "fr" becomes Locale("fr").
     */
    override fun onItemSpeak(position: Int) {
        val item = historyList[position]

        val languageCode = item.pronounsLanguageCode
        val text = item.pronounsText

        if (languageCode != null && text != null) {
            val locale = Locale(languageCode)
            speakText(text = text, locale = locale)
        }
    }

    /**
     * Reuses an existing engine, otherwise builds one with this activity as the init listener.
     * Success or failure arrives later in onInit.
     */
    private fun createTextToSpeech(): TextToSpeech {
        return tts ?: run {
            try {
                TextToSpeech(this, this)
            } catch (e: Exception) {
                null
            }
        }!!
    }

    /**
     * Sorting uses IdDescComparator, so ids 3, 7, 5 are shown as 7, 5, 3. A list with zero or one
     * row needs no sort.
     */
    private fun setUpAdapter() {
        scope.launch {
            historyList = historyDao?.getAllHistory()?.toMutableList() ?: mutableListOf()
            if (historyList.size > 1) {
                historyList.sortWith(IdDescComparator())
            }
            withContext(Dispatchers.Main) {
                binding.rvHistory.setAdapter(HistoryAdapter(historyList, this@PronounsHistoryActivity))
                refreshEmptyView()
            }
        }
    }

    /**
     * Every utterance uses the activity's hashCode as its id, so all calls share one id.
     */
    private fun speakText(text: String, locale: Locale) {
        val utteranceId = hashCode().toString()

        val textToSpeech = tts

        if (textToSpeech != null) {
            val result = textToSpeech.setLanguage(locale)
            // setLanguage returns negative codes for missing data or an unsupported language, and
            // then nothing is spoken. QUEUE_FLUSH cuts off any utterance already playing.
            if (result >= 0) {
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
            }
        } else {
            showMessage(getString(R.string.language_not_available), true, Toast.LENGTH_LONG)
        }
    }

    /**
     * When the callback reports completion, the insets and edge-to-edge setup are applied again.
     */
    override fun onComplete() {
        setUpSystemBars()

    }

    override fun onDestroy() {
        // Releases the speech engine and the history work before the activity is torn down.
        tts?.apply {
            stop()
            shutdown()
        }
        scope.cancel()
        super.onDestroy()
    }

}
