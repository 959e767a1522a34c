/*
 * Loads every saved history row through the application's DAO session and shows either the list or
 * an empty-state layout. It also starts the platform's text-to-speech data check, and the engine
 * is only created once that check reports a pass. A tap on a row comes back through
 * click(position) and is spoken in the row's stored language. The native ad is shown from onResume
 * when the consent preference is set, and again from onComplete. The engine is stopped and shut
 * down in onDestroy.
 */
package com.lorsaria.pronunciationapp.activities;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.adapters.HistoryAdapter;
import com.lorsaria.pronunciationapp.application.BaseApplication;
import com.lorsaria.pronunciationapp.database.HistoryTable;
import com.lorsaria.pronunciationapp.database.HistoryTableDao;
import com.lorsaria.pronunciationapp.datalayers.storage.AppPref;
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback;
import com.lorsaria.pronunciationapp.utils.AdUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Shows the rows saved in the history table and speaks one aloud when it is tapped. The ActivityCallback
 * callback shows the native ad.
 */
public class HistoryActivity extends BaseActivity implements
        TextToSpeech.OnInitListener,
        HistoryAdapter.Clickable,
        ActivityCallback {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.flNativeAd)
    FrameLayout flNativeAd;
    @BindView(R.id.rlHistoryMain)
    RelativeLayout rlHistoryMain;
    /**
     * Starts empty and is handed to the adapter empty, then replaced by loadAll in init; click
     * indexes into this field, so the adapter's positions must match the loaded list.
     */
    List<HistoryTable> historyItems = new ArrayList<>();
    HistoryAdapter adapter;
    private TextToSpeech tts;
    RecyclerView.LayoutManager layoutManager;
    /**
     * The request code that onActivityResult matches to recognise the voice-data check.
     */
    private static final int REQ_TTS_STATUS_CHECK = 103;


    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_history;
    }

    /**
     * Returns this activity as the ActivityCallback, so onComplete below is the callback handed
     * out.
     */
    @Override
    protected ActivityCallback getCompleteListener() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    private void init() {
        HistoryTableDao historyTableDao = ((BaseApplication) getApplication()).getDaoSession().getHistoryTableDao();
        setSupportActionBar(toolbar);
        // Passing false tells the RecyclerView that its size can change with its contents.
        rvHistory.setHasFixedSize(false);
        // The adapter is built before the rows are loaded, so it starts on the empty list and gets
        // the real rows through updateList below.
        setAdapter();
        Intent ttsIntent = new Intent();
        ttsIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        // The check's result arrives later in onActivityResult, so tts stays null until then; a
        // tap made before it arrives reaches speakText with no engine.
        startActivityForResult(ttsIntent, REQ_TTS_STATUS_CHECK);

        historyItems = historyTableDao.loadAll();
        // With zero rows the list is hidden and llNoData shown instead; adapter.updateList is only
        // called when there is at least one row.
        if (historyItems.size() > 0) {
            rvHistory.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            adapter.updateList(historyItems);
        } else {
            rvHistory.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {
        layoutManager = new LinearLayoutManager(this);
        rvHistory.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter(historyItems, HistoryActivity.this, this);
        rvHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvHistory.setAdapter(adapter);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void click(int position) {
        HistoryTable historyTable = historyItems.get(position);
        // The Locale is built from the stored language code alone, with no country part.
        Locale locale = new Locale(historyTable.getPronounsLanguageCode());
        speakText(historyTable.getPronounsText(), locale);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the voice-data check is handled; any other request code falls through and is
        // ignored.
        switch (requestCode) {
            case REQ_TTS_STATUS_CHECK: {
                switch (resultCode) {
                    case TextToSpeech.Engine.CHECK_VOICE_DATA_PASS: {
                        // The engine is created here; onInit reports later whether it started.
                        tts = getTTSObject();

                    }
                    break;

                    // With missing voice data the installer screen is opened and tts stays null,
                    // so taps keep showing the snackbar in speakText.
                    case TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL: {
                        Intent installIntent = new Intent();
                        installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                        startActivity(installIntent);
                    }
                    break;

                    // Any other result code is only logged.
                    default: {
                        Log.e("History activity", "Got a failure. TTS apparently not available");
                    }
                }
            }
            break;

        }
    }

    @Override
    public void onInit(int status) {
        // Failure is only logged; tts keeps the engine object even when it did not start.
        if (status != TextToSpeech.SUCCESS) {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * First raises the music stream to its maximum without showing volume UI. On API 21 and up,
     * setLanguage returns a negative code when the language is missing or unsupported, so the text
     * is spoken only when the result is 0 or more; for example a result of -2 skips speaking
     * silently. QUEUE_FLUSH drops anything still queued. When there is no engine, a snackbar
     * offers an action that creates one and selects an engine package.
     */
    public void speakText(String speakText, Locale locale) {

        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String utteranceId = this.hashCode() + "";
            if (tts != null) {
                int isPorted = tts.setLanguage(locale);

                if (tts != null && isPorted >= 0) {
                    tts.speak(speakText, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                }

            } else {
                showSnackBarForShortTime(rlHistoryMain, "LANGUAGE NOT AVAILABLE", view -> {
                    tts = getTTSObject();
                    if (tts != null) {
                        tts.setEngineByPackageName("com.google.android.tts");
                    }
                });
            }

        } else {
            // On older versions the map-based speak overload is used, and it speaks whatever
            // setLanguage returned.
            HashMap<String, String> map = new HashMap<>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            if (tts != null) {
                tts.setLanguage(locale);
                tts.speak(speakText, TextToSpeech.QUEUE_FLUSH, map);
            }
        }
    }

    /**
     * Creates the engine only once and returns the one already held; if the constructor throws,
     * tts stays null and null is returned.
     */
    private TextToSpeech getTTSObject() {
        if (tts == null) {

            try {
                tts = new TextToSpeech(this, this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return tts;
    }

    @Override
    public void onComplete() {
        AdUtils.displayNativeAd(flNativeAd, false, this);
    }

    @Override
    protected void onDestroy() {
        // stop ends any speech in progress, and shutdown releases the engine before the activity
        // goes away.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The consent flag defaults to false, so with no stored value the ad container is hidden.
        if (AppPref.getInstance(this).getValue("ADS_CONSENT_SET_KEY", false)) {
            AdUtils.displayNativeAd(flNativeAd, false, this);
        }else{
            flNativeAd.setVisibility(View.GONE);
        }
        super.onResume();
    }
}
