/*
 * Passes any error to the app logger's error method, tagged with the view model's tag.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal object EventViewModelInitRemovedClosure3 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        AppLogger.logError(error, EventViewModel.TAG)
    }
}
