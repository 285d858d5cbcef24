/*
 * Error handler that passes any throwable to AppLogger.logException under the activity tag.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.utils.AppLogger

internal object CalendarActivityShowPendingBarIfNeededClosure1x3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.logException(e, CalendarActivity.TAG)
    }
}
