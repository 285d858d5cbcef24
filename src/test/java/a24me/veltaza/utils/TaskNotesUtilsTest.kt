/*
 * Builds a task's notes from its metadata and text, then checks that the metadata is detected,
 * stripped back to the same text, and parsed back to the same recurrence and reminder.
 */
package a24me.veltaza.utils

import a24me.veltaza.mvvm.model.TaskMetaData
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TaskNotesUtilsTest {

    @Test
    fun taskNotesRoundTrip() {
        val recurrence = RecurrenceUtils.parseRecurrence("FREQ=DAILY;INTERVAL=3", 0L)
        val reminders = arrayListOf<Reminder>(Reminder("1", "1", 900, "123000", null))
        // The text holds a line break and an ampersand, so the round trip shows that neither is
        // lost when the metadata is added and then stripped.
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
}
