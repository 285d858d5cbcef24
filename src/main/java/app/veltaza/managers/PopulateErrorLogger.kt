/*
 * Error callback that logs the throwable through the error logger with the billing manager's log
 * tag.
 */
package app.veltaza.managers

import a24me.veltaza.utils.AppLogger

object PopulateErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        AppLogger.logger.logError(t, IapBillingManager.logTag)
    }
}
