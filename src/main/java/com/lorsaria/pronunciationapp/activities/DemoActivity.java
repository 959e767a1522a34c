/*
 * Builds a promo screen from the JSON text returned by AppDataFileKt.readDataFile. onCreate parses
 * it into an AdDataResponse and fills the logo, description, title and install button from its
 * ChangeStatus part. The parsed response stays in a field, and the install click reads it again
 * later to find the Play Store link, so init must run before either button can be tapped. Continue
 * opens MainActivity and closes this screen, while back closes the task.
 */
package com.lorsaria.pronunciationapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorsaria.pronunciationapp.datalayers.model.AdDataResponse;
import com.lorsaria.pronunciationapp.datalayers.model.ChangeStatus;
import com.google.gson.Gson;

import com.lorsaria.pronunciationapp.databinding.ActivityDemoBinding;

import com.lorsaria.pronunciationapp.interfaces.ActivityCallback;

import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import com.lorsaria.pronunciationapp.utils.AppDataFileKt;

public final class DemoActivity extends BaseActivity<ActivityDemoBinding> {
   /**
    * Set once in init from the parsed file; the install click reads it again to get the Play Store
    * URL.
    */
   private AdDataResponse adDataResponse;

   public DemoActivity() {
      // Hands the base constructor the shared inflater that creates this screen's
      // ActivityDemoBinding.
      super(DemoActivityInflater.bindingInflater);
   }

   /**
    * Opens the link with an ACTION_VIEW intent so the system picks a handler; a null URL does
    * nothing.
    */
   private final void openUrl(String url) {
      if (url != null) {
         Intent intent = new Intent(Intent.ACTION_VIEW);
         intent.setData(Uri.parse(url));
         this.startActivity(intent);
      }

   }

   /**
    * The true "comeFromDemo" extra marks where the launch came from, and finish removes this
    * screen from the back stack so back from main does not land here again.
    */
   private final void openMainScreen() {
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("comeFromDemo", true);
      this.startActivity(intent);
      this.finish();
   }

   private final void setupClickListeners() {
      this.getBinding().tvInstall.setOnClickListener((v) -> {
         onPlayStoreClicked(this, v);
      });
      this.getBinding().tvContinue.setOnClickListener((v) -> {
         onContinueClicked(this, v);
      });
   }

   private final void init() {
      String data = AppDataFileKt.readDataFile(this);
      Gson gson = new Gson();
      // Gson maps the file's JSON onto AdDataResponse, and the check below throws at once if Gson
      // returns null.
      AdDataResponse parsed = gson.fromJson(data, AdDataResponse.class);
      Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
      this.adDataResponse = parsed;
      AdDataResponse response = this.adDataResponse;
      if (response == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adDataResponse");
      }

      ChangeStatus changeStatus = response.getChangeStatus();

      // Load errors are caught and printed so the description and buttons still get filled; a
      // missing ChangeStatus passes a null model to Glide.
      try {
         Glide.with(this).load(changeStatus != null ? changeStatus.getAppLogo() : null).into(this.getBinding().ivAppLogo);
      } catch (Exception e) {
         e.printStackTrace();
      }

      TextView tvDescription = this.getBinding().tvDescription;
      String description;
      if (changeStatus != null) {
         description = changeStatus.getDescription();
      } else {
         description = null;
      }

      tvDescription.setText(description);

      // The button text may hold a title and a label separated by "##"
      String[] buttonParts = null;
      if (changeStatus != null) {
         String buttonText = changeStatus.getButtonText();
         if (buttonText != null) {
            Regex regex = new Regex("##");
            // Limit 0 puts no cap on the number of parts. Example: "Try now##Install" gives ["Try
            // now", "Install"], while "Install##" gives ["Install", ""] before the loop below
            // drops the trailing empty part.
            List<String> parts = regex.split(buttonText, 0);
            // Drop trailing empty parts
            List<String> keptParts = CollectionsKt.emptyList();
            // Walks back from the end. After previous(), nextIndex is the index of the last
            // non-empty part, so take keeps everything up to and including it. If every part is
            // empty, keptParts stays the empty list.
            ListIterator<String> iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
               if (iterator.previous().length() != 0) {
                  keptParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                  break;
               }
            }

            buttonParts = keptParts.toArray(new String[0]);
         }
      }

      TextView tvInstall;
      // Exactly two parts fill the title and the button. Any other count, such as "Install##" cut
      // down to one part, shows the raw button text with its separators and leaves the title
      // untouched.
      if (buttonParts != null && buttonParts.length == 2) {
         this.getBinding().tvTitle.setText(buttonParts[0]);
         tvInstall = this.getBinding().tvInstall;
         tvInstall.setText(buttonParts[1]);
      } else {
         tvInstall = this.getBinding().tvInstall;
         tvInstall.setText(changeStatus != null ? changeStatus.getButtonText() : null);
      }

      // Listeners are attached last, after adDataResponse has been set, because the install
      // handler reads it.
      this.setupClickListeners();
   }

   private static final void onPlayStoreClicked(DemoActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AdDataResponse response = activity.adDataResponse;
      if (response == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adDataResponse");
      }

      ChangeStatus changeStatus = response.getChangeStatus();
      String playStoreUrl;
      if (changeStatus != null) {
         playStoreUrl = changeStatus.getPlayStoreUrl();
      } else {
         playStoreUrl = null;
      }

      activity.openUrl(playStoreUrl);
   }

   private static final void onContinueClicked(DemoActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.openMainScreen();
   }

   @Override
   protected ActivityCallback getCallbacks() {
      return null;
   }

   @Override
   protected boolean handleBackPress() {
      // Closes this activity and the ones below it in the task with the same affinity, rather than
      // stepping back one screen.
      this.finishAffinity();
      return true;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.init();
   }
}
