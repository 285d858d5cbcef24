/*
 * Wraps the fragment's week view as a function callback, so a list of events handed to it becomes
 * the week view's displayed events.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.model.Event24Me

internal class ApplyEventsCallback(private val fragment: CalendarItemsFragment) :
    (List<Event24Me>) -> Unit {
    override fun invoke(events: List<Event24Me>) {
        applyEvents(events)
    }

    private fun applyEvents(events: List<Event24Me>) {
        try {
            fragment.binding.weekView.setEvents(events)
        } catch (e: Exception) {

        }
    }
}
