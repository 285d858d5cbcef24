// Stand-in for net.dankito.utils.android.permissions.PermissionsService (net.dankito.utils android-utils, used by the
// dankito RichTextEditor library): requests runtime permissions for an activity and hands the results to the requesters.
package net.dankito.utils.android.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsService(private val activity: Activity) {

    private val pendingRequests = mutableMapOf<Int, (Boolean) -> Unit>()

    private var nextRequestCode = 27388

    fun checkPermission(permission: String, callback: (granted: Boolean) -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
        } else {
            val requestCode = nextRequestCode++
            pendingRequests[requestCode] = callback
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    /** To be called from the activity's onRequestPermissionsResult(). */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        pendingRequests.remove(requestCode)?.invoke(
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}
