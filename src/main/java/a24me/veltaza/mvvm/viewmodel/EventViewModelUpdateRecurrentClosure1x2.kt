/*
 * Error callback that logs any Throwable's stack trace at error level, prefixed only with "error".
 */
package a24me.veltaza.mvvm.viewmodel

import android.util.Log

internal object EventViewModelUpdateRecurrentClosure1x2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(EventViewModel.TAG, "error ${Log.getStackTraceString(p1)}")
    }
}
