/*
 * Logs a failure to get an event, with its full stack trace, under the view model's tag.
 */
package a24me.veltaza.mvvm.viewmodel

import android.util.Log

internal object EventViewModelChangeTaskStatusClosure2 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        Log.e(EventViewModel.TAG, "error get event ${Log.getStackTraceString(error)}")
    }
}
