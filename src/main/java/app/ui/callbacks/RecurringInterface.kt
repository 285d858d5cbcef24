package app.ui.callbacks

/** The choice made in RecurrenceTypeFragment for a recurring event. */
interface RecurringInterface {
    /**
     * Each method stands for one scope offered in RecurrenceTypeFragment.
     */
    fun onAll()
    fun onSingle()
    fun onThisAndFollowing()
}
