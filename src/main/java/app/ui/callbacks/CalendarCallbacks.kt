package app.ui.callbacks

/** Sets the title of the main screen (CalendarActivity); MonthViewFragment and CalendarItemsFragment call it. */
interface CalendarCallbacks {
    fun setMonthTitle(title: String)

    /** The name the fragments use for [setMonthTitle]. */
    fun updateTitle(title: String) = setMonthTitle(title)
}
