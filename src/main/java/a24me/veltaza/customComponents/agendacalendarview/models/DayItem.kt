/*
 * Holds one calendar day: its DateTime, a today flag, a day of week, its week, dot markers and an
 * events flag. The date property and setDateTime both write the same DateTime, but only
 * setDateTime recomputes the today flag, and setToday can override it afterwards.
 */
package a24me.veltaza.customComponents.agendacalendarview.models

import a24me.veltaza.mvvm.model.DotModel
import java.util.Date
import org.joda.time.DateTime

/** A day of the agenda calendar (the AgendaCalendarView library's DayItem). */
class DayItem : DateChangeListener {
    private var dateTime: DateTime = DateTime().withTimeAtStartOfDay()
    private var today = false
    private var dayOfWeek = 0
    private var week: WeekReference? = null
    private val dots: MutableList<DotModel> = mutableListOf()
    private var hasEvents = false

    override var date: Date
        get() = dateTime.toDate()
        set(value) {
            dateTime = DateTime(value.time)
        }

    override fun getDateTime(): DateTime = dateTime

    override fun setDateTime(dateTime: DateTime) {
        this.dateTime = dateTime
        val now = DateTime()
        // Today means the same day of year and the same year as the device clock now, so any time
        // within that day counts.
        today = dateTime.dayOfYear == now.dayOfYear && dateTime.year == now.year
    }

    override fun isToday(): Boolean = today

    override fun setToday(today: Boolean) {
        this.today = today
    }

    override fun getDayOfWeek(): Int = dayOfWeek

    override fun setDayOfWeek(dayOfWeek: Int) {
        this.dayOfWeek = dayOfWeek
    }

    override fun getWeek(): WeekReference? = week

    override fun setWeek(week: WeekReference?) {
        this.week = week
    }

    override fun getDayKey(): String = a24me.veltaza.utils.DateUtils2.setAgendaStartTime(dateTime.millis)

    override fun getDots(): MutableList<DotModel> = dots

    override fun hasEvents(): Boolean = hasEvents

    override fun setHasEvents(hasEvents: Boolean) {
        this.hasEvents = hasEvents
    }

    /**
     * The copy shares the same week reference, and it starts with an empty dot list of its own
     * because the dots are not carried over.
     */
    override fun copy(): DateChangeListener {
        val day = DayItem()
        day.dateTime = dateTime
        day.today = today
        day.dayOfWeek = dayOfWeek
        day.week = week
        day.hasEvents = hasEvents
        return day
    }

    override fun toString(): String = "DayItem{date=$dateTime}"
}
