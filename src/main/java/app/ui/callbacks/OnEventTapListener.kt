package app.ui.callbacks

/** Held by WeekViewGestureListener; only its presence is checked. */
interface OnEventTapListener
