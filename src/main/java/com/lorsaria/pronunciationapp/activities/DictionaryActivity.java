/*
 * Dictionary lookup screen. The user types one word and taps the search icon, and an enqueued
 * Retrofit call asks the dictionary service for its meanings with the language fixed at "en-en".
 * The translations of the first returned definition become a string list, which is sent as JSON
 * along with the word to DictionaryPreviewActivity. Any other outcome shows a message instead. The
 * isSearching flag and the progress dialog link the click handler, performSearch and the network
 * callbacks: the click sets the flag, and the offline check, the multi-word check and both
 * callbacks clear it and close the dialog.
 */
package com.lorsaria.pronunciationapp.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.datalayers.model.api.Def;
import com.lorsaria.pronunciationapp.datalayers.model.api.ResponseOfDic;
import com.lorsaria.pronunciationapp.datalayers.model.api.Tr;
import com.lorsaria.pronunciationapp.datalayers.retrofit.ApiInterface;
import com.lorsaria.pronunciationapp.datalayers.retrofit.RetrofitProvider;
import com.google.gson.Gson;

import com.lorsaria.pronunciationapp.databinding.ActivityDictionaryBinding;

import com.lorsaria.pronunciationapp.interfaces.ActivityCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.lorsaria.pronunciationapp.utils.ActivityUtils;
import com.lorsaria.pronunciationapp.utils.AppUtils;
import com.lorsaria.pronunciationapp.utils.DialogHelpersKt;

public final class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> implements ActivityCallback {
   /**
    * Holds only the most recent dialog from showProgressDialog, which is the one dismissDialog
    * closes.
    */
   private Dialog progressDialog;
   /**
    * True while a lookup is running, so repeated taps on the search icon start no second request.
    */
   private boolean isSearching;

   public DictionaryActivity() {
      super(DictionaryActivityInflater.bindingInflater);
   }

   private final void init() {
      this.applyInsets();
      this.setUpToolbar();
      this.setupClickListeners();
      this.setupSearchWatcher();
   }

   private final void setupSearchWatcher() {
      // The icon starts unclickable because the field starts empty; the watcher enables it as text
      // arrives.
      this.getBinding().ivSearch.setClickable(false);
      TextWatcher textWatcher = new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            View ivSearch = DictionaryActivity.this.getBinding().ivSearch;
            float alpha;
            // Enabled only for text that is not all whitespace: "   " keeps the icon off at 0.6
            // alpha, while " cat" turns it on at full alpha. Alpha changes only on edits, so
            // before the first edit it keeps its layout value.
            if (String.valueOf(s).length() > 0 && !StringsKt.isBlank(String.valueOf(s))) {
               ivSearch.setClickable(true);
               alpha = 1.0F;
            } else {
               ivSearch.setClickable(false);
               alpha = 0.6F;
            }

            ivSearch.setAlpha(alpha);
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void afterTextChanged(Editable s) {
         }
      };
      this.getBinding().etWord.addTextChangedListener(textWatcher);
   }

   private final void setupClickListeners() {
      this.getBinding().toolbar.ivLeftMenu.setOnClickListener((v) -> {
         onBackClicked(this, v);
      });
      this.getBinding().ivSearch.setOnClickListener((v) -> {
         onSearchClicked(this, v);
      });
   }

   private final void applyInsets() {
      ActivityUtils.applyWindowInsets(this, this.getBinding().insetsLayout.container);
   }

   private final void performSearch() {
      List<Tr> translations = new ArrayList<>();
      String text = null;
      // The keyboard is hidden and the dialog shown before any check, so each early exit below
      // dismisses the dialog again.
      AppUtils.hideKeyboard(this, this.getBinding().etWord);
      this.showProgressDialog();
      if (!AppUtils.isOnline(this)) {
         this.dismissDialog();
         this.isSearching = false;
         text = this.getString(R.string.network_not_available_please_check_your_internet_connection_and_try_again);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         this.showMessage(text, true, Toast.LENGTH_SHORT);
      } else {
         // The language parameter is the same literal for every lookup.
         String selectedLangCode = "en-en";
         // Surrounding whitespace is trimmed first, so " cat " searches "cat", while "ice cream"
         // still holds a space and is rejected as more than one word.
         String word = StringsKt.trim(String.valueOf(this.getBinding().etWord.getText())).toString();
         if (StringsKt.contains(word, " ", false)) {
            this.dismissDialog();
            this.isSearching = false;
            text = this.getString(R.string.please_enter_single_word);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            this.showMessage(text, true, Toast.LENGTH_SHORT);
         } else {
            HashMap<String, String> translateApiParams = new HashMap<>();
            translateApiParams.put("lang", selectedLangCode);
            translateApiParams.put("text", word);
            translateApiParams.put("key", "YOUR_DICTIONARY_API_KEY");
            // When the service or the call is null, no request is made.
            ApiInterface apiInterface = RetrofitProvider.Companion.createDicService(ApiInterface.class);
            Call<ResponseOfDic> meaningsCall = apiInterface != null ? apiInterface.getMeanings(translateApiParams) : null;
            if (meaningsCall != null) {
               // Retrofit runs the request off the main thread and, on Android, delivers both
               // callbacks on the main thread, so they can touch views directly.
               meaningsCall.enqueue(new Callback<ResponseOfDic>() {
                  @Override
                  public void onResponse(Call<ResponseOfDic> call, Response<ResponseOfDic> response) {
                     Intrinsics.checkNotNullParameter(call, "call");
                     Intrinsics.checkNotNullParameter(response, "response");
                     // Cleared first, so a new search may start whatever the outcome.
                     DictionaryActivity.setSearchingFromCallback(DictionaryActivity.this, false);
                     if (response.isSuccessful()) {
                        ResponseOfDic body = response.body();
                        List<Def> definitions;
                        // True only when a body arrived with an empty definition list. A null body
                        // or null list falls through, and the later checks then end on "meaning
                        // not found".
                        boolean noDefinitions = body != null && (definitions = body.getDef()) != null && definitions.isEmpty();
                        if (!noDefinitions) {
                           ResponseOfDic secondBody = response.body();
                           List<Def> secondDefinitions;
                           Def firstDefinition;
                           List<Tr> firstTranslations;
                           // get(0) is reached only with a non-empty definition list, since an
                           // empty one was handled above. Only the first definition's translations
                           // are looked at.
                           boolean noTranslations = secondBody != null && (secondDefinitions = secondBody.getDef()) != null
                                 && (firstDefinition = secondDefinitions.get(0)) != null
                                 && (firstTranslations = firstDefinition.getTr()) != null && firstTranslations.isEmpty();
                           if (!noTranslations) {
                              translations.clear();
                              ResponseOfDic thirdBody = response.body();
                              List<Def> thirdDefinitions;
                              Def thirdDefinition;
                              List<Tr> foundTranslations;
                              // A null body, definition list, first definition or translation list
                              // counts as no translations.
                              if (thirdBody == null || (thirdDefinitions = thirdBody.getDef()) == null
                                    || (thirdDefinition = thirdDefinitions.get(0)) == null
                                    || (foundTranslations = thirdDefinition.getTr()) == null) {
                                 foundTranslations = CollectionsKt.emptyList();
                              }

                              translations.addAll(foundTranslations);
                              // Example: a first definition with translations "feline" and "cat"
                              // gives the preview list ["feline", "cat"], which openPreview sends
                              // on; an empty list shows "meaning not found" instead.
                              if (!translations.isEmpty()) {
                                 List<String> preview = new ArrayList<>();
                                 Iterator<Tr> iterator = translations.iterator();

                                 while(iterator.hasNext()) {
                                    preview.add(String.valueOf(iterator.next().getText()));
                                 }

                                 DictionaryActivity.showPreviewFromCallback(DictionaryActivity.this, word, preview);
                              } else {
                                 DictionaryActivity.dismissDialogFromCallback(DictionaryActivity.this);
                                 String message = DictionaryActivity.this.getString(R.string.meaning_not_found);
                                 Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                 DictionaryActivity.this.showMessage(message, true, Toast.LENGTH_SHORT);
                              }

                              // Returns so the shared not-found handling below does not also run
                              // after a preview opens.
                              return;
                           }
                        }
                     }

                     // Reached for an unsuccessful HTTP status, an empty definition list or an
                     // empty first translation list.
                     DictionaryActivity.dismissDialogFromCallback(DictionaryActivity.this);
                     String message = DictionaryActivity.this.getString(R.string.meaning_not_found);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     DictionaryActivity.this.showMessage(message, true, Toast.LENGTH_SHORT);
                  }

                  @Override
                  public void onFailure(Call<ResponseOfDic> call, Throwable t) {
                     Intrinsics.checkNotNullParameter(call, "call");
                     Intrinsics.checkNotNullParameter(t, "t");
                     // Network or processing failures end the same way as a missing meaning: the
                     // flag is cleared, the dialog closed and the message shown.
                     DictionaryActivity.setSearchingFromCallback(DictionaryActivity.this, false);
                     DictionaryActivity.dismissDialogFromCallback(DictionaryActivity.this);
                     String message = DictionaryActivity.this.getString(R.string.meaning_not_found);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     DictionaryActivity.this.showMessage(message, true, Toast.LENGTH_SHORT);
                  }
               });
            }
         }
      }

   }

   /**
    * Closes the progress dialog first, then passes the word and the translation list, serialized
    * by Gson to a JSON string, as extras to the preview screen.
    */
   private final void openPreview(String key, List<String> translateList) {
      this.dismissDialog();
      Intent intent = new Intent(this, DictionaryPreviewActivity.class);
      intent.putExtra("KEY_WORD", key);
      intent.putExtra("KEY_TRANSLATE_LANGUAGE_LIST", (new Gson()).toJson(translateList));
      this.launchActivity(intent);
   }

   private final void showProgressDialog() {
      // Each call creates a new dialog and replaces the stored one, and shows it only if it is not
      // already showing.
      Dialog dialog = DialogHelpersKt.createDialog(this);
      this.progressDialog = dialog;
      if (dialog != null && !dialog.isShowing()) {
         dialog.show();
      }

   }

   private final void setUpToolbar() {
      AppCompatTextView toolbarTitleTv = this.getBinding().toolbar.tvToolbarTitle;
      int textColor = this.getColor(R.color.textColorMain);
      toolbarTitleTv.setTextColor(textColor);
      String title = toolbarTitleTv.getContext().getString(R.string.dictionary);
      toolbarTitleTv.setText(title);
      AppCompatImageView leftMenuIconIv= getBinding().toolbar.ivLeftMenu;
      leftMenuIconIv.setVisibility(View.VISIBLE);
      leftMenuIconIv.setImageResource(R.drawable.ic_back_arrow);
      leftMenuIconIv.setBackgroundColor(this.getColor(R.color.transparent));

   }

   private static final void onBackClicked(DictionaryActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Routes the toolbar arrow through the back dispatcher, so it behaves like the system back
      // action.
      activity.getOnBackPressedDispatcher().onBackPressed();
   }

   private static final void onSearchClicked(DictionaryActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Ignores taps while a lookup runs. The flag is set before the search starts, so a quick
      // second tap is dropped.
      if (!activity.isSearching) {
         activity.isSearching = true;
         activity.performSearch();
      }
   }

   /**
    * These three statics forward from the anonymous network callback to this activity's private
    * members.
    */
   public static final void showPreviewFromCallback(DictionaryActivity activity, String key, List<String> translateList) {
      activity.openPreview(key, translateList);
   }

   public static final void dismissDialogFromCallback(DictionaryActivity activity) {
      activity.dismissDialog();
   }

   public static final void setSearchingFromCallback(DictionaryActivity activity, boolean searching) {
      activity.isSearching = searching;
   }

   private final void dismissDialog() {
      Dialog dialog = this.progressDialog;
      if (dialog != null) {
         dialog.dismiss();
      }
   }

   @Override
   protected ActivityCallback getCallbacks() {
      return this;
   }

   @Override
   protected boolean handleBackPress() {
      // Back hides the keyboard before true is returned to the base class.
      AppUtils.hideKeyboard(this);
      return true;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Colors the status bar with the background color, then AppUtils finishes configuring it.
      // init follows super.onCreate because it reaches views through getBinding.
      this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.bgColor));
      Window window = this.getWindow();
      Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
      AppUtils.configureStatusBar(this, window, true);
      this.init();
   }

   @Override
   public void onComplete() {
      // ActivityCallback hook, reached because getCallbacks returns this activity; it applies the
      // window insets again.
      this.applyInsets();
   }
}
