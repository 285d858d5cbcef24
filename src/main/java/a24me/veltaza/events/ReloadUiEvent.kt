package a24me.veltaza.events

/** A display setting changed: the calendar screen is recreated. */
class ReloadUiEvent
