/*
 * Error callback that logs the throwable's full stack trace at error level under the activity tag.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import android.util.Log

internal object EventDetailActivityPerformExclusionClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e(EventDetailActivity.tag, "err " + Log.getStackTraceString(e))
    }
}
