/*
 * Flat-map step that emits one boolean: true only when the group's privacyMode is "3" and
 * isParticipantInGroup accepts spInteractor's userId for that group.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.Observable
import io.reactivex.ObservableSource
import a24me.veltaza.mvvm.model.veltazaModels.Group

class GroupsViewModelCheckIsAdminAndPublicGroupClosure2 protected constructor(): (Group) -> ObservableSource<out Boolean> {
    /**
     * Must be assigned before invoke runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: GroupsViewModel

    override fun invoke(it: Group): ObservableSource<out Boolean> {
        // Because && short-circuits, the participant lookup runs only for groups whose privacyMode
        // is "3".
        val checkResult =
            it.privacyMode == "3" && viewModel.isParticipantInGroup(
                viewModel.spInteractor.userId,
                it
            )
        return Observable.just(checkResult)
    }
}
