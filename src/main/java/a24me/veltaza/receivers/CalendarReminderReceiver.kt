/*
 * Turns the system calendar's event-reminder broadcast into app notifications. The last path
 * segment of the intent data URI is read as the alarm time in milliseconds and used to look up the
 * matching calendar events. Reminders more than five minutes old are dropped. For each event, a
 * background check confirms that the account owning its calendar is enabled in preferences. Only
 * then, back on the main thread, is a show-notification broadcast sent through
 * NotificationStatusReceiver.
 */
package a24me.veltaza.receivers

import app.veltaza.managers.EventManager
import app.veltaza.managers.OsCalendarManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import org.joda.time.DateTime

class CalendarReminderReceiver : CalendarReminderReceiverBase() {


    @Inject
    lateinit var spInteractor: AppPreferences

    @Inject
    lateinit var osCalendarManager: OsCalendarManager

    @Inject
    lateinit var eventManager: EventManager

    companion object {
        internal val tag = CalendarReminderReceiver::class.java.simpleName

        /**
         * Returns false when the event's calendar is not found or no account shares its calendar
         * id, so the notification is withheld by default.
         */
        private fun processEventReminder(
            receiver: CalendarReminderReceiver,
            event: Event24Me
        ): Boolean {
            val calendar = receiver.osCalendarManager.getEventById(event.getLocalId())

            val acc =
                receiver.osCalendarManager.getCalendarAccounts().firstOrNull {
                    calendar != null && it.calendarId == calendar.calendarId
                }
            receiver.eventManager.findEventLocal(event.getLocalId())
            return acc?.let {
                receiver.spInteractor.getCalendarAccountState(it)
            } ?: false
        }
    }


    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        intent.action?.also {
            AppLogger.log(tag, "received action = $it")
        }

        // Any other action is only logged and then ignored.
        if (intent.action != null && intent.action == "android.intent.action.EVENT_REMINDER") {
            val uri = intent.data
            AppLogger.log(tag, "uri = $uri")
            uri?.lastPathSegment?.also {
                osCalendarManager.getEventsByAlarmTime(it).also { list ->
                    val date = DateTime(it.toLong())
                    // Grace window: for an alarm at 10:00, a broadcast handled at 10:06 is
                    // ignored, while one handled at 10:04 still notifies.
                    if (DateTime.now().isAfter(date.plusMinutes(5))) {
                        return
                    }
                    list.forEach { event ->
                        io.reactivex.Flowable.fromCallable { processEventReminder(this, event) }
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe({ enabled ->
                                if (enabled) context.sendBroadcast(
                                    NotificationStatusReceiver.createShowIntent(
                                        context, event.getLocalId(), false, event.getStartTimeMillis(),
                                        event.getEndTimeMillis()
                                    )
                                )
                            }, {
                                // A failed check is only logged, so that event shows no
                                // notification.
                                AppLogger.logError(it, tag)
                            })

                    }
                }
            }
        }
    }
}
