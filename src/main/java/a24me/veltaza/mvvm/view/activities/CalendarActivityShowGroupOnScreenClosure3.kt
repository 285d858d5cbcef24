/*
 * Error handler for fetching a group; it logs the throwable's full stack trace at error level
 * under the activity tag.
 */
package a24me.veltaza.mvvm.view.activities

import android.util.Log

internal object CalendarActivityShowGroupOnScreenClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e(CalendarActivity.TAG, "initToolbar: error while get group" + Log.getStackTraceString(e))
    }
}
