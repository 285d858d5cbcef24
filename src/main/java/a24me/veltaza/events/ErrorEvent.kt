package a24me.veltaza.events

/** An action was refused by the server: the calendar screen shows "can't do that". */
class ErrorEvent
