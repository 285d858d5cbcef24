/*
 * Error callback that turns the throwable's stack trace into a string.
 */
package a24me.veltaza.mvvm.view.fragments

import android.util.Log

internal object CalendarItemsFragmentInitViewsOnEmptyViewClickedClosure2x2 : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        Log.getStackTraceString(err)
    }
}
