/*
 * Turns repeat settings into RRULE-style text, reads such text back into a Recurrence, and renders
 * it as a localized sentence. buildRRule works from editor values and recurrenceToRRule from a
 * stored Recurrence. Both map unit codes 1 to 4 onto DAILY, WEEKLY, MONTHLY and YEARLY, send 5 and
 * 6 to WEEKLY with a fixed weekday or weekend BYDAY list, and share appendUntil for the end date.
 * parseRecurrence goes the other way through EventRecurrence, parseDateTime and toUnitCode, while
 * describeRecurrence builds its sentence with ordinalWord and weekdayNames. Each method builds its
 * own StringBuilder, so the object keeps only the tag, the date pattern and one formatter.
 */
package a24me.veltaza.utils

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventRecurrence
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log

import androidx.databinding.ObservableInt

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object RecurrenceTextHelper {

    private var TAG = RecurrenceTextHelper::class.java.simpleName


    /**
     * Must stay declared above dateFormat, because object properties initialize in order and
     * dateFormat's initializer reads this value through getDatePattern().
     */
    private var DATE_PATTERN = "yyyyMMdd"
    /**
     * Built once with the default locale, and getDateFormat hands back this same instance to every
     * caller.
     */
    private var dateFormat: DateFormat = SimpleDateFormat(getDatePattern(), Locale.getDefault())

    /**
     * Maps 1 through 5 to the localized first to fifth; any other value, such as 0 or a negative
     * position, yields an empty string, which describeRecurrence inserts as is.
     */
    fun ordinalWord(context: Context, weeksBefore: Int): String {
        when (weeksBefore) {

            1 -> return context.getString(R.string.first)
            2 -> return context.getString(R.string.second)
            3 -> return context.getString(R.string.third)
            4 -> return context.getString(R.string.fourth)
            5 -> return context.getString(R.string.fifth)

        }
        return ""
    }

    /**
     * Gives the weekday or weekend label when EventRecurrence reports those patterns; otherwise
     * lists the default locale's short day names in BYDAY order, separated by a comma and a space,
     * and never returns null.
     */
    private fun weekdayNames(context: Context, er: EventRecurrence): String? {
        val b = java.lang.StringBuilder()
        if (er.repeatsOnWeekdays()) {
            b.append(context.getString(R.string.week_days))
        } else if (er.repeatsOnWeekends()) {
            b.append(context.getString(R.string.weekends))
        } else {
            val dsym = DateFormatSymbols()
            for (i in 0 until er.byDayCount()) {
                // shortWeekdays is indexed by Calendar day constants, so each BYDAY code is
                // converted with dayToCalendarDay first.
                b.append(
                    dsym.shortWeekdays[EventRecurrence.dayToCalendarDay(er.byDay()[i])]
                )
                if (i != er.byDayCount() - 1) {
                    b.append(',').append(' ')
                }
            }
        }
        return b.toString()
    }

    /**
     * Appends "UNTIL=" and the end instant as a yyyyMMdd day, taken in UTC for special-type events
     * and in the event's own zone otherwise, so the same millis can print as different days: a
     * late-evening UTC instant becomes the next day in a zone ahead of UTC. Any exception is
     * swallowed, and whatever was already appended stays in sb.
     */
    fun appendUntil(sb: StringBuilder, endDate: Long, event24Me: Event24Me, withSemicolon: Boolean = true) {
        try {
            /**return time in utc for recurrence if isSpecialType, othrwise use the timezone **/
            sb.append("UNTIL=")
            if (event24Me.isSpecialType) {
                sb.append(
                    DateTimeFormat.forPattern(getDatePattern()).print(
                        DateTime(endDate).withZone(
                            DateTimeZone.UTC
                        )
                    )
                )
            } else {
                sb.append(
                    DateTimeFormat.forPattern(getDatePattern()).print(
                        DateTime(endDate).withZone(
                            DateTimeZone.forID(event24Me.timeZoneName)
                        )
                    )
                )
            }

            // buildRRule passes false because it appends its own separator after the UNTIL or
            // COUNT part.
            if (withSemicolon) {
                sb.append(';')
            }
        } catch (ignored: Exception) {
        }
    }

    fun getDateFormat(): DateFormat {
        return dateFormat
    }

    fun getDatePattern(): String {
        return DATE_PATTERN
    }

    /**
     * Writes parts in a fixed order: FREQ, UNTIL or COUNT, INTERVAL, BYDAY or the month part, then
     * WKST with no trailing semicolon. For example type 5, everyValue 1, untilMode 0 and
     * firstDayOfWeek "MO" give FREQ=WEEKLY;INTERVAL=1;BYDAY=MO,TU,WE,TH,FR;WKST=MO. A type outside
     * 1 to 6 leaves FREQ= empty.
     */
    fun buildRRule(
        firstDayOfWeek: String,
        type: Int,
        everyValue: Int,
        days: ArrayList<Int>,
        monthInterval: String?,
        untilMode: ObservableInt,
        untilDate: Long,
        untilEventsNum: Int,
        event24Me: Event24Me
    ): String {
        val b = java.lang.StringBuilder("FREQ=")
        when (type) {
            //Frequency.DAILY
            1 -> {
                b.append("DAILY")
            }
            //Frequency.WEEKLY
            2,
            5,
            6 -> { //Frequency.WEEKLY
                b.append("WEEKLY")
            }
            //Frequency.MONTHLY
            3 -> {
                b.append("MONTHLY")
            }
            //Frequency.YEARLY
            4 -> {
                b.append("YEARLY")
            }
        }
        b.append(';')


        /** ends on date **/
        if (untilMode.get() != 0) {
            //ends on date or ends after # of tasks
            if (untilMode.get() == 1) {
                // Mode 1 ends on a date; any other non-zero mode writes COUNT from untilEventsNum,
                // and mode 0 writes no end.
                appendUntil(b, untilDate, event24Me, false)
            } else {
                b.append("COUNT=").append(untilEventsNum)
            }
            b.append(';')
        }


        // Repeat every
        if (everyValue >= 1) {
            // Values below 1 are left out rather than written as INTERVAL=0.
            b.append("INTERVAL=").append("" + everyValue)
            b.append(';')
        }


        // add selected days
        if (days.size > 0 && type == 2) {
            // Only plain weekly rules (type 2) use the picked days; each Calendar day number is
            // converted to an EventRecurrence day and then to its text code.
            b.append("BYDAY=")
            days.indices.forEach {
                b.append(
                    EventRecurrence.dayToString(
                        EventRecurrence.calendarDayToDay(
                            days[it]
                        )
                    )
                )
                if (it != days.size - 1) {
                    b.append(',')
                }
            }
            b.append(';')
        }

        // add days of month
        if (type == 3 && monthInterval != null) {
            // monthInterval is appended verbatim, so it must already be a complete key=value part
            // without its own closing semicolon, since one is added next.
            b.append(monthInterval)
            b.append(';')
        }

        // add weekdays for "every weekday" frequency
        if (type == 5) {
            b.append("BYDAY=")

            // The weekday list follows the week start: SU gives SU through TH, MO gives MO through
            // FR, and any other value leaves BYDAY= empty.
            if (firstDayOfWeek.compareTo("SU") == 0) {
                b.append("SU,MO,TU,WE,TH")

            } else if (firstDayOfWeek.compareTo("MO") == 0) {
                b.append("MO,TU,WE,TH,FR")
            }
            b.append(';')
        }

        // add weekdays for "every weekend" frequency
        if (type == 6) {
            b.append("BYDAY=")

            // Likewise the weekend is FR,SA for an SU week start and SA,SU for an MO one.
            if (firstDayOfWeek.compareTo("SU") == 0) {
                b.append("FR,SA")

            } else if (firstDayOfWeek.compareTo("MO") == 0) {
                b.append("SA,SU")
            }
            b.append(';')
        }

        b.append("WKST=").append(firstDayOfWeek)

        return b.toString()
    }

    /**
     * Picks the pattern by content: text with Z is read as a date-time with a literal Z suffix,
     * text with T as a date-time without it, anything else as a bare yyyyMMdd day. All three are
     * parsed in UTC, and input that does not fit the chosen pattern makes Joda throw
     * IllegalArgumentException.
     */
    fun parseDateTime(dateString: String): DateTime {
        var dateString = dateString
        val formatter: DateTimeFormatter
        dateString = if (dateString.contains("Z")) {
            formatter = DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss'Z'")
            dateString
        } else if (dateString.contains("T")) {
            formatter = DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss")
            dateString
        } else {
            formatter = DateTimeFormat.forPattern("yyyyMMdd")
            dateString
        }
        return formatter.withZone(DateTimeZone.UTC).parseDateTime(dateString)
    }

    /**
     * A null recurrence yields an empty string. Unlike buildRRule, the output keeps a trailing
     * semicolon, has no COUNT or WKST, and fixes the lists to MO through FR and SA,SU. For example
     * unit 6, interval "1" and no end date give FREQ=WEEKLY;INTERVAL=1;BYDAY=SA,SU;.
     */
    fun recurrenceToRRule(recurrence: Recurrence?, event24Me: Event24Me): String {

        recurrence ?: return ""

        val b = java.lang.StringBuilder()
        b.append("FREQ=")
        b.append("")

        when (recurrence!!.unit) {

            //Frequency.DAILY
            1 -> {
                b.append("DAILY")
            }
            //Frequency.WEEKLY
            2, 5, 6 -> { //Frequency.WEEKLY
                b.append("WEEKLY")
            }
            //Frequency.MONTHLY
            3 -> {
                b.append("MONTHLY")
            }
            //Frequency.YEARLY
            4 -> {
                b.append("YEARLY")
            }
        }
        b.append(';')

        //add the end date if value valid string date
        if (recurrence!!.recurEndDate.isValidString()) {

            // recurEndDate holds epoch millis as text, the form parseRecurrence stores; the
            // default semicolon is appended.
            appendUntil(b, recurrence.recurEndDate!!.toLong(), event24Me)
        }

        // Only the exact text "0" is skipped; any other string is copied straight after INTERVAL=.
        if (recurrence!!.interval != "0") {
            b.append("INTERVAL=").append(recurrence!!.interval)
            b.append(';')
        }

        //support weekday options
        if (recurrence!!.unit == 5 || recurrence!!.unit == 6) {

            b.append("BYDAY=")

            if (recurrence!!.unit == 5) {
                b.append("MO,TU,WE,TH,FR")
            } else {
                b.append("SA,SU")
            }
            b.append(';')
        }

        return b.toString()

    }

    /**
     * Returns null for null or empty input; otherwise fills recurEndDate, interval and unit from
     * the parsed rule.
     */
    fun parseRecurrence(rrule: String?, startTimeMillis: Long): Recurrence? {
        if (TextUtils.isEmpty(rrule)) return null

        val recurrence = Recurrence()

        //parse from a String containing an RRule and start date
        val er = EventRecurrence()
        er.parse(rrule!!)

        if (er.until() != null &&
            er.until()!!.isNotEmpty()
        ) {
            try {

                // UNTIL is read in UTC and stored as epoch millis text; any of the caught
                // exceptions leaves recurEndDate unset.
                val d = parseDateTime(er.until()!!)

                recurrence.recurEndDate = d.millis.toString()

            } catch (ignored: ParseException) {
            } catch (e: NullPointerException){
            } catch (e: ArrayIndexOutOfBoundsException){
            }

            catch (e: NumberFormatException){} catch (e: IllegalArgumentException){}

        }
        if (er.count() != 0) {
            // A COUNT rule overrides any UNTIL value with the end date RecurrenceUtils works out
            // from the rule and start time, and a null result clears recurEndDate.
            recurrence.recurEndDate = RecurrenceUtils.parseRecurrence(rrule, startTimeMillis)?.recurEndDate

        }


        // An interval of 0 is stored as "1".
        recurrence.interval =
            if (er.interval() == 0) "1" else er.interval().toString()
        // toUnitCode returns an empty string for unmapped frequencies, and toInt then throws
        // NumberFormatException, which is not caught here.
        recurrence.unit = toUnitCode(er).toInt()

        return recurrence
    }

    /**
     * Returns codes matching buildRRule's type values: "5" for a weekday rule, "6" when the week
     * start and the two BYDAY entries equal one of two fixed code combinations, otherwise "1" to
     * "4" for frequencies 4 to 7.
     */
    private fun toUnitCode(er: EventRecurrence): String {
        if (er.repeatsOnWeekdays()) {
            return "5"
        }
        // Special-case check for our two common rules:  every weekday and
        // every weekend.
        if (er.byDayCount() == 2) {
            // Both the week start and the order of the two BYDAY entries must match exactly; the
            // same days in another order fall through to the frequency mapping.
            if (er.weekStart() == 0x20000
            // Every weekend.
                && er.byDay()[0] == 0x400000 && er.byDay()[1] == 0x10000) {
                return "6"
            }
            if (er.weekStart() == 0x10000
            // Every weekend.
                && er.byDay()[0] == 0x200000 && er.byDay()[1] == 0x400000) {
               return "6"
            }
        }
        when (er.frequency()) {
            4 -> return "1"
            5 -> return "2"
            6 -> return "3"
            7 -> return "4"
        }
        return ""

    }

    @SuppressLint(
        "SimpleDateFormat",
        "StringFormatInvalid"
    )
    /**
     * Builds "Repeats" plus an every-N phrase, then adds parts joined by "; ": weekly day names,
     * the monthly day or nth weekday, the end date and the count. If er.parse throws
     * InvalidFormatException, the still empty builder is returned.
     */
    fun describeRecurrence(
        context: Context,
        rrule: String,
        dayOffset: Int
    ): String? {

        val b = java.lang.StringBuilder()

        val er = EventRecurrence()

        try {
            er.parse(rrule)

            b.append(context.getString(R.string.repeats))
            b.append(' ')
            var interval: Int = er.interval()
            // An interval of 0 is described as every 1.
            if (interval == 0) interval = 1
            // "(Every) {interval} day(s)/weeks/month/years"
            when (er.frequency()) {
                // Frequency codes 4 to 7 choose the day, week, month and year plurals, passing the
                // interval as both quantity and format argument; other codes add nothing after
                // "Repeats ".
                4 -> b.append(
                    context.resources.getQuantityString(
                        R.plurals.repeats_every_day,
                        interval,
                        interval
                    )
                )

                7 -> b.append(
                    context.resources.getQuantityString(
                        R.plurals.repeats_every_year,
                        interval,
                        interval
                    )
                )
                6 -> b.append(
                    context.resources.getQuantityString(
                        R.plurals.repeats_every_month,
                        interval,
                        interval
                    )
                )

                5 -> b.append(
                    context.resources.getQuantityString(
                        R.plurals.repeats_every_week,
                        interval,
                        interval
                    )
                )

                else -> {
                    ///interval is not valid
                    b.append("")
                }
            }

            if (er.byDayCount() > 0 &&
                er.frequency() == 5
            ) {
                b.append(';')
                b.append(' ')
                b.append(context.getString(R.string.on))
                b.append(' ')
                b.append(weekdayNames(context, er))
            }
            if (er.frequency() == 6) {
                if (er.byMonthDay().isNotEmpty()) {
                    // A BYMONTHDAY rule discards everything built so far, including "Repeats", and
                    // uses only the first month day.
                    b.clear()
                    b.append(
                        context.getString(
                            R.string.recur_every_month_on_day,
                            er.byMonthDay()!![0]
                        )
                    )
                } else if (er.byDayCount() > 0) {
                    b.append(';')
                    b.append(' ')
                    // Uses only the first BYDAY entry and its position number, so a position of 2
                    // gives the localized second followed by the full weekday name.
                    b.append(
                        context.getString(
                            R.string.recur_monthly_each,
                            ordinalWord(context, er.byDayNum()[0]),
                            DateFormatSymbols().weekdays[EventRecurrence.dayToCalendarDay(er.byDay()[0])]
                        )
                    )
                }
            }

            if (!TextUtils.isEmpty(er.until())) {
                try
                //if the until date is valid date
                {
                    // SimpleDateFormat reads only the leading yyyyMMdd of UNTIL, ignoring any time
                    // part, in the default time zone; the day is then shifted by dayOffset and
                    // printed as MM/dd, so an offset of 1 shows the following day.
                    val endDate =
                        SimpleDateFormat(getDatePattern()).parse(er.until())
                    val endDateDT = DateTime(endDate?.time).plusDays(dayOffset)
                    b.append(';')
                    b.append(' ')
                    b.append(context.getString(R.string.until))
                    b.append(' ')
                    // add end date
                    b.append(
                        DateTimeFormat.forPattern("MM/dd").print(
                            DateTime(
                                endDateDT
                            )
                        )
                    )
                } catch (pe: ParseException) {
                    // A date that cannot be parsed is logged and simply leaves out the until part,
                    // since parsing happens before anything is appended.
                    Log.e(TAG, "error while parse date" + Log.getStackTraceString(pe))
                } catch (e: Exception) {
                }
            }

            try {
                if (er.count() > 0) {

                    b.append(';')
                    b.append(' ')

                    // A count of exactly 1 takes the singular string and any larger count the
                    // plural one, both with the count as argument.
                    if (er.count() == 1) {
                        // After {N} occurrence(s)
                        b.append(
                            context.getString(
                                R.string.gc_summary_repeat_end_count, er.count()
                            )
                        )
                    } else {
                        b.append(
                            context.getString(
                                R.string.gc_summary_repeat_end_counts,
                                er.count()
                            )
                        )
                    }

                }
            } catch (e: EventRecurrence.InvalidFormatException) { //ignore

            }

        } catch (e: EventRecurrence.InvalidFormatException) {
            //invalid repeat options
        }
        return b.toString()
    }


    /** The readable text of [rrule] (callers' name for [describeRecurrence]). */
    fun getRuleDescription(context: Context, rrule: String, displaySeries: Boolean): String? =
        describeRecurrence(context, rrule, 0)
}
