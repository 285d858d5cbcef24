/*
 * Success callback that hides the progress bar, reloads the group, then asks the view model to
 * share the received group's name and private link.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.veltazaModels.Group

import android.view.View

internal class GroupDetailActivityInitViewsClosure13x1(
   private val activity: GroupDetailActivity
) : Function1<Group, Unit> {
    override fun invoke(group: Group) {
        activity.binding.progressBar.visibility = View.GONE
        activity.reloadGroup()
        activity.groupsViewModel.shareGroupLink(activity, activity.shareByCode, group.name, group.privateLinkUrl)
    }
}
