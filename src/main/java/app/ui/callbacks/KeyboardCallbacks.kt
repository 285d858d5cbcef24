package app.ui.callbacks

interface KeyboardCallbacks {
    fun openTimeZoneSelection()

    /** The name TimePickDialog calls: opens the time zone selection of the host. */
    fun showTimeZoneList() = openTimeZoneSelection()
}
