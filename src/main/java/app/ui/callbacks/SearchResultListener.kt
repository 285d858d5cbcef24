package app.ui.callbacks

/** The name EventsTab uses for [SearchableInterface]. */
typealias SearchResultListener = SearchableInterface
