package a24me.veltaza.mvvm.model

// The status accessors of Event24Me in the call forms the event detail screen uses.

/** [resolveStatus] called with the event. */
fun resolveStatus(event: Event24Me): String = event.resolveStatus

/** The task's status ("1" open, "2" done). */
fun Event24Me.taskStatus(): String? = status
