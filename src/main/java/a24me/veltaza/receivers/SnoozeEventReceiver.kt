package a24me.veltaza.receivers

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.SnoozeEventModel
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.concurrent.TimeUnit

/**
 * The snooze actions of a reminder notification: hides the notification, keeps the snooze in the database (so that a
 * reboot can arm it again) and shows the reminder again after the chosen minutes.
 */
class SnoozeEventReceiver : SnoozeEventReceiverBase() {

    lateinit var database: VeltazaDatabase

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val args = intent.extras ?: return
        val eventId = args.getLong("eveId")
        val veltaza = args.getBoolean("isVeltaza", false)
        val minutes = args.getInt("SnoozeMinutes", 15)
        AppLogger.log(tag, "snooze $eventId for $minutes minutes (${intent.action})")
        context.sendBroadcast(NotificationStatusReceiver.createCancelIntent(context, eventId, veltaza))
        val triggerAt = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minutes.toLong())
        val appContext = context.applicationContext
        Thread {
            database.contactDao().insert(SnoozeEventModel(eventId, triggerAt, veltaza))
        }.start()
        armAlarm(appContext, eventId, veltaza, args.getLong("InstanceStart", -1L), args.getLong("InstanceEnd", -1L), triggerAt)
    }

    companion object {
        private const val tag = "SnoozeEventReceiver"

        private fun armAlarm(context: Context, eventId: Long, veltaza: Boolean, start: Long, end: Long, triggerAt: Long) {
            val show = NotificationStatusReceiver.createShowIntent(context, eventId, veltaza, start, end)
            val pendingIntent = PendingIntent.getBroadcast(
                context, eventId.toInt(), show, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }

        /**
         * Shows the reminder of [event] again at [triggerAt], or [minutes] from now when [minutes] > 0 (a new snooze,
         * which is then kept in [database]); with 0 it arms a kept snooze again (after a reboot).
         */
        fun scheduleSnooze(context: Context, event: Event24Me, database: VeltazaDatabase, triggerAt: Long, minutes: Int) {
            val veltaza = event.isVeltazaOrigin
            val at = if (minutes > 0) System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minutes.toLong()) else triggerAt
            if (minutes > 0) database.contactDao().insert(SnoozeEventModel(event.getLocalId(), at, veltaza))
            armAlarm(context, event.getLocalId(), veltaza, event.getStartTimeMillis(), event.getEndTimeMillis(), at)
        }
    }
}
