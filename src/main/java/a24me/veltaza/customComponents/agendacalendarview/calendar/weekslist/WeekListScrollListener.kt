/*
 * Turns the scroll-state changes of a WeekListView into flags on that view and on its
 * WeekListAdapter. When the user starts dragging, it posts HideWeekEvent if the view is not
 * expanded, sets isNeedToShowWeek and tells the adapter the user is scrolling. Settling marks the
 * adapter as settling and the view as dragging. When the list becomes idle, it may move to
 * tommorowPosition, then clears the show-week and dragging flags. The adapter is cast from the
 * view on every call and must be non-null.
 */
package a24me.veltaza.customComponents.agendacalendarview.calendar.weekslist

import androidx.recyclerview.widget.RecyclerView
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.WeekListAdapter
import a24me.veltaza.events.RxBus as EventBus
import a24me.veltaza.events.HideWeekEvent

class WeekListScrollListener(private val weekListView: WeekListView) : RecyclerView.OnScrollListener() {

    private fun resetAdapterState(adapter: WeekListAdapter?) {
        // The !! throws a NullPointerException if the view held no WeekListAdapter when the idle
        // state arrived.
        adapter!!.setUserScrolling(false)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val adapter = weekListView.adapter as WeekListAdapter?
        when (newState) {

            RecyclerView.SCROLL_STATE_SETTLING -> {
                adapter!!.setSettling(true)
                weekListView.isDragging = true
            }
            RecyclerView.SCROLL_STATE_IDLE ->     {
                if (weekListView.isNeedToSetPosition) {
                    weekListView.updatePosition(weekListView.tommorowPosition)
                    // The adapter's user-scrolling flag is cleared only on this path, 10 ms after
                    // updatePosition, through the view's message queue; an idle state without a
                    // pending position leaves the flag as the drag set it.
                    weekListView.postDelayed({
                        resetAdapterState(adapter)
                    }, 10)
                }


                weekListView.setIsNeedToShowWeek(false)
                weekListView.isDragging = false

            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if (!weekListView.isExpanded()) {
                    EventBus.getInstance().post(HideWeekEvent())
                }


                // Only a false flag is flipped, so repeated drag starts don't call the setter
                // again.
                if (!weekListView.isNeedToShowWeek) {
                    weekListView.setIsNeedToShowWeek(true)
                }

                adapter!!.setUserScrolling(true)

            }


        }
    }
}
