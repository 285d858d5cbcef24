package a24me.veltaza.events

/** Asks the agenda to refresh. */
class RefreshAgendaEvent
