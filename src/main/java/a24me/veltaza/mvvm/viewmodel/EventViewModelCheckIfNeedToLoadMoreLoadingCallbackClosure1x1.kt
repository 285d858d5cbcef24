/*
 * Events listener that asks the view model to check for more events again, with a wider gap, when
 * a load returns too few events and one of the captured bound checks holds.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me
import app.ui.callbacks.EventsListener

class EventViewModelCheckIfNeedToLoadMoreLoadingCallbackClosure1x1(
    private val neededEventsSize: Int,
    private val beforeBoundCheck: Boolean,
    private val model: EventViewModel,
    private val millis: Long,
    private val gap: Int,
    private val afterBoundCheck: Boolean
) : EventsListener {
    override fun onEventsLoaded(events: List<Event24Me>) {
        // Example: with 10 events needed and 6 loaded while beforeBoundCheck is true, the check
        // reruns with a gap of 30 becoming 60; with 10 or more loaded, nothing happens.
        if (events.size < neededEventsSize && beforeBoundCheck) {
            model.checkIfNeedToLoadMore(millis, null, gap + 30)
        } else if (events.size < neededEventsSize && afterBoundCheck) {
            model.checkIfNeedToLoadMore(millis, null, gap + 30)
        }
    }

    override fun onEventsChanged(eventsChanged: Boolean) {
        // nothing
    }
}
