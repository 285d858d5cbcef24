package a24me.veltaza.receivers

import a24me.veltaza.BackendTestApp
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.veltaza.managers.io
import app.veltaza.managers.runEnqueued
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A reminder from the save of an item to its notification, its snooze, and group items' reminders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class ReminderChainTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun stop() = app.backend.stop()

    /** Lets the io work and the broadcasts it sends run until [done]. */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Sorted, so the order in which notifications were posted does not matter.
     */
    private fun posted() = notifications.allNotifications.map { n ->
        "${n.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${n.actions.joinToString { it.title }}"
    }.sorted()

    @Test
    fun aSavedItemsReminderIsPostedAtItsTimeAndSnoozedAndGroupItemsKeepTheirsWhenAnotherIsDeleted() {
        val events = ViewModelProvider(Robolectric.buildActivity(CalendarActivity::class.java).setup().get())[EventViewModel::class.java]
        // Trimmed to the whole minute so start minus 15 minutes can be compared exactly with an
        // alarm's trigger time.
        val start = DateTime.now().plusHours(2).withSecondOfMinute(0).withMillisOfSecond(0)
        // an app event of the user's own, and two items of a group at the same time
        val saved = listOf("Buy milk" to null, "Family dinner" to "family", "Team call" to "family").map { (name, group) ->
            events.eventManager.createEventWithDefaults(start, false, false, group).blockingGet().apply { text = name }.also {
                // A 15-minute reminder: the alert is at start minus 15 minutes.
                events.eventManager.buildReminders(15, it)
                events.saveEventFromModel(it, true)
            }
        }
        val alertTime = start.minusMinutes(15).millis
        settle { alarms.scheduledAlarms.isNotEmpty() }
        // single: exactly one alarm at that time, the personal item's; the group items at the same
        // time must have none.
        alarms.fireAlarm(alarms.scheduledAlarms.single { it.triggerAtTime == alertTime }) // the personal item's alarm
        settle { notifications.allNotifications.isNotEmpty() }
        assertEquals(listOf("⏰ Buy milk: Dismiss, Snooze"), posted())

        // Action 1 is Snooze, after Dismiss.
        notifications.allNotifications.single().actions[1].actionIntent.send() // Snooze: the choice of snooze times
        settle { posted().single().endsWith("30 minutes") }
        assertEquals(listOf("⏰ Buy milk: 5 minutes, 15 minutes, 30 minutes"), posted())
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(notifications.allNotifications.single().channelId)) // a channel the phone has
        // Action 1 of the snooze choices is 15 minutes.
        notifications.allNotifications.single().actions[1].actionIntent.send()
        settle { notifications.allNotifications.isEmpty() }
        // The original alarm is left out by its trigger time.
        val snoozed = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == "showNotif" && it.triggerAtTime != alertTime }
        // About now plus 15 minutes, within ten seconds for the time the steps above took.
        assertEquals(System.currentTimeMillis() + 15 * 60_000.0, snoozed.triggerAtTime.toDouble(), 10_000.0)
        alarms.fireAlarm(snoozed)
        settle { notifications.allNotifications.isNotEmpty() }
        assertEquals(listOf("⏰ Buy milk: Dismiss, Snooze"), posted())

        events.removeEvent(saved[2]) // "Team call" deleted: "Family dinner" keeps the reminder of their time
        // Waits until only two active items remain before their reminder work runs.
        settle { io { app.database.eventDao().loadActiveEvents() }.size == 2 }
        // The group reminder work is unique work named by the alert time in milliseconds.
        app.runEnqueued(alertTime.toString()) // the group items' reminder work, at the same time
        settle { notifications.allNotifications.size == 2 }
        assertEquals(listOf("⏰ Buy milk: Dismiss, Snooze", "⏰ Family dinner: Dismiss, Snooze"), posted())
    }
}
