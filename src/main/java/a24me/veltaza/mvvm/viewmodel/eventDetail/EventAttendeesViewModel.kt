/*
 * Holds the attendee the event screen is working on and forwards attendee deletes and edits to
 * OsCalendarManager. The selected attendee lives in a single field, eventAttendee;
 * selectedAttendee and selectAttendee are two more ways to read and write it, so all three always
 * agree. deleteAttendee and saveAttendee only delegate to removeAttendee and updateAttendee, so
 * changes to calendar behaviour belong in those two.
 */
package a24me.veltaza.mvvm.viewmodel.eventDetail

import app.veltaza.managers.OsCalendarManager
import a24me.veltaza.mvvm.model.EventAttendee
import android.app.Application
import androidx.lifecycle.AndroidViewModel

class EventAttendeesViewModel(
    app: Application,
    private val osCalendarManager: OsCalendarManager
) : AndroidViewModel(app) {
    var eventAttendee: EventAttendee? = null

    fun removeAttendee(id: Long) {
        osCalendarManager.deleteAttendee(id)
    }

    fun updateAttendee(eventAttendee: EventAttendee) {
        osCalendarManager.updateAttendee(eventAttendee)
    }

    // ---- the forms the event screen uses ----

    /** The attendee picked in the list. */
    var selectedAttendee: EventAttendee?
        get() = eventAttendee
        set(value) { eventAttendee = value }

    fun selectAttendee(attendee: EventAttendee?) {
        eventAttendee = attendee
    }

    fun deleteAttendee(id: Long) = removeAttendee(id)

    fun saveAttendee(attendee: EventAttendee) = updateAttendee(attendee)
}
