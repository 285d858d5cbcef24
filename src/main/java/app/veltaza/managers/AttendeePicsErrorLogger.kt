/*
 * Function object that logs an attendee picture loading failure as an error, with its throwable
 * attached.
 */
package app.veltaza.managers

import android.util.Log

internal object AttendeePicsErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e(OsCalendarManager.tag, "asyncLoadPicsForAttendees: ", e)
    }
}
