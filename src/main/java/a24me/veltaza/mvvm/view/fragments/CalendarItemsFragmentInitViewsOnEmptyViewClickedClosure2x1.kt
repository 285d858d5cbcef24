/*
 * Handles a click on empty calendar space. The given event first becomes the week view's pending
 * event, and placement runs after a short delay. Placement takes a copy of the pending rectangle,
 * clamps it to the visible calendar area and passes it to the fragment, first for the ripple and
 * then for position adjustment.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.model.Event24Me

import android.content.res.Resources
import android.graphics.RectF
import android.os.Handler

internal class CalendarItemsFragmentInitViewsOnEmptyViewClickedClosure2x1(private val fragment: CalendarItemsFragment) : (Event24Me) -> Unit {
    override fun invoke(event: Event24Me) {
        showNewEvent(event)
    }

    companion object {
        // Keeps the pending event's rect inside the visible calendar area before using it
        private fun placePendingEvent(fragment: CalendarItemsFragment) {
            try {
                // Copying the rect means the clamping below leaves the week view's own pending
                // rect untouched.
                val pendingRect =
                    RectF(fragment.binding.weekView.pending.rect)
                val calendarHeight = fragment.calendarHeight
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                // Only a left edge that is off-screen is moved to just after the time column. A
                // left of 0 or more is kept as it is.
                if (pendingRect.left < 0) {
                    pendingRect.left =
                        fragment.binding.weekView.getTimeColumnWidth()
                }
                // The top is raised to at least the header height. For example, with a header of
                // 80, a top of -20 or 30 becomes 80.
                if (pendingRect.top < 0 || pendingRect.top < fragment.binding.weekView.getHeaderHeightWithWeather()) {
                    pendingRect.top =
                        fragment.binding.weekView.getHeaderHeightWithWeather()
                }
                if (pendingRect.right > screenWidth) {
                    pendingRect.right = screenWidth.toFloat()
                }
                if (pendingRect.bottom > calendarHeight) {
                    pendingRect.bottom = calendarHeight.toFloat()
                }
                val rect = pendingRect
                fragment.showEventRipple(rect)
                fragment.adjustRectForCalendar(rect)
            } catch (e: Exception) {
            }
        }
    }

    fun showNewEvent(event: Event24Me) {
        try {
            fragment.binding.weekView.setPendingEvent(event)
            // The Handler is tied to the calling thread's looper. It reads the pending rect 100 ms
            // after setPendingEvent has returned.
            Handler().postDelayed({ placePendingEvent(fragment) }, 100)
        }catch (e:Exception){

        }
    }
}
