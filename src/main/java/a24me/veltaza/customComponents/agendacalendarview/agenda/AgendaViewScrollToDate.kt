/*
 * Scrolls the agenda list to a date when invoked. A non-negative pos is used directly: with an
 * item it goes through AgendaView.scrollToItemByDate, and without one the SmoothScroller layout
 * manager jumps to pos at zero offset. A negative pos is replaced by the adapter's findPos for the
 * pending scroll date, or for today when none is pending.
 */
package a24me.veltaza.customComponents.agendacalendarview.agenda

import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.recyclerViewComponents.SmoothScroller
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AgendaEventAdapter
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem
import org.joda.time.DateTime

internal class AgendaViewScrollToDate(
        private val pos: Int,
        private val item: AgendaItem?,
        private val agendaView: AgendaView,
        private val calendar: DateTime
) : (RecyclerView) -> Unit {
    override fun invoke(recycler: RecyclerView) {
        scrollRecyclerToDate(recycler)
    }

    private fun scrollRecyclerToDate(recycler: RecyclerView) {

        // For example, pos = 5 takes this branch, while pos = -1 falls through to the findPos
        // lookup below.
        if (pos >= 0) {
            try {
                if (item != null) {
                    // The calendar's millis, the item's millis and pos are all handed to
                    // scrollToItemByDate, which does the positioning.
                    AgendaView.scrollToItemByDate(agendaView, calendar.millis, item.getTimeMillis(), pos)
                } else {
                    (agendaView!!.agendaListView!!.layoutManager as SmoothScroller).scrollToPositionWithOffset(pos, 0)
                }

            } catch (e: Exception) {
                // Any exception from the scroll or from the SmoothScroller cast is caught and
                // logged, so it does not reach the caller.
                Log.e(AgendaView.getTag(agendaView), "scrollRecyclerToDate: error while check " + Log.getStackTraceString(e))
            }

        } else {

            // No valid position: target the pending scroll date, or today when none is pending
            if (item == null || agendaView!!.agendaListView?.isAnimating == true)
            {
                (agendaView!!.agendaListView!!.layoutManager as SmoothScroller).scrollToPositionWithOffset((agendaView!!.agendaListView!!.adapter as AgendaEventAdapter).findPos(agendaView!!.pendingScrollDate
                        ?: CalendarManager.getInstance(agendaView.context).today), 0)

            } else {
                // With an item present and no animation running, the findPos result goes to
                // scrollToItemByDate instead of a plain jump to that position.
                AgendaView.scrollToItemByDate(agendaView, calendar.millis, item.getTimeMillis(),
                        (agendaView!!.agendaListView!!.adapter as AgendaEventAdapter).findPos(agendaView!!.pendingScrollDate
                                ?: CalendarManager.getInstance(agendaView.context).today))

            }
        }

    }

}
