/*
 * Applies a chosen first day of the week to user settings. It marks the settings as needing sync,
 * stores them, requests a sync and logs the pending upload.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.utils.AppLogger

internal class SettingsDayUpdater(val finalSettingsDay: Int?, val userDataManager: UserDataManager) :
    (UserSettings) -> UserSettings {
    override fun invoke(userSettings: UserSettings): UserSettings {
        userSettings.needSync = true
        userSettings.firstDayOfTheWeek = finalSettingsDay
        userDataManager.upsertUserSettings(userSettings)
        // The sync is requested only after the upsert, so it runs on the stored, changed settings.
        SynchronizationManager.requestSync(userDataManager.application)
        AppLogger.logger.log(userDataManager.tag, "setFirstDayOfWeek: to upload $userSettings")
        return userSettings
    }
}
