package app.ui.callbacks

import org.joda.time.DateTime

/** The date the main screen shows (CalendarActivity); MonthViewFragment, WeekListFragment and CalendarItemsFragment read and set it. */
interface ConfigProvider {
    fun getCurrentDate(): DateTime

    fun setCurrentDate(date: Long)

    fun getCurrentDateMillis(): Long

    /** The name MonthViewFragment uses for [setCurrentDate]. */
    fun setSelectedDate(date: Long) = setCurrentDate(date)
}
