/*
 * Stores a week's number, a year, a date, a month, a month label and its days behind
 * WeekReference's accessors. getHour and setHour read and write the year field, and getDay and
 * setDay the month field.
 */
package a24me.veltaza.customComponents.agendacalendarview.models

import java.util.Date

/** A week of the agenda calendar (the AgendaCalendarView library's WeekItem). */
class WeekItem : WeekReference {
    private var weekNumber = 0
    private var year = 0
    private var date: Date? = null
    private var month = 0
    private var monthLabel: String? = null
    /**
     * Starts as an empty list, so getDays returns a list even before setDays is called.
     */
    private var days: List<DateChangeListener> = emptyList()

    override fun getWeekNumber(): Int = weekNumber

    override fun setWeekNumber(weekNumber: Int) {
        this.weekNumber = weekNumber
    }

    override fun getHour(): Int = year

    override fun setHour(year: Int) {
        this.year = year
    }

    override fun getDate(): Date? = date

    override fun setDate(date: Date?) {
        this.date = date
    }

    override fun getDay(): Int = month

    override fun setDay(month: Int) {
        this.month = month
    }

    override fun getMonthLabel(): String? = monthLabel

    override fun setMonthLabel(label: String?) {
        monthLabel = label
    }

    override fun getDays(): List<DateChangeListener> = days

    override fun setDays(days: List<DateChangeListener>) {
        this.days = days
    }

    /**
     * The copy is shallow: it shares the same days list and Date object, so a change to a day made
     * through either week shows in both.
     */
    override fun copy(): WeekReference {
        val week = WeekItem()
        week.weekNumber = weekNumber
        week.year = year
        week.date = date
        week.month = month
        week.monthLabel = monthLabel
        week.days = days
        return week
    }

    override fun toString(): String = "WeekItem{label=$monthLabel, weekNumber=$weekNumber}"
}
