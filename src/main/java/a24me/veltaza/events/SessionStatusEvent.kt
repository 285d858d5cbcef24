package a24me.veltaza.events

/** The session state changed (sign-in finished or the session ended). */
class SessionStatusEvent
