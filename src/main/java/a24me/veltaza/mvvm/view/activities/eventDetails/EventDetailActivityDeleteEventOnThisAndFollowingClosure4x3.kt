/*
 * Error handler that builds the Throwable's stack-trace string and does nothing with the result.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import android.util.Log

internal object EventDetailActivityDeleteEventOnThisAndFollowingClosure4x3: (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.getStackTraceString(error)}
        }
