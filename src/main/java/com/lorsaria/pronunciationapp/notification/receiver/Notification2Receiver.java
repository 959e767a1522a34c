/*
 * Handles the alarm broadcast for the second daily notification. When the application reports a
 * network, it posts a notification titled with the app name and, if a connectivity watcher is
 * still held, unregisters and clears it. When offline, it registers a ConnectionReceiver on the
 * application context, so the notification is posted once connectivity returns.
 */
package com.lorsaria.pronunciationapp.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.application.BaseApplication;
import com.lorsaria.pronunciationapp.utils.StaticUtils;

public class Notification2Receiver extends BroadcastReceiver {
    /**
     * Connectivity watcher held while offline; it is non-null only between its registration and
     * the next connected alarm, so repeated offline alarms do not stack watchers on this instance.
     */
    public ConnectionReceiver connectionReceiver;
    String channelId = null;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        boolean isConnected = ((BaseApplication) context.getApplicationContext()).isNetworkAvailable();
        if (isConnected) {
            channelId = context.getPackageName().concat("ANDROID");

            Intent pendingIntent = StaticUtils.createPendingIntent(context);

            String notificationTitle = context.getResources().getString(R.string.app_name);
            String notificationDesc = context.getResources().getString(R.string.notification_description);

            StaticUtils.showNotification(context, channelId, ((BaseApplication) context.getApplicationContext()).getUniqueNotificationId(), notificationTitle, notificationDesc, pendingIntent);

            if (connectionReceiver != null) {
                context.unregisterReceiver(connectionReceiver);
                connectionReceiver = null;
            }

        } else {
            if (connectionReceiver == null) {
                connectionReceiver = new ConnectionReceiver();
                IntentFilter intentFilter = new IntentFilter();
                // Listens for both general connectivity changes and Wi-Fi state changes, since
                // either one may signal that the network is back.
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                context.getApplicationContext().registerReceiver(connectionReceiver, intentFilter);
            }
        }
    }
}
