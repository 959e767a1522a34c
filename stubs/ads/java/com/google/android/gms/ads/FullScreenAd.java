/*
 * Stand-in for Google Mobile Ads (stubs/ads, see README): a plain replacement, not the SDK. Ads
 * are not fetched; they load at once and show as a plain screen.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;

/** A loaded full-screen ad: show() opens AdActivity, which reports to the ad's callback. */
public abstract class FullScreenAd {
    static FullScreenAd showing;
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void show(Activity activity) {
        if (showing != null) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("An ad is already showing"));
            }
            return;
        }
        showing = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}
