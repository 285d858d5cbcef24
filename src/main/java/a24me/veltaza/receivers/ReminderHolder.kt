package a24me.veltaza.receivers

/** A reminder choice handed to [AlarmReceiver.setExecute]: whether it is on, and its CalendarContract reminder method. */
class ReminderHolder {
    var isChecked: Boolean = false
    var type: Int = 0
}
