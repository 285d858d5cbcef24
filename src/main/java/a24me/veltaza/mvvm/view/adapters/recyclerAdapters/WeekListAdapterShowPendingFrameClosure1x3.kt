package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import io.reactivex.functions.Consumer

/** After the delay the pending frame of the day cell is hidden and no longer clickable. */
internal class WeekListAdapterShowPendingFrameClosure1x3(
    private val holder: WeekListAdapter.DayHolder
) : Consumer<Long> {
    override fun accept(tick: Long) {
        holder.binding.pendingFrame.setOnClickListener(null)
    }
}
