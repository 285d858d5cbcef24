/*
 * Logs a throwable at error level under EventDetailActivity's tag, with a fixed address error
 * message before its stack trace.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import android.util.Log

@Suppress("FunctionName")
internal object EventDetailActivityUpdateMetadataNoteClosure3 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(
            EventDetailActivity.getTag(),
            "error while get address " + Log.getStackTraceString(p1)
        )
    }

}
