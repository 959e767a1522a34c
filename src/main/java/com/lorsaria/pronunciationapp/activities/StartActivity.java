/*
 * Home screen offering entry points to the main screen, the dictionary, the privacy page and an
 * in-app purchase, plus a grid of up to four promoted apps taken from a server ad list cached on
 * disk. getServerData parses the cached JSON at creation and fills the grid through displayAdds;
 * adLoad, the OnAdLoaded callback, parses the file again and redraws it. Native and banner ads
 * appear only when the consent preference is set, checked in both onResume and onComplete, and
 * onStop destroys the native ad. A tap on a grid cell maps back to adsOfCategory through the
 * adIndex fields that displayAdds chose.
 */
package com.lorsaria.pronunciationapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.datalayers.model.AdData;
import com.lorsaria.pronunciationapp.datalayers.model.AdDataResponse;
import com.lorsaria.pronunciationapp.datalayers.model.AdsOfThisCategory;
import com.lorsaria.pronunciationapp.datalayers.serverad.OnAdLoaded;
import com.lorsaria.pronunciationapp.datalayers.storage.AppPref;
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback;
import com.lorsaria.pronunciationapp.utils.AdUtils;
import com.lorsaria.pronunciationapp.utils.FileUtils;
import com.lorsaria.pronunciationapp.utils.PopUtils;
import com.lorsaria.pronunciationapp.utils.StaticUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class StartActivity extends BaseActivity implements OnAdLoaded, ActivityCallback {

    @BindView(R.id.tvAds1)
    TextView tvAds1;
    @BindView(R.id.ivAds1)
    ImageView ivAds1;
    @BindView(R.id.ivAds2)
    ImageView ivAds2;
    @BindView(R.id.tvAds2)
    TextView tvAds2;
    @BindView(R.id.ivAds3)
    ImageView ivAds3;
    @BindView(R.id.tvAds3)
    TextView tvAds3;
    @BindView(R.id.ivAds4)
    ImageView ivAds4;
    @BindView(R.id.tvAds4)
    TextView tvAds4;
    @BindView(R.id.llAds1)
    LinearLayout llAds1;
    @BindView(R.id.llAds2)
    LinearLayout llAds2;
    @BindView(R.id.llAds3)
    LinearLayout llAds3;
    @BindView(R.id.llAds4)
    LinearLayout llAds4;
    @BindView(R.id.ivGif)
    GifImageView ivGif;
    @BindView(R.id.tvStartButton)
    AppCompatTextView tvStartButton;
    @BindView(R.id.ivSpellCheckerGif)
    GifImageView ivSpellCheckerGif;
    @BindView(R.id.tvSpellChecker)
    AppCompatTextView tvSpellChecker;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.llSpellChecker)
    LinearLayout llSpellChecker;
    @BindView(R.id.tvtittle)
    AppCompatTextView tvtittle;
    @BindView(R.id.rlAdLayout)
    RelativeLayout rlAdLayout;
    @BindView(R.id.flNative)
    FrameLayout flNative;
    @BindView(R.id.rlAds)
    RelativeLayout rlAds;
    @BindView(R.id.addPrivacy)
    ImageView addPrivacy;
    @BindView(R.id.rlPolicy)
    RelativeLayout rlPolicyco;
    @BindView(R.id.ivInApp)
    AppCompatImageView ivInApp;
    @BindView(R.id.llHorizontal1)
    LinearLayout llHorizontal1;
    @BindView(R.id.llHorizontal2)
    LinearLayout llHorizontal2;
    @BindView(R.id.rlToolBar)
    RelativeLayout rlToolBar;
    @BindView(R.id.rlServerAdvertise)
    RelativeLayout rlServerAdvertise;
    GifDrawable gifDrawable;
    /**
     * Last parsed server response; stays null until a non-empty cache file has been read, which
     * sendIntentToWebView checks.
     */
    AdDataResponse adDataResponse;
    /**
     * Starts as an empty list, so the size checks in displayAdds and onViewClicked work before any
     * data is read.
     */
    List<AdsOfThisCategory> adsOfCategory = new ArrayList<>();
    /**
     * Positions in adsOfCategory of the apps shown in the four cells, made distinct by displayAdds
     * and read by the tap handlers.
     */
    int adIndex1, adIndex2, adIndex3, adIndex4;
    /**
     * One Animation object per cell, each loaded from the same resource, so each image runs its
     * own copy.
     */
    Animation animAds1, animAds2, animAds3, animAds4;

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_start;
    }

    /**
     * Hands this activity to BaseActivity as its ActivityCallback.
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

    private void setGif() {
        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.start_chacker);
            ivGif.setImageDrawable(gifDrawable);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void init() {
        animAds1 = AnimationUtils.loadAnimation(this, R.anim.ad_zoom);
        animAds2 = AnimationUtils.loadAnimation(this, R.anim.ad_zoom);
        animAds3 = AnimationUtils.loadAnimation(this, R.anim.ad_zoom);
        animAds4 = AnimationUtils.loadAnimation(this, R.anim.ad_zoom);
        getServerData();

    }

    @OnClick({R.id.ivInApp, R.id.ivRateApp, R.id.llAds1, R.id.llAds2, R.id.llAds3, R.id.llAds4, R.id.llSpellChecker, R.id.rlPolicy, R.id.tvStartButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivInApp:
                onClickOfInApp();
                break;
            case R.id.ivRateApp:
                // The lambda given to the dialog is what starts StaticUtils.rateApp.
                PopUtils.showRateAppDialog(StartActivity.this, view1 -> StaticUtils.rateApp(this));
                break;
            case R.id.llAds1:
                if (adsOfCategory.size() > 0)
                    openPlayStore(adsOfCategory.get(adIndex1));
                break;
            case R.id.llAds2:

                if (adsOfCategory.size() > 0)
                    openPlayStore(adsOfCategory.get(adIndex2));

                break;
            case R.id.llAds3:
                if (adsOfCategory.size() > 0)
                    openPlayStore(adsOfCategory.get(adIndex3));
                break;
            case R.id.llAds4:
                if (adsOfCategory.size() > 0)
                    openPlayStore(adsOfCategory.get(adIndex4));
                break;
            case R.id.llSpellChecker:
                sendIntentToSpellCheckerActivity();
                break;
            case R.id.rlPolicy:
                sendIntentToWebView();
                break;
            case R.id.tvStartButton:
                startActivity(new Intent(this, MainActivity.class));
                break;

        }
    }

    private void sendIntentToSpellCheckerActivity() {
        Intent intent = new Intent(this, DictionaryActivity.class);
        // Tags the launch with INTENT_ID = FROM_START for the receiving activity.
        intent.putExtra("INTENT_ID", "FROM_START");
        startActivity(intent);
    }

    private void onClickOfInApp() {
        // When offline, only the no-connection dialog appears and the purchase flow is never
        // offered.
        if (StaticUtils.isConnectingToInternet(this)) {
            PopUtils.showDialogBuyAdFree(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inAppProductProcess();
                }
            });
        } else
            PopUtils.showDialogNoConnection(this);
    }

    @Override
    protected void onResume() {

        // Ads are reloaded on every resume because onStop destroys the native ad.
        loadAd();

        // The in-app button is hidden unless the IS_FROM_PLAY_STORE preference is true; a missing
        // key reads as false.
        if (!AppPref.getInstance(StartActivity.this).getValue("IS_FROM_PLAY_STORE", false)) {
            ivInApp.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        AdUtils.destroy_unifiedNativeAd();
        super.onStop();
    }

    private void loadAd() {


        // Without ad consent, both containers are hidden and AdUtils is not called; a missing key
        // counts as no consent.
        if (AppPref.getInstance(StartActivity.this).getValue("ADS_CONSENT_SET_KEY", false)) {
            AdUtils.displayNativeAd(flNative, true, this);
            AdUtils.displayBanner(rlAds, this);
        } else {
            rlAds.setVisibility(View.GONE);
            flNative.setVisibility(View.GONE);
        }


    }

    @Override
    public void onComplete() {
        // Same consent gate as loadAd, run again each time this callback fires.
        if (AppPref.getInstance(StartActivity.this).getValue("ADS_CONSENT_SET_KEY", false)) {

            AdUtils.displayNativeAd(flNative, true, this);
            AdUtils.displayBanner(rlAds, this);


        } else {
            flNative.setVisibility(View.GONE);
            rlAds.setVisibility(View.GONE);
        }

    }

    @Override
    public void adLoad(boolean isLoaded) {

        // The grid is refreshed only while rlAdLayout is bound; the isLoaded flag itself is not
        // read.
        if (rlAdLayout != null) {
            String adJson = FileUtils.readeDataFromFile(StartActivity.this);
            if (!TextUtils.isEmpty(adJson)) {
                adDataResponse = new Gson().fromJson(adJson, AdDataResponse.class);

                for (AdData adData : adDataResponse.getData()) {
                    // Category 5 supplies the grid. If several entries match, the last one wins,
                    // because the loop keeps overwriting.
                    if (adData.getCategoryId() == 5) {
                        adsOfCategory = adData.getAdsOfThisCategory();
                    }
                }

                // If the chosen list has fewer than four apps, the first entry's list is used
                // instead, whatever its size. This also happens when nothing matched and the list
                // is still the initial empty one.
                if (adsOfCategory.size() < 4) {
                    adsOfCategory = adDataResponse.getData().get(0).getAdsOfThisCategory();
                }
                AppPref.getInstance(this).getValue("REMOVE_ADS_KEY", false);
                // The grid is drawn again from the new list, so the tap indexes point into it
                displayAdds();
            }

        }
        // A true isStatusChanged preference sends the user to DemoActivity and closes this screen,
        // whether or not ads were parsed.
        if (AppPref.getInstance(this).getValue("isStatusChanged", false)) {
            Intent intent = new Intent(this, DemoActivity.class);
            startActivity(intent);
            finish();
        }

    }


    @Override
    public void onBackPressed() {
        // Back opens ExitActivity without calling super, so the press does not finish this
        // activity.
        Intent intent = new Intent(this, ExitActivity.class);
        startActivity(intent);

    }


    private void getServerData() {

        // The request is not awaited. The cache file is read straight away, so the first draw uses
        // whatever was saved earlier.
        requestForServerAd(this);

        String adJson = FileUtils.readeDataFromFile(StartActivity.this);
        if (!TextUtils.isEmpty(adJson)) {
            adDataResponse = new Gson().fromJson(adJson, AdDataResponse.class);
            for (AdData adData : adDataResponse.getData()) {
                if (adData.getCategoryId() == 5) {
                    adsOfCategory = adData.getAdsOfThisCategory();
                }
            }

            if (adsOfCategory.size() < 4) {
                adsOfCategory = adDataResponse.getData().get(0).getAdsOfThisCategory();
            }

        }
        // Runs even with no cache; the empty list then makes displayAdds hide the grid.
        displayAdds();

    }


    public void displayAdds() {

        // Made visible first so the branches below can hide it again when there are too few apps.
        rlAdLayout.setVisibility(View.VISIBLE);
        // With two or more apps the first row is filled. adIndex2 is redrawn until it differs from
        // adIndex1; with 2 apps and adIndex1 = 1, it repeats until it gets 0.
        if (adsOfCategory.size() >= 2) {
            adIndex1 = getRandom();
            FileUtils.loadImageFromPath(ivAds1, adsOfCategory.get(adIndex1).getAppLogo(), adsOfCategory.get(adIndex1).getAppName(), tvAds1, this);
            adIndex2 = getRandom();
            while (adIndex1 == adIndex2) {
                adIndex2 = getRandom();
            }
            FileUtils.loadImageFromPath(ivAds2, adsOfCategory.get(adIndex2).getAppLogo(), adsOfCategory.get(adIndex2).getAppName(), tvAds2, this);

        }
        // Cells three and four need at least four apps so that an unused index always exists. With
        // exactly four apps, the four indexes end up as some ordering of 0 to 3.
        if (adsOfCategory.size() > 3) {
            adIndex3 = getRandom();
            while (adIndex1 == adIndex3 || adIndex2 == adIndex3) {
                adIndex3 = getRandom();
            }
            FileUtils.loadImageFromPath(ivAds3, adsOfCategory.get(adIndex3).getAppLogo(), adsOfCategory.get(adIndex3).getAppName(), tvAds3, this);
            adIndex4 = getRandom();
            while (adIndex1 == adIndex4 || adIndex2 == adIndex4 || adIndex3 == adIndex4) {
                adIndex4 = getRandom();
            }
            FileUtils.loadImageFromPath(ivAds4, adsOfCategory.get(adIndex4).getAppLogo(), adsOfCategory.get(adIndex4).getAppName(), tvAds4, this);
        }
        // Four or more apps show both rows, exactly two show only the first row, and 0, 1 or 3
        // apps hide the whole grid.
        if (adsOfCategory.size() > 3) {
            llHorizontal1.setVisibility(View.VISIBLE);
            llHorizontal2.setVisibility(View.VISIBLE);

        } else if (adsOfCategory.size() == 2) {
            llHorizontal1.setVisibility(View.VISIBLE);
            llHorizontal2.setVisibility(View.GONE);
        } else {
            rlAdLayout.setVisibility(View.GONE);
            llHorizontal1.setVisibility(View.VISIBLE);
            llHorizontal2.setVisibility(View.GONE);
        }

        // All four images start animating whatever the count, including images in hidden rows.
        ivAds1.startAnimation(animAds1);
        ivAds4.startAnimation(animAds4);
        ivAds2.startAnimation(animAds2);
        ivAds3.startAnimation(animAds3);
    }

    public int getRandom() {
        Random generateNumber = new Random();
        int min = 0;// minimum number for drawn number (inclusive)
        int max = adsOfCategory.size() - 1; // maxmimum number for drawn number (inclusive)
        // nextInt(max - min + 1) returns 0 to size-1, so 5 apps give 0..4. An empty list would
        // pass 0 to nextInt, so displayAdds checks the size before calling.
        return min + generateNumber.nextInt((max - min) + 1);
    }

    private void openPlayStore(final AdsOfThisCategory ad) {


        PopUtils.showNavigateToPlaystoreDialog(this, ad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty store URL makes the confirm tap do nothing. Any exception from starting
                // the view intent, such as no app handling the URI, is caught and ignored.
                if (!TextUtils.isEmpty(ad.getPlayStoreUrl())) {

                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(ad.getPlayStoreUrl()));
                        startActivity(intent);
                    } catch (Exception e) {


                    }

                }

            }
        });


    }

    private void sendIntentToWebView() {
        // The URL comes from the last parsed server response in adDataResponse; until one has been
        // read there is no page to open.
        if (adDataResponse == null) {
            return;
        }
        Intent i = new Intent(StartActivity.this, PrivacyPolicyActivity.class);
        i.putExtra("url", adDataResponse.getPrivacyUrl());
        navigateToDifferentScreen(i);
    }
}
