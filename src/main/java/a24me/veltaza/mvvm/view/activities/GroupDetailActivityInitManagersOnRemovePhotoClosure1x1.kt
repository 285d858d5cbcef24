/*
 * Success callback for a group update that only logs the received group at info level and changes
 * no state.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.utils.AppLogger

internal class GroupDetailActivityInitManagersOnRemovePhotoClosure1x1(
   private val activity: GroupDetailActivity
) : Function1<Group, Unit> {
    override fun invoke(it: Group) {
        AppLogger.logInfo(activity.TAG, "group update: group from server $it")
    }
}
