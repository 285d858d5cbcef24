/*
 * Shared error callback that passes any Throwable to AppLogger.logError under EventViewModel's
 * tag.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal object SubscribeErrorLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        AppLogger.logError(it, EventViewModel.TAG)
    }
}
