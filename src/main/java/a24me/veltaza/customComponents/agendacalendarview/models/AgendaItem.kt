package a24me.veltaza.customComponents.agendacalendarview.models

import org.joda.time.DateTime

/** An item shown in the agenda: an event, task or note placed on a day and a week. */
interface AgendaItem {
    fun getLocalId(): Long
    fun setLocalId(id: Long)
    fun getName(): String
    fun setName(name: String)
    fun getNote(): String?
    fun setNote(note: String?)
    fun getLocationString(): String?
    fun setLocationString(locationString: String?)
    fun getAllDay(): String?
    fun setAllDay(allDay: String?)
    fun getStartTimeMillis(): Long
    fun setStartTimeMillis(startTime: Long)
    fun getEndTimeMillis(): Long
    fun setEndTime(endTime: Long)
    fun getStartDateTime(): DateTime
    fun getEndDateTime(): DateTime
    fun getDisplayColor(): Int
    val isVeltaza: Boolean
    fun setSpecial(isSpecial: Boolean)
    fun isPlaceholder(): Boolean
    fun setPlaceholder(isPlaceholder: Boolean)
    fun isWeekLine(): Boolean
    fun setWeekLine(isWeekLine: Boolean)
    fun getWeekLabel(): String?
    fun setWeekLabel(weekLabel: String?)
    fun getFirstDayOfWeek(): Int
    fun setFirstDayOfWeek(firstDayOfWeek: Int)
    fun getDayReference(): DateChangeListener?
    fun setDayReference(dayReference: DateChangeListener)
    fun getWeekReference(): WeekReference?
    fun setWeekReference(weekReference: WeekReference?)
    fun copy(): AgendaItem

    // The names the agenda calendar code uses for the same members
    fun getDay(): DateChangeListener? = getDayReference()
    fun setDay(day: DateChangeListener?) {
        if (day != null) setDayReference(day)
    }
    fun getWeek(): WeekReference? = getWeekReference()
    fun setWeek(week: WeekReference?) = setWeekReference(week)
    fun setTitle(title: String) = setName(title)
    fun setDescription(description: String?) = setNote(description)
    fun setStartTime(startTime: Long) = setStartTimeMillis(startTime)
    fun setId(id: Long) = setLocalId(id)
    fun getTimeMillis(): Long = getStartTimeMillis()
}

/** [AgendaItem.getStartTimeMillis] in the property form callers use. */
val AgendaItem.startTimeMillis: Long
    get() = getStartTimeMillis()

/** True for the app's own items (tasks, notes, group items), false for device calendar events. */
fun AgendaItem.isEvent24Me(): Boolean = isVeltaza

/** The item's notes text ([AgendaItem.getNote]). */
fun AgendaItem.getDescription(): String? = getNote()

/** The item's location text ([AgendaItem.getLocationString]). */
fun AgendaItem.getLocation(): String? = getLocationString()

/** The item's start day. */
fun AgendaItem.getLocalDate(): org.joda.time.LocalDate = getStartDateTime().toLocalDate()
