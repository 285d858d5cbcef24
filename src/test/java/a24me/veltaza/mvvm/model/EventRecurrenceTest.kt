/*
 * Checks EventRecurrence end to end. A rule string is parsed into fields and written back out, a
 * bad weekday code is rejected, and Calendar weekdays are converted to its own day constants and
 * back.
 */
package a24me.veltaza.mvvm.model

import java.util.Calendar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class EventRecurrenceTest {

    @Test
    fun parsesFullRuleAndWritesItBack() {
        val er = EventRecurrence()
        er.parse("FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE;UNTIL=20250101T000000Z;COUNT=5;WKST=SU;BYMONTHDAY=3")

        assertEquals(EventRecurrence.WEEKLY, er.frequency)
        assertEquals(2, er.interval)
        assertArrayEquals(intArrayOf(EventRecurrence.MO, EventRecurrence.WE), er.byDay)
        assertEquals("20250101T000000Z", er.until)
        assertEquals(5, er.count)
        assertEquals(EventRecurrence.SU, er.weekStart())
        assertArrayEquals(intArrayOf(3), er.byMonthDay)

        // Reparsing the output and comparing the two strings checks that toString writes every
        // parsed part in a form that parse accepts again.
        val again = EventRecurrence()
        again.parse(er.toString())
        assertEquals(er.toString(), again.toString())
    }

    @Test(expected = EventRecurrence.InvalidFormatException::class)
    fun invalidRuleThrows() {
        // XX is no weekday code, so parse must throw InvalidFormatException.
        EventRecurrence().parse("FREQ=WEEKLY;BYDAY=MO,XX")
    }

    @Test
    fun convertsCalendarDays() {
        assertEquals(0x20000, EventRecurrence.fromCalendarDay(Calendar.MONDAY))
        assertEquals(Calendar.SATURDAY, EventRecurrence.dayToCalendarDay(EventRecurrence.SA))
        // Each of the seven Calendar weekdays must map to a day constant and then back to the same
        // weekday.
        for (calendarDay in Calendar.SUNDAY..Calendar.SATURDAY) {
            val day = EventRecurrence.calendarDayToDay(calendarDay)
            assertEquals(calendarDay, EventRecurrence.toCalendarDay(day))
        }
        assertEquals("SU", EventRecurrence.dayToString(EventRecurrence.fromCalendarDay(Calendar.SUNDAY)))
    }
}
