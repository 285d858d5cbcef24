package app.ui.callbacks

/**
 * The outcome of a confirmation (EventDetailActivity's reply to an invitation, handed to
 * EventViewModel.showRecurrenceChoiceDialog as its recurrence listener): any chosen scope confirms.
 */
interface ConfirmCallbacks : DeleteRecurringListener {
    fun onConfirmed()
    fun onCancelled()
    fun onFailed()

    override fun onSingleEventAction() = onConfirmed()
    override fun onAllEvents() = onConfirmed()
    override fun onThisAndFollowing() = onConfirmed()
}
