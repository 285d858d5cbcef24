/*
 * Success callback that logs the Int it receives, under EventViewModel's tag, for
 * stopRecurrentEventsHere.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal object EventViewModelStopRecurrentEventsHereClosure3 : (Int) -> Unit {
    override fun invoke(it: Int) {
        AppLogger.log(EventViewModel.TAG, "stopRecurrentEventsHere: updated $it")
    }
}
