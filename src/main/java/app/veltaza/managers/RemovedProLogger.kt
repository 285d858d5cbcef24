/*
 * Singleton callback that ignores the Disposable it receives and logs the fixed message "removed
 * pro" under IapBillingManager's tag.
 */
package app.veltaza.managers

import a24me.veltaza.utils.AppLogger
import io.reactivex.disposables.Disposable

object RemovedProLogger : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        AppLogger.logger.log(IapBillingManager.logTag, "removed pro")
    }
}
