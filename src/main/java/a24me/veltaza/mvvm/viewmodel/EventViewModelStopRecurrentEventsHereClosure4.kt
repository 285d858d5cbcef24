/*
 * Error callback that logs a failed recurrence stop with its full stack trace at error level.
 */
package a24me.veltaza.mvvm.viewmodel

import android.util.Log

internal object EventViewModelStopRecurrentEventsHereClosure4 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e(EventViewModel.TAG, "stopRecurrentEventsHere: error while stop recurrence ${Log.getStackTraceString(it)}")
    }
}
