package app.ui.callbacks

import a24me.veltaza.mvvm.model.EventAttendee

interface ToolbarCallbacks {

    fun onRetry()

    fun onAttendeeSelected(attendee: EventAttendee)
}
