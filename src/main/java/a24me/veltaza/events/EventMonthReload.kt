package a24me.veltaza.events

/** Asks the month view to reload its events. */
class EventMonthReload
