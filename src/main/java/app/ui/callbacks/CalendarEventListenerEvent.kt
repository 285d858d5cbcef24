package app.ui.callbacks

/** The name CalendarItemsFragment uses for [OnEventClickListener]. */
typealias CalendarEventListenerEvent = OnEventClickListener
