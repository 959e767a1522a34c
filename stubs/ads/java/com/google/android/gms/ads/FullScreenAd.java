/*
 * Stand-in for Google Mobile Ads (stubs/ads, see README): a plain replacement, not the SDK. Ads
 * are not fetched; they load at once and show as a plain screen.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;

/** A loaded full-screen ad: show() opens AdActivity, which reports to the ad's callback. */
public abstract class FullScreenAd {
    static FullScreenAd pending;
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void show(Activity activity) {
        pending = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}
