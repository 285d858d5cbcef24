package a24me.veltaza.events

/** Asks the agenda calendar to show its week list. */
class ShowWeekEvent
