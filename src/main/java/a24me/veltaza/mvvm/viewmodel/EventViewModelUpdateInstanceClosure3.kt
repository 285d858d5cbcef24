/*
 * Error callback that passes any Throwable to AppLogger.logError with EventViewModel's tag.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal object EventViewModelUpdateInstanceClosure3 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        AppLogger.logError(p1, EventViewModel.TAG)
    }
}
