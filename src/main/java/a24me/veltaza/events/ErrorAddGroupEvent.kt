package a24me.veltaza.events

/** Adding a group failed on the server (the groups screen shows an error and reloads). */
class ErrorAddGroupEvent
