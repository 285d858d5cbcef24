package app.ui.callbacks

import a24me.veltaza.mvvm.model.Event24Me

/** An event was dragged in the week view. */
interface EventPositionChangedListener {
    fun updateEvent(event24Me: Event24Me?, initialEventTime: Long)
    fun onEventDragStarted(event24Me: Event24Me?)
}
