/*
 * Logs any error raised while adding an event, with its full stack trace, under the view model's
 * tag.
 */
package a24me.veltaza.mvvm.viewmodel

import android.util.Log

internal object EventViewModelAddVeltazaEventToDbClosure4 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        Log.e(EventViewModel.TAG, "error while add task = ${Log.getStackTraceString(error)}")
    }
}
