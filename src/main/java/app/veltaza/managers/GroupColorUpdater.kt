/*
 * Sets a group's color in the user settings, creating that group's entry if it is missing. It then
 * marks the settings for sync, saves them, schedules a sync and notifies listeners of the group
 * change. The same settings object is returned.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.veltazaModels.GroupsSettings
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings

internal class GroupColorUpdater(
    private val id: String,
    private val colorToHex: String,
    private val groupManager: GroupManager
) : (UserSettings) -> UserSettings {
    override fun invoke(it: UserSettings): UserSettings {
        if (!it.getGroupsSettings().containsKey(id)) {
            it.getGroupsSettings()[id] = GroupsSettings()
        }
        val groupsSettings = it.getGroupsSettings()[id]
        if (groupsSettings != null) {
            groupsSettings.groupColor = colorToHex
        }
        it.needSync = true
        groupManager.userDataManager.saveUserSettings(it)
        SynchronizationManager.scheduleSync(groupManager.application)
        groupManager.notifyGroupUpdated(id)
        return it
    }


}
