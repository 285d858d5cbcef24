/*
 * Restores scheduled work after a boot broadcast. It sets up the repeating schedule and
 * reschedules future snoozes of calendar events, then refreshes event alarms. Agenda notifications
 * and alarms are brought back only when they are enabled in preferences, and stored location
 * reminders are scheduled last. All collaborators are injected fields.
 */
package a24me.veltaza.receivers

import app.veltaza.managers.EventManager
import app.veltaza.managers.GeofenceReminderManager
import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.UserDataManager
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.PendingIntentHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import javax.inject.Inject

class BootReceiver : BootReceiverBase() {
    internal val tag = BootReceiver::class.java.simpleName

    @Inject
    lateinit var spInteractor: AppPreferences

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var reminderScheduler: UserDataManager

    @Inject
    lateinit var osCalendarManager: OsCalendarManager

    @Inject
    lateinit var veltazaDatabase: VeltazaDatabase

    @Inject
    lateinit var locationRemindersManager: GeofenceReminderManager

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        // The base onReceive runs first so that no injected lateinit field is touched before it is
        // populated.
        super.onReceive(context, intent)
        PendingIntentHelper.scheduleRepeating(context, 1)
        rescheduleSnoozedEvents(context)
        refreshEventAlarms()
        restoreNotifications(context)
        restoreAlarms(context)
        locationRemindersManager.scheduleStoredReminders()
    }

    private fun restoreAlarms(it: Context) {

        // Alarms are rescheduled only when the preference is on.
        if (spInteractor.isAlarmsEnabled()!!) {
            PendingIntentHelper.scheduleAlarms(it)
        }
    }

    private fun restoreNotifications(context: Context) {
        // The agenda notifications are rescheduled with the stored today and tomorrow hour and
        // minute, and only when the agenda preference is on.
        if (spInteractor.isAgendaEnabled()!!) {
            PendingIntentHelper.scheduleAgendaNotifications(
                context, spInteractor.getTodayAgendaHour(),
                spInteractor.getTodayAgendaMinute(), spInteractor.getTomorrowAgendaHour(),
                spInteractor.getTomorrowAgendaMinute()
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun rescheduleSnoozedEvents(context: Context) {
        // The database read runs on the io scheduler and selects only snoozes that trigger after
        // now, so snoozes already in the past are not revived.
        io.reactivex.Observable.fromCallable { veltazaDatabase.contactDao().findTriggeredAfter(System.currentTimeMillis()) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                "need reschedule = $it".also { AppLogger.log(tag, it) }
                // Only snoozes whose isVeltaza flag is false are rescheduled here, each at its
                // original triggerAt. A snooze whose event is no longer found in the OS calendar
                // is skipped.
                it.forEach { snooze ->
                    if (!snooze.isVeltaza) {
                        val event = osCalendarManager.getEventById(snooze.eventId)
                        event?.also {
                            SnoozeEventReceiver.scheduleSnooze(
                                context, it, veltazaDatabase,
                                snooze.triggerAt, 0
                            )
                        }
                    }
                }
            }, {
                "error while read reschedule ${Log.getStackTraceString(it)}".also {
                    // A failed read is only logged; the other restore steps in onReceive were
                    // started independently and are not affected.
                    Log.e(
                        tag, it
                    )
                }
            })
    }


    @SuppressLint("CheckResult")
    private fun refreshEventAlarms() {
        eventManager.rescheduleEventAlarms()
    }
}
