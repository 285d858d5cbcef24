package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.responses.signupResponse.Profile
import a24me.veltaza.mvvm.model.responses.signupResponse.SyncFields

// The view models call these members in their Java-style form; they are the models' properties.

fun Profile.getProfilePicture(): String? = profilePicture

/** Marks the item to be sent to the server by the next sync. */
fun SyncFields.setNeedsSync(needsSync: Boolean) {
    needSync = needsSync
}

/** Changed locally: to be sent to the server by the next sync. */
fun SyncFields.setDirty(dirty: Boolean) {
    needSync = dirty
}

/** The saving against paying monthly, shown in the variant's sub-name line. */
var a24me.veltaza.mvvm.model.PurchaseVariant.savingText: String
    get() = subName
    set(value) {
        subName = value
    }
