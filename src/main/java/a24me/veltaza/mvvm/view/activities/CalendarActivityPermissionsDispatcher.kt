/*
 * Gates CalendarActivity's chooser behind the storage-read permission.
 * showChooserWithPermissionCheck calls showChooser directly when the permission is held, otherwise
 * requests it under code 1. The activity must forward its permission result to
 * handleShowChooserResult, which calls showChooser on a grant, onShowChooserNeverAskAgain when
 * denied with no rationale to show, and onShowChooserDenied otherwise.
 */
@file:JvmName("CalendarActivityPermissionsDispatcher")

package a24me.veltaza.mvvm.view.activities

import permissions.dispatcher.PermissionUtils
import androidx.core.app.ActivityCompat

private val PERMISSION_SHOWCHOOSER = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_SHOWCHOOSER = 1

fun CalendarActivity.showChooserWithPermissionCheck() {
    val permissions = PERMISSION_SHOWCHOOSER
    when {
        // Check self permissions
        PermissionUtils.hasSelfPermissions(this, *permissions) ->
            // When permission is already granted, call the corresponding method
            showChooser()
        else -> ActivityCompat.requestPermissions(this, permissions, REQUEST_SHOWCHOOSER)
    }
}

/**
 * Results carrying any code other than 1 are ignored, so the activity can pass every permission
 * result here.
 */
fun CalendarActivity.handleShowChooserResult(requestCode: Int,
        grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWCHOOSER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // Permission granted
                showChooser()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                            *PERMISSION_SHOWCHOOSER)) {
                // Never ask is checked
                onShowChooserNeverAskAgain()
            } else {
                onShowChooserDenied()
            }
        }
    }
}
