/*
 * Logs an error from setting up the main screen, with its full stack trace.
 */
package a24me.veltaza.mvvm.view.activities

import android.util.Log

object CalendarActivityOnCreateClosure2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e(CalendarActivity.TAG, "error init main screen ${Log.getStackTraceString(it)}")
    }
}
