/*
 * One-shot receiver for connectivity broadcasts, registered by the two alarm receivers while the
 * network is down. Once the application reports a network, it posts the same app-name notification
 * they would have posted, using a channel id made of the package name plus "ANDROID" and a fresh
 * notification id from the application.
 */
package com.lorsaria.pronunciationapp.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.application.BaseApplication;
import com.lorsaria.pronunciationapp.utils.StaticUtils;

public class ConnectionReceiver extends BroadcastReceiver {
    Context context;
    String channelId = null;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        this.context = context;
        boolean isConnected = ((BaseApplication) context.getApplicationContext()).isNetworkAvailable();
        if (isConnected) {
            channelId = context.getPackageName().concat("ANDROID");
            Intent pendingIntent = StaticUtils.createPendingIntent(context);
            String notificationTitle = context.getResources().getString(R.string.app_name);
            String notificationDesc = context.getResources().getString(R.string.notification_description);
            StaticUtils.showNotification(context, channelId, ((BaseApplication) context.getApplicationContext()).getUniqueNotificationId(), notificationTitle, notificationDesc, pendingIntent);
            // Unregisters itself, so only the first connected broadcast posts the deferred
            // notification.
            this.context.getApplicationContext().unregisterReceiver(this);
        }
    }
}
