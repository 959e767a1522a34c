/*
 * Looks up a typed word in an online dictionary for a chosen target language and opens a preview
 * of the translations. The language index starts at 29 and indexes two parallel resource arrays:
 * language_arrays_name for labels and language_arrays_code for the lang request parameter.
 * LanguageActivity can change that index through languageLauncher. When the isTranslating flag is
 * clear, tapping translate normalizes the text, shows a loading dialog and sends an asynchronous
 * Retrofit request. The callback then clears the flag and either copies the first definition's
 * translations into the list and opens TranslatePreviewActivity, or dismisses the dialog and shows
 * "not found".
 */
package com.lorsaria.pronunciationapp.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.datalayers.model.api.Def;
import com.lorsaria.pronunciationapp.datalayers.model.api.ResponseOfDic;
import com.lorsaria.pronunciationapp.datalayers.model.api.Tr;
import com.lorsaria.pronunciationapp.datalayers.retrofit.ApiInterface;
import com.lorsaria.pronunciationapp.datalayers.retrofit.RetrofitProvider;
import com.google.gson.Gson;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.lorsaria.pronunciationapp.databinding.ActivityWordTranslatorBinding;

import com.lorsaria.pronunciationapp.interfaces.ActivityCallback;

import com.lorsaria.pronunciationapp.utils.ActivityUtils;
import com.lorsaria.pronunciationapp.utils.AppUtils;
import com.lorsaria.pronunciationapp.utils.DialogHelpersKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WordTranslatorActivity extends BaseActivity<ActivityWordTranslatorBinding> implements ActivityCallback {

    /**
     * Registered in the constructor, before the activity starts; results go to onLanguageSelected.
     */
    private final ActivityResultLauncher<Intent> languageLauncher;

    /**
     * Position shared by languageNames and the code array; 29 is the starting choice and must lie
     * inside both arrays.
     */
    private int selectedLanguageIndex = 29;
    /**
     * Sent as the lang parameter; it is set only by updateLanguage, from the code array at the
     * chosen position.
     */
    private String languageCode = "";
    /**
     * Filled from resources in init and serialized to JSON for LanguageActivity; the preview reads
     * a single name from it.
     */
    private List<String> languageNames = new ArrayList<>();
    /**
     * Reused across lookups: cleared and refilled on each answered request before being serialized
     * for the preview.
     */
    private List<Tr> translations = new ArrayList<>();
    /**
     * Replaced on each showLoadingDialog call; the failure paths and openPreview dismiss whatever
     * this currently references.
     */
    private Dialog loadingDialog;
    /**
     * Trimmed, lowercased first line of the last looked-up input, forwarded to the preview as
     * KEY_USER_TEXT.
     */
    private String inputText = "";
    /**
     * Blocks a second request while one is pending; set in onTranslateClicked and cleared when
     * connectivity is missing, the request fails, or a response arrives.
     */
    private boolean isTranslating;

    public WordTranslatorActivity() {
        // Passes BaseActivity the shared inflater for ActivityWordTranslatorBinding.
        super(WordTranslatorBindingInflater.INSTANCE);
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onLanguageSelected(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        languageLauncher = launcher;
    }

    /**
     * Names must be loaded before updateLanguage, which indexes languageNames for the label, so
     * the label and code for index 29 appear before any user choice.
     */
    private void init() {
        setUpEdgeToEdge();
        String[] stringArray = getResources().getStringArray(R.array.language_arrays_name);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        languageNames = ArraysKt.toList(stringArray);
        updateLanguage(selectedLanguageIndex);
        setUpToolbar();
        setUpClickListeners();
        setUpInputWatcher();
    }

    /**
     * The button starts unclickable, and the watcher then enables it only for text that is
     * non-empty and not blank. Example: "  " has length 2 but is blank, so the button stays
     * unclickable at alpha 0.6, while "cat" makes it clickable at full alpha.
     */
    private void setUpInputWatcher() {
        getBinding().btnTranslate.setClickable(false);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                View translateButton = getBinding().btnTranslate;
                boolean isValid = String.valueOf(s).length() > 0 && !StringsKt.isBlank(String.valueOf(s));
                translateButton.setClickable(isValid);
                translateButton.setAlpha(isValid ? 1.0f : 0.6f);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };

        getBinding().etWord.addTextChangedListener(watcher);
    }

    /**
     * Each lambda forwards the activity to a static handler.
     */
    private void setUpClickListeners() {
        getBinding().toolbar.ivBack.setOnClickListener(view -> onBackClicked(this, view));
        getBinding().btnSelectLanguage.setOnClickListener(view -> onLanguageClicked(this, view));
        getBinding().btnTranslate.setOnClickListener(view -> onTranslateClicked(this, view));
    }

    /**
     * Sends the toolbar arrow through the back-press dispatcher, like a system back press.
     */
    private static final void onBackClicked(WordTranslatorActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void onLanguageClicked(WordTranslatorActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openLanguagePicker();
    }

    /**
     * The flag is set before translateWord runs, so repeated taps during a pending lookup are
     * ignored.
     */
    private static final void onTranslateClicked(WordTranslatorActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.isTranslating) {
            activity.isTranslating = true;
            activity.translateWord();
        }
    }

    /**
     * Applies insets to the container and requests an interstitial ad load; onComplete calls it
     * again.
     */
    private void setUpEdgeToEdge() {
        ActivityUtils.applyWindowInsets(this, getBinding().containerLayout.container);
        ActivityUtils.loadInterstitialAd(this);
    }

    /**
     * Only RESULT_OK changes the language. Missing data or extras fall back to position 0, the
     * first entry in both arrays. The index, code and label are updated together, so they stay in
     * step.
     */
    private static final void onLanguageSelected(WordTranslatorActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            int selectedPosition = 0;
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    selectedPosition = extras.getInt("KEY_SELECTED_LANG_POSITION", 0);
                }
            }
            activity.selectedLanguageIndex = selectedPosition;
            activity.updateLanguage(selectedPosition);
        }
    }

    /**
     * Styles the shared toolbar layout: title text and color, and a visible back arrow on a
     * transparent background.
     */
    private void setUpToolbar() {
        getBinding().toolbar.tvTitle.setTextColor(getColor(R.color.textColorMain));
        getBinding().toolbar.tvTitle.setText(getBinding().toolbar.tvTitle.getContext().getString(R.string.word_translator_1));
        getBinding().toolbar.ivBack.setVisibility(View.VISIBLE);
        getBinding().toolbar.ivBack.setImageResource(R.drawable.ic_back_arrow);
        getBinding().toolbar.ivBack.setBackgroundColor(getColor(R.color.transparent));
    }

    /**
     * Sends the current index and the names list as a Gson JSON string, so LanguageActivity can
     * show and preselect the choices; the chosen position comes back under the same
     * KEY_SELECTED_LANG_POSITION key.
     */
    private void openLanguagePicker() {
        Intent intent = new Intent(this, LanguageActivity.class);
        intent.putExtra("KEY_SELECTED_LANG_POSITION", selectedLanguageIndex);
        intent.putExtra("KEY_LANGUAGE_LIST", new Gson().toJson(languageNames));
        languageLauncher.launch(intent);
    }

    /**
     * Dismisses the loading dialog before leaving. The language name is read again by
     * selectedLanguageIndex, and translations go as a JSON array of Tr objects.
     */
    private void openPreview() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        Intent intent = new Intent(this, TranslatePreviewActivity.class);
        intent.putExtra("KEY_TRANSLATE_LANGUAGE", languageNames.get(selectedLanguageIndex));
        intent.putExtra("KEY_TRANSLATE_LANGUAGE_LIST", new Gson().toJson(translations));
        intent.putExtra("KEY_USER_TEXT", inputText);
        launchActivity(intent);
    }

    /**
     * Reads the code at position from language_arrays_code and the label from languageNames, so
     * both arrays must be in the same order and position must be in range for both.
     */
    private void updateLanguage(int position) {
        String code = getResources().getStringArray(R.array.language_arrays_code)[position];
        Intrinsics.checkNotNullExpressionValue(code, "get(...)");
        languageCode = code;
        getBinding().tvLanguage.setText(languageNames.get(position));
    }

    /**
     * Builds a new dialog on each call and stores it, so later dismiss calls act on the latest
     * one; show is skipped if that dialog is already visible.
     */
    private void showLoadingDialog() {
        loadingDialog = DialogHelpersKt.createDialog(this);

        Dialog dialog = loadingDialog;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Normalizes input before lookup. It lowercases with Locale.ROOT, so the result does not
     * depend on the device locale, then trims, then keeps only the text before the first newline.
     * Example: "  Hello\nWorld " becomes "hello\nworld" after trimming and "hello" after the cut.
     */
    private void translateWord() {
        AppUtils.hideKeyboard(this, getBinding().etWord);

        String input = String.valueOf(getBinding().etWord.getText()).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(input, "this as java.lang.String).toLowerCase(locale)");

        String word = StringsKt.trim(input).toString();

        // only the first line of the input is looked up
        if (StringsKt.contains(word, "\n", false)) {
            word = word.substring(0, StringsKt.indexOf(word, "\n", 0, false));
            Intrinsics.checkNotNullExpressionValue(word, "this as java.lang.String…ing(startIndex, endIndex)");
        }

        // Being offline here returns before any dialog is shown, and clearing isTranslating lets
        // the button work again.
        if (!AppUtils.isOnline(this)) {
            isTranslating = false;
            String string = getString(R.string.network_not_available_please_check_your_internet_connection_and_try_again);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            showMessage(string, true, Toast.LENGTH_SHORT);
            return;
        }

        // Recorded before the request, so the preview shows exactly the word that was looked up.
        inputText = word;
        showLoadingDialog();
        fetchMeanings(word);
    }

    /**
     * Connectivity is checked again here; if it is gone, the dialog opened by translateWord is
     * dismissed and the flag is cleared.
     */
    private void fetchMeanings(String word) {
        AppUtils.hideKeyboard(this, getBinding().getRoot());

        if (!AppUtils.isOnline(this)) {
            isTranslating = false;
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            String string = getResources().getString(R.string.network_not_available_please_check_your_internet_connection_and_try_again);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            showMessage(string);
            return;
        }

        // Query map for getMeanings: the target language code, the normalized word and the service
        // key.
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", languageCode);
        params.put("text", word);
        params.put("key", "YOUR_DICTIONARY_API_KEY");

        // The request is enqueued only when both the service and the call are non-null.
        ApiInterface api = RetrofitProvider.Companion.createDicService(ApiInterface.class);
        Call<ResponseOfDic> call = api != null ? api.getMeanings(params) : null;
        if (call != null) {
            // enqueue runs the request off the main thread; Retrofit on Android delivers these
            // callbacks on the main thread, so they can touch the dialog and views.
            call.enqueue(new Callback<ResponseOfDic>() {

                @Override
                public void onFailure(Call<ResponseOfDic> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");

                    isTranslating = false;
                    Dialog dialog = loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    WordTranslatorActivity activity = WordTranslatorActivity.this;
                    String string = activity.getString(R.string.not_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showMessage(string, true, Toast.LENGTH_SHORT);
                }

                @Override
                public void onResponse(Call<ResponseOfDic> call, Response<ResponseOfDic> response) {
                    List<Def> definitions;
                    Def firstEntry;
                    List<Tr> trList;

                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");

                    // Cleared first, so every outcome below allows another lookup.
                    isTranslating = false;

                    if (!response.isSuccessful()) {
                        Dialog dialog = loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        WordTranslatorActivity activity = WordTranslatorActivity.this;
                        String string = activity.getString(R.string.not_found);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        activity.showMessage(string, true, Toast.LENGTH_SHORT);
                        return;
                    }

                    // A null body or null def fails both emptiness checks, so it yields an empty
                    // list below and ends in the final "not found".
                    ResponseOfDic result = response.body();
                    if (result != null && (definitions = result.getDef()) != null && definitions.isEmpty()) {
                        Dialog dialog = loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        WordTranslatorActivity activity = WordTranslatorActivity.this;
                        String string = activity.getString(R.string.not_found);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        activity.showMessage(string, true, Toast.LENGTH_SHORT);
                        return;
                    }

                    if (result != null && (definitions = result.getDef()) != null && (firstEntry = definitions.get(0)) != null
                            && (trList = firstEntry.getTr()) != null && trList.isEmpty()) {
                        Dialog dialog = loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        WordTranslatorActivity activity = WordTranslatorActivity.this;
                        String string = activity.getString(R.string.not_found);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        activity.showMessage(string, true, Toast.LENGTH_SHORT);
                        return;
                    }

                    // Cleared before refilling, so the preview never mixes in results from an
                    // earlier word.
                    translations.clear();

                    // Any null along the body, def, first definition or tr becomes an empty list,
                    // so addAll always gets a list.
                    if (result == null || (definitions = result.getDef()) == null || (firstEntry = definitions.get(0)) == null
                            || (trList = firstEntry.getTr()) == null) {
                        trList = CollectionsKt.emptyList();
                    }
                    translations.addAll(trList);

                    // openPreview dismisses the dialog itself, which is why this path returns
                    // before the dismiss below.
                    if (!translations.isEmpty()) {
                        openPreview();
                        return;
                    }

                    Dialog dialog = loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    WordTranslatorActivity activity = WordTranslatorActivity.this;
                    String string = activity.getString(R.string.not_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showMessage(string, true, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * init reads views through getBinding, so it runs only after super.onCreate and the status bar
     * setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.bgColor));
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        AppUtils.configureStatusBar(this, window, true);
        init();
    }

    /**
     * Hides the keyboard, shows an interstitial ad, and returns true to BaseActivity.
     */
    @Override
    protected boolean handleBackPress() {
        AppUtils.hideKeyboard(this);
        ActivityUtils.showInterstitialAd(this);
        return true;
    }

    /**
     * Lets BaseActivity call onComplete on this activity.
     */
    @Override
    protected ActivityCallback getCallbacks() {
        return this;
    }

    /**
     * Repeats the inset and ad-load setup when BaseActivity reports completion.
     */
    @Override
    public void onComplete() {
        setUpEdgeToEdge();
    }

}
