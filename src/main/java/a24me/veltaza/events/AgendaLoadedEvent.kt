package a24me.veltaza.events

/** Posted on the agenda's Rx bus once the agenda has loaded its events. */
class AgendaLoadedEvent
