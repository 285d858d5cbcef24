package app.veltaza.managers

import a24me.veltaza.utils.AppLogger
import I4.c_2

object RemovedProLogger : (c_2) -> Unit {
    override fun invoke(it: c_2) {
        AppLogger.logger.log(IapBillingManager.logTag, "removed pro")
    }
}
