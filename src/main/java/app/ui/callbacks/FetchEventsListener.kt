package app.ui.callbacks

/** The week view needs the events of a month. */
interface FetchEventsListener {
    /**
     * newYear and newMonth give the month whose events are needed.
     */
    fun fetchEvents(newYear: Int, newMonth: Int)
}
