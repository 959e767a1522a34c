/*
 * Keeps at most one app-open ad in a static slot, loads it on request and shows it over the
 * activity most recently started or resumed. The constructor registers the instance for activity
 * lifecycle callbacks, and those callbacks keep currentActivity up to date so showAdIfReady knows
 * where to display. Loading and showing both need all three caller flags to be true and otherwise
 * do nothing. After a shown ad is dismissed, the slot is cleared and a new load starts, so the
 * cycle repeats. A single instance is obtained through Companion.getOrCreate.
 */
package com.lorsaria.pronunciationapp.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lorsaria.pronunciationapp.application.BaseApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion();
    @SuppressLint("StaticFieldLeak")
    private static AppOpenAdManager instance;
    /**
     * Static flag set when an ad appears full screen and cleared when it is dismissed; while it is
     * true, showAdIfReady does not show another ad.
     */
    private static boolean isShowingAd;

    /**
     * Static slot shared by all instances; null means nothing is loaded or the last ad was already
     * dismissed.
     */
    private static AppOpenAd loadedAd;
    private final BaseApplication application;
    private Activity currentActivity;
    private long expiryHours;
    /**
     * Millisecond timestamp of the last successful load, compared against expiryHours.
     */
    private long loadTime;

    public AppOpenAdManager(BaseApplication myApplication) {
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
        this.expiryHours = 4;
        this.application = myApplication;
        // Each construction adds another lifecycle listener, and getOrCreate keeps that to a
        // single one.
        myApplication.registerActivityLifecycleCallbacks(this);
    }

    private final boolean isAdAvailable() {
        // An ad counts as usable only while it is loaded and younger than expiryHours.
        return loadedAd != null && isWithinExpiry(this.expiryHours);
    }

    private final boolean isWithinExpiry(long hours) {
        // Example: with 4 hours the limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded
        // 14,399,999 ms ago is still valid, and one loaded exactly 14,400,000 ms ago is not.
        return new Date().getTime() - this.loadTime < hours * 3600000;
    }

    public final void loadAd(final boolean networkConnected, final boolean setting, final boolean launchCount) {
        if (networkConnected && setting && launchCount) {
            // A still-valid ad is kept rather than replaced by a new request.
            if (isAdAvailable()) {
                return;
            }

            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            Intrinsics.checkNotNullParameter(ad, "appOpenAd");
                            super.onAdLoaded(ad);
                            loadedAd = ad;
                            // The load time is stamped when the ad arrives, not when the request
                            // was sent, so expiry counts from delivery.
                            loadTime = new Date().getTime();
                        }
                    };
            AdRequest request = new AdRequest.Builder().build();

            AppOpenAd.load(this.application, "ca-app-pub-0000000000000000/0000000000", request, loadCallback);

        }
    }

    public final void showAdIfReady(final boolean networkConnected, final boolean setting, final boolean launchCount) {
        if (networkConnected && setting && launchCount) {
            // While an ad is on screen, or when none is usable, this asks for a load instead and
            // returns. loadAd itself skips the request if a valid ad is already held.
            if (isShowingAd || !isAdAvailable()) {
                loadAd(networkConnected, setting, launchCount);
                return;
            }

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the slot before reloading makes isAdAvailable false, so
                            // loadAd actually sends a new request.
                            loadedAd = null;
                            isShowingAd = false;
                            loadAd(networkConnected, setting, launchCount);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Intrinsics.checkNotNullParameter(adError, "adError");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            // Nothing is shown when no activity has been started or resumed yet, or after one was
            // destroyed.
            Activity activity = currentActivity;
            if (activity != null) {
                AppOpenAd appOpenAd = loadedAd;
                if (appOpenAd != null) {
                    appOpenAd.show(activity);
                }
            }

            AppOpenAd appOpenAd = loadedAd;
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Any destroyed activity clears the reference, even if a different activity became current
        // after it.
        this.currentActivity = null;
    }


    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }


    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }


    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public static final class Companion {

        /**
         * Creates the singleton lazily on the first call; later calls return the same instance and
         * ignore the argument.
         */
        public final AppOpenAdManager getOrCreate(BaseApplication baseApplication) {
            Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
            if (getInstance() == null) {
                setInstance(new AppOpenAdManager(baseApplication));
            }
            return getInstance();
        }

        private Companion() {
        }

    }

    public static final AppOpenAdManager getInstance() {
        return instance;
    }

    public static final void setInstance(AppOpenAdManager appOpenAdManager) {
        instance = appOpenAdManager;
    }

    public static final void setLoadedAd(AppOpenAd appOpenAd) {
        loadedAd = appOpenAd;
    }

    public static final void setLoadTime(AppOpenAdManager appOpenAdManager, long time) {
        appOpenAdManager.loadTime = time;
    }

    public static final void setShowingAd(boolean showing) {
        isShowingAd = showing;
    }
}
