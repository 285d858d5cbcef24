/*
 * Logs the same fixed completion message under the view model's tag and ignores the received
 * integer.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal object EventViewModelChangeTaskStatusClosure5x1 : ((Int) -> Unit) {
    override fun invoke(value: Int) {
        AppLogger.log(EventViewModel.TAG, "completed instance")
    }
}
