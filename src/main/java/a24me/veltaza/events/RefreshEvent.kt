package a24me.veltaza.events

/** Asks the calendar screen to refresh. */
class RefreshEvent
