/*
 * Gates NotGrantedCalendar's next step behind the calendar-read permission.
 * requestCalendarPermission calls onCalendarPermissionGranted straight away if the permission is
 * held, otherwise requests it under code 7. handleRequestCalendarResult, called with the
 * permission result, routes a grant to the same callback, a denial without a rationale to
 * onCalendarPermissionNeverAskAgain, and any other denial to onCalendarPermissionDenied.
 */
@file:JvmName("NotGrantedCalendarPermissionsDispatcher")

package a24me.veltaza.mvvm.view.activities

import permissions.dispatcher.PermissionUtils
import androidx.core.app.ActivityCompat

private val PERMISSION_REQUESTCALENDARPERMISSION = arrayOf("android.permission.READ_CALENDAR")

private const val REQUEST_REQUESTCALENDARPERMISSION = 7

fun NotGrantedCalendar.requestCalendarPermission() {
    val permissions = PERMISSION_REQUESTCALENDARPERMISSION
    when {
        // Check self permissions
        PermissionUtils.hasSelfPermissions(this, *permissions) ->
            // When permission is already granted, call the corresponding method
            onCalendarPermissionGranted()
        else -> ActivityCompat.requestPermissions(this, permissions, REQUEST_REQUESTCALENDARPERMISSION)
    }
}

fun NotGrantedCalendar.handleRequestCalendarResult(requestCode: Int,
        grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTCALENDARPERMISSION -> {
            // onCalendarPermissionGranted is reached both directly and after the system dialog, so
            // it has to cope with either path.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // Permission granted
                onCalendarPermissionGranted()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                            *PERMISSION_REQUESTCALENDARPERMISSION)) {
                // Never ask is checked
                onCalendarPermissionNeverAskAgain()
            } else {
                onCalendarPermissionDenied()
            }
        }
    }
}
