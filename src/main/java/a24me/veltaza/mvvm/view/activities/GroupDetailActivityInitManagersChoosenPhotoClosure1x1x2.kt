/*
 * Handles a failed group update by logging its stack trace, then caches an empty photo for the
 * captured group id.
 */
package a24me.veltaza.mvvm.view.activities

import android.util.Log

internal class GroupDetailActivityInitManagersChoosenPhotoClosure1x1x2(
   private val activity: GroupDetailActivity,
   private val groupId: String
) : Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
        Log.e(activity.TAG, "error while update group ${Log.getStackTraceString(err)}")
        activity.groupsViewModel.cachePhotoLocally("", groupId)
    }
}
