package a24me.veltaza.utils

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.TaskMetaData
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TaskNotesAndRecurrenceTest {

    @Test
    fun taskNotesRoundTrip() {
        val recurrence = RecurrenceUtils.parseRecurrence("FREQ=DAILY;INTERVAL=3", 0L)
        val reminders = arrayListOf<Reminder>(Reminder("1", "1", 900, "123000", null))
        val notes = TaskNotesUtils.buildTaskNotes(TaskMetaData(recurrence, null, reminders), "Buy milk\n& eggs")

        assertTrue(TaskNotesUtils.hasMetaData(notes))
        assertEquals("Buy milk\n& eggs", TaskNotesUtils.stripMetaData(notes))
        val parsed = TaskNotesUtils.parseTaskMetaData(notes)
        assertNotNull(parsed)
        assertEquals(1, parsed!!.recurrence!!.unit)
        assertEquals("3", parsed.recurrence!!.interval)
        assertEquals(900, parsed.reminder!![0]!!.offset)
        assertEquals("123000", parsed.reminder!![0]!!.alertTime)
    }

    @Test
    fun weeklyRuleRoundTrip() {
        val start = DateTime(2025, 1, 6, 9, 0, DateTimeZone.UTC).millis
        val recurrence = RecurrenceUtils.parseRecurrence("FREQ=WEEKLY;INTERVAL=2;UNTIL=20250131", start)!!
        assertEquals(2, recurrence.unit)
        assertEquals("2", recurrence.interval)
        assertEquals(DateTime(2025, 1, 31, 0, 0, DateTimeZone.UTC).millis.toString(), recurrence.recurEndDate)

        val task = Event24Me()
        task.type = "Task"
        assertEquals("FREQ=WEEKLY;UNTIL=20250131;INTERVAL=2", RecurrenceUtils.recurrenceToRRule(recurrence, task))
    }

    @Test
    fun crossesMonthBoundary() {
        assertTrue(CalendarUtils.crossesMonthBoundary(DateTime(2024, 1, 28, 0, 0).millis))
        assertFalse(CalendarUtils.crossesMonthBoundary(DateTime(2024, 1, 1, 0, 0).millis))
        assertFalse(CalendarUtils.crossesMonthBoundary(DateTime(2024, 1, 25, 0, 0).millis))
    }
}
