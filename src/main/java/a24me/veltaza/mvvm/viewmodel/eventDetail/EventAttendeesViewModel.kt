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
}
