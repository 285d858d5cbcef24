/*
 * Applies a server sync status response to the local user settings. When the response is ok, it
 * copies rev and id, clears needSync, stamps lastUpdate, saves the settings and posts a refresh
 * event.
 */
package app.veltaza.managers

import org.greenrobot.eventbus.EventBus

import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings

import a24me.veltaza.events.RefreshGroupsEvent

internal class SyncStatusUpdater(
    val userSettings: UserSettings,
    val userDataManager: UserDataManager
) :
    (SyncStatusResponse) -> UserSettings {
    override fun invoke(syncStatusResponse: SyncStatusResponse): UserSettings {
        // A response that is not ok leaves the settings untouched, but they are still returned.
        if (syncStatusResponse.isOk) {
            userSettings.rev = syncStatusResponse.rev
            userSettings.id = syncStatusResponse.id
            userSettings.needSync = false
            // The time is kept as a decimal string of milliseconds since the epoch.
            userSettings.lastUpdate = "" + System.currentTimeMillis()
            userDataManager.database.userDao.update(userSettings)
            // Broadcast the update
            EventBus.getDefault().postSticky(RefreshGroupsEvent())
        }
        return userSettings
    }
}
