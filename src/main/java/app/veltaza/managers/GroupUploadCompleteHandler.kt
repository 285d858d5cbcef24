/*
 * After a group upload completes, marks each uploaded group SYNCED by local id and then starts
 * uploading pending events; the Int? argument is ignored.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger

internal class GroupUploadCompleteHandler(
    private val groups: List<Group>,
    private val manager: SynchronizationManager
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        groups.forEach {

            AppLogger.logger.info(manager.className, "updateGroupOnServer: group uploaded to server $it")
            manager.groupsManager.updateSyncState(it.localId, AppConstants.SyncStatus.SYNCED.ordinal)
        }
        manager.uploadPendingEventsFor()
    }


}
