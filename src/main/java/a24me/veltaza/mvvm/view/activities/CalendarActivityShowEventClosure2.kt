/*
 * Error handler for showing an event; it logs the throwable's full stack trace at error level.
 */
package a24me.veltaza.mvvm.view.activities

import android.util.Log

internal object CalendarActivityShowEventClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e(CalendarActivity.TAG, "showEvent: error " + Log.getStackTraceString(e))
    }
}
