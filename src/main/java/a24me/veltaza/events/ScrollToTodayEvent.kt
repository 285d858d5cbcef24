package a24me.veltaza.events

/** Asks the calendar screen to scroll to today. */
class ScrollToTodayEvent
