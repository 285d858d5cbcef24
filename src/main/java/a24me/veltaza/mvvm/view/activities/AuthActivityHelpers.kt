package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.mvvm.viewmodel.LoginStatusViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppPreferencesBase
import app.veltaza.managers.ProgressDialogHelper

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// Members the sign-in screens (AuthActivity, SignupEmailActivity, PasswordRecoveryActivity) call in forms their
// classes don't declare.

/** ReminderDialogs.showInfoDialog in its short forms: an information dialog with a title (by default the generic
 * error) and an OK button. */
fun ReminderDialogs.showInfoDialog(
    context: Context,
    title: String = context.getString(R.string.error_unknown)
): AlertDialog = showInfoDialog(context, title, null, null, null)

/** [ProgressDialogHelper.dismissWhenReady] with the done action as a lambda. */
fun ProgressDialogHelper.dismissWhenReady(onDone: () -> Unit): Long =
    dismissWhenReady(object : ProgressDialogHelper.OnDoneListener {
        override fun done() {
            onDone()
        }
    })

/** The device id sent with an e-mail sign-up ([LoginStatusViewModel.deviceUuid]). */
val LoginStatusViewModel.savedLoginValue: String get() = deviceUuid()

/**
 * No count of login attempts is kept anywhere in the tree (nothing records one), so every landline sign-in is a
 * first attempt: AuthActivity then tries to log in with the number before signing up.
 */
fun UserDataViewModel.loginAttemptsCount(): LiveData<Int> = MutableLiveData(0)

private const val READ_GALLERY_PERMISSION_GRANTED = "readGalleryPermissionGranted"

private fun SettingsViewModel.permissionPrefs() =
    getApplication<Application>().getSharedPreferences(AppPreferencesBase.PREFS_NAME, Context.MODE_PRIVATE)

/** Notes whether the gallery (read storage) permission may still be asked for; false after "never ask again". */
fun SettingsViewModel.setReadGalleryPremissionGranted(granted: Boolean) {
    permissionPrefs().edit().putBoolean(READ_GALLERY_PERMISSION_GRANTED, granted).apply()
}

/** True once the user has denied the gallery permission for good. */
val SettingsViewModel.userHasClickedDeny: Boolean
    get() = !permissionPrefs().getBoolean(READ_GALLERY_PERMISSION_GRANTED, true)
