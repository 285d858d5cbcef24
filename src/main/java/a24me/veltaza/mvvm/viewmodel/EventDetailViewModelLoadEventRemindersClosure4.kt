package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.utils.DataConverterUtils

internal class EventDetailViewModelLoadEventRemindersClosure4(private val event24Me: Event24Me) : Function1<Event24Me, ArrayList<EventReminder>> {
  override fun invoke(it: Event24Me): ArrayList<EventReminder> {
    // Reminders are built from the captured event; the argument is not used.
    return ArrayList(DataConverterUtils.buildEventReminders(event24Me).filterNotNull())
}
}
