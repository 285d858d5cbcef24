/*
 * Logs a throwable's full stack trace at error level under EventDetailActivity's tag.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import android.util.Log

@Suppress("FunctionName")
internal object EventDetailActivitySyncFieldsWithGroupClosure1x2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(
            EventDetailActivity.getTag(),
            Log.getStackTraceString(p1)
        )
    }

}
