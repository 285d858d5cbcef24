/*
 * Gates opening the take-photo dialog on AddGroupActivity behind the storage-read permission.
 * showTakePhotoDialogWithPermissionCheck either calls showTakePhotoDialog at once or stores a
 * pending request holding the view and asks the system under code 0. The activity must then pass
 * its permission result to handleShowTakePhotoDialogResult, which replays, reports never-ask-again
 * or denial, and clears the pending request. The pending request is one file-level slot, so a
 * second request made before the result arrives replaces the first.
 */
@file:JvmName("AddGroupActivityPermissionsDispatcher")

package a24me.veltaza.mvvm.view.activities

import android.view.View
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import androidx.core.app.ActivityCompat

private val PERMISSION_SHOWTAKEPHOTODIALOG = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_SHOWTAKEPHOTODIALOG = 0

private var pendingShowTakePhotoDialog: PermissionRequest? = null

fun AddGroupActivity.showTakePhotoDialogWithPermissionCheck(view: View) {
    val permissions = PERMISSION_SHOWTAKEPHOTODIALOG
    when {
        // Check self permissions
        PermissionUtils.hasSelfPermissions(this, *permissions) ->
            // When permission is already granted, call the corresponding method
            showTakePhotoDialog(view)
        else -> {
            // The view is kept in the request object because the result arrives later, in a
            // separate callback that has no view argument.
            pendingShowTakePhotoDialog = AddGroupActivityShowTakePhotoDialogPermissionRequest(this, view)
            ActivityCompat.requestPermissions(this, permissions, REQUEST_SHOWTAKEPHOTODIALOG)
        }
    }
}

fun AddGroupActivity.handleShowTakePhotoDialogResult(requestCode: Int,
        grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWTAKEPHOTODIALOG -> {
            // A denial with no rationale to show is treated as never-ask-again; a denial where a
            // rationale would still be shown goes to onTakePhotoDenied.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // Permission granted, send request
                pendingShowTakePhotoDialog?.proceed()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                            *PERMISSION_SHOWTAKEPHOTODIALOG)) {
                // Never ask is checked
                onTakePhotoNeverAskAgain()
            } else {
                onTakePhotoDenied()
            }
            // Cleared on every outcome for this code, so a later result cannot replay an old view;
            // results with other codes leave it untouched.
            pendingShowTakePhotoDialog = null
        }
    }
}
