package app.ui.callbacks

import a24me.veltaza.mvvm.view.activities.CalendarActivity

// Property forms some callers use for MainScreenInterface getters. They can't be members: a Kotlin interface
// can't declare both `val currentPage` and `fun getCurrentPage()` (same JVM getter).

val MainScreenInterface.currentPage: Int
    get() = getCurrentPage()

val MainScreenInterface.groupId: String?
    get() = getGroupId()

val MainScreenInterface.calendarMode: CalendarActivity.CALENDAR_MODE
    get() = getCalendarMode()

val MainScreenInterface.scaleFactor: Float
    get() = getScaleFactor()

val MainScreenInterface.textScale: Float
    get() = getTextScale()
