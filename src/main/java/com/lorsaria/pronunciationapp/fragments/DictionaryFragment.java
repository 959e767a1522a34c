/*
 * Shows a screen where the user types one English word and either looks up its meanings over the
 * network or hears it spoken aloud. A lookup runs from onViewClicked through findMeaning to a
 * Retrofit callback. That callback fills the shared meanings list and hands it to the adapter
 * through updateList, with a progress dialog open in between. Speaking takes three asynchronous
 * steps: onViewClicked starts a voice-data check, onActivityResult creates a TextToSpeech engine
 * when the check passes, and onInit speaks the word field. The word field must therefore still
 * hold the typed text when those callbacks arrive. onDestroyView cancels a pending lookup, and
 * onDestroy releases the engine.
 */
package com.lorsaria.pronunciationapp.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.adapters.MeaningAdapter;
import com.lorsaria.pronunciationapp.datalayers.model.ResponceOfDic;
import com.lorsaria.pronunciationapp.datalayers.model.Tr;
import com.lorsaria.pronunciationapp.datalayers.retrofit.ApiInterface;
import com.lorsaria.pronunciationapp.datalayers.retrofit.RetrofitProvider;
import com.lorsaria.pronunciationapp.utils.AdUtils;
import com.lorsaria.pronunciationapp.utils.StaticUtils;
import com.lorsaria.pronunciationapp.utils.view.CustomButton;
import com.lorsaria.pronunciationapp.utils.view.CustomEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own TextToSpeech init listener, so onInit runs for each engine that
 * onActivityResult creates.
 */
public class DictionaryFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * Bundle key under which newInstance stores the page number.
     */
    public static final String ARGS_PAGE = "PAGE";
    /**
     * Request code for the voice-data check; onActivityResult matches on it to pick out that
     * result from any others.
     */
    private static final int REQ_TTS_STATUS_CHECK = 100;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are null after that until the next onCreateView.
     */
    Unbinder unbinder;
    /**
     * Holds the latest dialog from showProgressDialog so dismissDialog can close it; each lookup
     * replaces the reference with a new dialog.
     */
    ProgressDialog progressDialog;
    RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.cbtnMeaning)
    CustomButton cbtnMeaning;
    @BindView(R.id.cbtnSpeakOut)
    CustomButton cbtnSpeakOut;
    @BindView(R.id.cedtFindMeaning)
    CustomEditText cedtFindMeaning;

    MeaningAdapter meaningAdapter;
    /**
     * The most recent lookup, kept so onDestroyView can cancel it.
     */
    Call<ResponceOfDic> meaningCall;

    @BindView(R.id.flNativeAd)
    FrameLayout flNativeAd;
    /**
     * Created in onActivityResult after a passing voice-data check, replaced on each later pass,
     * and stopped and shut down in onDestroy.
     */
    TextToSpeech textToSpeech;
    Activity activity;

    @BindView(R.id.rvMeanings)
    RecyclerView rvMeanings;

    /**
     * Speak parameters; onActivityResult sets the utterance id to the word, so the listener's
     * onDone and onError refer to that utterance.
     */
    HashMap<String, String> ttsParams = new HashMap();
    /**
     * Starts as the adapter's list in setAdapter; after updateData or clearData it is re-pointed
     * to adapter.getData(), so it tracks the list the adapter actually shows.
     */
    List<Tr> meanings = new ArrayList<>();
    /**
     * Lowercased text from the input, set in onViewClicked and read later, after the check result
     * returns, by onActivityResult and onInit.
     */
    private String word = "";

    /**
     * Builds the fragment with the page number stored in its arguments under ARGS_PAGE.
     */
    public static DictionaryFragment newInstance(int page) {
        DictionaryFragment fragment = new DictionaryFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dictionary, container, false);
        // Binding must come before the field uses below; rvMeanings and flNativeAd stay null until
        // it runs.
        unbinder = ButterKnife.bind(this, root);
        activity = getActivity();
        rvMeanings.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getActivity());
        rvMeanings.setLayoutManager(layoutManager);
        AdUtils.displayNativeAd(flNativeAd, true, activity);
        // Needs the activity attached, because setAdapter uses
        // getActivity().getApplicationContext().
        setAdapter();
        return root;
    }

    /**
     * Creates a fresh indeterminate dialog on each call; touching outside does not close it, so
     * only dismissDialog does.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(activity.getString(R.string.progress_dialog_msg));
        progressDialog.show();
    }

    /**
     * The null check covers calls made before any lookup opened a dialog, such as the empty-word
     * path in onViewClicked.
     */
    private void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Checks connectivity again, then sends the word with the language pair "en-en" and a key as
     * query parameters, keeping the call in meaningCall for cancellation. Without a connection
     * only a toast is shown and no dialog opens.
     */
    private void findMeaning(String word) {
        if (StaticUtils.isConnectingToInternet(getActivity())) {
            StaticUtils.hideKeyboard(getActivity());
            showProgressDialog();
            HashMap<String, String> params = new HashMap<>();
            params.put("lang", "en-en");
            params.put("text", word);
            params.put("key", "YOUR_DICTIONARY_API_KEY");
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            meaningCall = apiInterface.getMeanings(params);
            meaningCall.enqueue(new Callback<ResponceOfDic>() {
                @Override
                public void onResponse(Call<ResponceOfDic> call, Response<ResponceOfDic> response) {
                    // A non-success HTTP status closes the dialog and shows the not-found toast
                    // without touching the list.
                    if (!response.isSuccessful()) {
                        dismissDialog();
                        Toast messageOfToast = Toast.makeText(getActivity(), R.string.meaning_not_found, Toast.LENGTH_LONG);
                        messageOfToast.setGravity(Gravity.CENTER, 0, 0);
                        messageOfToast.show();
                        return;
                    }
                    // Only the translations of the first definition are shown, and an empty
                    // definition list or an empty first translation list counts as not found.
                    // Example: a body with two definitions whose first holds three translations
                    // yields three rows.
                    if (response.body().getDef().isEmpty() || response.body().getDef().get(0).getTr().isEmpty()) {
                        dismissDialog();
                        Toast messageOfToast = Toast.makeText(getActivity(), R.string.meaning_not_found, Toast.LENGTH_LONG);
                        messageOfToast.setGravity(Gravity.CENTER, 0, 0);
                        messageOfToast.show();
                    } else {
                        // Clearing and then adding replaces the contents of the shared list in
                        // place before updateList passes it to the adapter.
                        meanings.clear();
                        meanings.addAll(response.body().getDef().get(0).getTr());
                        if (!meanings.isEmpty()) {
                            updateList();
                        } else {
                            dismissDialog();
                            Toast messageOfToast = Toast.makeText(getActivity(), R.string.meaning_not_found, Toast.LENGTH_LONG);
                            messageOfToast.setGravity(Gravity.CENTER, 0, 0);
                            messageOfToast.show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponceOfDic> call, Throwable t) {
                    // A lookup cancelled when the view went away has no screen left to report to.
                    if (call.isCanceled()) {
                        return;
                    }
                    // On a failure that was not a cancel, the shown rows are cleared; the try
                    // keeps adapter errors from stopping the dialog dismissal and toast below.
                    try {
                        meaningAdapter.clearData();
                        meanings = meaningAdapter.getData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismissDialog();
                    Toast messageOfToast = Toast.makeText(getActivity(), R.string.meaning_not_found, Toast.LENGTH_LONG);
                    messageOfToast.setGravity(Gravity.CENTER, 0, 0);
                    messageOfToast.show();
                }
            });
        } else {
            Toast messageOfToast = Toast.makeText(getActivity(), R.string.no_internet_msg, Toast.LENGTH_LONG);
            messageOfToast.setGravity(Gravity.CENTER, 0, 0);
            messageOfToast.show();
        }
    }

    /**
     * Closes the dialog, then gives the list to the adapter and re-points meanings at the
     * adapter's list, so later clear and addAll calls act on the data on screen.
     */
    private void updateList() {
        dismissDialog();
        if (meaningAdapter != null) {
            meaningAdapter.updateData(meanings);
            meanings = meaningAdapter.getData();
        }
    }

    /**
     * Resets the screen by emptying both the field list and the adapter, clearing the input and
     * redrawing. It does nothing while the view is unbound or the adapter has not been created
     * yet.
     */
    public void clearList() {
        if (cedtFindMeaning != null && meaningAdapter != null) {
            meanings.clear();
            meaningAdapter.clearData();
            cedtFindMeaning.setText("");
            meaningAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter starts out holding the same list object as the meanings field.
     */
    private void setAdapter() {
        meaningAdapter = new MeaningAdapter(meanings, getActivity().getApplicationContext());
        rvMeanings.setAdapter(meaningAdapter);
    }

    @Override
    public void onDestroyView() {
        // A pending lookup is cancelled and its dialog closed along with the view.
        if (meaningCall != null) {
            meaningCall.cancel();
        }
        dismissDialog();
        super.onDestroyView();
        // Unbinding comes last so the steps above still run while the view fields are set;
        // afterwards those fields are null until onCreateView binds again.
        unbinder.unbind();
    }

    /**
     * Both buttons share this handler; the input is read and lowercased once, before branching.
     * For a lookup the text is trimmed, connectivity is required, and empty text or text with an
     * inner space or newline is rejected. Example: "  Hello " becomes "hello" and is looked up,
     * while "hello world" gets the single-word toast.
     */
    @OnClick({R.id.cbtnSpeakOut, R.id.cbtnMeaning})
    public void onViewClicked(View view) {
        StaticUtils.hideKeyboard(getActivity());
        word = cedtFindMeaning.getText().toString().toLowerCase();
        switch (view.getId()) {
            case R.id.cbtnMeaning:
                word = word.trim();
                if (StaticUtils.isConnectingToInternet(getActivity())) {
                    if (TextUtils.isEmpty(word)) {
                        // Closes any dialog still open from an earlier lookup before showing the
                        // toast.
                        dismissDialog();
                        Toast messageOfToast = Toast.makeText(getActivity(), R.string.no_text_msg, Toast.LENGTH_LONG);
                        messageOfToast.setGravity(Gravity.CENTER, 0, 0);
                        messageOfToast.show();
                    } else if (word.contains("\n") || word.contains(" ")) {
                        dismissDialog();
                        Toast messageOfToast = Toast.makeText(getActivity(), R.string.enter_single_word, Toast.LENGTH_LONG);
                        messageOfToast.setGravity(Gravity.CENTER, 0, 0);
                        messageOfToast.show();
                    } else {
                        findMeaning(word);
                    }
                } else {
                    Toast messageOfToast = Toast.makeText(getActivity(), R.string.no_internet_msg, Toast.LENGTH_LONG);
                    messageOfToast.setGravity(Gravity.CENTER, 0, 0);
                    messageOfToast.show();
                }
                break;
            case R.id.cbtnSpeakOut:
                if (StaticUtils.isConnectingToInternet(getActivity())) {
                    Intent checkIntent = new Intent();
                    checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
                    // The voice-data check starts before the empty-text test, so it runs even when
                    // nothing was typed. Its result comes back to this fragment under
                    // REQ_TTS_STATUS_CHECK in onActivityResult.
                    startActivityForResult(checkIntent, REQ_TTS_STATUS_CHECK);
                    if (word.equals("")) {
                        Toast messageOfToast = Toast.makeText(getActivity(), R.string.no_text_msg, Toast.LENGTH_LONG);
                        messageOfToast.setGravity(Gravity.CENTER, 0, 0);
                        messageOfToast.show();
                    } else {
                        // For speaking, only the first line is kept and then trimmed; spaces
                        // within it stay. Example: "Good day\nfriend" becomes "good day". The
                        // check result arrives after this handler returns, so this shortened value
                        // is the one that gets spoken.
                        if (word.contains("\n")) {
                            word = word.substring(0, word.indexOf("\n"));
                            word = word.trim();
                        }
                    }
                } else {
                    Toast messageOfToast = Toast.makeText(getActivity(), R.string.no_internet_msg, Toast.LENGTH_LONG);
                    messageOfToast.setGravity(Gravity.CENTER, 0, 0);
                    messageOfToast.show();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the input each time the fragment starts, so typed text does not survive leaving
        // and returning to the screen.
        cedtFindMeaning.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode){
            case REQ_TTS_STATUS_CHECK:
                switch(resultCode) {
                    case TextToSpeech.Engine.CHECK_VOICE_DATA_PASS:
                        // Voice data is present: the engine is created here, in place of any earlier
                        // one, and speaking waits for the onInit callback.
                        if (textToSpeech != null) {
                            textToSpeech.shutdown();
                        }
                        textToSpeech = new TextToSpeech(getActivity().getApplicationContext(), this);
                        ttsParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, word);
                        break;
                    case TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL:
                        // When voice data is missing, the platform install screen opens and
                        // nothing is spoken; the user has to press the button again after
                        // installing.
                        Intent installIntent = new Intent();
                        installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                        startActivity(installIntent);
                        break;
                    default:
                        // Any other result code is only logged, and no engine is created.
                        Log.e("Dictionary Fragment", "Got a failure. TTS apparently not available");
                        break;
                }
                break;
            default: break;
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(new Locale("en", "US", "variant"));
            AudioManager amanager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            // The current volume is saved before raising it, so that onDone and onError can
            // restore it.
            int currentVolume = (int) amanager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Forces the music stream to its maximum volume while speaking, and puts the saved
            // volume back once the utterance (named in ttsParams) ends. Flag 0 means no volume
            // panel is shown.
            amanager.setStreamVolume(AudioManager.STREAM_MUSIC, amanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
            // The listener is registered before speak, so the end callbacks for this utterance are
            // not missed.
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    amanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                }

                @Override
                public void onError(String utteranceId) {
                    amanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                }
            });
            //for speaking
            textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, ttsParams);
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (textToSpeech != null) {
            // The engine belongs to the fragment rather than the view, so it is released here and
            // not in onDestroyView.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
