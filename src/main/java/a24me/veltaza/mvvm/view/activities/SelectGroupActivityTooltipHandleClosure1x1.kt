/*
 * Error handler for the tooltip stream that logs the throwable and then either passes it
 * downstream or replaces it with a value.
 */
package a24me.veltaza.mvvm.view.activities

import io.reactivex.Observable
import io.reactivex.ObservableSource

import a24me.veltaza.utils.AppLogger

import java.io.Serializable

internal class SelectGroupActivityTooltipHandleClosure1x1(private val activity: SelectGroupActivity) : (Throwable) -> ObservableSource<out Serializable> {
    override fun invoke(it: Throwable): ObservableSource<out Serializable> {
        AppLogger.log(activity.TAG, "tooltipHandle: it $it")
        // A NullPointerException becomes a single emitted 0, so the stream completes normally,
        // while any other error is re-emitted through Observable.error.
        return if (it !is NullPointerException) {
            Observable.error(it)
        } else {
            Observable.just(0)
        }
    }
}
