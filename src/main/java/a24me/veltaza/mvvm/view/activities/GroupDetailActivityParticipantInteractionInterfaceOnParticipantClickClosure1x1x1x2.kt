/*
 * Error callback for a participant action that logs the throwable's stack trace under a "deleted:"
 * prefix.
 */
package a24me.veltaza.mvvm.view.activities

import android.util.Log

internal class GroupDetailActivityParticipantInteractionInterfaceOnParticipantClickClosure1x1x1x2(
   private val activity: GroupDetailActivity
) : Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
        Log.e(activity.TAG, "deleted: ${Log.getStackTraceString(err)}")
    }
}
