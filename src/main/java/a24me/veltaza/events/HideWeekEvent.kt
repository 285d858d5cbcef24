package a24me.veltaza.events

/** Asks the agenda calendar to hide its week list. */
class HideWeekEvent
