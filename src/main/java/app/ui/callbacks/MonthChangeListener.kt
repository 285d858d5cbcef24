package app.ui.callbacks

/** The week view's shown month and title changed. */
interface MonthChangeListener {
    fun onMonthChanged(currentMonth: Int)
    fun onTitleChanged(rep: String?)
}
