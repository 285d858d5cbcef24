/*
 * Error handler that writes an Android error log entry. The entry has EventDetailActivity.tag, a
 * master-label message and the Throwable's full stack trace.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import android.util.Log

internal object EventDetailActivityInitLabelsClosure3: (Throwable) ->Unit {
        override fun invoke(error: Throwable) {
            Log.e(
                EventDetailActivity.tag,
                "error while get master label " +
                        Log.getStackTraceString(error)
            )
        }
    }
