/*
 * Formats and compares dates for the app: it turns durations, reminder offsets and day ranges into
 * display text and checks whether times fall on the same day, today, tomorrow or before today. A
 * set of shared formatter instances, created for the default locale when the object loads, feeds
 * most of the formatting methods; reloadFormats rebuilds part of that set, and getters expose the
 * same instances under other names. The reminder path runs from getReminderText into
 * formatReminderOffset for timed events, or into formatAllDayReminder and then formatHoursMinutes
 * for all-day events. A stored start-of-today value backs only the isBeforeToday checks, and
 * setToday replaces it.
 */
package a24me.veltaza.utils

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventReminder
import android.content.Context
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.apache.commons.lang3.time.DurationFormatUtils
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * The formatters are single mutable instances shared by every caller, so changing one, such as its
 * time zone, changes it for all callers; formatTime clones before setting a zone for that reason.
 */
object DateUtils2 {
    private var timeFormat24Hour =
        SimpleDateFormat("HH:mm", Locale.getDefault())

    var weekdayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        private set

    private var fullDateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.FULL)

    var mediumDateFormat: DateFormat = DateFormat.getDateInstance(
        DateFormat.MEDIUM, Locale.getDefault())
        private set

    var shortDateFormat: DateFormat = DateFormat.getDateInstance(
        DateFormat.SHORT, Locale.getDefault())
        private set
    /**
     * The JVM name differs from the property getter's generated name, so both can exist on the
     * JVM; the same holds for the other renamed getters below.
     */
    @JvmName("getShortDateFormatCall")
    fun getShortDateFormat(): DateFormat = shortDateFormat

    var dateTimeFormat: DateFormat = DateFormat.getDateTimeInstance()
        private set

    /**
     * A Joda formatter, unlike the java.text formatters around it, and reloadFormats does not
     * rebuild it.
     */
    var monthAbbrevFormat: DateTimeFormatter = DateTimeFormat.forPattern("MMM")
            private set

    var monthNameFormat =
        SimpleDateFormat("MMMM", Locale.getDefault())
        private set

    var monthYearFormat =
        SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        private set

    var shortMonthYearFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
        private set

    var dateFormatSymbols = DateFormatSymbols()
        private set

    private var timeFormat12Hour =
        SimpleDateFormat("h:mm aa", Locale.getDefault())

    var isoDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        private set

    /** Names other files use for the formats above. */
    val monthYear: SimpleDateFormat
        get() = monthYearFormat

    /**
     * Returns the same instance as isoDateFormat, dayFormat, getDayFormat and getISODateFormat.
     */
    fun dateKeyFormat(): SimpleDateFormat = isoDateFormat

    private var isoDateTimeFormat =
        SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.getDefault())


    /**
     * Captured at midnight in the default zone when the object first loads, and it does not
     * advance by itself; only setToday moves it, and only isBeforeToday reads it.
     */
    private var today = DateTime().withTimeAtStartOfDay()

    @Throws(IllegalArgumentException::class)
    fun parseDurationMillis(str: String?): Long {
        if (str == null || str.length == 0) return 1L
        val length = str.length
        var index = 0
        var factor = 1
        // The codes 45 and 43 are '-' and '+': a leading '-' flips the final sign, and either sign
        // is skipped before the 'P' check.
        when (str[0].code) {
            45 -> {
                factor = -1; index++
            }

            43 -> {
                factor = 1; index++
            }
            else -> factor = 1
        }
        if (length < index) return 0L
        if (str[index] != 'P') throw IllegalArgumentException("Duration.parse(str='" + str + "') expected 'P' at index=" + index)
        index++
        if (str[index] == 'T') index++
        var numSeconds = 0
        var numDays = 0
        var numHours = 0
        var numMin = 0
        var numSec = 0
        var value = 0
        for (i in index until length) {
            val ch = str[i].code
            if (ch in 48..57) {
                val delta = ch - '0'.code
                value = value * 10 + delta
                continue
            }
            // Each unit letter stores the digits read so far and resets the accumulator; a
            // repeated letter overwrites the earlier value, and 'T' passes without resetting.
            when (ch) {
                'W'.code -> numSeconds = value
                'M'.code -> numMin = value
                'S'.code -> numSec = value
                'D'.code -> numDays = value
                'H'.code -> numHours = value
                'T'.code -> continue
                else -> throw IllegalArgumentException("Duration.parse(str='" + str + "') unexpected char '" + str[i] + "' at index=" + i)
            }
            value = 0
        }

        val durationInSeconds =
            (numDays * 24 * 60 * 60 + numHours * 60 * 60 + numMin * 60 + numSeconds * 7 * 24 * 60 * 60 + numSec
                    )
        var value2 = durationInSeconds
        return (value2 * factor) * 1000L
    }

    fun twoDigits(value: Int): String {
        // Pads single digits, so 5 gives "05" and 12 stays "12".
        return if (value < 10) { String.format("%02d", value) } else value.toString()
    }
    /**
     * Rebuilds the listed formats from the current default locale. Medium and short dates become
     * "MMMM dd" and "MMM dd" patterns instead of locale date instances. The 12-hour time, ISO,
     * full date, date-time and Joda month formats keep their first-loaded locale.
     */
    fun reloadFormats() {
        mediumDateFormat = SimpleDateFormat("MMMM dd", Locale.getDefault())
        shortDateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
        monthNameFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        timeFormat24Hour = SimpleDateFormat("HH:mm", Locale.getDefault())
        weekdayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        monthYearFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        dateFormatSymbols = DateFormatSymbols()
        shortMonthYearFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
    }

    fun setToday(value: DateTime) {
        today = value
    }
    fun isAfter(first: Long, second: Long): Boolean {
        return java.util.Date(first).after(java.util.Date(second))
    }

    /**
     * Uses the live current date, not the stored today value, and compares in the default zone.
     */
    fun isToday(date: Long?): Boolean {
        return when (date) {
            null -> false
            else -> LocalDate.now().compareTo(LocalDate(date)) == 0
        }
    }
    fun isTomorrow(time: DateTime): Boolean {
        val tomorrow = LocalDate.now().plusDays(1)
        val date = time.toLocalDate()
        return tomorrow.compareTo(date) == 0
    }
    /**
     * Compares against the stored today value by year and then day of year, so any time on that
     * day is not before it.
     */
    fun isBeforeToday(parseLong: Long?): Boolean {
        if (parseLong == null) return false
        return DateTime(parseLong).let {
            it.year < today.year || (it.year == today.year && it.dayOfYear < today.dayOfYear)
        }
    }

    fun isBeforeToday(toCheck: DateTime)
    : Boolean {
        return toCheck.year < today.year || (toCheck.year == today.year && toCheck.dayOfYear < today.dayOfYear)
    }


    /**
     * Both times are floored to the hour, but the result rests only on week numbers. It is true
     * when the first time's week of weekyear is one more than the second's within the same
     * calendar year, for example week 11 against week 10.
     */
    fun isConsecutiveDaySameHour(time1: Long, time2: Long): Boolean {

        // Round both times down to the full hour
        val time1 = (time1 - (time1 % (1000 * 60 * 60)))
        val time2 = (time2 - (time2 % (1000 * 60 * 60)))
        return DateTime(time1).let {
            var t2 = DateTime(time2)
            it.weekOfWeekyear -1 == t2.weekOfWeekyear && it.year == t2.year
        }
    }

    /**
     * Shows the week as two dates, cal1 and cal1 plus six days, each capitalized, for example "Mar
     * 03 - Mar 09" once reloadFormats has run.
     */
    fun formatWeekRange(context: Context, cal1: DateTime): String {
            return context.getString(
                R.string.inbox_title_week,
                "${ViewUtils.capitalize(shortDateFormat.format(cal1.toDate()))} - ${ViewUtils.capitalize(shortDateFormat.format(cal1.plusDays(6).toDate()))}"
            )
    }


    /**
     * Builds fresh formatters on each call, so the shared ones stay untouched. An id that Joda
     * rejects falls back to UTC for the instant, while TimeZone.getTimeZone gives GMT for unknown
     * ids. English gets ", " between weekday and date; other languages get a space.
     */
    fun formatDayAndDate(calendar: DateTime, timeZoneId: String): String {
        val mediumDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

        val abrevDayOfTheWeekFormat = SimpleDateFormat("EEE", Locale.getDefault())
        val thing = try {
            calendar.withZone(DateTimeZone.forID(timeZoneId)).toDate()
        } catch (e: Exception) {
            calendar.withZone(DateTimeZone.UTC).toDate()

        }
        abrevDayOfTheWeekFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
        mediumDateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)

        return ViewUtils.capitalize(abrevDayOfTheWeekFormat.format(thing)) + (if (Locale.getDefault().language == "en") ", " else " ") + mediumDateFormat.format(thing)
    }

    /**
     * Returns an empty string if formatting throws.
     */
    fun formatDateTime(mStartTime: Date): String
    {
        var resultDate = ""
        try {
            resultDate = dateTimeFormat.format(mStartTime)
            return resultDate
        }
        catch (ex: Exception)
        {

        }
        return resultDate
    }
    fun formatTime(context: Context, calendar: DateTime, timeZoneId: String): String {
        val timeFormat = getTimeFormat(context).clone() as SimpleDateFormat
        timeFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
        val result = try{
            timeFormat.format(calendar.withZone(DateTimeZone.forID(timeZoneId)).toDate())
        }catch (e: Exception){
            timeFormat.format(calendar.withZone(DateTimeZone.getDefault()).toDate())
        }
        return result
    }

    /**
     * Treats min as minutes before a midnight and returns that clock time; negative values count
     * forward after midnight. Examples: 90 gives delta 90, 1350 minutes left, so "22:30"; -600
     * gives delta 840 and "10:00"; 0 and 1440 both give "00:00".
     */
    fun formatHoursMinutes(min: Int): String {
        val delta = if (min > 0)
            min % (24 * 60)
        else
            24 * 60 - Math.abs(min)

        val hours = TimeUnit.MINUTES.toHours((24 * 60 - delta).toLong()).absoluteValue

        var minute = if (delta % 60 == 0)
            0L
        else
            (60 - delta % 60).toLong()

        // A whole-day offset yields 24 hours, which is shown as 0.
        var hour = if (hours == 24L) 0 else hours

        return "${twoDigits(hour.toInt())}:${twoDigits(minute.toInt())}"
    }

    fun getTimeFormat(context: Context): SimpleDateFormat {
        return if (android.text.format.DateFormat.is24HourFormat(context)) {
            timeFormat24Hour
        } else {
            timeFormat12Hour
        }
    }

    /**
     * Positive minutes are rounded up to whole days: 900 gives 1 day and the previous-day text,
     * then "09:00" from formatHoursMinutes. Negative minutes truncate toward zero, and a zero
     * result is raised to 1 day.
     */
    fun formatAllDayReminder(context: Context, minutes: Int): String {
        val minutes = minutes.toLong()
        val minutesPerDay = TimeUnit.DAYS.toMinutes(1)
        var days = if (minutes > 0) (minutes + minutesPerDay - 1) / minutesPerDay else TimeUnit.MINUTES.toDays(minutes)
        if (days == 0L) {
            days = 1L
        }

        var reminder = ""
        // Checked before the one-day case. The regexes drop a "0 unit" token and turn "1 weeks"
        // into "1 week", so 7 days gives "1 week before".
        if (days % 7 == 0L) {
            reminder = "${days / 7} weeks before"
            reminder = reminder.replace("(?<!\\d)0 (\\w+) ?".toRegex(), "")
            reminder = reminder.replace("(?<!\\d)1 (\\w+)s".toRegex(), "1 $1")
        } else if (days == 1L) {
            reminder =
                if (minutes > 0) {
                    context.getString(R.string.time_previous_day)
                } else {
                    context.getString(2132083750)
                }
        } else {
            reminder = context.getString(2132084091, days)
        }

        reminder = context.getString(
            R.string.some_at_time,
            reminder,
            formatHoursMinutes(minutes.toInt())
        )
        return reminder
    }

    /**
     * Whole weeks are checked first, and any remainder is dropped, so 11000 minutes shows only "1
     * week". For a day or more, 1500 minutes formats as "1:1", giving one day and one hour.
     */
    fun formatReminderOffset(minutes: Int, context: Context): String {
        val duration = TimeUnit.MINUTES.toMillis(minutes.toLong())
        if (minutes >= 24 * 60 * 7) {
            val weeks = (TimeUnit.MINUTES.toSeconds(minutes.toLong()) / (60 * 60 * 24 * 7)).toInt()
            return context.resources.getQuantityString(R.plurals.weeks_before, weeks, weeks)
        }
        if (minutes < 60) {
            return context.resources.getQuantityString(R.plurals.minutes_before, minutes, minutes)
        }

        if (minutes >= 24 * 60) {
            val formatted = DurationFormatUtils.formatDuration(duration, "d':'H")
                .split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val days = formatted[0].toInt()
            val hours = formatted[1].toInt()
            val sb = StringBuilder(context.resources.getQuantityString(R.plurals.days_before, days, days))
            if (hours > 0)
                sb.append(" ").append(context.resources.getQuantityString(R.plurals.hours_before, hours, hours))
            return sb.toString()
        }

        if (minutes % 60 == 0) {
            val hours = DurationFormatUtils.formatDuration(duration, "H")
            return context.resources.getQuantityString(
                R.plurals.hours_before, hours.toInt(), hours.toInt()
            )

        }
        // With H in the pattern, m holds only the leftover minutes, so 150 gives "30:2": index 0
        // is minutes and index 1 is hours.
        if (minutes % 60 != 0) {
            val formatted = DurationFormatUtils.formatDuration(duration, "m':'H")
                .split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val hours = context.resources.getQuantityString(R.plurals.hours_before, formatted[1].toInt(), formatted[1].toInt()) + " " + context.resources.getQuantityString(R.plurals.minutes_before, formatted[0].toInt(), formatted[0].toInt())
            return hours
        }
        return ""
    }

    /**
     * A timed event with zero or negative minutes shows the on-time text. An all-day event with
     * any non-zero offset goes through formatAllDayReminder. Custom reminders wrap the result in
     * one more string.
     */
    fun getReminderText(event24Me: Event24Me, eventReminder: EventReminder, context: Context): String {
        var reminder = if (!event24Me.isAllDay) {
            if (eventReminder.minutes > 0) {
                context.getString(R.string.some_before, formatReminderOffset(eventReminder.minutes, context))
            } else {
                context.getString(R.string.on_time)
            }
        } else {
            if (eventReminder.minutes != 0) {
                formatAllDayReminder(context, eventReminder.minutes)
            } else {
                context.getString(R.string.on_time_midnight)
            }
        }
        if (eventReminder.isCustom)
        {
            reminder = context.getString(R.string.custom_reminder, reminder)
        }
        return reminder
    }

    /**
     * Compares calendar fields in the default zone, unlike isSameDayMillis.
     */
    fun isSameDay(startTimeMillis: Long?, endTimeMillis: Long?): Boolean {
        return if (startTimeMillis == null || endTimeMillis == null)
            false
        else {
            var d1 = DateTime(startTimeMillis)
            var d2 = DateTime(endTimeMillis)
            d1.dayOfYear == d2.dayOfYear && d1.year == d2.year && d1.monthOfYear == d2.monthOfYear
        }
    }
    fun isSameDay(dt1: DateTime?, dt2: DateTime?): Boolean {
        return if ((dt1 == null || dt2 == null)) false else (dt1.dayOfYear == dt2.dayOfYear && dt1.year == dt2.year && dt1.monthOfYear == dt2.monthOfYear)
    }

    /**
     * Compares whole 86,400,000 ms day numbers counted from the epoch, so these are UTC days, and
     * the result can differ from isSameDay in a zone away from UTC.
     */
    fun isSameDayMillis(startTimeMillis: Long?, endTimeMillis: Long?): Boolean {
        return if (startTimeMillis == null || endTimeMillis == null)
            false
        else {
            (startTimeMillis / (1000*60*60*24) == endTimeMillis / (1000*60*60*24))
        }
    }

    /**
     * Compares hour and minute only and ignores the date.
     */
    fun isSameTime(dtStart: DateTime, dtStart1: DateTime): Boolean {
        return dtStart.hourOfDay == dtStart1.hourOfDay && dtStart.minuteOfHour == dtStart1.minuteOfHour
    }

    // ---- The formats and helpers under the names callers use ----
    /** The day key format (the forecast and agenda maps are keyed by it). */
    val dayFormat: SimpleDateFormat
        @JvmName("dayFormatValue") get() = isoDateFormat
    fun getDayFormat(): SimpleDateFormat = isoDateFormat
    @JvmName("getShortMonthYearFormatCall")
    fun getShortMonthYearFormat(): SimpleDateFormat = shortMonthYearFormat
    @JvmName("getMediumDateFormatCall")
    fun getMediumDateFormat(): DateFormat = mediumDateFormat
    @JvmName("getISODateFormatCall")
    fun getISODateFormat(): SimpleDateFormat = isoDateFormat
    @JvmName("getDateFormatSymbolsCall")
    fun getDateFormatSymbols(): DateFormatSymbols = dateFormatSymbols
    fun formatDate(date: Date): String = mediumDateFormat.format(date)
    /** The agenda day key of [millis]. */
    fun setAgendaStartTime(millis: Long): String = isoDateFormat.format(Date(millis))
}
