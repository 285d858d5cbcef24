/*
 * Flat-map step that sends a group through viewModel.updateGroupLink2 only when the chosen share
 * mode is LINK.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.Observable
import io.reactivex.ObservableSource
import a24me.veltaza.mvvm.model.veltazaModels.Group

class GroupsViewModelAddGroupClosure3(
    private val value: AddGroupViewModel.SHARE_BY_MODE?,
    private val viewModel: GroupsViewModel
) : (Group) -> ObservableSource<out Group?> {
    override fun invoke(it: Group): ObservableSource<out Group?> {
        // A null mode or any other mode emits the group unchanged through Observable.just.
        return if (value != null && value == AddGroupViewModel.SHARE_BY_MODE.LINK) {
            viewModel.updateGroupLink2(it)
        } else Observable.just(it)
    }
}
