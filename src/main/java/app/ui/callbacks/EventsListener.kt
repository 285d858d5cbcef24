/*
 * Callback for a loaded Event24Me list and a flag saying whether events changed.
 */
package app.ui.callbacks

import a24me.veltaza.mvvm.model.Event24Me

interface EventsListener {
    fun onEventsLoaded(events: List<Event24Me>)
    fun onEventsChanged(eventsChanged: Boolean)
}
