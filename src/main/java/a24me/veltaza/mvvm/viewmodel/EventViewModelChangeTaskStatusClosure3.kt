/*
 * Logs a fixed completion message under the view model's tag and ignores the integer it receives.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal object EventViewModelChangeTaskStatusClosure3: ((Int) -> Unit) {
    override fun invoke(result: Int) {
        AppLogger.log(EventViewModel.TAG, "completed instance")
    }
}
