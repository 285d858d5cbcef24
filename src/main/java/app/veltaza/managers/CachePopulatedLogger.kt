/*
 * Function object that logs a fixed cache-populated message under the billing manager's log tag,
 * ignoring its Unit argument.
 */
package app.veltaza.managers

import a24me.veltaza.utils.AppLogger

object CachePopulatedLogger : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        AppLogger.logger.log(IapBillingManager.logTag, "cache populated")
    }
}
