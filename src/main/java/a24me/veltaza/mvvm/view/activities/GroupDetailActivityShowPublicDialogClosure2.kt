package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.utils.ReminderDialogs

/**
 * Callback for the public dialog; the result is ignored.
 */
class GroupDetailActivityShowPublicDialogClosure2 internal constructor() : ReminderDialogs.CancelCallback {
    override fun onCancel(wasNoLocalEvent: Boolean) {
    }
}
