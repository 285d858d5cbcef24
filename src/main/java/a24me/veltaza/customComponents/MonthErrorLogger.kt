/*
 * Passes any throwable to AppLogger.d together with the string "month".
 */
package a24me.veltaza.customComponents

import a24me.veltaza.utils.AppLogger

internal object MonthErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.d(e, "month")
    }
}
