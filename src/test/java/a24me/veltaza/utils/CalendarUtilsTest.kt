/*
 * Checks the calendar date helpers under a fixed Joda clock, which @After resets to the system
 * clock so that later tests see real time.
 */
package a24me.veltaza.utils

import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class CalendarUtilsTest {

    @After
    fun systemClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun theMonthWidgetGridIsSixWeeksFromTheWeekOfThe1stAndItsEventRangeCoversIt() {
        DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 12, 31, 18, 0).millis) // Dec 1st 2026 is a Tuesday
        // With 1 December 2026 on a Tuesday, a Sunday-first grid starts on 29 November and a
        // Monday-first grid on 30 November, and the six rows follow a week apart.
        for ((firstDay, gridStart) in listOf(Calendar.SUNDAY to DateTime(2026, 11, 29, 0, 0), Calendar.MONDAY to DateTime(2026, 11, 30, 0, 0))) {
            val weeks = CalendarUtils.buildWeeks(firstDay, true).map { DateTime(it.date) }
            assertEquals((0..5).map { gridStart.plusWeeks(it) }, weeks)
            val (from, to) = CalendarUtils.getWeekRange()
            // The range from getWeekRange must start no later than the first row and end no
            // earlier than the end of the sixth row's week.
            assertTrue(!from.isAfter(weeks.first()) && !to.isBefore(weeks.last().plusWeeks(1)))
        }
    }

    @Test
    fun crossesMonthBoundary() {
        assertTrue(CalendarUtils.crossesMonthBoundary(DateTime(2024, 1, 28, 0, 0).millis))
        assertFalse(CalendarUtils.crossesMonthBoundary(DateTime(2024, 1, 1, 0, 0).millis))
        assertFalse(CalendarUtils.crossesMonthBoundary(DateTime(2024, 1, 25, 0, 0).millis))
    }
}
