package a24me.veltaza.events

/** Disables the agenda list. */
class DisableAgendaEvent
