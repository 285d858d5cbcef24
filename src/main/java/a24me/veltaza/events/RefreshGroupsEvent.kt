package a24me.veltaza.events

/** Asks the groups screen to reload the groups. */
class RefreshGroupsEvent
