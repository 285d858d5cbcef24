/*
 * Callback with a separate method for each delete answer: all, single, cancelled.
 */
package app.ui.callbacks

interface DeleteChoiceListener {
    fun onDeleteAll()
    fun onDeleteSingle()
    fun onDeleteCancelled()
}
