/*
 * Dialog cancel callback that reports completion with "1" to the optional listener, whatever the
 * procrastination flag is; a null listener makes cancelling do nothing.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.ReminderDialogs
import app.ui.callbacks.ConfirmListener

class EventViewModelChangeTaskStatusClosure6(private val completable: ConfirmListener?) : ReminderDialogs.CancelCallback {
    override fun onCancel(isProcrastination: Boolean) {
        completable?.onComplete("1")
    }
}
