/*
 * Checks that the boot broadcast makes the app schedule both agenda alerts from the times kept in
 * preferences, under a fixed Joda clock that is reset after the test. Sending the broadcast and
 * then idling the main looper lets the receiver run, and the resulting alarms are then found by
 * the receiver class they target.
 */
package a24me.veltaza.utils

import a24me.veltaza.VeltaZaApp
import a24me.veltaza.receivers.TodayAgendaReceiver
import a24me.veltaza.receivers.TomorrowAgendaReceiver
import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PendingIntentHelperTest {
    private val app = RuntimeEnvironment.getApplication() as VeltaZaApp

    @After
    fun systemClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun afterARebootTheAgendaAlertsGoOffDailyAtTheTimesTheUserChose() {
        // The clock is fixed at 10:00 on 14 December, after today's alert time of 7:15 and before
        // tomorrow's of 21:30, so one alarm moves to the next day and the other stays today.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 12, 14, 10, 0).millis)
        app.spInteractor.apply { // as the smart alerts screen stores them
            enabledSmartAlerts = true; todaysSmartHour = 7; todaysMinute = 15; smartHourTomorrow = 21; smartMinuteTomorrow = 30
        }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .associateBy { shadowOf(it.operation).savedIntent.component!!.className }
        val today = alarms.getValue(TodayAgendaReceiver::class.java.name)
        val tomorrow = alarms.getValue(TomorrowAgendaReceiver::class.java.name)
        assertEquals(DateTime(2026, 12, 15, 7, 15).millis, today.triggerAtMs) // 7:15 has passed today
        assertEquals(DateTime(2026, 12, 14, 21, 30).millis, tomorrow.triggerAtMs)
        for (alarm in listOf(today, tomorrow)) {
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
            // Exactly one declared receiver must answer each alarm's saved intent, so the alarm
            // reaches a receiver in the manifest.
            assertEquals(1, app.packageManager.queryBroadcastReceivers(shadowOf(alarm.operation).savedIntent, 0).size)
        }
    }
}
