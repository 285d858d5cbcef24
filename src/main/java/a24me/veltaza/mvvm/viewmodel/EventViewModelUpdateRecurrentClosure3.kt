/*
 * Error callback that logs the stack trace with a message reporting that the master event was not
 * found.
 */
package a24me.veltaza.mvvm.viewmodel

import android.util.Log

internal object EventViewModelUpdateRecurrentClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e(EventViewModel.TAG, "updateRecurrent: not found master ${Log.getStackTraceString(error)}")
    }
}
