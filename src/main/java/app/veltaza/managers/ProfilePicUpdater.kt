/*
 * Sets the given base64 picture on a profile, marks the profile as needing sync, upserts it
 * through UserDataManager and returns the same object.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.responses.signupResponse.Profile

internal class ProfilePicUpdater(val base64Pic: String, val userDataManager: UserDataManager) :
    (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile {
        profile.profilePicture = base64Pic
        profile.needSync = true
        userDataManager.upsertProfile(profile)
        return profile
    }
}
