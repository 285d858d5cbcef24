package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.ReminderVariant
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.veltaza.managers.io
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Items created, edited and deleted through EventDetailActivity, from the main screen's add button on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class EventDetailScreenTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @After
    fun stop() = app.backend.stop()

    private fun idle() = repeat(6) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    private fun stored(localId: Long) = io { app.database.eventDao().getEventByLocalId(localId) ?: Unit } as? Event24Me

    @Suppress("UNCHECKED_CAST")
    private fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }
    }

    /** Types the title, sets the start time through the time picker and taps Save. */
    private fun editAndSave(screen: Activity, title: String, hour: Int) {
        screen.findViewById<View>(R.id.editEventLayout).findViewById<EditText>(R.id.titleEt).setText(title)
        screen.findViewById<View>(R.id.content).findViewById<View>(R.id.startTimeText).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(hour, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        shadowOf(screen).clickMenuItem(R.id.menu_share)
        idle()
    }

    /** Picks this event (0), this and following (1) or all events (2) in the recurring event's choice (RecurrenceTypeFragment). */
    private fun choose(position: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).run { listView.performItemClick(null, position, 0L); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle()
    }

    private fun delete(calendar: CalendarActivity, position: Int) {
        calendar.showEvent(stored(1)!!, 0, null, false)
        shadowOf(follow(calendar)).clickMenuItem(R.id.action_delete)
        idle()
        choose(position)
    }

    @Test
    fun aWeeklyEventIsCreatedEditedAndItsOccurrencesDeletedAndANoteIsAdded() {
        val welcome = follow(Robolectric.buildActivity(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>).setup().get())
        welcome.findViewById<View>(R.id.actionButton).performClick()
        idle()
        val calendar = follow(welcome) as CalendarActivity
        calendar.findViewById<View>(R.id.addEventBtn).performClick()
        idle()
        val create = follow(calendar) as EventDetailActivity
        create.onRecurrenceSelected("FREQ=WEEKLY") // as the custom recurrence dialog answers
        create.onReminderSelected(ReminderVariant("15 minutes", 15, 0)) // as the reminder dialog answers
        editAndSave(create, "Dentist", 20)
        assertEquals("Dentist" to 20, stored(1)!!.name to DateTime(stored(1)!!.getStartTimeMillis()).hourOfDay)

        calendar.showEvent(stored(1)!!, 0, null, false)
        editAndSave(follow(calendar), "Dentist checkup", 21)
        choose(2)
        val edited = stored(1)!!
        assertEquals(listOf("Dentist checkup", 21, "FREQ=WEEKLY", (edited.getStartTimeMillis() - 15 * 60_000L).toString()),
            listOf(edited.name, DateTime(edited.getStartTimeMillis()).hourOfDay, edited.getRecurrenceRule(), edited.reminders!!.single().alertTime))
        assertNull(stored(2)) // edited in place: one row

        delete(calendar, 0)
        assertEquals(1, stored(1)!!.recurrence!!.exclusion!!.size)
        delete(calendar, 1)
        assertTrue(stored(1)!!.recurrence!!.recurEndDate!!.toLong() < stored(1)!!.getStartTimeMillis()) // ends before the opened occurrence
        delete(calendar, 2)
        assertEquals("4", stored(1)!!.status)

        calendar.binding.viewPager.currentItem = 2 // the notes page: its add button adds a note
        calendar.findViewById<View>(R.id.addEventBtn).performClick()
        idle()
        val note = follow(calendar)
        note.findViewById<View>(R.id.editEventLayout).findViewById<EditText>(R.id.titleEt).setText("Shopping")
        shadowOf(note).clickMenuItem(R.id.menu_share)
        idle()
        assertEquals("Shopping" to "Note", stored(2)!!.name to stored(2)!!.type)
    }
}
