package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.RecurrenceTextHelper

// Detaches the event from its server copy and rebuilds its recurrence before saving it again.
internal class EventViewModelUpdateRecurrentClosure1x1(
        private val model: EventViewModel,
        private val event24Me: Event24Me
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        event24Me.setLocalId(0L)
        event24Me.recurrence?.recurEndDate = null
        event24Me.run {
            rev = null
            serverId = null
            recurrence = RecurrenceTextHelper.parseRecurrence(recurrenceString, getStartTimeMillis())
        }
        model.saveEventFromModel(event24Me, false)
    }

}
