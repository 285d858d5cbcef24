/*
 * Error callback that logs the Throwable's stack trace directly after the "updateRecurrent: error"
 * prefix.
 */
package a24me.veltaza.mvvm.viewmodel

import android.util.Log

internal object EventViewModelUpdateRecurrentClosure5 : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Log.e(EventViewModel.TAG, "updateRecurrent: error${Log.getStackTraceString(error)}")
    }
}
