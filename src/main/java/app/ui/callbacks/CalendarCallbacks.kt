package app.ui.callbacks

interface CalendarCallbacks {
    fun onTitleSet(title: String)
}
