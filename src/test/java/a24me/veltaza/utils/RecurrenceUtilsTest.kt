/*
 * Parses a rule that repeats every two weeks with an end date and writes it back for a task,
 * checking that the unit, the interval and the UTC end millis survive the round trip.
 */
package a24me.veltaza.utils

import a24me.veltaza.mvvm.model.Event24Me
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class RecurrenceUtilsTest {

    @Test
    fun weeklyRuleRoundTrip() {
        val start = DateTime(2025, 1, 6, 9, 0, DateTimeZone.UTC).millis
        val recurrence = RecurrenceUtils.parseRecurrence("FREQ=WEEKLY;INTERVAL=2;UNTIL=20250131", start)!!
        assertEquals(2, recurrence.unit)
        assertEquals("2", recurrence.interval)
        assertEquals(DateTime(2025, 1, 31, 0, 0, DateTimeZone.UTC).millis.toString(), recurrence.recurEndDate)

        val task = Event24Me()
        task.type = "Task"
        // The written rule puts UNTIL before INTERVAL, unlike the parsed text, so this check
        // depends on the exact order of the output.
        assertEquals("FREQ=WEEKLY;UNTIL=20250131;INTERVAL=2", RecurrenceUtils.recurrenceToRRule(recurrence, task))
    }
}
