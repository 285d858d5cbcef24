/*
 * Repopulates the groups tab adapter from a delivered list, filtered against the search view
 * model's current query.
 */
package a24me.veltaza.mvvm.view.fragments.search

import a24me.veltaza.mvvm.model.veltazaModels.Group

internal class GroupsTabOnViewCreatedClosure1x2(private val groupsTab: GroupsTab) : (List<Group>) -> Unit {
    override fun invoke(p1: List<Group>) {
        applyGroups(p1)
    }

    fun applyGroups(items: List<Group>) {
        groupsTab.groupsAdapter.apply {
            clear()
            // The `!!` throws NullPointerException if the query LiveData holds no value yet.
            setFilteredItems(items, groupsTab.searchViewModel.query.value!!)
        }
    }
}
