package a24me.veltaza.receivers

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.GroupsSettings
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.workers.ReminderWork
import android.content.Context
import android.content.Intent
import android.app.AlarmManager
import android.app.PendingIntent
import android.net.Uri
import app.veltaza.managers.EventManager
import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.UserDataManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Schedules the reminders of 24me items: each future alert time of a group's item becomes a [ReminderWork] that wakes
 * [VeltazaReminderReceiver] (which checks the group) at that time; of a personal item, an alarm that shows its
 * notification ([NotificationStatusReceiver]). Done and removed items get none. Received (boot, time change, reschedule request), it schedules the reminders
 * of all stored items again.
 */
class ScheduleVeltazaReminderReceiver : ScheduleVeltazaReminderReceiverBase() {

    lateinit var reminderManager: EventManager
    lateinit var database: VeltazaDatabase
    lateinit var osCalendarManager: OsCalendarManager
    lateinit var settingsManager: UserDataManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val appContext = context.applicationContext
        Observable.fromCallable { database.taskDao().getActiveEvents() }
            .subscribeOn(Schedulers.io())
            .subscribe({ events ->
                val groupsSettings = settingsManager.getUserSettings()?.getGroupsSettings()
                events.forEach { event ->
                    Scheduler.cancel(appContext, event)
                    Scheduler.schedule(appContext, event, groupsSettings?.get(event.groupID), null)
                }
            }, { AppLogger.logError(it, tag) })
    }

    companion object Scheduler {
        private val tag: String = ScheduleVeltazaReminderReceiver::class.java.simpleName

        private fun alertTimes(event: Event24Me): List<Long> =
            event.reminders.orEmpty().mapNotNull { it.alertTime?.toLongOrNull() }

        /** The alarm showing the reminder of a personal item at [alertTime]. */
        private fun reminderAlarm(context: Context, event: Event24Me, alertTime: Long): PendingIntent {
            val show = NotificationStatusReceiver.createShowIntent(context, event.getLocalId(), true, event.getStartTimeMillis(), event.getEndTimeMillis())
            show.data = Uri.parse("reminder://${event.getLocalId()}/$alertTime")
            return PendingIntent.getBroadcast(context, 0, show, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        /** Schedules the future reminders of [event] (the group's status is checked when they fire). */
        fun schedule(context: Context, event: Event24Me, groupSettings: GroupsSettings?, reminderText: String?) {
            AppLogger.log(tag, "schedule ${event.groupID}: group settings $groupSettings")
            if (event.status == "2" || event.status == "3" || event.status == "4") return
            val now = System.currentTimeMillis()
            alertTimes(event).filter { it > now }.forEach { alertTime ->
                AppLogger.log(tag, "schedule reminder at $alertTime for ${reminderText ?: event.getName()}")
                if (!event.groupID.isNullOrEmpty()) ReminderWork.schedule(alertTime, context)
                else (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, alertTime, reminderAlarm(context, event, alertTime))
            }
        }

        fun schedule(context: Context, event: Event24Me) = schedule(context, event, null, null)

        fun scheduleReminder(context: Context, event: Event24Me) {
            cancel(context, event)
            if (event.status != "2" && event.status != "3" && event.status != "4") schedule(context, event) // done or removed: none
        }

        /**
         * Drops the alarms of [event]. A group item's [ReminderWork] stays: the work of a time serves every group item at
         * it, and [VeltazaReminderReceiver] reads the items again when it fires (a deleted or moved one is not shown).
         */
        fun cancel(context: Context, event: Event24Me) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alertTimes(event).forEach { alarmManager.cancel(reminderAlarm(context, event, it)) }
        }

        fun cancelReminder(context: Context, event: Event24Me) = cancel(context, event)
    }
}
