package a24me.veltaza.receivers

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.GroupsSettings
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.workers.ReminderWork
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import app.veltaza.managers.EventManager
import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.UserDataManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Schedules the reminders of 24me items: each future alert time of an item becomes a [ReminderWork] that wakes
 * [VeltazaReminderReceiver] at that time. Received (boot, time change, reschedule request), it schedules the reminders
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

        /** Schedules the future reminders of [event] (the group's status is checked when they fire). */
        fun schedule(context: Context, event: Event24Me, groupSettings: GroupsSettings?, reminderText: String?) {
            AppLogger.log(tag, "schedule ${event.groupID}: group settings $groupSettings")
            val now = System.currentTimeMillis()
            alertTimes(event).filter { it > now }.forEach { alertTime ->
                AppLogger.log(tag, "schedule reminder at $alertTime for ${reminderText ?: event.getName()}")
                ReminderWork.schedule(alertTime, context)
            }
        }

        fun schedule(context: Context, event: Event24Me) = schedule(context, event, null, null)

        fun scheduleReminder(context: Context, event: Event24Me) {
            cancel(context, event)
            if (event.status != "2" && event.status != "3" && event.status != "4") schedule(context, event) // done or removed: none
        }

        /** Drops the scheduled reminders of [event]. */
        fun cancel(context: Context, event: Event24Me) {
            val workManager = WorkManager.getInstance(context)
            alertTimes(event).forEach { workManager.cancelUniqueWork(it.toString()) }
        }

        fun cancelReminder(context: Context, event: Event24Me) = cancel(context, event)
    }
}
