/*
 * Drag-to-reorder callback for a RecyclerView that allows only vertical drags, and its swipe flags
 * are zero. At each move step, if the adapter is a SimpleItemAdapter, the dragged item is moved to
 * the target's absolute position.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class EventDetailActivityInitTouchHelperClosure2 :
    ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        0
    ) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (recyclerView.adapter is SimpleItemAdapter) {
            val adapter = recyclerView.adapter as SimpleItemAdapter
            adapter.moveItem(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        }
        // This returns true even when the adapter is another type, so ItemTouchHelper still treats
        // the move as done.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swiping is not enabled, only dragging
    }

}
