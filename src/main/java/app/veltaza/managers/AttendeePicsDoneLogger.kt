/*
 * Function object that logs, under the calendar manager's tag, that attendee picture loading
 * finished.
 */
package app.veltaza.managers

import android.util.Log

internal object AttendeePicsDoneLogger : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        Log.d(OsCalendarManager.tag, "asyncLoadPicsForAttendees: done. ")
    }
}
