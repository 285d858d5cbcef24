package app.ui.callbacks

/** The choice made in the recurring-event dialog (EventViewModel.showRecurringDeleteDialog). */
interface DeleteRecurringListener {
    fun onSingleEventAction()
    fun onAllEvents()
    fun onThisAndFollowing()
}
