/*
 * Stand-in for Firebase instance id (stubs/firebase, see README): a plain replacement, not the
 * SDK. The token is made on this device and sent nowhere.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Calls onTokenRefresh each time it is started with the token event. */
public class FirebaseInstanceIdService extends Service {
    public static final String ACTION_TOKEN_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_TOKEN_EVENT.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
