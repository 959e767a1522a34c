/*
 * Sets up process-wide state when the app starts and tracks when the whole app goes to the
 * background. In onCreate it publishes itself as the static instance, initializes preferences and
 * base window dimensions, registers for process lifecycle events, and starts Mobile Ads. The ads
 * callback is static and reads instance, so instance must be set before ads initialization can
 * call back. On a process ON_STOP it marks BaseActivity as backgrounded unless BackgroundFlag
 * suppresses that.
 */
package com.lorsaria.pronunciationapp.application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.common.module.storage.AppPref;
import com.common.module.utils.CommonUtilsKt;
import com.lorsaria.pronunciationapp.activities.BaseActivity;
import com.lorsaria.pronunciationapp.utils.AppOpenAdManager;
import com.lorsaria.pronunciationapp.utils.AppUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Date;
import java.util.Random;

import flags.BackgroundFlag;

// Create the application to hold the instance
public final class BaseApplication extends MultiDexApplication implements LifecycleEventObserver {
    private static boolean firstLaunch = true;

    /**
     * Holds null until onCreate runs, so callers reading it earlier get null.
     */
    public static BaseApplication instance;

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /***   for handling static instance variable   ***/
        public final BaseApplication getInstance() {
            return instance;
        }

        public final void setInstance(BaseApplication baseApplication) {

            instance = baseApplication;

        }

        public final boolean isFirstLaunch() {
            return firstLaunch;
        }

    }


    // Seconds since the epoch as an int; falls back to a random value on failure
    public final int getUniqueNotificationId() {
        int seconds = 0;
        try {
            // The modulo keeps the seconds count within int range before the cast, so a value
            // above Integer.MAX_VALUE becomes its remainder instead of overflowing.
            seconds = (int) ((new Date()).getTime() / 1000 % Integer.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
            Random rand = new Random();
            // nextInt(8999) yields 0 to 8998, so the fallback id falls between 10 and 9008.
            return rand.nextInt(9999 - 1000) + 10;
        }
        return seconds;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first so that the static ads callback and other static callers can already read
        // instance.
        companion.setInstance(this);

        MultiDex.install(this);


        AppPref.Companion.initialize(this);

        /*getting base device dimensations for sizing things.*/

        CommonUtilsKt.setBaseWindowDimensions(this);

        // ProcessLifecycleOwner reports events for the app as a whole, so ON_STOP arrives when the
        // last activity stops, not on every activity change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Initialization is asynchronous, so onCreate returns before the callback runs.
        MobileAds.initialize(this, status -> {
            onAdsInitialized(status);
        });

    }

    public final boolean isNetworkAvailable() {
        return AppUtils.isOnline(this);
    }

    // Once the ads are ready, the app-open ad manager is created and loads its first ad.
    private static final void onAdsInitialized(final InitializationStatus it) {
        // The first argument passes the current network availability to the ad manager.
        AppOpenAdManager.Companion.getOrCreate(instance).loadAd(instance.isNetworkAvailable(), true, true);
    }


    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event state) {

        switch (state) {
            case ON_STOP: {

                // Only ON_STOP is acted on, and other lifecycle events fall through to the empty
                // default.
                if (!BackgroundFlag.isSuppressed())
                    BaseActivity.setAppInBackground(true);
                break;

            }
            default:
        }


    }

}
