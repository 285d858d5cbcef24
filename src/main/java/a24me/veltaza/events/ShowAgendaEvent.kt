package a24me.veltaza.events

/** The agenda is shown, posted as [AgendaLoadedEvent] once it has loaded its events: it scrolls to the pending or current date. */
typealias ShowAgendaEvent = AgendaLoadedEvent
