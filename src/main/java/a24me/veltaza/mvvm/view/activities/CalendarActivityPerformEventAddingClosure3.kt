/*
 * Logs a Throwable with its full stack trace under the calendar tag.
 */
package a24me.veltaza.mvvm.view.activities

import android.util.Log

object CalendarActivityPerformEventAddingClosure3 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(CalendarActivity.TAG, "error show ${Log.getStackTraceString(p1)}")
    }
}
