/*
 * Builds the summary notification for tomorrow's events, then reschedules smart alerts with the
 * same arguments as the today receiver. Events from eventManager.getEventsForTomorrow() are first
 * filtered, dropping every one that is both special and late. The kept list alone drives
 * findNextEvent and both counts. The layout depends on whether the first kept event is all-day and
 * on which counts are positive, and each text is posted through showNotification with
 * AgendaType.tomorrow. Only the title resource differs from the today path, since the message and
 * plural resources are shared.
 */
package a24me.veltaza.receivers

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.PendingIntentHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import java.util.Date

class TomorrowAgendaReceiver : AgendaNotificationReceiver() {
    /**
     * Taken from the runtime class, so a subclass would log under its own simple name.
     */
    private val tag3 = javaClass.simpleName

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is discarded, so
     * nothing here ever disposes the subscription.
     */
    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent) {
        // The base handler runs first, before eventManager and spInteractor are read below.
        super.onReceive(context, intent)
        AppLogger.logger.debug(tag3, "received")

            eventManager.getEventsForTomorrow()
                    .subscribe({
                        // This check sees the raw list before filtering, so a list whose events
                        // are all special and late passes here and hands an empty list to
                        // findNextEvent.
                        if (it.size > 0) {
                            // Holds the kept events; every later step reads this list, not the raw
                            // one.
                            val events = arrayListOf<Event24Me>()
                            // Example: one regular event plus two special events, one of them
                            // late, keeps two events, giving regularAmount 1 and specialAmount 1.
                            it.forEach { event ->
                                if (event.isSpecialType && event.isLateEvent) {
                                    // skip
                                } else {
                                    AppLogger.logger.debug(tag3, "tomorrow event $event")
                                    events.add(event)
                                }
                            }

                            // Chosen from the filtered list, so a dropped special late event can
                            // never become the first event.
                            val firstEvent = findNextEvent(events)
                            AppLogger.logger.debug(tag3, "first event for tomorrow $firstEvent")
                            // A null result means nothing is shown.
                            if (firstEvent != null) {
                                val regularAmount = events.count { !it.isSpecialType }
                                val specialAmount = events.count { it.isSpecialType }
                                val notificationTitle = context.getString(R.string.tomorrow_agenda_title)
                                when {
                                    // Only the first kept event decides the layout: if it is
                                    // all-day, the message carries counts but no start time.
                                    firstEvent.isAllDay -> {
                                        // Example: 3 regular and 2 special give the long all-day
                                        // message with quantities 3 and 2; 3 regular alone give
                                        // the short message with the regular part only.
                                        if (regularAmount > 0 && specialAmount > 0) {
                                            val notificationText = context.getString(R.string.today_events_allday_notification_message,
                                                    context.resources.getQuantityString(R.plurals.today_events_notification_regular_part, regularAmount, regularAmount),
                                                    context.resources.getQuantityString(R.plurals.today_events_notification_vital_part, specialAmount, specialAmount))
                                            showNotification(context, notificationText, notificationTitle, AgendaType.tomorrow)
                                        } else if (regularAmount > 0) {
                                            val notificationText = context.getString(R.string.today_events_allday_notification_short_message,
                                                    context.resources.getQuantityString(R.plurals.today_events_notification_regular_part, regularAmount, regularAmount))
                                            showNotification(context, notificationText, notificationTitle, AgendaType.tomorrow)
                                        } else if (specialAmount > 0) {
                                            // The short all-day message is reused for special-only
                                            // lists, with the vital plural in the regular part's
                                            // slot.
                                            val notificationText = context.getString(R.string.today_events_allday_notification_short_message,
                                                    context.resources.getQuantityString(R.plurals.today_events_notification_vital_part, specialAmount, specialAmount))
                                            showNotification(context, notificationText, notificationTitle, AgendaType.tomorrow)
                                        }
                                    }
                                    else -> {
                                        // Branch order matters because the first matching case
                                        // wins, and specialAmount == 0 is tested before the mixed
                                        // case.
                                        when {
                                            specialAmount == 0 -> {
                                                // With no special events, events.size equals
                                                // regularAmount. Example: 4 kept regular events give
                                                // the regular plural at quantity 4 plus the first
                                                // event's formatted start time.
                                                val notificationText = context.getString(R.string.today_events_notification_short_message,
                                                        context.resources.getQuantityString(R.plurals.today_events_notification_regular_part, events.size, events.size),
                                                        DateUtils2.getTimeFormat(context).format(Date(firstEvent.getStartTimeMillis())))
                                                showNotification(context, notificationText, notificationTitle, AgendaType.tomorrow)
                                            }
                                            // Example: 2 regular and 1 special give the long
                                            // message with quantities 2 and 1 plus the first start
                                            // time.
                                            regularAmount > 0 && specialAmount > 0 -> {
                                                val notificationText = context.getString(R.string.today_events_notification_message,
                                                        context.resources.getQuantityString(R.plurals.today_events_notification_regular_part, regularAmount, regularAmount),
                                                        context.resources.getQuantityString(R.plurals.today_events_notification_vital_part, specialAmount, specialAmount),
                                                        DateUtils2.getTimeFormat(context).format(Date(firstEvent.getStartTimeMillis())))
                                                showNotification(context, notificationText, notificationTitle, AgendaType.tomorrow)
                                            }
                                            regularAmount > 0 -> {
                                                val notificationText = context.getString(R.string.today_events_notification_short_message,
                                                        context.resources.getQuantityString(R.plurals.today_events_notification_regular_part, regularAmount, regularAmount),
                                                        DateUtils2.getTimeFormat(context).format(Date(firstEvent.getStartTimeMillis())))
                                                showNotification(context, notificationText, notificationTitle, AgendaType.tomorrow)
                                            }
                                            // Example: 0 regular and 2 special give the short
                                            // message with the vital plural at quantity 2 and the
                                            // first start time.
                                            specialAmount > 0 -> {
                                                val notificationText = context.getString(R.string.today_events_notification_short_message,
                                                        context.resources.getQuantityString(R.plurals.today_events_notification_vital_part, specialAmount, specialAmount),
                                                        DateUtils2.getTimeFormat(context).format(Date(firstEvent.getStartTimeMillis())))
                                                showNotification(context, notificationText, notificationTitle, AgendaType.tomorrow)
                                            }
                                        }
                                    }

                                }

                            }
                        }
                    }, {
                        // Errors are only logged; no notification is shown and execution still
                        // reaches the rescheduling below.
                        Log.e(tag3, Log.getStackTraceString(it))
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
