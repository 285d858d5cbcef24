/*
 * Success callback that flags the toggles for update, then sets the captured group on the
 * activity, ignoring the group passed in.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.veltazaModels.Group

internal class GroupDetailActivityInitOutOfTierHoverOutOfTierClickClosure1x1x1x1(
   private val activity: GroupDetailActivity,
   private val group: Group
) : Function1<Group, Unit> {
    override fun invoke(selected: Group) {
        activity.setShouldUpdateToggles(true)

        activity.setGroup(group)
    }
}
