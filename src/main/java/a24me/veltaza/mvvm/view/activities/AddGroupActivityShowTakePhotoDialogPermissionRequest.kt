/*
 * Carries a deferred showTakePhotoDialog call for AddGroupActivity; because the activity is held
 * through a weak reference, proceed and cancel do nothing once it has been collected, rather than
 * keeping it alive.
 */
package a24me.veltaza.mvvm.view.activities

import android.view.View
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class AddGroupActivityShowTakePhotoDialogPermissionRequest(target: AddGroupActivity, private val view: View) : PermissionRequest {
    private val weakTarget: WeakReference<AddGroupActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.showTakePhotoDialog(view)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onTakePhotoDenied()
    }
}
