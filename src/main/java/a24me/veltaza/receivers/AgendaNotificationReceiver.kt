/*
 * Receives agenda broadcasts, builds agenda notifications and picks the next event to show.
 * onReceive only fills the event manager and preferences fields from the application's Hilt entry
 * point. showNotification creates the "agenda" channel, points a PendingIntent at a calendar
 * intent for today or tomorrow, and posts the notification. findNextEvent chooses one event from a
 * list by its all-day, task and status checks.
 */
package a24me.veltaza.receivers

import a24me.veltaza.R
import app.veltaza.managers.EventManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.SelectGroupActivity
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.PendingIntentHelper
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit

open class AgendaNotificationReceiver : BroadcastReceiver() {
    private val tag = javaClass.simpleName
    lateinit var eventManager: EventManager
    lateinit var spInteractor: AppPreferences
    override fun onReceive(context: Context, intent: Intent) {
        Log.d(tag, "onReceive: Received")
        // An application context is required for the Hilt lookup, so a null one fails with
        // IllegalStateException instead of injecting partially.
        inject(context.applicationContext ?: throw IllegalStateException())
    }

    private fun inject(context: Context) {
        // The entry point is read again on every broadcast, so both lateinit fields are set before
        // anything later in onReceive can use them.
        val entryPoint = EntryPointAccessors.fromApplication(context, ReceiverEntryPoint::class.java)
        eventManager = entryPoint.eventManager()
        spInteractor = entryPoint.spInteractor()
    }

    fun showNotification(
        context: Context,
        text: String,
        title: String,
        agendaType: AgendaType
    ) {
        val CHANNEL_ID = "agenda"
        val CHANNEL_NAME = "agenda"
        val CHANNEL_DESCRIPTION = "agenda"
        var channel: NotificationChannel? = null
        val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
        // Creating a channel whose ID already exists does not add a second channel, so this can
        // run on every notification.
        channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
        channel.description = CHANNEL_DESCRIPTION
        val notificationManager: NotificationManager? =
            context.getSystemService(NotificationManager::class.java) as NotificationManager?
        notificationManager?.createNotificationChannel(channel)

        // Create an explicit intent for an Activity in your app
        val requestId = System.currentTimeMillis().toInt()
        // A today agenda opens the calendar at the current time, and a tomorrow agenda opens it 24
        // hours (86,400,000 ms) later.
        val time = if (agendaType == AgendaType.today)
            System.currentTimeMillis()
        else System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
        val intent = Intent(context, SelectGroupActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // This calendar intent, not the SelectGroupActivity intent above, is what the notification
        // opens when tapped.
        var intent1 = NotificationStatusReceiver.createCalendarIntent(context, null, time
        )
        intent1.putExtra("agenda", agendaType)
        // requestId serves as both the PendingIntent request code and the notification id. It
        // comes from the current millisecond time cut to an Int, so notifications posted at
        // different times do not replace each other.
        val pendingIntent: PendingIntent = PendingIntentHelper.createPendingIntent(
            intent1, context, requestId, true
        )

        var builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app_logo_outlined)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        with(NotificationManagerCompat.from(context)) {
            notify(requestId, builder.build())
        }
    }

    /**
     * Returns null for an empty list. Otherwise it takes the first event that is not all-day, and
     * falls back to the first event when every event is all-day. For example, [all-day A, timed B]
     * gives B, and [all-day A, all-day C] gives A.
     */
    fun findNextEvent(eventsList: List<Event24Me>): Event24Me? {
        if (eventsList.isEmpty()) {
            return null
        }

        var nextEvent: Event24Me? = eventsList.firstOrNull { !it.isAllDay() }
            ?: eventsList[0]

        // The non-null assertion holds because the list is non-empty at this point. A task whose
        // status is "2" yields null instead of an event.
        if (nextEvent!!.isTaskType() && nextEvent.status == "2") {
            nextEvent = null
        }

        return nextEvent
    }
}
