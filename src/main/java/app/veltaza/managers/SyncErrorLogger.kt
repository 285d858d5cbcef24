package app.veltaza.managers

import a24me.veltaza.utils.AppLogger

internal class SyncErrorLogger(
    private val manager: SynchronizationManager
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.logger.error(throwable, manager.className)
    }

    /** The logger of billing sync errors (used as the value `SyncErrorLogger`). */
    companion object : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            AppLogger.logger.logError(it, IapBillingManager.logTag)
        }
    }
}
