/*
 * Flat-map step that writes the incoming Long into the group's localId, then returns the
 * observable from groupsManager.uploadGroup for that same group.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.ObservableSource
import a24me.veltaza.mvvm.model.veltazaModels.Group

class GroupsViewModelAddGroupClosure2(private val groupToAdd: Group, private val viewModel: GroupsViewModel) : (Long) -> ObservableSource<out Group?> {
    override fun invoke(it: Long): ObservableSource<out Group?> {
        groupToAdd.localId = it
        return viewModel.groupsManager.uploadGroup(groupToAdd)
    }
}
