/*
 * Declares what a day of the agenda calendar exposes: its date as both Date and DateTime, today
 * and day-of-week values, its week, a string key, dot markers, an events flag and a copy of
 * itself.
 */
package a24me.veltaza.customComponents.agendacalendarview.models

import a24me.veltaza.mvvm.model.DotModel
import java.util.Date
import org.joda.time.DateTime

/** A day of the agenda calendar (the AgendaCalendarView library's IDayItem). */
interface DateChangeListener {
    var date: Date
    fun getDateTime(): DateTime
    fun setDateTime(dateTime: DateTime)
    fun isToday(): Boolean
    fun setToday(today: Boolean)
    fun getDayOfWeek(): Int
    fun setDayOfWeek(dayOfWeek: Int)
    fun getWeek(): WeekReference?
    fun setWeek(week: WeekReference?)
    fun getDayKey(): String
    fun getDots(): MutableList<DotModel>
    fun hasEvents(): Boolean
    fun setHasEvents(hasEvents: Boolean)
    fun copy(): DateChangeListener
}
