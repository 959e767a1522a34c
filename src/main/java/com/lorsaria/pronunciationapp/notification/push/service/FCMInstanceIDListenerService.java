/*
 * On each Firebase token refresh, reads the current token and writes it to the error log, catching
 * and printing any exception so that none escapes.
 */
package com.lorsaria.pronunciationapp.notification.push.service;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FCMInstanceIDListenerService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        try {
            String token = FirebaseInstanceId.getInstance().getToken();
            Log.e("FCM Token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
