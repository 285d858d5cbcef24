/*
 * Handles the sync status response from the name dialog: it notifies an optional listener on
 * success and then closes the dialog.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import androidx.appcompat.app.AlertDialog

internal class BaseActivityShowEnterNameDialogClosure3x3(
    private val nameUpdatedListener: NameUpdatedListener?,
    private val dialog: AlertDialog,
    private val activity: BaseActivity
) : (SyncStatusResponse?) -> Unit {

    override fun invoke(response: SyncStatusResponse?) {
        handleSyncResponse(response)
    }

    fun handleSyncResponse(response: SyncStatusResponse?) {
        // Only a non-null response whose isOk is true reaches the listener.
        if (response != null && response.isOk) {
            nameUpdatedListener?.onNameUpdated()
        }
        // Dismissal and clearing showName also run on a null or failed response.
        dialog.dismiss()
        activity.showName = false
    }
}
