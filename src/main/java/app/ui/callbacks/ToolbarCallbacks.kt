/*
 * Callbacks for opening the add-attendee dialog or confirming deletion of one EventAttendee.
 */
package app.ui.callbacks

import a24me.veltaza.mvvm.model.EventAttendee

interface ToolbarCallbacks {

    fun showAddAttendeeDialog()

    fun confirmDeleteAttendee(eventAttendee: EventAttendee)
}
