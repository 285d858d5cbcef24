package app.ui.callbacks

interface TextChangeListener {
    fun onTextChanged(newText: String) = onNoteTextChanged(newText)

    /** The name the task-notes editor of EventDetailActivity implements. */
    fun onNoteTextChanged(newText: String) {}
}
