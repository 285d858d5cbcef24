package app.ui.callbacks

/** Held (never assigned) by GroupAttendeeAdapter for its "less" label; no member is called. */
interface ExpandedStateInterface
