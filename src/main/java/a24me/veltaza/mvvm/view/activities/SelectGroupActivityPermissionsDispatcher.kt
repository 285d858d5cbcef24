/*
 * Gates two actions of SelectGroupActivity: the calendar flow behind both calendar read and write
 * permissions, and the chooser behind storage-read. Each entry point acts at once if everything is
 * held, otherwise requests under code 10 or 11. The activity must forward its permission result to
 * handleCalendarPermissionsResult, which dispatches on the code to the matching callbacks.
 */
@file:JvmName("SelectGroupActivityPermissionsDispatcher")

package a24me.veltaza.mvvm.view.activities

import permissions.dispatcher.PermissionUtils
import androidx.core.app.ActivityCompat

/**
 * Both permissions must be granted; hasSelfPermissions and verifyPermissions fail if either is
 * missing, so granting only read still counts as a denial.
 */
private val PERMISSION_CALENDARPERMISSIONS = arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")

private val PERMISSION_SHOWCHOOSER = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_CALENDARPERMISSIONS = 10

private const val REQUEST_SHOWCHOOSER = 11

fun SelectGroupActivity.requestCalendarPermissionsWithCheck() {
    val permissions = PERMISSION_CALENDARPERMISSIONS
    when {
        // Check self permissions
        PermissionUtils.hasSelfPermissions(this, *permissions) ->
            // When permission is already granted, call the corresponding method
            onCalendarPermissionsGranted()
        else -> ActivityCompat.requestPermissions(this, permissions, REQUEST_CALENDARPERMISSIONS)
    }
}

fun SelectGroupActivity.handleCalendarPermissionsResult(requestCode: Int,
        grantResults: IntArray) {
    when (requestCode) {
        // A calendar denial where a rationale would still be shown triggers no callback, unlike
        // the chooser branch below.
        REQUEST_CALENDARPERMISSIONS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // Permission granted
                onCalendarPermissionsGranted()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                            *PERMISSION_CALENDARPERMISSIONS)) {
                // Never ask is checked
                onCalendarPermissionsNeverAskAgain()
            }
        }
        // The code-11 branch follows the same grant, never-ask-again and denied split as
        // CalendarActivity's chooser handling, under a different code.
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

fun SelectGroupActivity.showChooserWithPermissionCheck() {
    val permissions = PERMISSION_SHOWCHOOSER
    when {
        // Check self permissions
        PermissionUtils.hasSelfPermissions(this, *permissions) ->
            // When permission is already granted, call the corresponding method
            showChooser()
        else -> ActivityCompat.requestPermissions(this, permissions, REQUEST_SHOWCHOOSER)
    }
}
