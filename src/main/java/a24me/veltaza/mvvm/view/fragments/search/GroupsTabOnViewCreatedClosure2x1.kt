/*
 * Handles a successful groups load by hiding the progress bar, logging the list, reporting its
 * size through onCountChanged, then handing the unfiltered list to the adapter.
 */
package a24me.veltaza.mvvm.view.fragments.search

import a24me.veltaza.mvvm.model.veltazaModels.Group
import android.util.Log
import android.view.View

internal class GroupsTabOnViewCreatedClosure2x1(private val groupsTab: GroupsTab) : (List<Group>) -> Unit {
    override fun invoke(p1: List<Group>) {
        onGroupsLoaded(p1)
    }

    fun onGroupsLoaded(groups: List<Group>) {
        groupsTab.binding.progressBar.visibility = View.GONE

        Log.d(groupsTab.logTag, "onActivityCreated: loaded $groups")
        groupsTab.onCountChanged(groups.size)
        groupsTab.groupsAdapter.setItems(groups)

    }
}
