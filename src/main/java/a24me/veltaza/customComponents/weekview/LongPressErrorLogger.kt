/*
 * A singleton error callback that logs a throwable's stack trace under the week view's tag for
 * long-press failures.
 */
package a24me.veltaza.customComponents.weekview

import a24me.veltaza.utils.AppLogger

import android.util.Log

internal object LongPressErrorLogger : (Throwable?) -> Unit {
    override fun invoke(exception: Throwable?) {

        AppLogger.log(WeekView.TAG, "onLongPress: error ${Log.getStackTraceString(exception)}")

    }
}
