package a24me.veltaza.customComponents.weekview

import a24me.veltaza.utils.AppLogger

/**
 * Logs the given exception under the week view tag.
 */
internal object ExceptionLogger : (Throwable?) -> Unit {
    override fun invoke(exception: Throwable?) {
        AppLogger.logException(exception!!, WeekView.TAG)
    }
}
