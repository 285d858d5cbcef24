/*
 * Logs a failed group update, then caches an empty photo for the group currently held by the
 * binding.
 */
package a24me.veltaza.mvvm.view.activities

import android.util.Log

internal class GroupDetailActivityInitManagersOnRemovePhotoClosure1x2(
   private val activity: GroupDetailActivity
) : Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
        Log.e(activity.TAG, "error while update group ${Log.getStackTraceString(err)}")
        // Both !! throw if the binding's group or its id is null.
        activity.groupsViewModel.cachePhotoLocally("", activity.binding.group!!.id!!)
    }
}
