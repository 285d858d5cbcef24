package a24me.veltaza.utils

import a24me.veltaza.mvvm.model.MonthViewWeek
import android.graphics.Color
import app.veltaza.managers.ColorManager
import java.util.Calendar
import org.joda.time.DateTime

/**
 * Date ranges, month-grid weeks and calendar colors used by the calendar views, widgets and receivers.
 * Days of week are [Calendar] values ([Calendar.SUNDAY] or [Calendar.MONDAY] as first day of week).
 */
object CalendarUtils {

    /** Rows of the month grid (MonthWidgetFactory.WEEKS_ON_MONTH). */
    private const val WEEKS_ON_MONTH = 6

    /**
     * Months before and after the current month that the scrolling month view holds: under a year, as
     * MonthViewWeeksAdapter.findScrollPosition finds a month by its month and day, not its year.
     */
    private const val MONTH_VIEW_RANGE_MONTHS = 11

    /**
     * Display color of a calendar/event color: the legacy Google Calendar palette colors are mapped to
     * the current palette shades (the table is ColorManager's shade map), any other color is kept.
     */
    fun mapColor(color: Int): Int {
        val opaque = color or -0x1000000
        val mapped = ColorManager.getShadeColor(opaque)
        return if (mapped == opaque) color else mapped
    }

    /**
     * Parses a calendar color string: `#RRGGBB` / `#AARRGGBB`, the `{r, g, b, a}` float form written by
     * [DataConverterUtils.colorToString], or a decimal ARGB int; the result is passed through [mapColor].
     * Empty or unparseable values give [AppConstants.mappedColor].
     */
    fun parseColor(color: String?): Int {
        if (!color.isValidString()) return AppConstants.mappedColor
        val value = color!!.trim()
        val parsed = try {
            when {
                value.startsWith("{") -> DataConverterUtils.parseColor(value)
                value.startsWith("#") -> Color.parseColor(value)
                else -> value.toLong().toInt()
            }
        } catch (e: Exception) {
            return AppConstants.mappedColor
        }
        return mapColor(parsed)
    }

    /**
     * The span the widgets and reminders load events for: from the first day of the current month's grid
     * (the week containing the 1st, for a Sunday- or Monday-first week) to six weeks after the start of
     * the current week, so it covers the whole month grid and at least five weeks ahead of today.
     */
    fun getWeekRange(): Pair<DateTime, DateTime> {
        val today = DateTime.now().withTimeAtStartOfDay()
        val firstOfMonth = today.withDayOfMonth(1)
        val start = firstOfMonth.minusDays(maxDaysBackToWeekStart(firstOfMonth))
        val end = today.minusDays(maxDaysBackToWeekStart(today)).plusWeeks(WEEKS_ON_MONTH)
        return Pair(start, end)
    }

    /** From the start of the day [days] days before today to the end of the day [days] days after today. */
    fun getRangeWithGap(days: Int): Pair<DateTime, DateTime> {
        val today = DateTime.now().withTimeAtStartOfDay()
        return Pair(today.minusDays(days), today.plusDays(days + 1))
    }

    /** Start of [dateTime]'s day and start of the next day, in millis. */
    fun getDayBounds(dateTime: DateTime): Pair<Long, Long> {
        val start = dateTime.withTimeAtStartOfDay()
        return Pair(start.millis, start.plusDays(1).millis)
    }

    /** Start and end millis of an all-day item on [dateTime]'s day (same as [getDayBounds]). */
    fun getStartEnd(dateTime: DateTime): Pair<Long, Long> = getDayBounds(dateTime)

    /** The weeks of the month view; see [buildWeeks]. */
    fun buildMonthWeeks(firstDayOfWeek: Int, currentMonthOnly: Boolean): List<MonthViewWeek> =
        buildWeeks(firstDayOfWeek, currentMonthOnly)

    /**
     * Consecutive weeks, each starting on [firstDayOfWeek] at the start of the day. With [currentMonthOnly]
     * (month widget) the six grid rows of the current month, starting with the week containing the 1st;
     * otherwise the weeks of the months from [MONTH_VIEW_RANGE_MONTHS] months before to
     * [MONTH_VIEW_RANGE_MONTHS] months after the current month (scrolling month view).
     */
    fun buildWeeks(firstDayOfWeek: Int, currentMonthOnly: Boolean): List<MonthViewWeek> {
        val firstOfMonth = DateTime.now().withTimeAtStartOfDay().withDayOfMonth(1)
        val from = if (currentMonthOnly) firstOfMonth else firstOfMonth.minusMonths(MONTH_VIEW_RANGE_MONTHS)
        var week = weekStart(from, firstDayOfWeek)
        val weeks = ArrayList<MonthViewWeek>()
        if (currentMonthOnly) {
            repeat(WEEKS_ON_MONTH) {
                weeks.add(MonthViewWeek(false, week.millis))
                week = week.plusWeeks(1)
            }
        } else {
            val until = firstOfMonth.plusMonths(MONTH_VIEW_RANGE_MONTHS + 1)
            while (week.isBefore(until)) {
                weeks.add(MonthViewWeek(false, week.millis))
                week = week.plusWeeks(1)
            }
        }
        return weeks
    }

    /** True when the week starting on the day of [weekStartMillis] ends in a later month (its 7th day is in another month). */
    fun crossesMonthBoundary(weekStartMillis: Long): Boolean {
        val start = DateTime(weekStartMillis)
        return start.monthOfYear != start.plusDays(6).monthOfYear
    }

    // start of the week containing [day] for a week starting on [firstDayOfWeek] (Calendar.SUNDAY/MONDAY)
    private fun weekStart(day: DateTime, firstDayOfWeek: Int): DateTime {
        val isoFirst = firstDayOfWeek.toIsoDayOfWeek()
        val back = (day.dayOfWeek - isoFirst + 7) % 7
        return day.withTimeAtStartOfDay().minusDays(back)
    }

    // days back to the earlier of the Sunday-first and the Monday-first week start
    private fun maxDaysBackToWeekStart(day: DateTime): Int =
        maxOf(day.dayOfWeek % 7, day.dayOfWeek - 1)
}
