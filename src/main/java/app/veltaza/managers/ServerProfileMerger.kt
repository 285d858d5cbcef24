/*
 * Takes the server's copy of a profile and gives it the local profile's localId. It then marks
 * that copy as synced, writes it with reminderDao.update and returns it.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.responses.signupResponse.Profile

internal class ServerProfileMerger(val profile: Profile, val userDataManager: UserDataManager) : (Profile) -> Profile {
    override fun invoke(profileFromServer: Profile): Profile {
        profileFromServer.localId = profile.localId

        profileFromServer.needSync = false
        userDataManager.database.reminderDao.update(profileFromServer)

        return profileFromServer
    }
}
