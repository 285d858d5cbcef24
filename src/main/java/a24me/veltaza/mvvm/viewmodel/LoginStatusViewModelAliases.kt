package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.LoginStatus
import a24me.veltaza.mvvm.model.responses.AlreadySignedUser
import a24me.veltaza.mvvm.model.responses.LoginResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings

// Members of the sign-in models and view models in the call forms the sign-in code uses (Java-style getters of
// Kotlin properties, and values read under another name).

fun AlreadySignedUser.getErrorCode(): Int = errorCode

fun AlreadySignedUser.getUserId(): String? = userId

fun AlreadySignedUser.getPhoneNumber(): String? = phoneNumber

fun LoginResponse.getLoginStatus(): String? = loginStatus

fun LoginStatus.getStatus(): String? = status

/**
 * Takes Int? so callers may pass null; the value goes to the property unchanged, null included.
 */
fun UserSettings.setFirstDayOfTheWeek(firstDayOfTheWeek: Int?) {
    this.firstDayOfTheWeek = firstDayOfTheWeek
}

fun UserSettings.setUserID(userID: String?) {
    this.userID = userID
}
