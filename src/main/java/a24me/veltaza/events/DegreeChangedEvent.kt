package a24me.veltaza.events

/** The temperature unit changed: the screens showing forecasts refresh. */
class DegreeChangedEvent
