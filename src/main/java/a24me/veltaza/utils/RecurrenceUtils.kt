package a24me.veltaza.utils

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventRecurrence
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Conversion between RRULE strings and the 24me [Recurrence] model.
 * [Recurrence.unit]: 1 daily, 2 weekly, 3 monthly, 4 yearly, 5 every weekday, 6 every weekend
 * (the codes of RecurrenceTextHelper.buildRRule / recurrenceToRRule); [Recurrence.interval] is the
 * repeat interval as a string, [Recurrence.recurEndDate] the end date in millis as a string.
 */
object RecurrenceUtils {

    private const val UNIT_DAILY = 1
    private const val UNIT_WEEKLY = 2
    private const val UNIT_MONTHLY = 3
    private const val UNIT_YEARLY = 4
    private const val UNIT_WEEKDAYS = 5
    private const val UNIT_WEEKENDS = 6

    /**
     * The [Recurrence] of [rrule] for an item starting at [startMillis]; null when the rule is malformed
     * or has a frequency the model cannot hold (secondly..hourly). An UNTIL date becomes the end date,
     * a COUNT becomes the date of the last occurrence.
     */
    fun parseRecurrence(rrule: String, startMillis: Long): Recurrence? {
        val er = EventRecurrence()
        try {
            er.parse(rrule)
        } catch (e: EventRecurrence.InvalidFormatException) {
            return null
        }
        val unit = when {
            er.repeatsOnWeekdays() -> UNIT_WEEKDAYS
            er.repeatsOnWeekends() -> UNIT_WEEKENDS
            er.frequency == EventRecurrence.DAILY -> UNIT_DAILY
            er.frequency == EventRecurrence.WEEKLY -> UNIT_WEEKLY
            er.frequency == EventRecurrence.MONTHLY -> UNIT_MONTHLY
            er.frequency == EventRecurrence.YEARLY -> UNIT_YEARLY
            else -> return null
        }
        val interval = if (er.interval > 0) er.interval else 1

        val recurrence = Recurrence()
        recurrence.unit = unit
        recurrence.interval = interval.toString()
        val until = er.until
        if (until != null) {
            recurrence.recurEndDate = parseUntil(until).millis.toString()
        } else if (er.count > 0) {
            recurrence.recurEndDate = lastOccurrence(DateTime(startMillis), unit, interval, er.count).millis.toString()
        }
        return recurrence
    }

    /**
     * The RRULE of [recurrence] ("" for an unknown unit): FREQ, UNTIL (the end date's day, in UTC for
     * 24me items and in the event's time zone otherwise), INTERVAL when above 1, BYDAY for weekdays/weekends.
     */
    fun recurrenceToRRule(recurrence: Recurrence, event24Me: Event24Me): String {
        val frequency = when (recurrence.unit) {
            UNIT_DAILY -> "DAILY"
            UNIT_WEEKLY, UNIT_WEEKDAYS, UNIT_WEEKENDS -> "WEEKLY"
            UNIT_MONTHLY -> "MONTHLY"
            UNIT_YEARLY -> "YEARLY"
            else -> return ""
        }
        val parts = arrayListOf("FREQ=$frequency")
        val endMillis = recurrence.recurEndDate?.toLongOrNull()
        if (endMillis != null && endMillis > 0) {
            val zone = if (event24Me.isSpecialType()) DateTimeZone.UTC else zoneOf(event24Me.getTimeZoneName())
            parts.add("UNTIL=" + DateTimeFormat.forPattern("yyyyMMdd").withZone(zone).print(endMillis))
        }
        val interval = recurrence.interval?.trim()?.toIntOrNull() ?: 1
        if (interval > 1) {
            parts.add("INTERVAL=$interval")
        }
        when (recurrence.unit) {
            UNIT_WEEKDAYS -> parts.add("BYDAY=MO,TU,WE,TH,FR")
            UNIT_WEEKENDS -> parts.add("BYDAY=SA,SU")
        }
        return parts.joinToString(";")
    }

    // UNTIL is a UTC date, a UTC date-time ("Z") or a floating (local) date-time
    private fun parseUntil(until: String): DateTime = when {
        until.endsWith("Z") ->
            DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss'Z'").withZone(DateTimeZone.UTC).parseDateTime(until)
        until.contains("T") ->
            DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss").parseDateTime(until)
        else ->
            DateTimeFormat.forPattern("yyyyMMdd").withZone(DateTimeZone.UTC).parseDateTime(until)
    }

    // date of the count-th occurrence (the start is the first one)
    private fun lastOccurrence(start: DateTime, unit: Int, interval: Int, count: Int): DateTime {
        val steps = count - 1
        return when (unit) {
            UNIT_DAILY -> start.plusDays(steps * interval)
            UNIT_WEEKLY -> start.plusWeeks(steps * interval)
            UNIT_MONTHLY -> start.plusMonths(steps * interval)
            UNIT_YEARLY -> start.plusYears(steps * interval)
            else -> {
                // every weekday / weekend: step day by day over the matching days
                val weekend = unit == UNIT_WEEKENDS
                var day = start
                var left = steps
                while (left > 0) {
                    day = day.plusDays(1)
                    if (isWeekend(day) == weekend) left--
                }
                day
            }
        }
    }

    private fun isWeekend(day: DateTime): Boolean = day.dayOfWeek >= 6

    private fun zoneOf(id: String?): DateTimeZone = try {
        if (id.isValidString()) DateTimeZone.forID(id) else DateTimeZone.getDefault()
    } catch (e: IllegalArgumentException) {
        DateTimeZone.getDefault()
    }
}
