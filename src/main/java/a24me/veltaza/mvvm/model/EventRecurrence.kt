package a24me.veltaza.mvvm.model

import java.util.Calendar
import java.util.Locale

/**
 * A recurrence rule, i.e. the value of an RFC 5545 "RRULE" property
 * (for example `FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE;WKST=SU`).
 *
 * Create an empty instance and call [parse]; [toString] writes the rule back.
 * Days are the bit constants [SU]..[SA], frequencies are [SECONDLY]..[YEARLY].
 * Unset numeric values are 0 and an unset [until] is null.
 *
 * Besides the standard Monday-Friday work week, the app also writes a Sunday-Thursday
 * work week (weekend Friday-Saturday) when the week starts on Sunday (`WKST=SU`);
 * [isWeekdaysRule] / [isWeekendsRule] recognise both forms.
 */
class EventRecurrence {

    /** One of [SECONDLY]..[YEARLY], 0 before a rule was parsed. */
    var frequency: Int = 0
        private set

    /** Raw UNTIL value (`yyyyMMdd` or `yyyyMMdd'T'HHmmss[Z]`), null when absent. */
    var until: String? = null
        private set

    /** COUNT value, 0 when absent. */
    var count: Int = 0
        private set

    /** INTERVAL value, 0 when absent (which means 1). */
    var interval: Int = 0
        private set

    /** BYDAY days ([SU]..[SA]) in the order they appear in the rule. */
    var byDay: IntArray = IntArray(0)
        private set

    val byDayCount: Int
        get() = byDay.size

    /** BYMONTHDAY values (1..31, or -31..-1 counted from the end of the month). */
    var byMonthDay: IntArray = IntArray(0)
        private set

    // ordinal of each BYDAY entry ("2MO" -> 2, "-1FR" -> -1, "TU" -> 0)
    private var byDayOrdinals: IntArray = IntArray(0)

    // WKST, Monday by default (RFC 5545)
    private var wkst: Int = MO

    // the other BYxxx parts, which are validated and written back by toString() only
    private var otherParts: Map<String, String> = emptyMap()

    fun frequency(): Int = frequency

    fun until(): String? = until

    fun count(): Int = count

    fun interval(): Int = interval

    fun byDay(): IntArray = byDay

    fun byDayCount(): Int = byDayCount

    fun byDayNum(): IntArray = byDayOrdinals

    fun byMonthDay(): IntArray = byMonthDay

    fun weekStart(): Int = wkst

    /**
     * Parses [rule] (an optional leading "RRULE:" is ignored, names are case-insensitive)
     * and replaces the current values.
     *
     * @throws InvalidFormatException when the rule is not a valid RFC 5545 recurrence rule;
     * the current values are then left unchanged.
     */
    fun parse(rule: String) {
        var text = rule.trim().uppercase(Locale.ROOT)
        if (text.startsWith("RRULE:")) {
            text = text.substring("RRULE:".length)
        }

        var newFrequency = 0
        var newUntil: String? = null
        var newCount = 0
        var newInterval = 0
        var newWkst = MO
        var newByDay = IntArray(0)
        var newOrdinals = IntArray(0)
        var newByMonthDay = IntArray(0)
        val newOther = HashMap<String, String>()
        val seen = HashSet<String>()

        for (part in text.split(';')) {
            if (part.isEmpty()) continue // tolerate "FREQ=DAILY;" and ";;"

            val eq = part.indexOf('=')
            if (eq <= 0) {
                throw InvalidFormatException("Missing name or '=' in rule part \"$part\"")
            }
            val name = part.substring(0, eq)
            val value = part.substring(eq + 1)
            if (!seen.add(name)) {
                throw InvalidFormatException("Rule part $name is given more than once")
            }

            when (name) {
                "FREQ" -> {
                    val index = FREQUENCY_NAMES.indexOf(value)
                    if (index < 0) throw InvalidFormatException("Unknown FREQ value \"$value\"")
                    newFrequency = index + SECONDLY
                }

                "UNTIL" -> {
                    if (!UNTIL_PATTERN.matches(value)) {
                        throw InvalidFormatException("UNTIL must be a date or date-time, got \"$value\"")
                    }
                    newUntil = value
                }

                "COUNT" -> newCount = parseNumber(name, value, 1, Int.MAX_VALUE, false)

                "INTERVAL" -> newInterval = parseNumber(name, value, 1, Int.MAX_VALUE, false)

                "WKST" -> newWkst = parseDay(value)

                "BYDAY" -> {
                    val items = splitList(name, value)
                    newByDay = IntArray(items.size)
                    newOrdinals = IntArray(items.size)
                    items.forEachIndexed { i, item ->
                        if (item.length < 2) throw InvalidFormatException("Bad BYDAY entry \"$item\"")
                        newByDay[i] = parseDay(item.substring(item.length - 2))
                        val ordinal = item.substring(0, item.length - 2)
                        newOrdinals[i] = if (ordinal.isEmpty()) 0 else parseNumber(name, ordinal, 1, 53, true)
                    }
                }

                "BYMONTHDAY" -> newByMonthDay = parseNumberList(name, value, 1, 31, true)

                else -> {
                    val range = OTHER_PART_RANGES[name]
                        ?: throw InvalidFormatException("Unknown rule part \"$name\"")
                    newOther[name] = parseNumberList(name, value, range.first, range.last, name in SIGNED_PARTS)
                        .joinToString(",")
                }
            }
        }

        if (newFrequency == 0) {
            throw InvalidFormatException("FREQ is required")
        }

        frequency = newFrequency
        until = newUntil
        count = newCount
        interval = newInterval
        wkst = newWkst
        byDay = newByDay
        byDayOrdinals = newOrdinals
        byMonthDay = newByMonthDay
        otherParts = newOther
    }

    /** True for a daily or weekly rule on exactly the work days (see [isWeekdaysRule]). */
    fun repeatsOnWeekdays(): Boolean =
        (frequency == DAILY || frequency == WEEKLY) && isWeekdaysRule()

    /** True for a daily or weekly rule on exactly the weekend days (see [isWeekendsRule]). */
    fun repeatsOnWeekends(): Boolean =
        (frequency == DAILY || frequency == WEEKLY) && isWeekendsRule()

    /** BYDAY is exactly Monday-Friday, or Sunday-Thursday when the week starts on Sunday. */
    fun isWeekdaysRule(): Boolean =
        hasPlainDays(MO, TU, WE, TH, FR) || (wkst == SU && hasPlainDays(SU, MO, TU, WE, TH))

    /** BYDAY is exactly Saturday+Sunday, or Friday+Saturday when the week starts on Sunday. */
    fun isWeekendsRule(): Boolean =
        hasPlainDays(SA, SU) || (wkst == SU && hasPlainDays(FR, SA))

    // byDay holds exactly the given days (in any order), none of them with an ordinal
    private fun hasPlainDays(vararg days: Int): Boolean =
        byDay.size == days.size &&
                byDayOrdinals.all { it == 0 } &&
                byDay.sorted() == days.sorted()

    /** The rule in RRULE syntax (without the "RRULE:" prefix), "" if nothing was parsed. */
    override fun toString(): String {
        if (frequency == 0) return ""

        val sb = StringBuilder("FREQ=").append(FREQUENCY_NAMES[frequency - SECONDLY])
        until?.let { sb.append(";UNTIL=").append(it) }
        if (count > 0) sb.append(";COUNT=").append(count)
        if (interval > 0) sb.append(";INTERVAL=").append(interval)
        appendOther(sb, "BYSECOND", "BYMINUTE", "BYHOUR")
        if (byDay.isNotEmpty()) {
            sb.append(";BYDAY=")
            byDay.forEachIndexed { i, day ->
                if (i > 0) sb.append(',')
                if (byDayOrdinals[i] != 0) sb.append(byDayOrdinals[i])
                sb.append(dayToString(day))
            }
        }
        if (byMonthDay.isNotEmpty()) sb.append(";BYMONTHDAY=").append(byMonthDay.joinToString(","))
        appendOther(sb, "BYYEARDAY", "BYWEEKNO", "BYMONTH", "BYSETPOS")
        if (wkst != MO) sb.append(";WKST=").append(dayToString(wkst))
        return sb.toString()
    }

    private fun appendOther(sb: StringBuilder, vararg names: String) {
        for (name in names) {
            otherParts[name]?.let { sb.append(';').append(name).append('=').append(it) }
        }
    }

    /** Thrown by [parse] for a malformed rule. */
    class InvalidFormatException(message: String) : RuntimeException(message)

    companion object {

        const val SECONDLY = 1
        const val MINUTELY = 2
        const val HOURLY = 3
        const val DAILY = 4
        const val WEEKLY = 5
        const val MONTHLY = 6
        const val YEARLY = 7

        const val SU = 0x010000
        const val MO = 0x020000
        const val TU = 0x040000
        const val WE = 0x080000
        const val TH = 0x100000
        const val FR = 0x200000
        const val SA = 0x400000

        private val FREQUENCY_NAMES =
            listOf("SECONDLY", "MINUTELY", "HOURLY", "DAILY", "WEEKLY", "MONTHLY", "YEARLY")

        // yyyyMMdd, optionally followed by THHmmss and a trailing Z for UTC
        private val UNTIL_PATTERN = Regex("\\d{8}(T\\d{6}Z?)?")

        // allowed values of the BYxxx parts that are only kept for toString()
        private val OTHER_PART_RANGES = mapOf(
            "BYSECOND" to 0..60,
            "BYMINUTE" to 0..59,
            "BYHOUR" to 0..23,
            "BYYEARDAY" to 1..366,
            "BYWEEKNO" to 1..53,
            "BYMONTH" to 1..12,
            "BYSETPOS" to 1..366
        )

        // parts whose values may also be negative (counted from the end)
        private val SIGNED_PARTS = setOf("BYYEARDAY", "BYWEEKNO", "BYSETPOS")

        /** Two-letter RRULE name ("SU".."SA") of a day constant. */
        @JvmStatic
        fun dayToString(day: Int): String = when (day) {
            SU -> "SU"
            MO -> "MO"
            TU -> "TU"
            WE -> "WE"
            TH -> "TH"
            FR -> "FR"
            SA -> "SA"
            else -> throw IllegalArgumentException("Not a day constant: $day")
        }

        /** Day constant ([SU]..[SA]) of a [Calendar.SUNDAY]..[Calendar.SATURDAY] value. */
        @JvmStatic
        fun calendarDayToDay(calendarDay: Int): Int = when (calendarDay) {
            Calendar.SUNDAY -> SU
            Calendar.MONDAY -> MO
            Calendar.TUESDAY -> TU
            Calendar.WEDNESDAY -> WE
            Calendar.THURSDAY -> TH
            Calendar.FRIDAY -> FR
            Calendar.SATURDAY -> SA
            else -> throw IllegalArgumentException("Not a Calendar day of week: $calendarDay")
        }

        /** Same as [calendarDayToDay]. */
        @JvmStatic
        fun fromCalendarDay(calendarDay: Int): Int = calendarDayToDay(calendarDay)

        /** [Calendar.SUNDAY]..[Calendar.SATURDAY] value of a day constant. */
        @JvmStatic
        fun dayToCalendarDay(day: Int): Int = when (day) {
            SU -> Calendar.SUNDAY
            MO -> Calendar.MONDAY
            TU -> Calendar.TUESDAY
            WE -> Calendar.WEDNESDAY
            TH -> Calendar.THURSDAY
            FR -> Calendar.FRIDAY
            SA -> Calendar.SATURDAY
            else -> throw IllegalArgumentException("Not a day constant: $day")
        }

        /** Same as [dayToCalendarDay]. */
        @JvmStatic
        fun toCalendarDay(day: Int): Int = dayToCalendarDay(day)

        private fun parseDay(text: String): Int = when (text) {
            "SU" -> SU
            "MO" -> MO
            "TU" -> TU
            "WE" -> WE
            "TH" -> TH
            "FR" -> FR
            "SA" -> SA
            else -> throw InvalidFormatException("Unknown day \"$text\"")
        }

        private fun splitList(name: String, value: String): List<String> {
            val items = value.split(',')
            if (items.any { it.isEmpty() }) {
                throw InvalidFormatException("Empty entry in $name value \"$value\"")
            }
            return items
        }

        private fun parseNumberList(name: String, value: String, min: Int, max: Int, signed: Boolean): IntArray =
            splitList(name, value).map { parseNumber(name, it, min, max, signed) }.toIntArray()

        // a decimal number whose magnitude is in min..max, with an optional sign when [signed]
        private fun parseNumber(name: String, text: String, min: Int, max: Int, signed: Boolean): Int {
            val negative = signed && text.startsWith('-')
            val digits = if (signed && (text.startsWith('-') || text.startsWith('+'))) text.substring(1) else text
            val magnitude = if (digits.isNotEmpty() && digits.all { it in '0'..'9' }) digits.toIntOrNull() else null
            if (magnitude == null || magnitude < min || magnitude > max) {
                throw InvalidFormatException("Bad $name value \"$text\"")
            }
            return if (negative) -magnitude else magnitude
        }
    }
}
