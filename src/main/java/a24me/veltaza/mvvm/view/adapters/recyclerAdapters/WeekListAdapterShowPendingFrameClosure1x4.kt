package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.utils.AppLogger
import io.reactivex.functions.Consumer

/** Logs a failure of the pending frame's hide timer. */
internal object WeekListAdapterShowPendingFrameClosure1x4 : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLogger.logError(error, "WeekListAdapter")
    }
}
