/*
 * Error callback that logs a failed event update with its stack trace at error level.
 */
package a24me.veltaza.mvvm.viewmodel

import android.util.Log

internal object EventViewModelUpdateVeltazaEventClosure3 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(EventViewModel.TAG, "error update event ${Log.getStackTraceString(p1)}")
    }
}
