/*
 * Helpers for Joda DateTime text, java.util.Calendar weekday numbers, and string checks that treat
 * the literal text "null" as missing.
 */
package a24me.veltaza.utils

import java.util.Calendar

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

fun DateTime.formatTime(): String {
    // Gives the year and the day of the year, not a clock time: day 32 of a year gives
    // "<year>:32", with no zero padding.
    return "${this.year}:${this.dayOfYear}"
}

fun DateTime.parseDateTime(dateString: String): DateTime {
    // The ISO dateTime form needs a date, a time with fractional seconds and an offset; other
    // input makes Joda throw IllegalArgumentException. The receiver is not read.
    val dateFormatter: DateTimeFormatter = ISODateTimeFormat.dateTime()
    return dateFormatter.parseDateTime(dateString)
}

fun formatMillis(millis: Long): String {
    return ISODateTimeFormat.dateTime().print(DateTime(millis))
}

// Returns the start of the current day; the receiver itself is not used.
fun DateTime.startOfTheDay(): DateTime {
    return DateTime.now().withTimeAtStartOfDay()
}

fun String?.isNullOrEmptyOrNullJson(): Boolean {
    return this == null || this.isEmpty() || this == "null" || this == "{}"
}

fun Int.nextDayOfWeek(): Int {
    // Calendar counts SUNDAY = 1 to SATURDAY = 7, so 7 wraps to 1, and 3 gives 4.
    if(this == Calendar.SATURDAY) return Calendar.SUNDAY
    return this + 1
}

fun Int.toIsoDayOfWeek(): Int {
    // ISO counts Monday = 1 to Sunday = 7. Calendar MONDAY (2) gives 1 and SUNDAY (1) gives 7.
    if(this == Calendar.SUNDAY) return 7
    return this - 1
}

fun String?.isEmptyOrNullString(): Boolean {
    return this == null || this.isEmpty() || this == "null"
}

fun String?.isValidString(): Boolean {
    // This is the exact negation of isEmptyOrNullString.
    return !this.isNullOrEmpty() && this != "null"
}
