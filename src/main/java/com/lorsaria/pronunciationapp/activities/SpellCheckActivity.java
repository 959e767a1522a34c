/*
 * Turns speech into text for the spell check screen. Tapping the speak button checks connectivity,
 * then starts the platform recognizer for one en-US free-form result through a launcher registered
 * in the constructor. On RESULT_OK the first recognized string, or "" if there is none, goes to
 * SpeakToCheckActivity under KEY_SPEAK_TEXT. The dictionary button opens DictionaryActivity, and
 * the back paths reach handleBackPress, which shows an interstitial ad. BaseActivity gets the
 * binding inflater and, via getCallbacks, this activity, whose onComplete repeats the inset and
 * ad-loading setup.
 */
package com.lorsaria.pronunciationapp.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.lorsaria.pronunciationapp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.lorsaria.pronunciationapp.databinding.ActivitySpellCheckBinding;

import com.lorsaria.pronunciationapp.interfaces.ActivityCallback;

import com.lorsaria.pronunciationapp.utils.ActivityUtils;
import com.lorsaria.pronunciationapp.utils.AppUtils;

public final class SpellCheckActivity extends BaseActivity<ActivitySpellCheckBinding> implements ActivityCallback {

    /**
     * Created once in the constructor, so it is registered before the activity starts, as the
     * activity result API requires; every result goes to onSpeechResult.
     */
    private ActivityResultLauncher<Intent> speechLauncher;

    public SpellCheckActivity() {
        // Hands BaseActivity the shared inflater that produces ActivitySpellCheckBinding for this
        // screen.
        super(SpellCheckBindingInflater.INSTANCE);

        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onSpeechResult(this, result)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        speechLauncher = launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar color is set first, then AppUtils.configureStatusBar applies its own
        // settings to the same window with the flag true.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.bgColor));
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        AppUtils.configureStatusBar(this, window, true);
        // init reads views through getBinding, so it is called only after super.onCreate.
        init();
    }

    /**
     * Each lambda passes the activity explicitly to a static handler instead of the handler
     * capturing it.
     */
    private void setUpClickListeners() {
        getBinding().toolbar.ivBack.setOnClickListener(view -> onBackClicked(this, view));
        getBinding().btnSpeak.setOnClickListener(view -> onSpeakClicked(this, view));
        getBinding().btnDictionary.setOnClickListener(view -> onDictionaryClicked(this, view));
    }

    private void init() {
        setUpEdgeToEdge();
        setUpToolbar();
        setUpClickListeners();
    }


    /**
     * Sends the toolbar arrow through the back-press dispatcher, so it is handled like a system
     * back press.
     */
    private static final void onBackClicked(SpellCheckActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void onSpeakClicked(SpellCheckActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startSpeechRecognition();
    }

    private static final void onDictionaryClicked(SpellCheckActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.launchActivity(new Intent(activity, DictionaryActivity.class));
    }

    /**
     * Applies window insets to the container and requests an interstitial ad load; onComplete
     * calls this again, so the load is requested once more.
     */
    private void setUpEdgeToEdge() {
        ActivityUtils.applyWindowInsets(this, getBinding().containerLayout.container);
        ActivityUtils.loadInterstitialAd(this);
    }

    /**
     * Forwards recognized text to SpeakToCheckActivity; the extra key must match the one that
     * activity reads.
     */
    private void startSpeakToCheck(String text) {
        Intent intent = new Intent(this, SpeakToCheckActivity.class);
        intent.putExtra("KEY_SPEAK_TEXT", text);
        launchActivity(intent);
    }

    /**
     * Without a connection it only shows a toast and never starts the recognizer.
     * EXTRA_MAX_RESULTS of 1 is why onSpeechResult reads just the first entry. If no activity on
     * the device handles ACTION_RECOGNIZE_SPEECH, launch throws ActivityNotFoundException, and a
     * "not found" toast is shown instead.
     */
    private void startSpeechRecognition() {
        if (!AppUtils.isOnline(this)) {
            String string = getString(R.string.network_not_available_please_check_your_internet_connection_and_try_again);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            showMessage(string, true, Toast.LENGTH_SHORT);
            return;
        }
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            speechLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            String string = getString(R.string.not_found_in_your_device);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            showMessage(string, true, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Any result code other than RESULT_OK, such as a cancelled recognition, does nothing. Missing
     * data or a missing result list becomes an empty string, so SpeakToCheckActivity still opens,
     * with "".
     */
    private static final void onSpeechResult(SpellCheckActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String firstResult = null;
            ArrayList<String> results = data != null ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
            if (results != null) {
                firstResult = results.get(0);
            }
            String speech = firstResult == null ? "" : firstResult;
            activity.startSpeakToCheck(speech);
        }
    }


    /**
     * Styles the shared toolbar layout: title text and color, and a visible back arrow on a
     * transparent background.
     */
    private void setUpToolbar() {
        getBinding().toolbar.tvTitle.setTextColor(getColor(R.color.textColorMain));
        getBinding().toolbar.tvTitle.setText(getBinding().toolbar.tvTitle.getContext().getString(R.string.spell_check_1));
        getBinding().toolbar.ivBack.setVisibility(View.VISIBLE);
        getBinding().toolbar.ivBack.setImageResource(R.drawable.ic_back_arrow);
        getBinding().toolbar.ivBack.setBackgroundColor(getColor(R.color.transparent));
    }

    /**
     * BaseActivity reaches this through getCallbacks; it repeats the inset and ad-load setup.
     */
    @Override
    public void onComplete() {
        setUpEdgeToEdge();
    }

    /**
     * Shows an interstitial ad on back and returns true to BaseActivity.
     */
    @Override
    protected boolean handleBackPress() {
        ActivityUtils.showInterstitialAd(this);
        return true;
    }

    /**
     * Gives BaseActivity this activity as its ActivityCallback, which is how onComplete is called.
     */
    @Override
    protected ActivityCallback getCallbacks() {
        return this;
    }
}
