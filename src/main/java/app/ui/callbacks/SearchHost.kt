package app.ui.callbacks

/** The name SearchVeltazaActivity uses for [SearchInterface]. */
typealias SearchHost = SearchInterface
