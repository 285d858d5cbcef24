package app.ui.callbacks

interface RecurrenceSelectionListener {
    fun onFilter(pattern: String)
}
