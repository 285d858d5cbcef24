package a24me.veltaza.events

/** The event screen was closed. */
class EventDetailsClosedEvent
