/*
 * Success callback that resets the event's local id to 0 and then saves the event through the view
 * model, passing false; the reset has to come before the save.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me

internal class EventViewModelUpdateRecurrentClosure4(private val event24Me: Event24Me, private val model: EventViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        event24Me.setLocalId(0L)
        model.saveEventFromModel(event24Me, false)
    }
}
