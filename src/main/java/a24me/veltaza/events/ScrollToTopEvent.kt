package a24me.veltaza.events

/** Asks the groups lists to scroll to the top. */
class ScrollToTopEvent
