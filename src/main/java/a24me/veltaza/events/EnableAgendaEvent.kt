package a24me.veltaza.events

/** Enables the agenda list. */
class EnableAgendaEvent
