/*
 * Keeps an add-picture action and its Note until the storage permission request is answered, then
 * runs addPicture on grant. proceed re-asks under request code 2, and cancel does nothing.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.mvvm.model.veltazaModels.Note
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

/**
 * Pending add-picture request, run once the storage permission has been granted.
 */
internal class EventDetailActivityAddPicturePermissionRequest(target: EventDetailActivity, private val item: Note) : GrantableRequest {
    /**
     * Held weakly so a pending request does not keep a destroyed activity in memory; if it has
     * been collected, grant and proceed just return.
     */
    private val weakTarget: WeakReference<EventDetailActivity> = WeakReference(target)
    override fun grant() {
        val target = weakTarget.get() ?: return
        target.addPicture(item)
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        androidx.core.app.ActivityCompat.requestPermissions(target, arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 2)
    }

    override fun cancel() {
    }

}
