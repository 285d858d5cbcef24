package a24me.veltaza.events

/** The agenda is shown: it scrolls to the pending or current date. */
class ShowAgendaEvent
