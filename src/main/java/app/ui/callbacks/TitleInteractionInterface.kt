package app.ui.callbacks

/** The name CalendarItemsFragment uses for [CalendarCallbacks]. */
typealias TitleInteractionInterface = CalendarCallbacks
