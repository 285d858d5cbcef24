/*
 * Gates RichEditTextActivity's camera and gallery pickers, both behind the storage-read
 * permission. Each entry point opens its picker immediately when the permission is held, otherwise
 * requests it under its own code (8 for camera, 9 for gallery). The separate codes let the shared
 * handlePickPermissionResult know which picker to open once the activity forwards the result.
 */
@file:JvmName("RichEditTextActivityPermissionsDispatcher")

package a24me.veltaza.mvvm.view.activities

import permissions.dispatcher.PermissionUtils
import androidx.core.app.ActivityCompat

private val PERMISSION_SHOWCAMERAPICK = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

/**
 * Same permission as the camera entry, so granting it for one picker means the other picker's
 * check passes too.
 */
private val PERMISSION_SHOWGALLERYPICK = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_SHOWCAMERAPICK = 8

private const val REQUEST_SHOWGALLERYPICK = 9

fun RichEditTextActivity.showCameraPickWithPermissionCheck() {
    val permissions = PERMISSION_SHOWCAMERAPICK
    when {
        // Check self permissions
        PermissionUtils.hasSelfPermissions(this, *permissions) ->
            // When permission is already granted, call the corresponding method
            showCameraPick()
        else -> ActivityCompat.requestPermissions(this, permissions, REQUEST_SHOWCAMERAPICK)
    }
}

fun RichEditTextActivity.showGalleryPickWithPermissionCheck() {
    val permissions = PERMISSION_SHOWGALLERYPICK
    when {
        // Check self permissions
        PermissionUtils.hasSelfPermissions(this, *permissions) ->
            // When permission is already granted, call the corresponding method
            showGalleryPick()
        else -> ActivityCompat.requestPermissions(this, permissions, REQUEST_SHOWGALLERYPICK)
    }
}

/**
 * Only grants act here; a refusal for either code calls nothing, and unknown codes are ignored.
 */
fun RichEditTextActivity.handlePickPermissionResult(requestCode: Int,
        grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWCAMERAPICK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // Permission granted
                showCameraPick()
            }
        }
        REQUEST_SHOWGALLERYPICK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // Permission granted
                showGalleryPick()
            }
        }
    }
}
