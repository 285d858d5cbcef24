/*
 * Reacts to a failed attempt to add a group, acting as an error callback taking a Throwable. A 4xx
 * HTTP response removes the group through the groups manager and posts its local id. Any other
 * failure keeps the group, marked as needing sync with a not-uploaded message, unless sharing is
 * by link, which removes it instead. Both paths then post null to groupSavedLocally.
 */
package a24me.veltaza.mvvm.viewmodel

import org.greenrobot.eventbus.EventBus
import a24me.veltaza.R
import a24me.veltaza.mvvm.model.GroupMessage
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import android.app.Application
import android.util.Log
import com.google.gson.Gson
import a24me.veltaza.events.GroupLocalIdEvent
import a24me.veltaza.events.SyncRequestEvent
import retrofit2.HttpException

class GroupsViewModelAddGroupClosure5(
    private val groupToAdd: Group,
    private val viewModel: GroupsViewModel,
    private val value: AddGroupViewModel.SHARE_BY_MODE?
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only codes 400 through 499 match. For example, 409 takes this branch, while 500 or an
        // error that is not an HttpException goes to the else branch.
        if (e is HttpException && e.code() in (400 until 500)) {
            EventBus.getDefault().post(GroupLocalIdEvent(groupToAdd.localId))
            viewModel.groupsManager.removeGroup(groupToAdd)
        } else {

            //log here but don't display error.
            AppLogger.log(
                viewModel.logTag,
                "addGroup: groupToAdd id " + groupToAdd.localId
            )
            // A null mode also keeps the group, since only LINK is compared.
            if (value != AddGroupViewModel.SHARE_BY_MODE.LINK) {
                viewModel.groupsManager.updateSyncState(
                    groupToAdd.localId,
                    AppConstants.SyncStatus.NEED_TO_SYNC.ordinal
                )
                viewModel.groupsManager.updateGroupMessage(
                    groupToAdd.localId, Gson().toJson(
                        GroupMessage(
                            viewModel.getApplication<Application>()
                                .getString(R.string.data_not_uploaded)
                        )
                    )
                )
                EventBus.getDefault().post(SyncRequestEvent())
            } else {
                viewModel.groupsManager.removeGroup(groupToAdd)
                EventBus.getDefault().post(GroupLocalIdEvent(groupToAdd.localId))
            }

            Log.e(
                viewModel.logTag,
                "uploadGroup: error while add group to server " + Log.getStackTraceString(
                    e
                )
            )
        }
        // Runs after both branches; the !! throws if groupSavedLocally is null.
        viewModel.groupSavedLocally!!.postValue(null)
    }
}
