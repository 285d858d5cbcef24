package app.ui.callbacks

/**
 * A task or notes list as its adapter and drag callback see it: a someday task was clicked or swiped (with its text),
 * or the tasks changed after a drag. The lists name these two calls differently (TaskFragment setTitle /
 * removeEmptyLabels, NotesFragment updateTitle / update, SomedayFragment onTitleEntered / onDismissed); each
 * implements one of each, the others do nothing there, and the callers' names reach all of them.
 */
interface TaskInterface {
    fun setTitle(title: String) {}
    fun updateTitle(title: String) {}
    fun onTitleEntered(title: String) {}

    fun removeEmptyLabels() {}
    fun update() {}
    fun onDismissed() {}

    // Called by TaskCategorizedAdapter and its swipe listener
    fun onSomedayTaskClick(title: String) {
        setTitle(title)
        updateTitle(title)
        onTitleEntered(title)
    }

    fun onTextUpdated(text: String) = onSomedayTaskClick(text)

    // Called by SydaBexCallback after a drag
    fun refreshTasks() {
        removeEmptyLabels()
        update()
        onDismissed()
    }
}
