package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import io.reactivex.functions.Consumer

/** Two seconds after the pending frame of the day cell appeared it fades out again. */
internal class WeekListAdapterShowPendingFrameClosure1x3(
    private val holder: WeekListAdapter.DayHolder
) : Consumer<Long> {
    override fun accept(tick: Long) {
        holder.binding.pendingFrame.animate().alpha(0f).setDuration(200).start()
    }
}
