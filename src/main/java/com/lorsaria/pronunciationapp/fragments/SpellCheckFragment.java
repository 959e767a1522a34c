/*
 * Lets the user speak an English phrase, shows the top recognized text, and copies or shares it. A
 * tap on the microphone button checks connectivity and launches the platform speech recognizer.
 * onActivityResult writes the recognizer's first result into ctvSpeakResult. The copy and share
 * handlers read back whatever that view shows, so they only have content after a successful
 * recognition. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.lorsaria.pronunciationapp.fragments;

import static android.app.Activity.RESULT_OK;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.AdUtils;
import com.lorsaria.pronunciationapp.utils.StaticUtils;
import com.lorsaria.pronunciationapp.utils.view.CustomTextView;

import java.util.List;

public class SpellCheckFragment extends Fragment {
    /**
     * Request code sent when the recognizer is launched.
     */
    private static final int SPEECH_REQUEST_CODE = 1010;
    public static final String ARGS_PAGE = "PAGE_NO";
    private int page;
    private View spellCheckFragmentView;

    @BindView(R.id.iBtnTapToSpeak)
    ImageButton iBtnTapToSpeak;
    @BindView(R.id.ctvSpeakResult)
    CustomTextView ctvSpeakResult;
    @BindView(R.id.flNativeAd)
    FrameLayout flNativeAd;
    Unbinder unbinder;

    public static SpellCheckFragment newInstance(int page) {
        SpellCheckFragment fragment = new SpellCheckFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as newInstance does; a missing page key gives 0.
        page = getArguments().getInt(ARGS_PAGE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        spellCheckFragmentView = inflater.inflate(R.layout.fragment_spell_check, container, false);
        unbinder = ButterKnife.bind(this, spellCheckFragmentView);
        // Hides any keyboard left open by another screen each time the view is created.
        StaticUtils.hideKeyboard(getActivity());
        AdUtils.displayNativeAd(flNativeAd,true,getActivity());
        return spellCheckFragmentView;
    }

    //Start input tap to speak
    private void showTapToSpeakInput() {
        String language = "en-US";
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast messageOfToast = Toast.makeText(getActivity(), "not found in your device ", Toast.LENGTH_LONG);
            messageOfToast.setGravity(Gravity.CENTER, 0, 0);
            messageOfToast.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.iBtnTapToSpeak)
    public void onViewClicked() {
        if (StaticUtils.isConnectingToInternet(getActivity())) {
            showTapToSpeakInput();
        } else {
            Toast messageOfToast = Toast.makeText(getActivity(), R.string.no_internet_msg, Toast.LENGTH_LONG);
            messageOfToast.setGravity(Gravity.CENTER, 0, 0);
            messageOfToast.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK changes the text, so a cancelled recognition keeps the previous text on
        // screen.
        if (resultCode == RESULT_OK) {
            // The result can arrive after the view was unbound, when this field is null, and the
            // update is then skipped.
            if (ctvSpeakResult != null) {
                List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // An empty result list leaves the shown text unchanged.
                if (results.size() > 0) {
                    String text = results.get(0);
                    ctvSpeakResult.setText(text);
                }
            }
        } else {
            Log.e("Error", "Faulty Result");
        }
    }

    @OnClick({R.id.rlCopy, R.id.rlShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlCopy:
                // Copy works on the text as shown; if it is empty, a toast takes the place of the
                // clipboard write.
                if (!TextUtils.isEmpty(ctvSpeakResult.getText().toString())) {
                    ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copy Your Word", ctvSpeakResult.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Copy :" + ctvSpeakResult.getText().toString(), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(getContext(), "You don't have a word to copy", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rlShare:
                if (!TextUtils.isEmpty(ctvSpeakResult.getText().toString())) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The shared text is the recognized text, then two newlines and a fixed web
                    // address ending in this app's package name.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, (ctvSpeakResult.getText().toString() +"\n\nhttps://play.google.com/store/apps/details?id=" +getContext().getPackageName()));
                    sendIntent.setType("text/plain");
                    // A chooser is shown so the user picks the receiving app each time.
                    startActivity(Intent.createChooser(sendIntent, "Share Word"));
                }else {
                    Toast.makeText(getContext(), "You don't have word to Share", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
