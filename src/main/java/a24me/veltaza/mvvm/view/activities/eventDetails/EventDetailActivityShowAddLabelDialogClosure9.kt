/*
 * Error callback for label loading that logs the full stack trace at error level under the
 * activity tag.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import android.util.Log

internal object EventDetailActivityShowAddLabelDialogClosure9 : (Throwable) -> Unit {
            override fun invoke(e: Throwable) {
                Log.e(EventDetailActivity.tag, "error while get labels " + Log.getStackTraceString(e))

            }

        }
