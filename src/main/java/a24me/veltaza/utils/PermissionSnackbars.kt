package a24me.veltaza.utils

import a24me.veltaza.R
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

// The snackbars that ask for a permission the calendar screens need.

/**
 * A snackbar asking for the calendar permission; its action asks again with [requestCode] (the fragment's
 * onRequestPermissionsResult gets the answer), or opens the app settings when the user chose "don't ask again".
 */
@Suppress("UNUSED_PARAMETER")
fun Fragment.makePermissionSnackbar(settingsViewModel: SettingsViewModel, requestCode: Int, view: View? = this.view,
                                    isIndefinite: Boolean = false, bottomOffset: Float = 0f): Snackbar? {
    val anchor = view ?: return null
    val message = getString(R.string.calendar_permission_not_given, getString(R.string.app_name))
    return makeSnackbar(anchor, message, isIndefinite, bottomOffset).setAction(R.string.allow) {
        val activity = activity ?: return@setAction
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR) ||
            settingsViewModel.getCalendarSnackTime() == -1L) {
            requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), requestCode)
        } else {
            activity.openAppSettings()
        }
    }.also { it.show() }
}

/** Shows the calendar permission snackbar (see [makePermissionSnackbar]). */
fun Fragment.showPermissionSnackbar(settingsViewModel: SettingsViewModel, requestCode: Int,
                                    isIndefinite: Boolean = false, bottomOffset: Float = 0f) {
    makePermissionSnackbar(settingsViewModel, requestCode, view, isIndefinite, bottomOffset)
}

/**
 * Shows the title [messageRes] over [message] with a settings action ([onAction]); [onDismiss] runs when the
 * snackbar goes away without the action.
 */
fun Fragment.showPermissionSnackbar(messageRes: Int, message: String, onAction: () -> Unit, onDismiss: () -> Unit,
                                    isIndefinite: Boolean = false, bottomOffset: Float = 0f) {
    val anchor = view ?: return
    makeSnackbar(anchor, getString(messageRes) + "\n" + message, isIndefinite, bottomOffset)
        .setAction(R.string.settings) { onAction() }
        .addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) onDismiss()
            }
        })
        .show()
}

/** [bottomOffset] in dp lifts the snackbar (e.g. above an ad banner). */
private fun makeSnackbar(anchor: View, message: String, isIndefinite: Boolean, bottomOffset: Float): Snackbar {
    val snackbar = Snackbar.make(anchor, message, if (isIndefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
    if (bottomOffset > 0f) {
        (snackbar.view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin += DisplayUtils.dpToPx(bottomOffset, anchor.context).toInt()
            snackbar.view.layoutParams = it
        }
    }
    return snackbar
}
