/*
 * Success callback that ignores its Int and logs the fixed message "recur updated".
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal object EventViewModelUpdateRecurrentClosure2 : (Int) -> Unit {
    override fun invoke(p1: Int) {
        AppLogger.log(EventViewModel.TAG, "recur updated")
    }
}
