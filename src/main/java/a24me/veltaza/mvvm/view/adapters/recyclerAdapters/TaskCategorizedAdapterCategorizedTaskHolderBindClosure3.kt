/*
 * Error callback that logs each throwable it receives through AppLogger under the adapter's TAG.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.utils.AppLogger

class TaskCategorizedAdapterCategorizedTaskHolderBindClosure3(private val adapter: TaskCategorizedAdapter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.logError(e, adapter.TAG)
    }
}
