package a24me.veltaza.mvvm.view.fragments.mainScreenTabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Brings the item at [position] to the top of the list (no-op for a negative position). */
fun RecyclerView.scrollTo(position: Int) {
    if (position < 0) return
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: scrollToPosition(position)
}

fun scrollRecyclerToPosition(recycler: RecyclerView, position: Int) = recycler.scrollTo(position)

fun scrollToPosition(recycler: RecyclerView, position: Int) = recycler.scrollTo(position)
