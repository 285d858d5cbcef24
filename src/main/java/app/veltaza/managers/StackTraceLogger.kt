/*
 * Logs a throwable's full stack trace as an error under EventViewModel's tag.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.viewmodel.EventViewModel
import android.util.Log

internal object StackTraceLogger : Function1<Throwable, Unit> {
    override operator fun invoke(throwable: Throwable) {
        Log.e(
            EventViewModel.tag,
            Log.getStackTraceString(throwable)
        )
    }
}
