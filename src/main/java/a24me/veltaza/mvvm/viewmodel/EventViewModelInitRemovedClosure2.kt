/*
 * Logs a fixed "removed init" message when the operation it is attached to emits.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal object EventViewModelInitRemovedClosure2 : ((Unit) -> Unit) {
    override fun invoke(unit: Unit) {
        AppLogger.log(EventViewModel.TAG, "removed init")
    }
}
