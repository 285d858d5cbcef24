package a24me.veltaza.events

/** The calendar (week list) above the agenda is shown. */
class CalendarShownEvent
