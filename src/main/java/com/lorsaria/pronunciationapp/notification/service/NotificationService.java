/*
 * Background service that schedules two daily notification alarms and keeps their receivers
 * registered for its lifetime. onCreate registers a NotificationReceiver and a
 * Notification2Receiver. onStartCommand sets repeating RTC alarms at 11:00 and 17:00 that
 * broadcast to those receiver classes, and onDestroy unregisters both receivers. START_STICKY lets
 * the system restart the service after it is killed, which calls onStartCommand again and sets the
 * alarms again.
 */
package com.lorsaria.pronunciationapp.notification.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import androidx.annotation.Nullable;

import com.lorsaria.pronunciationapp.notification.receiver.Notification2Receiver;
import com.lorsaria.pronunciationapp.notification.receiver.NotificationReceiver;

import java.util.Calendar;

public class NotificationService extends Service {

    private BroadcastReceiver alarmReceiver;
    private BroadcastReceiver alarmReceiver2;
    AlarmManager alarmManager;
    AlarmManager alarmManager2;
    @Override
    public void onCreate() {
        super.onCreate();
        registerNotificationReceiver();
        registerSecondNotificationReceiver();

    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        setNotificationTime();
        setNotificationTime2();
        // Each start reschedules both alarms, and a matching PendingIntent replaces the alarm set
        // earlier rather than adding another.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(alarmReceiver);
        unregisterReceiver(alarmReceiver2);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns no interface; the service is only started.
        return null;
    }



    /**
     * Schedules the first notification by taking 11:00:00 today and, if that moment has already
     * passed, moving it to tomorrow, then repeating it daily. Example: at 14:30 the first alarm
     * fires tomorrow at 11:00; at 09:00 it fires today at 11:00.
     */
    private void setNotificationTime() {
        PendingIntent alarmSender = PendingIntent.getBroadcast(this,0, new Intent(this, NotificationReceiver.class),0);
         alarmManager= (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Long alarmTime;
        Calendar c = getFirstNotificationTime();
        Calendar nowCalendar = Calendar.getInstance();
        alarmTime = c.getTimeInMillis();
        if (alarmTime >= nowCalendar.getTimeInMillis()) {
            alarmManager.setRepeating(AlarmManager.RTC, alarmTime, AlarmManager.INTERVAL_DAY, alarmSender);
        } else {
            c.add(Calendar.DATE, 1);
            alarmTime = c.getTimeInMillis();
            alarmManager.setRepeating(AlarmManager.RTC, alarmTime, AlarmManager.INTERVAL_DAY, alarmSender);
        }
    }

    /**
     * Same scheduling as setNotificationTime, but for 17:00:00 and Notification2Receiver; at 14:30
     * it fires today at 17:00, and at 18:00 it fires tomorrow.
     */
    private void setNotificationTime2() {
        PendingIntent alarmSender = PendingIntent.getBroadcast(this,0, new Intent(this, Notification2Receiver.class),0);
         alarmManager2= (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Long alarmTime;
        Calendar c = getSecondNotificationTime();
        Calendar nowCalendar = Calendar.getInstance();
        alarmTime = c.getTimeInMillis();
        if (alarmTime >= nowCalendar.getTimeInMillis()) {
            alarmManager2.setRepeating(AlarmManager.RTC, alarmTime, AlarmManager.INTERVAL_DAY, alarmSender);
        } else {
            c.add(Calendar.DATE, 1);
            alarmTime = c.getTimeInMillis();
            alarmManager2.setRepeating(AlarmManager.RTC, alarmTime, AlarmManager.INTERVAL_DAY, alarmSender);
        }
    }
    /**
     * Returns today's date at 11:00:00 local time; the caller decides whether to shift it by a
     * day.
     */
    private Calendar getFirstNotificationTime() {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    private Calendar getSecondNotificationTime() {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 17);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }


    private void registerSecondNotificationReceiver() {
        alarmReceiver2 = new Notification2Receiver();
        IntentFilter intentFilter = new IntentFilter();

        registerReceiver(alarmReceiver2, intentFilter);
    }


    /**
     * Creates the receiver that onDestroy unregisters; its filter holds no actions, and the alarms
     * target the receiver class directly.
     */
    private void registerNotificationReceiver() {
        alarmReceiver = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();

        registerReceiver(alarmReceiver, intentFilter);
    }
}
