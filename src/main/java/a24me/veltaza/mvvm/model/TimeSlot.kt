/*
 * Pairs an hour and minute with a mutable count of completed calendar items.
 */
package a24me.veltaza.mvvm.model

class TimeSlot(val hour: Int, val min: Int, var calendarItemsCompleted: Int) {
    override fun toString(): String {
        return "TimeSlot(hour=" + hour + ", min=" + min + ", calendarItemsCompleted=" + calendarItemsCompleted + ")"
    }
}
