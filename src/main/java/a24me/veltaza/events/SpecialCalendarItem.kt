package a24me.veltaza.events

/**
 * Posted (sticky) on the EventBus when a task or note was added: the calendar screen scrolls to it and points at it
 * (CalendarActivity.onTaskAdded keeps it as the pointed task; the task, someday and notes lists and the agenda read it).
 */
class SpecialCalendarItem @JvmOverloads constructor(
    @JvmField val id: Long,
    @JvmField var enabled: Boolean = true,
    @JvmField var isPending: Boolean = false
) {
    /** The id of the added item, as the lists look it up. */
    @JvmField
    val eventId: Long = id

    fun getEventId(): Long = eventId
}
