/*
 * Two permission gates for GroupDetailActivity: contacts-read before onContactsPermissionGranted,
 * and storage-read before showPhotoDialog. Each entry point runs its action at once if the
 * permission is already held, otherwise requests it under its own code (5 or 6). Both codes are
 * answered by the single handlePhotoDialogPermissionResult, which the activity must call from its
 * permission-result callback; it completes the contacts flow as well as the photo one.
 */
@file:JvmName("GroupDetailActivityPermissionsDispatcher")

package a24me.veltaza.mvvm.view.activities

import permissions.dispatcher.PermissionUtils
import androidx.core.app.ActivityCompat

private val PERMISSION_CHECKCONTACTSPERMISSION = arrayOf("android.permission.READ_CONTACTS")

private val PERMISSION_SHOWPHOTODIALOG = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_CHECKCONTACTSPERMISSION = 5

private const val REQUEST_SHOWPHOTODIALOG = 6

fun GroupDetailActivity.checkContactsPermission() {
    val permissions = PERMISSION_CHECKCONTACTSPERMISSION
    when {
        // Check self permissions
        PermissionUtils.hasSelfPermissions(this, *permissions) ->
            // When permission is already granted, call the corresponding method
            onContactsPermissionGranted()
        else -> ActivityCompat.requestPermissions(this, permissions, REQUEST_CHECKCONTACTSPERMISSION)
    }
}

fun GroupDetailActivity.handlePhotoDialogPermissionResult(requestCode: Int,
        grantResults: IntArray) {
    when (requestCode) {
        // A refused contacts request triggers no callback at all; only a grant reaches
        // onContactsPermissionGranted.
        REQUEST_CHECKCONTACTSPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // Permission granted
                onContactsPermissionGranted()
            }
        }
        // A photo denial is split: with no rationale to show it counts as never-ask-again,
        // otherwise onPhotoDialogDenied runs.
        REQUEST_SHOWPHOTODIALOG -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // Permission granted
                showPhotoDialog()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                            *PERMISSION_SHOWPHOTODIALOG)) {
                // Never ask is checked
                onPhotoDialogNeverAskAgain()
            } else {
                onPhotoDialogDenied()
            }
        }
    }
}

/**
 * Uses code 6, which handlePhotoDialogPermissionResult routes to the photo branch.
 */
fun GroupDetailActivity.showPhotoDialogWithPermissionCheck() {
    val permissions = PERMISSION_SHOWPHOTODIALOG
    when {
        // Check self permissions
        PermissionUtils.hasSelfPermissions(this, *permissions) ->
            // When permission is already granted, call the corresponding method
            showPhotoDialog()
        else -> ActivityCompat.requestPermissions(this, permissions, REQUEST_SHOWPHOTODIALOG)
    }
}
