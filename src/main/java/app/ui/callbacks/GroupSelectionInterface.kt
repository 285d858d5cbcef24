package app.ui.callbacks

import a24me.veltaza.mvvm.model.veltazaModels.Group

/**
 * Clicks and selection changes of the groups list (GroupsAdapter calls onGroupSelected/onSelectionChanged). Its hosts
 * name the calls differently: GroupsTab implements onGroupClicked/onSelectionChanged, SelectGroupActivity
 * showGroup/updateToolbarMode; the other pair does nothing there.
 */
interface GroupSelectionInterface {
    fun onGroupClicked(group: Group) {}
    fun showGroup(group: Group) {}
    fun updateToolbarMode(showEditToolbar: Boolean) {}

    fun onSelectionChanged(select: Boolean) = updateToolbarMode(select)

    fun onGroupSelected(group: Group) {
        onGroupClicked(group)
        showGroup(group)
    }
}
