package app.ui.callbacks

/** The name CalendarItemsFragment uses for [ConfigProvider]. */
typealias MainScreenInterfaceDate = ConfigProvider
