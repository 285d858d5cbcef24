/*
 * Success callback that reloads the activity's group and ignores the group it receives.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.veltazaModels.Group

internal class GroupDetailActivityInitViewsClosure14x1(
   private val activity: GroupDetailActivity
) : Function1<Group, Unit> {
    override fun invoke(g: Group) {
        activity.reloadGroup()
    }
}
