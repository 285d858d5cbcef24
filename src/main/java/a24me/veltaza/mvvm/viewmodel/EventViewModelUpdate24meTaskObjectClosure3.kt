/*
 * Error callback that logs a failed event update with its stack trace under EventViewModel's tag.
 */
package a24me.veltaza.mvvm.viewmodel

import android.util.Log

internal object EventViewModelUpdate24meTaskObjectClosure3 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(EventViewModel.TAG, "error while update veltaza event ${Log.getStackTraceString(p1)}")
    }
}
