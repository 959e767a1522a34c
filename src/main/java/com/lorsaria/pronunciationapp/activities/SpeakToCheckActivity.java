/*
 * Shows a text received through the "KEY_SPEAK_TEXT" intent extra and offers two actions on it.
 * The user can copy it to the clipboard, or start a speech activity built by
 * AppUtils.createSpeechIntent for that same text. The result launcher is registered in the
 * constructor and kept in a field for the speak button. textToCheck is filled from the intent
 * during onCreate, before the listeners exist, so both buttons act on the received text from their
 * first tap.
 */
package com.lorsaria.pronunciationapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorsaria.pronunciationapp.R;

import com.lorsaria.pronunciationapp.databinding.ActivitySpeakToCheckBinding;

import com.lorsaria.pronunciationapp.interfaces.ActivityCallback;

import kotlin.jvm.internal.Intrinsics;

import com.lorsaria.pronunciationapp.utils.ActivityUtils;
import com.lorsaria.pronunciationapp.utils.AppUtils;

public final class SpeakToCheckActivity extends BaseActivity<ActivitySpeakToCheckBinding> implements ActivityCallback {
   /**
    * Never null: a missing intent, missing extras or a missing key all end as an empty string.
    */
   private String textToCheck = "";
   private ActivityResultLauncher<Intent> speechLauncher;

   public SpeakToCheckActivity() {
      super(SpeakToCheckActivityInflater.bindingInflater);
      // Registered during construction because the activity result API requires registration
      // before the activity is started; launching later from a click is then allowed.
      ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSpeechResult(result));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
      this.speechLauncher = launcher;
   }

   private final void setupClickListeners() {
      this.getBinding().toolbar.ivLeftMenu.setOnClickListener((v) -> {
         onBackClicked(this, v);
      });
      this.getBinding().btnCopy.setOnClickListener((v) -> {
         onCopyClicked(this, v);
      });
      this.getBinding().btnSpeak.setOnClickListener((v) -> {
         onSpeakClicked(this, v);
      });
   }

   private final void init() {
      // The text is loaded before the listeners are attached, so copy and speak only see the
      // initial empty value when no text was passed.
      this.applyInsets();
      this.loadTextFromIntent();
      this.setUpToolbar();
      this.setupClickListeners();
   }

   private static final void onBackClicked(SpeakToCheckActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.getOnBackPressedDispatcher().onBackPressed();
   }

   private static final void onCopyClicked(SpeakToCheckActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AppUtils.copyToClipboard(activity, activity.textToCheck);
      // Confirms with a short toast; for example, text "hello" shows "Copy: hello".
      activity.showMessage("Copy: " + activity.textToCheck, true, Toast.LENGTH_SHORT);
   }

   private static final void onSpeakClicked(SpeakToCheckActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Starts the speech screen through the launcher, so its return reaches onSpeechResult.
      activity.speechLauncher.launch(AppUtils.createSpeechIntent(activity, activity.textToCheck));
   }

   private final void applyInsets() {
      ActivityUtils.applyWindowInsets(this, this.getBinding().insetsLayout.container);
   }

   private final void loadTextFromIntent() {
      Intent intent = this.getIntent();
      String speakText;
      if (intent != null) {
         Bundle extras = intent.getExtras();
         if (extras != null) {
            // The empty default covers a missing key; the null check below covers a missing intent
            // or missing extras.
            speakText = extras.getString("KEY_SPEAK_TEXT", "");
         } else {
            speakText = null;
         }
      } else {
         speakText = null;
      }

      if (speakText == null) {
         speakText = "";
      }

      this.textToCheck = speakText;
      this.getBinding().tvSpeakText.setText(this.textToCheck);
   }

   private static final void onSpeechResult(ActivityResult result) {
      // The returned result is never read. The only effect of coming back is clearing the app's
      // background flag, so no app-open ad shows on the return from the app's own speech screen.
      BaseActivity.setAppInBackground(false);
   }

   private final void setUpToolbar() {
      AppCompatTextView  toolbarTitleTv = getBinding().toolbar.tvToolbarTitle;
      int textColor = this.getColor(R.color.textColorMain);
      toolbarTitleTv.setTextColor(textColor);
      String title = toolbarTitleTv.getContext().getString(R.string.speak_to_check);
      toolbarTitleTv.setText(title);
      AppCompatImageView leftMenuIconIv= getBinding().toolbar.ivLeftMenu;
      leftMenuIconIv.setVisibility(View.VISIBLE);
      leftMenuIconIv.setImageResource(R.drawable.ic_back_arrow);
      leftMenuIconIv.setBackgroundColor(this.getColor(R.color.transparent));

   }

   @Override
   protected ActivityCallback getCallbacks() {
      return this;
   }

   @Override
   protected boolean handleBackPress() {
      // Back takes no extra step here before returning true.
      return true;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Status bar color first, then AppUtils configures the bar, then init reads the intent and
      // views once super.onCreate has run.
      this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.bgColor));
      Window window = this.getWindow();
      Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
      AppUtils.configureStatusBar(this, window, true);
      this.init();
   }

   @Override
   public void onComplete() {
      // Called through ActivityCallback, since getCallbacks returns this activity; the insets are
      // applied again.
      this.applyInsets();
   }
}
