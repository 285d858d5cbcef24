/*
 * Prepares a group-detail update for a fetched group and passes it to the groups manager,
 * returning the manager's observable. For prepopulated groups, a title change is forced to the
 * group's existing name. In every other case the model goes through unchanged.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.ObservableSource
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.BaseGroupDetailModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangeTitleModel

internal class GroupsViewModelPerformUpdateActionClosure(
    private val baseGroupDetailModel: BaseGroupDetailModel,
    private val viewModel: GroupsViewModel,
    private val groupId: String
) : (Group) -> ObservableSource<out Group> {

    override fun invoke(group: Group): ObservableSource<out Group> {
        val groupType = group.groupType
        // Prepopulated groups take the title from the group's name.
        if (groupType != null && groupType.contains("Prepopulated_Group")) {
            // This changes the model held by the closure, so the caller's object sees the new name
            // too.
            val model = baseGroupDetailModel
            if (model is ChangeTitleModel) {
                model.name = group.name
            }
        }
        return viewModel.groupsManager.updateGroupDetails(baseGroupDetailModel, groupId)
    }
}
