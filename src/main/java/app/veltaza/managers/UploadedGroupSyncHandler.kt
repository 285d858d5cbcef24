/*
 * Takes the group returned by the server upload, marks it SYNCED and copies the local group's
 * localId and calendar ids onto it. It converts lastUpdate to a millisecond string, then stores
 * the group through addGroupFromServer and returns it.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DataConverterUtils

internal class UploadedGroupSyncHandler(
    private val group: Group,
    private val groupManager: GroupManager
) : (Group) -> Group {
    override fun invoke(uploadedGroup: Group): Group {
        uploadedGroup.syncState = AppConstants.SyncStatus.SYNCED.ordinal
        uploadedGroup.localId = group.localId
        uploadedGroup.lastUpdate = DataConverterUtils.toMillisString(uploadedGroup.lastUpdate)
        uploadedGroup.regularCalendarId = group.regularCalendarId
        uploadedGroup.localCalendarId = group.localCalendarId
        AppLogger.logger.info(groupManager.logTag, "uploadGroup: from server $uploadedGroup")
        // The count returned by addGroupFromServer is only logged.
        val count = groupManager.addGroupFromServer(uploadedGroup, true)
        AppLogger.logger.info(groupManager.logTag, "uploadGroup: $count")
        return uploadedGroup
    }


}
