package a24me.veltaza.events

/** The user signed out. */
class LogoutEvent
