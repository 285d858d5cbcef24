package a24me.veltaza.customComponents.agendacalendarview.models

import java.util.Date

/** A week of the agenda calendar, holding its days (the AgendaCalendarView library's IWeekItem). */
interface WeekReference {
    fun getWeekNumber(): Int
    fun setWeekNumber(weekNumber: Int)
    /** The year of the week. */
    fun getHour(): Int
    fun setHour(year: Int)
    fun getDate(): Date?
    fun setDate(date: Date?)
    /** The month of the week. */
    fun getDay(): Int
    fun setDay(month: Int)
    fun getMonthLabel(): String?
    fun setMonthLabel(label: String?)
    fun getDays(): List<DateChangeListener>
    fun setDays(days: List<DateChangeListener>)
    fun copy(): WeekReference
}
