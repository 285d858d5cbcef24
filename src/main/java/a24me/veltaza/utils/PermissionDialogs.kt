package a24me.veltaza.utils

import a24me.veltaza.R

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment

// The permission-explanation dialogs under the names and parameter lists callers use; they run on
// launchWithPermissionCheckIfNeeded / checkPermissionFromFragment.

/** Explains [permission] and runs [onAllow] from the dialog, or at once when it is granted already. */
fun Activity.showPermissionRationale(
    permission: String,
    title: String,
    message: String,
    onAllow: () -> Unit,
    onCancel: ReminderDialogs.CancelCallback? = null,
    buttonText: String? = null,
    isDarkTheme: Boolean = false
) = launchWithPermissionCheckIfNeeded(permission, title, message, onAllow, onCancel, negativeButton = buttonText)

/** As above; after the user has denied it ([showNeverAskCheckbox]) the dialog leads to the app settings. */
fun showPermissionRationale(
    activity: Activity,
    permission: String,
    title: String,
    message: String,
    onAllow: () -> Unit,
    negativeAction: (() -> Unit)? = null,
    positiveButtonLabel: String? = null,
    showNeverAskCheckbox: Boolean = false
) = activity.launchWithPermissionCheckIfNeeded(
    permission, title, message, onAllow,
    negativeAction?.let { action ->
        object : ReminderDialogs.CancelCallback {
            // The cancelEdits argument is dropped; negativeAction runs on every cancel.
            override fun onCancel(cancelEdits: Boolean) = action()
        }
    },
    shouldExplain = !showNeverAskCheckbox
)

/** [checkPermissionFromFragment] under the callers' name. */
fun showPermissionRationale(
    fragment: Fragment,
    permission: String,
    title: String,
    message: String,
    onAllow: () -> Unit,
    onCancel: ReminderDialogs.CancelCallback?,
    shouldExplain: Boolean,
    cancelButton: String
) = fragment.checkPermissionFromFragment(permission, title, message, onAllow, onCancel, shouldExplain, cancelButton)

/** Asks for [permission] with the [rationale] and what happens when it is [denied]; runs [onAllow] when granted. */
fun showPermissionExplanationDialog(
    activity: Activity,
    permission: String,
    rationale: String,
    denied: String,
    onAllow: () -> Unit,
    onDeny: (() -> Unit)? = null,
    denyText: String? = null,
    color: Int = 0
) {
    // Already granted: no dialog is shown and onAllow runs at once, so callers need not check
    // first.
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
        onAllow()
        return
    }
    // The allow button only calls onAllow. With no onDeny, the other button runs nothing of ours.
    // The flag passed is true only when denyText is given.
    ReminderDialogs.showAlertDialog(
        activity, rationale,
        { _, _ -> onAllow() },
        activity.getString(R.string.allow), denyText,
        { _, _ -> onDeny?.invoke() },
        denied, null, ObservableBoolean(denyText != null), true
    )
}
