/*
 * Logs a sync error through AppLogger under the synchronization manager's class name.
 */
package app.veltaza.managers

import a24me.veltaza.utils.AppLogger

internal class SyncStateErrorLogger(
    private val manager: SynchronizationManager
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.logger.error(throwable, manager.className)
    }

}
