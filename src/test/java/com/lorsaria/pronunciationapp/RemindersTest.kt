/*
 * Checks the daily reminders. Starting the home screen starts NotificationService, which schedules
 * two repeating alarms: one for NotificationReceiver at 11:00 and one for Notification2Receiver at
 * 17:00. When a receiver fires, it posts a reminder notification that opens the home screen. If
 * there is no network, Notification2Receiver instead registers a ConnectionReceiver, which posts
 * the reminder once the network returns and then unregisters itself. A last test checks that the
 * token-refresh service logs the current Firebase token.
 */
package com.lorsaria.pronunciationapp

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.google.firebase.iid.FirebaseInstanceId
import com.lorsaria.pronunciationapp.activities.MainActivity
import com.lorsaria.pronunciationapp.notification.push.service.FCMInstanceIDListenerService
import com.lorsaria.pronunciationapp.notification.receiver.ConnectionReceiver
import com.lorsaria.pronunciationapp.notification.receiver.Notification2Receiver
import com.lorsaria.pronunciationapp.notification.receiver.NotificationReceiver
import com.lorsaria.pronunciationapp.notification.service.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RemindersTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadows of the system services let the tests read posted notifications and set the network
     * state.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /**
     * Exactly one notification must exist, on the channel named after the package plus "ANDROID",
     * opening MainActivity when tapped.
     */
    private fun assertReminderPosted() {
        val posted = notifications.allNotifications
        assertEquals(1, posted.size)
        val notification = posted[0]
        assertEquals(app.packageName + "ANDROID", notification.channelId)
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).contentTitle)
        assertEquals(app.getString(R.string.notification_description), shadowOf(notification).contentText)
        val tap = shadowOf(notification.contentIntent)
        assertTrue(tap.isActivity)
        assertEquals(MainActivity::class.java.name, tap.savedIntent.component?.className)
    }

    /** Starts the service with [start] and checks its two daily alarms; returns them. */
    private fun startServiceAndCheckAlarms(start: Intent): List<ShadowAlarmManager.ScheduledAlarm> {
        // Taken before the service starts, so each trigger time can be bounded from below.
        val before = System.currentTimeMillis()
        // Runs the service's create and start steps directly with the given intent.
        Robolectric.buildService(NotificationService::class.java, start).create().startCommand(0, 1)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // Maps each receiver class to the hour its alarm must fire, read in the default time zone.
        val hours = mapOf(NotificationReceiver::class.java.name to 11, Notification2Receiver::class.java.name to 17)
        assertEquals(2, alarms.size)
        for (alarm in alarms) {
            val receiver = shadowOf(alarm.operation).savedIntent.component?.className
            // Calendar.getInstance uses the default zone, so a changed default also changes the
            // hour read here.
            val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
            assertEquals(receiver, hours[receiver], time.get(Calendar.HOUR_OF_DAY))
            assertEquals(0, time.get(Calendar.MINUTE))
            assertEquals(0, time.get(Calendar.SECOND))
            // today when the hour is still ahead, else tomorrow: always within the next day
            assertTrue(alarm.triggerAtTime > before - 1000 && alarm.triggerAtTime <= before + AlarmManager.INTERVAL_DAY)
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        }
        return alarms
    }

    @Test
    fun appStartSchedulesTwoDailyRemindersAndAnAlarmPostsOne() {
        // Only sets up the home screen; the service it starts is read back as the next started
        // service and then started by hand.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val start = shadowOf(app).nextStartedService
        assertEquals(NotificationService::class.java.name, start.component?.className)
        val alarms = startServiceAndCheckAlarms(start)

        // The next alarm goes off: its receiver gets the alarm's intent. (Sent as a broadcast under
        // Robolectric it would also reach the service's own registered receiver of that class.)
        val fired = shadowOf(alarms.minByOrNull { it.triggerAtTime }!!.operation).savedIntent
        (Class.forName(fired.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, fired)
        assertReminderPosted()
    }

    @Test
    fun alarmsAreTodayBeforeTheirHourAndTomorrowAfterIt() {
        val saved = TimeZone.getDefault()
        // The current hour in UTC, from which an offset is chosen that makes the local hour the
        // one wanted.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        try {
            // A time zone in which it is now 8:xx (both hours ahead), then 20:xx (both passed).
            for (localHour in listOf(8, 20)) {
                // Adding 36 keeps the sum positive before %, and subtracting 12 keeps the offset
                // in -12..11. For example, with UTC hour 3: local 8 gives (41 % 24) - 12 = 5, and
                // local 20 gives (53 % 24) - 12 = -7, so 3 - 7 is 20 on the previous day.
                val offsetHours = (localHour - utcHour + 36) % 24 - 12
                // The offset is given in milliseconds, 3,600,000 per hour.
                TimeZone.setDefault(SimpleTimeZone(offsetHours * 3_600_000, "test"))
                startServiceAndCheckAlarms(Intent(app, NotificationService::class.java))
            }
        } finally {
            // Restores the zone even when a check fails, so later tests run with the real one.
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun offlineReminderWaitsForNetworkThenPostsOnceAndUnregisters() {
        // No active network is set before the receiver runs.
        connectivity.setActiveNetworkInfo(null)
        Notification2Receiver().onReceive(app, Intent())
        assertEquals(0, notifications.size())
        // Instead of posting, the receiver leaves exactly one ConnectionReceiver registered.
        val waiting = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is ConnectionReceiver }
        assertEquals(1, waiting.size)

        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        // The broadcast is delivered on the main looper, which idle runs before the checks.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertReminderPosted()
        // After posting, the waiting receiver is no longer registered.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is ConnectionReceiver })
    }

    @Test
    fun tokenRefreshEventLogsTheToken() {
        val event = Intent("com.google.firebase.INSTANCE_ID_EVENT")
        // Starts the service with the instance-ID event action; its handling must log the token
        // once under the tag "FCM Token".
        Robolectric.buildService(FCMInstanceIDListenerService::class.java, event).create().startCommand(0, 1)
        val logs = ShadowLog.getLogsForTag("FCM Token")
        assertEquals(1, logs.size)
        assertEquals(FirebaseInstanceId.getInstance().token, logs[0].msg)
    }
}
