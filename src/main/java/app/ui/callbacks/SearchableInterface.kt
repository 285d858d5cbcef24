package app.ui.callbacks

/**
 * Receives the number of results a filtered list shows (GroupsAdapter → GroupsTab, AgendaEventAdapter → EventsTab).
 * The tabs implement the name they use; the adapters' calls reach both.
 */
interface SearchableInterface {
    fun onCountChanged(size: Int) {}
    fun onResultCount(resultCount: Int) {}

    fun setResultCount(count: Int) {
        onCountChanged(count)
        onResultCount(count)
    }

    fun onFilterResult(count: Int) = setResultCount(count)
}
