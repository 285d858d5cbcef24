/*
 * Turns today's events into one summary notification when a broadcast arrives, then reschedules
 * the smart alerts. The receiver subscribes to eventManager.getEventsForToday(), picks a first
 * event through findNextEvent, and counts regular versus special events. It then chooses a message
 * layout from whether that event is all-day and which counts are non-zero. Every path posts
 * through showNotification with AgendaType.today, and the smart-alert rescheduling after the
 * subscription runs whatever the event list holds.
 */
package a24me.veltaza.receivers

import a24me.veltaza.R
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.PendingIntentHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import java.util.Date

class TodayAgendaReceiver : AgendaNotificationReceiver() {
    /**
     * Taken from the runtime class, so a subclass would log under its own simple name.
     */
    private val tag2 = javaClass.simpleName

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is discarded, so
     * nothing here ever disposes the subscription.
     */
    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent) {
        // The base handler runs first, before eventManager and spInteractor are read below.
        super.onReceive(context, intent)
        AppLogger.logger.debug(tag2, "onReceive: received")
            eventManager.getEventsForToday()
                    .subscribe({
                        // An empty list ends here without a notification; since each event counts
                        // as either regular or special, a non-empty list means at least one of the
                        // two counts below is positive.
                        if (it.size > 0) {
                            val firstEvent = findNextEvent(it)
                            // When findNextEvent yields null, nothing is shown even though events
                            // exist.
                            if (firstEvent != null) {
                                val regularAmount = it.count { !it.isSpecialType }
                                val specialAmount = it.count { it.isSpecialType }
                                val notificationTitle = context.getString(R.string.today_agenda_title)
                                when {
                                    // Only the chosen first event decides the layout: if it is
                                    // all-day, the message carries counts but no start time, even
                                    // when later events are timed.
                                    firstEvent.isAllDay -> {
                                        // Example: 2 regular and 1 special give the long all-day
                                        // message with both plural parts at quantities 2 and 1; 2
                                        // regular and 0 special fall to the short message with
                                        // only the regular part.
                                        if (regularAmount > 0 && specialAmount > 0){
                                            val notificationText = context.getString(R.string.today_events_allday_notification_message,
                                                    context.resources.getQuantityString(R.plurals.today_events_notification_regular_part, regularAmount, regularAmount),
                                                    context.resources.getQuantityString(R.plurals.today_events_notification_vital_part, specialAmount, specialAmount))
                                            showNotification(context, notificationText, notificationTitle, AgendaType.today)
                                        }else if (regularAmount > 0){
                                            val notificationText = context.getString(R.string.today_events_allday_notification_short_message,
                                                    context.resources.getQuantityString(R.plurals.today_events_notification_regular_part, regularAmount, regularAmount))
                                            showNotification(context, notificationText, notificationTitle, AgendaType.today)
                                        }else if (specialAmount > 0){
                                            // The short all-day message is reused for special-only
                                            // lists, with the vital plural filling the slot the
                                            // regular part takes above.
                                            val notificationText = context.getString(R.string.today_events_allday_notification_short_message,
                                                    context.resources.getQuantityString(R.plurals.today_events_notification_vital_part, specialAmount, specialAmount))
                                            showNotification(context, notificationText, notificationTitle, AgendaType.today)
                                        }
                                    }
                                    else -> {
                                        when {
                                            // Timed layouts add the first event's start, formatted
                                            // with the context's time format, as the last
                                            // argument. Example: 3 regular and 1 special give the
                                            // long message with quantities 3 and 1 plus that time
                                            // string.
                                            regularAmount > 0 && specialAmount > 0 -> {
                                                val notificationText = context.getString(R.string.today_events_notification_message,
                                                        context.resources.getQuantityString(R.plurals.today_events_notification_regular_part, regularAmount, regularAmount),
                                                        context.resources.getQuantityString(R.plurals.today_events_notification_vital_part, specialAmount, specialAmount),
                                                        DateUtils2.getTimeFormat(context).format(Date(firstEvent.getStartTimeMillis())))
                                                showNotification(context, notificationText, notificationTitle, AgendaType.today)
                                            }
                                            regularAmount > 0 -> {
                                                val notificationText = context.getString(R.string.today_events_notification_short_message,
                                                        context.resources.getQuantityString(R.plurals.today_events_notification_regular_part, regularAmount, regularAmount),
                                                        DateUtils2.getTimeFormat(context).format(Date(firstEvent.getStartTimeMillis())))
                                                showNotification(context, notificationText, notificationTitle, AgendaType.today)
                                            }
                                            // Example: 0 regular and 2 special give the short
                                            // message with the vital plural at quantity 2 and the
                                            // first start time.
                                            specialAmount > 0 -> {
                                                val notificationText = context.getString(R.string.today_events_notification_short_message,
                                                        context.resources.getQuantityString(R.plurals.today_events_notification_vital_part, specialAmount, specialAmount),
                                                        DateUtils2.getTimeFormat(context).format(Date(firstEvent.getStartTimeMillis())))
                                                showNotification(context, notificationText, notificationTitle, AgendaType.today)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }, {
                        // Errors are only logged; no notification is shown and execution still
                        // reaches the rescheduling below.
                        Log.e(tag2, Log.getStackTraceString(it))
                    })

        // The !! makes a null setting throw here; while enabled, smart alerts are rescheduled on
        // every broadcast, independent of the event query's outcome.
        if (spInteractor.enabledSmartAlerts!!) {
            // Tomorrow's hour and minute are passed before today's.
            PendingIntentHelper.scheduleSmartAlerts(
                    context,
                    spInteractor.smartHourTomorrow,
                    spInteractor.smartMinuteTomorrow,
                    spInteractor.todaysSmartHour,
                    spInteractor.todaysMinute
            )
        }
    }


}
