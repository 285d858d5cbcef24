/*
 * Routes gestures on one agenda row to the adapter: a tap opens the event through the adapter's
 * calendar picker controller, and a swipe asks the adapter to change the event's status. Both read
 * the row's position at gesture time.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PendingFrameBinding
import a24me.veltaza.customComponents.OnSwipeTouchListener

class AgendaEventAdapterApplyRowListenersOnSwipeTouchListenerClosure(
    private val context: Context,
    private val adapter: AgendaEventAdapter,
    private val viewHolder: RecyclerView.ViewHolder,
    private val holder: PendingFrameBinding
) : OnSwipeTouchListener(context) {
    private val position get() = viewHolder.bindingAdapterPosition // the row's place now, after rows above it went

    override fun onClick() {
        super.onClick()
        // Taps are ignored on the placeholder row titled str_no_events and on items whose local id
        // is -1. The cast below assumes any other item is an Event24Me.
        if (adapter.getItem(position)?.getName() != context.getString(R.string.str_no_events) &&   adapter.getItem(position)?.getLocalId() != -1L ) {
            adapter.calendarPickerController?.onEventDotClicked(
                adapter.getItem(position) as Event24Me, holder.mask
            )
        }
    }

    override fun onSwipe() {
        super.onSwipe()
        // getItem may return null, and that null is passed on as is.
        adapter.changeEventStatus(adapter.getItem(position), null, position)
    }
}
