/*
 * Finds the adapter position of the week row whose day of week matches the adapter's current date.
 * It searches a window around the rows that a LinearLayoutManager shows. The mode field, set
 * through setDirection, chooses whether the window is scanned from its top or its bottom, so the
 * first or last match wins. findPosition only delegates to findTodayPosition.
 */
package app.sydabex

import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.WeekListAdapter
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.StringUtils2
import androidx.recyclerview.widget.LinearLayoutManager

class TodayPositionFinder(private val weekListAdapter: WeekListAdapter) {
    private val className: String = TodayPositionFinder::class.java.simpleName
    var mode = 0

    companion object {
        const val PREFETCH_COUNT = 8
    }

    /**
     * This is recomputed on every read, so each loop iteration asks the adapter for its current
     * date again.
     */
    private val currentDayIndex: Int
        get() {
            val dateModel = weekListAdapter.getWeekModel().getCurrentDate()
            return StringUtils2.toIsoDayOfWeek(dateModel)
        }

    fun findTodayPosition(manager: LinearLayoutManager): Int {
        var dayPosition = 0
        val lastVisibleItemPosition: Int
        val firstVisibleItemPosition: Int
        // The window reaches 7 rows above the first visible row and 2 below the last; e.g. visible
        // rows 10..15 give 3..17. Positions passed to getItem can therefore be negative or past
        // the end.
        firstVisibleItemPosition = manager.findFirstVisibleItemPosition() - 7
        lastVisibleItemPosition = manager.findLastVisibleItemPosition() + 2
        if (mode == 1) {
            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                val weekDay = weekListAdapter.getItem(position)
                if (weekDay != null && weekDay.getDayOfWeek() == currentDayIndex) {
                    dayPosition = position
                    break
                }
            }
        } else if (mode == 0) {
            for (position in lastVisibleItemPosition downTo firstVisibleItemPosition) {
                val weekDay = weekListAdapter.getItem(position)
                if (weekDay != null && weekDay.getDayOfWeek() == currentDayIndex) {
                    dayPosition = position
                    break
                }
            }
        }
        AppLogger.Logger.log(className, "position $dayPosition")
        // 0 is returned when nothing matches or mode is neither 0 nor 1, which looks the same as a
        // match at position 0.
        return dayPosition
    }

    /** The scroll direction: 1 = back (search the visible rows from the top), 0 = forward (from the bottom). */
    fun getDirection(): Int = mode

    fun setDirection(direction: Int) {
        mode = direction
    }

    fun findPosition(manager: LinearLayoutManager): Int = findTodayPosition(manager)
}
