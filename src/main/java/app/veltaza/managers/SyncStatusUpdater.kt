package app.veltaza.managers

import R6.c_2

import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings

import r.k_2

internal class SyncStatusUpdater(
    val userSettings: UserSettings,
    val userDataManager: UserDataManager
) :
    (SyncStatusResponse) -> UserSettings {
    override fun invoke(syncStatusResponse: SyncStatusResponse): UserSettings {
        if (syncStatusResponse.isOk) {
            userSettings.rev = syncStatusResponse.rev
            userSettings.id = syncStatusResponse.id
            userSettings.needSync = false
            userSettings.lastUpdate = "" + System.currentTimeMillis()
            userDataManager.database.userDao.update(userSettings)
            // Broadcast the update
            c_2.c().n(k_2())
        }
        return userSettings
    }
}
