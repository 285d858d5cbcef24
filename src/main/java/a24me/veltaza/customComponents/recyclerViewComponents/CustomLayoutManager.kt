/*
 * A vertical LinearLayoutManager whose smooth scroll runs at a fixed speed. When
 * CalendarUtils.crossesMonthBoundary is true for the target week's date, it adds weekHeight to
 * that row's top before working out the scroll. setWeeks must be called before any smooth scroll
 * reaches calculateDyToMakeVisible, because getWeek uses !! on weeks. The list must also cover
 * every adapter position used as a target.
 */
package a24me.veltaza.customComponents.recyclerViewComponents

import a24me.veltaza.mvvm.model.MonthViewWeek
import a24me.veltaza.utils.CalendarUtils

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomLayoutManager(private val context: Context, private val firstDay: Int) : LinearLayoutManager(context) {
    private var smoothScroller: LinearSmoothScroller? = null
    private var weeks: List<MonthViewWeek>? = null
    /**
     * Stays 0 until setWeekHeight is called, so no offset is added before then.
     */
    private var weekHeight: Int = 0

    private var className = CustomLayoutManager::class.java.name

    fun setWeekHeight(height: Int) {
        weekHeight = height
    }

    fun setWeeks(items: List<MonthViewWeek>) {
        weeks = items
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@CustomLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: at 480 dpi this is 25/480, about 0.052 ms per pixel.
                return 25f / displayMetrics.densityDpi
            }

            override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
                // The scroller's own layout manager, which is this one while the scroll runs; !!
                // throws if the scroller has been detached.
                val it = layoutManager!!
                if (!it.canScrollVertically()) return 0

                // Shift the target down by the week height when the week's date matches
                val header = if (CalendarUtils.crossesMonthBoundary(getWeek(it.getPosition(view)).date))
                        weekHeight
                    else 0

                val childTop = it.getDecoratedTop(view) + header
                val childBottom = it.getDecoratedBottom(view)
                val containerTop = it.paddingTop
                // The box is exactly as tall as the adjusted child, so every snap preference gives
                // containerTop minus childTop; for example, paddingTop 0, decorated top 300 and
                // header 50 give 0 − 350 = −350.
                val containerBottom = containerTop + (childBottom - childTop)

                return super.calculateDtToFit(childTop, childBottom, containerTop, containerBottom, snapPreference)
            }
        }

        // A negative position leaves the new scroller built but never started.
        if (position >= 0) {
            smoothScroller!!.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Indexed by adapter position; throws if setWeeks was never called or the list is shorter than
     * the position.
     */
    private fun getWeek(i: Int): MonthViewWeek {
        return weeks!![i]
    }

    companion object
}
