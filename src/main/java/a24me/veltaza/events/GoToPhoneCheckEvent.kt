package a24me.veltaza.events

/** Asks the sign-in screen to go to the phone check step. */
class GoToPhoneCheckEvent
