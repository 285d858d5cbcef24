/*
 * Callback that passes the chosen recurrence pattern on as a String.
 */
package app.ui.callbacks

interface RecurrenceSelectionListener {
    fun onRecurrenceSelected(pattern: String)
}
