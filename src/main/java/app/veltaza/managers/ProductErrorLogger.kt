/*
 * Logs any received throwable through the error logger under the billing manager's log tag.
 */
package app.veltaza.managers

import a24me.veltaza.utils.AppLogger

object ProductErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        AppLogger.logger.logError(it, IapBillingManager.logTag)
    }
}
