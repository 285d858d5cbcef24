/*
 * Logs a failure while loading all events, with its full stack trace, under the view model's tag.
 */
package a24me.veltaza.mvvm.viewmodel

import android.util.Log

internal object EventViewModelLoadAllEventsClosure2: ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        Log.e(EventViewModel.TAG, "error while load all events ${Log.getStackTraceString(error)}")
    }
}
