/*
 * Success callback that runs after an event is saved locally. It logs the Int result and schedules
 * a reminder only when the status is "2" or "3". It always requests a sync and reloads events only
 * for a recurring event.
 */
package a24me.veltaza.mvvm.viewmodel

import app.veltaza.managers.SynchronizationManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.receivers.ScheduleVeltazaReminderReceiver
import a24me.veltaza.utils.AppLogger
import android.app.Application

internal class EventViewModelUpdateVeltazaEventClosure2(
        private val veltazaEvent: Event24Me,
        private val model: EventViewModel
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        AppLogger.log(EventViewModel.TAG, "updateVeltazaEvent: updated locally $p1")
        // Status is compared as a string, so any other value, including null, skips the reminder.
        if (veltazaEvent.status == "2" || veltazaEvent.status == "3") {
            ScheduleVeltazaReminderReceiver.scheduleReminder(model.getApplication<Application>(), veltazaEvent)
        }
        // The sync is requested whatever the status, after any reminder has been scheduled.
        SynchronizationManager.requestSync(model.getApplication<Application>())
        if (veltazaEvent.isRecurringEvent()) {
            // Third argument left at its default value
            model.eventManager.reloadEventsWithDefaults(null, model)
        }
    }
}
