/*
 * Pronounces typed text with the device text-to-speech engine and records each spoken word in a
 * history table. At startup the activity asks the engine to check its voice data. A passing check
 * creates the TextToSpeech object, whose onInit lists the supported languages, sorts them, fills
 * the spinner and closes the waiting dialog. The pronounce button takes the first line of the
 * text, needs a network connection and a chosen spinner position, and passes the matching locale
 * to speakText. speakText speaks the text and stores a history row unless that text and language
 * code are already stored.
 */
package com.lorsaria.pronunciationapp.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.adapters.LanguageAdapter;
import com.lorsaria.pronunciationapp.application.BaseApplication;
import com.lorsaria.pronunciationapp.database.HistoryTable;
import com.lorsaria.pronunciationapp.database.HistoryTableDao;
import com.lorsaria.pronunciationapp.datalayers.storage.AppPref;
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback;
import com.lorsaria.pronunciationapp.utils.AdUtils;
import com.lorsaria.pronunciationapp.utils.StaticUtils;
import com.lorsaria.pronunciationapp.utils.view.CustomButton;
import com.lorsaria.pronunciationapp.utils.view.CustomEditText;
import com.lorsaria.pronunciationapp.utils.view.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PronunciationActivity extends BaseActivity implements TextToSpeech.OnInitListener, LanguageAdapter.Clickable, ActivityCallback {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvActivityTitle)
    CustomTextView tvActivityTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cedtPronounceText)
    CustomEditText cedtPronounceText;
    @BindView(R.id.rlInputLanguage)
    RelativeLayout rlInputLanguage;
    @BindView(R.id.btnPronounce)
    CustomButton btnPronounce;
    @BindView(R.id.llPronounsMain)
    LinearLayout llPronounsMain;
    @BindView(R.id.flNativeAd)
    FrameLayout flNativeAd;
    @BindView(R.id.spnrFromLanguage)
    Spinner spnrFromLanguage;
    /**
     * Stays null until the voice-data check passes; getTTSObject then creates it once, and onInit,
     * speakText and onDestroy all use it.
     */
    private TextToSpeech tts;
    /**
     * Holds the locale string of the current keyboard subtype, read in init and again whenever the
     * text field is tapped.
     */
    private String strLocale = "";
    private String word = "";
    private ProgressDialog progressDialog;
    /**
     * Filled and sorted in onInit; the spinner shows lstDisplayLanguage in the same order, so
     * spinner position n always means lstLanguage.get(n).
     */
    private ArrayList<Locale> lstLanguage = new ArrayList<>();
    private ArrayList<String> lstDisplayLanguage = new ArrayList<>();
    private Dialog languageDialog;
    private Locale locale;
    private HistoryTableDao historyTableDao;
    /**
     * -1 means no language chosen yet, and the pronounce button then shows an error toast instead
     * of speaking.
     */
    private int selectedLangPosition = -1;
    private static final int REQ_TTS_STATUS_CHECK = 101;
    private InputMethodSubtype inputMethodSubtype;

    /**
     * Orders locales by display name with String.compareTo, which compares character codes and so
     * is case-sensitive: "Zulu" sorts before "español" because 'Z' (90) is less than 'e' (101).
     */
    public static Comparator<Locale> sortByName = (Locale locale1, Locale locale2) -> {
        String lang1 = locale1.getDisplayName();
        String lang2 = locale2.getDisplayName();

        return String.valueOf(lang1).compareTo(lang2);
    };

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_pronunciation;

    }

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
        setSupportActionBar(toolbar);
        // The DAO comes from the application's shared session; speakText and
        // CheckIsDataAlreadyInDBorNot both use it.
        historyTableDao = ((BaseApplication) getApplication()).getDaoSession().getHistoryTableDao();
        Intent intent = new Intent();
        // The engine answers this check through onActivityResult under REQ_TTS_STATUS_CHECK, and
        // only a pass there creates the TextToSpeech object.
        intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        //noinspection deprecation
        startActivityForResult(intent, REQ_TTS_STATUS_CHECK);

        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        inputMethodSubtype = manager.getCurrentInputMethodSubtype();
        // The input method may report no current subtype, in which case strLocale stays empty and
        // locale stays null.
        if (inputMethodSubtype != null) {
            strLocale = inputMethodSubtype.getLocale();
            locale = new Locale(strLocale);
        }

        // The dialog stays up until the engine answers in onInit, or the voice-data check fails.
        showProgressDialog();

    }

    private void showProgressDialog() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
    }

    /**
     * Display names are appended in lstLanguage order and the list is never cleared here, which
     * keeps spinner positions and lstLanguage indices aligned.
     */
    private void setSpinnerAdapter() {

        for (Locale locale : lstLanguage) {
            lstDisplayLanguage.add(locale.getDisplayName());
        }

        ArrayAdapter<String> adapterTo;
        adapterTo = new ArrayAdapter<>(PronunciationActivity.this, R.layout.support_simple_spinner_dropdown_item, lstDisplayLanguage);
        spnrFromLanguage.setAdapter(adapterTo);

        spnrFromLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is stored; the pronounce button resolves it to a Locale when
                // pressed.
                selectedLangPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showToastForShortTime(getResources().getString(R.string.no_language_selected), true);
            }
        });

        // The dialog can already be closed, so it is dismissed only while it is still showing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    @OnClick({R.id.ivBack, R.id.cedtPronounceText, R.id.btnPronounce, R.id.rlInputLanguage})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ivBack:
                onBackPressed();
                break;

            // Tapping the field re-reads the keyboard subtype captured in init, refreshing
            // strLocale and locale.
            case R.id.cedtPronounceText:
                if (inputMethodSubtype != null) {
                    strLocale = inputMethodSubtype.getLocale();
                    locale = new Locale(strLocale);
                    Log.e("keyboard locale", strLocale);
                }
                break;

            case R.id.btnPronounce:
                word = cedtPronounceText.getText().toString();

                // Without a network connection nothing is spoken and nothing is stored.
                if (!StaticUtils.isConnectingToInternet(PronunciationActivity.this)) {

                    Toast.makeText(this, R.string.no_internet_msg, Toast.LENGTH_SHORT).show();
                    break;
                }
                if (word.equals("")) {
                    Toast.makeText(PronunciationActivity.this, R.string.no_text_msg,
                            Toast.LENGTH_SHORT).show();

                    break;
                }
                // Only the first line is kept, and it is trimmed only in this case: "  hi \nthere"
                // becomes "hi", while "  hi " with no newline is passed through unchanged.
                if (word.contains("\n")) {
                    word = word.substring(0, (word.indexOf("\n")));
                    word = word.trim();
                }

                if (selectedLangPosition != -1) {
                    speakText(word, lstLanguage.get(selectedLangPosition));
                } else {
                    Toast.makeText(PronunciationActivity.this, getString(R.string.lang_selection_error_message),
                            Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQ_TTS_STATUS_CHECK:
                Log.e("requestCode", "requestCode");
                // 1 is CHECK_VOICE_DATA_PASS and 0 is CHECK_VOICE_DATA_FAIL; a failed check, or
                // missing or bad voice data, offers the engine's installer once and stops waiting.
                switch (resultCode) {
                    case 1:
                        Log.e("requestCode", "resultCode1");
                        tts = getTTSObject();
                        break;
                    case 0:
                    default:
                        Log.e("requestCode", "resultCode3");
                        Log.e("Pronunciation activity", "Got a failure. TTS apparently not available");
                        Intent intent = new Intent();
                        intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                        startActivity(intent);
                        progressDialog.dismiss();
                }
                break;
            // Request 100 relaunches the voice-data check under code 101, so its answer comes back
            // through the first case.
            case 100:
                Intent i = new Intent();
                i.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
                //noinspection deprecation
                startActivityForResult(i, 101);
                Log.e("requestCode", "resultCode3");
                break;
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // From API 21 the engine can list its own languages; older versions instead probe
            // every JVM locale one by one.
            if (Build.VERSION.SDK_INT >= 21) {

                if (tts != null) {
                    // An empty default engine name means no engine is set, so the spinner is left
                    // empty and an error snackbar is shown.
                    if (!TextUtils.isEmpty(tts.getDefaultEngine())) {
                        try {
                            lstLanguage = new ArrayList<>(tts.getAvailableLanguages());
                            Collections.sort(lstLanguage, sortByName);
                            setSpinnerAdapter();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showSnackBarForShortTime(llPronounsMain, "error");
                    }

                } else {
                    showSnackBarForShortTime(llPronounsMain, "error");
                }
            } else {
                for (Locale locale : Locale.getAvailableLocales()) {
                    // isLanguageAvailable returns 0, 1 or 2 for support at language, country or
                    // variant level and a negative code otherwise, so any result of 0 or more
                    // counts as supported.
                    if (tts.isLanguageAvailable(locale) >= 0) {
                        lstLanguage.add(locale);
                    }
                }
                Collections.sort(lstLanguage, sortByName);
                setSpinnerAdapter();
            }
        } else {
            Log.e("responce", "responce Failed!");
            Log.e("TTS", "Initilization Failed!");
        }
        // Whatever the engine answered, the screen no longer waits behind the dialog.
        progressDialog.dismiss();
    }


    /**
     * Raises the music stream to its maximum volume, passing flags 0 so no volume UI is shown,
     * before speaking. The history row is built from the word field, which the pronounce click
     * sets to the same text it passes as str.
     */
    public void speakText(String str, final Locale locale) {
        final AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int amStreamMusicMaxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, amStreamMusicMaxVol, 0);
        final HistoryTable historyTable = new HistoryTable(null, word, locale.getDisplayLanguage(), locale.getLanguage());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The utterance id is this activity's hash code as a string, so every utterance from
            // one activity instance shares the same id.
            final String utteranceId = "" + this.hashCode();
            int languageAvailable = tts.isLanguageAvailable(locale);
            if (languageAvailable >= 0) {
                // A negative setLanguage result means nothing is spoken or stored, and no toast is
                // shown either.
                int result = tts.setLanguage(locale);

                if (tts != null && result >= 0) {
                    tts.speak(str, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                    // A row is skipped only when both text and language code match: "hello" spoken
                    // twice in English gives one row, but "hello" in English and then in French
                    // gives two.
                    if (!CheckIsDataAlreadyInDBorNot(historyTable.getPronounsText(), historyTable.getPronounsLanguageCode())) {
                        historyTableDao.insert(historyTable);
                    }
                }

            } else {
                Toast.makeText(this, "Language not available", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Before API 21 speak takes its parameters as a map, here carrying a fixed utterance
            // id of "MessageId".
            HashMap<String, String> myHashAlarm = new HashMap<String, String>();

            myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            int languageAvailable = tts.isLanguageAvailable(locale);
            // Worked case: for "en_US", variant is false and country is true, so the engine must
            // answer exactly LANG_COUNTRY_AVAILABLE. An answer of LANG_AVAILABLE is rejected,
            // while LANG_COUNTRY_VAR_AVAILABLE is accepted for any locale.
            boolean variant = locale.getVariant() != null && locale.getVariant().length() > 0;
            boolean country = locale.getCountry() != null && locale.getCountry().length() > 0;
            // The engine must support the locale at the level of detail it asks for
            boolean success = ((!variant && !country && languageAvailable == TextToSpeech.LANG_AVAILABLE) || (!variant && country && languageAvailable == TextToSpeech.LANG_COUNTRY_AVAILABLE) || (languageAvailable == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE));
            if (success) {
                tts.setLanguage(locale);
                if (tts != null) {
                    tts.speak(str, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
                    if (!CheckIsDataAlreadyInDBorNot(historyTable.getPronounsText(), historyTable.getPronounsLanguageCode())) {
                        historyTableDao.insert(historyTable);
                    }
                }
            } else {
                Toast.makeText(this, "Language not available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Queries rows whose text and language code both equal the arguments, and returns true when at
     * least one row matches.
     */
    private boolean CheckIsDataAlreadyInDBorNot(String pronounsText, String languageCode) {
        List<HistoryTable> lstData = historyTableDao.queryBuilder().where(HistoryTableDao.Properties.PronounsText.eq(pronounsText), HistoryTableDao.Properties.PronounsLanguageCode.eq(languageCode)).build().list();
        return lstData.size() > 0;
    }

    @Override
    public void onDestroy() {
        // The engine is stopped and released, and the dialog closed, before the activity is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Stores the position chosen through the language adapter in the same field the spinner sets,
     * then closes the language dialog.
     */
    @Override
    public void onLanguageSelected(int postion) {
        selectedLangPosition = postion;
        languageDialog.dismiss();
    }

    /**
     * Constructing TextToSpeech with this activity as its listener leads to a later onInit call.
     * If construction throws, the exception is swallowed and tts stays null.
     */
    private TextToSpeech getTTSObject() {

        if (tts == null) {
            try {
                tts = new TextToSpeech(this, this);
            } catch (Exception e) {
            }
        }
        return tts;
    }

    /**
     * getCompleteListener hands this activity to the base class as its ActivityCallback, and
     * onComplete then shows the native ad in flNativeAd.
     */
    @Override
    public void onComplete() {
        AdUtils.displayNativeAd(flNativeAd, true, this);
    }

    @Override
    protected void onResume() {
        // The consent flag defaults to false, so until it has been stored the ad frame stays
        // hidden.
        boolean willShowAd = AppPref.getInstance(this).getValue("ADS_CONSENT_SET_KEY", false);
        if (willShowAd) {
            AdUtils.displayNativeAd(flNativeAd, true, this);
        } else {
            flNativeAd.setVisibility(View.GONE);
        }
        super.onResume();
    }
}
