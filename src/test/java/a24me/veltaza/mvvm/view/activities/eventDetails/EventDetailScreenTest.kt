/*
 * Drives the app with Robolectric the way a user would, from the launcher activity through the
 * welcome and calendar screens into the event detail screen, and then checks the database, the
 * calendar queries and the device calendar provider. Each step that starts an activity is followed
 * with follow, which builds and sets up the started activity from its intent. idle runs after each
 * action so that posted work and background io finish before the test looks at results.
 * editAndSave, choose, open and delete combine into the edit and delete flows for recurring
 * series, where a dialog asks whether the change applies to this event, to this and following
 * events, or to all events. The After hook resets the backend and the test purchases between
 * tests.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.ReminderVariant
import a24me.veltaza.mvvm.model.TimezoneModel
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.activities.SelectionActivity
import a24me.veltaza.mvvm.viewmodel.SelectionViewModel
import androidx.lifecycle.ViewModelProvider
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.content.Intent
import android.provider.CalendarContract
import app.veltaza.managers.TestCalendarProvider
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AttendeeAdapter
import android.widget.EditText
import android.widget.Spinner
import a24me.veltaza.mvvm.view.fragments.dialogs.CustomRecurrenceDialog
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.mvvm.model.veltazaModels.Note
import android.widget.ListView
import android.widget.ViewSwitcher
import android.widget.DatePicker
import android.widget.TextView
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.veltaza.managers.io
import app.veltaza.managers.saveEnabled
import app.veltaza.managers.tapSave
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.libraries.places.widget.Autocomplete
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * Runs after every test so that a subscription added with BillingClient.addTestPurchase, and
     * the backend's running state, do not leak into the next test.
     */
    @After
    fun stop() { app.backend.stop(); BillingClient.clearTestPurchases() }

    /**
     * Each of the six rounds sleeps 100 ms of real time so background threads can progress, then
     * moves the main looper's clock on by one second and runs whatever became due. One call
     * therefore costs about 600 ms of wall time and covers 6 s of looper time, which is enough for
     * chained posts such as a save followed by a dialog.
     */
    private fun idle() = repeat(6) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** The first view of [type] in [v]'s tree: a popup's list, a dialog's date picker. */
    private fun <T : View> first(v: Any?, type: Class<T>): T? =
        if (type.isInstance(v)) type.cast(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), type) } }

    /**
     * Inside io, a missing row becomes Unit, and the safe cast turns it back into null, so callers
     * get either the Event24Me or null. The tests use that null to check that no extra row exists.
     */
    private fun stored(localId: Long) = io { app.database.eventDao().getEventByLocalId(localId) ?: Unit } as? Event24Me

    /**
     * Takes the next intent the activity started, builds the activity class named by its
     * component, runs it through setup and idles. It throws if nothing was started or if the
     * intent has no explicit component. The suppression covers the unchecked cast of
     * Class.forName's result to Class<Activity>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }
    }

    /** Types the title, sets the start time through the time picker and taps Save. */
    private fun editAndSave(screen: Activity, title: String, hour: Int) {
        // Both lookups are scoped to a container layout, so the view found is the one inside
        // editEventLayout or content.
        screen.findViewById<View>(R.id.editEventLayout).findViewById<EditText>(R.id.titleEt).setText(title)
        // Clicking the start time shows a TimePickerDialog. The next line sets it to hour:00 on
        // the latest dialog and confirms it, so the saved start always falls on the full hour
        // passed in.
        screen.findViewById<View>(R.id.content).findViewById<View>(R.id.startTimeText).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(hour, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        (screen as EventDetailActivity).tapSave()
        // After Save on a recurring event, this idle lets the scope question appear as the latest
        // dialog, which is where choose expects to find it.
        idle()
    }

    /** Picks this event (0), this and following (1) or all events (2) in the recurring event's choice (RecurrenceTypeFragment). */
    private fun choose(position: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).run { listView.performItemClick(null, position, 0L); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Lets the save or delete for the chosen scope reach the database before the caller reads
        // it.
        idle()
    }

    /** The occurrences in the weekly series' first five weeks, as the calendar views get them: name to week. */
    private fun shown(first: Long) = io { app.calendarAccountsManager.loadVeltazaEventsWithDefaults(DateTime(first - 60_000), DateTime(first).plusWeeks(4).plusHours(5)) }
        .map { it.name to (it.getStartTimeMillis() - first + 86_400_000) / (7 * 86_400_000L) }

    /** Opens the occurrence named [name] of week [week] from the calendar. */
    private fun open(calendar: CalendarActivity, first: Long, name: String, week: Long): Activity {
        // Loads the same window as shown, from one minute before first to four weeks and five
        // hours after it, and keeps the first occurrence with that name and week index. The week
        // index is (start - first + one day) / one week. For example, an occurrence exactly one
        // week after first gives 8 days / 7 days = 1, and one that starts an hour early still
        // gives 1. first throws if no occurrence matches.
        calendar.showEvent(io { app.calendarAccountsManager.loadVeltazaEventsWithDefaults(DateTime(first - 60_000), DateTime(first).plusWeeks(4).plusHours(5)) }
            .first { it.name == name && (it.getStartTimeMillis() - first + 86_400_000) / (7 * 86_400_000L) == week }, 0, null, false)
        // showEvent starts the detail activity, and follow returns it set up and idled.
        return follow(calendar)
    }

    /**
     * Opens the occurrence, taps Delete in its menu, then answers the scope question with position
     * 0, 1 or 2, as in choose.
     */
    private fun delete(calendar: CalendarActivity, first: Long, name: String, week: Long, position: Int) {
        shadowOf(open(calendar, first, name, week)).clickMenuItem(R.id.action_delete)
        idle()
        choose(position)
    }

    /**
     * Covers creating a weekly event, reopening it untouched, editing it with each of the three
     * scopes, deleting occurrences with each scope, and adding a note from the notes page.
     */
    @Test
    fun aWeeklyEventIsCreatedEditedAndItsOccurrencesDeletedAndANoteIsAdded() {
        // Starts the activity from the package's launch intent and follows the activity it starts
        // at once, which is the welcome screen whose action button leads to the calendar.
        val welcome = follow(Robolectric.buildActivity(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>).setup().get())
        welcome.findViewById<View>(R.id.actionButton).performClick()
        idle()
        val calendar = follow(welcome) as CalendarActivity
        calendar.findViewById<View>(R.id.addEventBtn).performClick()
        idle()
        val create = follow(calendar) as EventDetailActivity
        // The recurrence and reminder are set by calling the screen's callbacks directly, with the
        // values their dialogs would return.
        create.onRecurrenceSelected("FREQ=WEEKLY") // as the custom recurrence dialog answers
        create.onReminderSelected(ReminderVariant("15 minutes", 15, 0)) // as the reminder dialog answers
        create.findViewById<View>(R.id.content).findViewById<View>(R.id.locationRow).performClick() // a place, as the place search answers
        // Answers the activity the location row started for a result with a place name, address
        // and coordinates, the extras the place search would return.
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_NAME, "City Dental")
            .putExtra(Autocomplete.EXTRA_ADDRESS, "12 Main St").putExtra(Autocomplete.EXTRA_LAT, 39.8).putExtra(Autocomplete.EXTRA_LNG, -89.6))
        idle()
        // Hour 20 becomes the start time 20:00.
        editAndSave(create, "Dentist", 20)
        // Local id 1 is the first item created in this test.
        assertEquals(listOf("Dentist", 20, "12 Main St"), stored(1)!!.run { listOf(name, DateTime(getStartTimeMillis()).hourOfDay, location!!.address) })

        calendar.showEvent(stored(1)!!, 0, null, false) // untouched, it has nothing to save: Save is disabled and Back closes it without a question
        val untouched = follow(calendar) as EventDetailActivity
        assertFalse(untouched.saveEnabled())
        untouched.onBackPressed()
        assertTrue(untouched.isFinishing)
        calendar.showEvent(stored(1)!!, 0, null, false)
        // Because the event repeats, Save asks for a scope, and choose(2) applies the change to
        // all events.
        editAndSave(follow(calendar), "Dentist checkup", 21)
        choose(2)
        val edited = stored(1)!!
        // The single reminder's alertTime is stored as a string: the start minus 900,000 ms, so a
        // 21:00 start gives the millis of 20:45.
        assertEquals(listOf("Dentist checkup", 21, "FREQ=WEEKLY", (edited.getStartTimeMillis() - 15 * 60_000L).toString()),
            listOf(edited.name, DateTime(edited.getStartTimeMillis()).hourOfDay, edited.getRecurrenceRule(), edited.reminders!!.single().alertTime))
        assertNull(stored(2)) // edited in place: one row

        // Every week index below is measured from this start of the edited series.
        val first = edited.getStartTimeMillis()
        val checkup = "Checkup"
        editAndSave(open(calendar, first, "Dentist checkup", 1), "Moved", 22) // this event
        choose(0)
        editAndSave(open(calendar, first, "Dentist checkup", 0), checkup, 21) // all events: the moved week stays out of the series
        choose(2)
        editAndSave(open(calendar, first, checkup, 3), "Surgery", 22) // this and following: a series of its own
        choose(1)
        // Weeks 0 and 2 carry the all-events title. Week 1 keeps its single-event change. Weeks 3
        // and 4 belong to the series split off at week 3. The window ends 4 weeks and 5 hours
        // after first, so it holds five weekly occurrences.
        assertEquals(listOf(checkup to 0L, "Moved" to 1L, checkup to 2L, "Surgery" to 3L, "Surgery" to 4L), shown(first))
        assertEquals(checkup to first, stored(1)!!.name to stored(1)!!.getStartTimeMillis()) // the stored series keeps its start and title
        // Week 2's Checkup is deleted alone (0), and Surgery from week 4 on (1), which leaves
        // Surgery's week 3.
        delete(calendar, first, checkup, 2, 0)
        delete(calendar, first, "Surgery", 4, 1)
        assertEquals(listOf(checkup to 0L, "Moved" to 1L, "Surgery" to 3L), shown(first))
        // Deleting all Checkup events (2) removes week 0; the moved week 1 is outside the series
        // and stays.
        delete(calendar, first, checkup, 0, 2)
        assertEquals(listOf("Moved" to 1L, "Surgery" to 3L), shown(first))
        shadowOf(open(calendar, first, "Moved", 1)).clickMenuItem(R.id.action_delete) // deleted alone, it goes to the removed items
        idle()
        // Taps the view with this id in the latest dialog to confirm the single deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.n7f0b0537).performClick()
        idle()
        assertEquals(listOf(checkup, "Moved"), io { app.database.eventDao().getEventsWithStatusThree() }.map { it.name }) // with the series deleted before

        calendar.binding.viewPager.currentItem = 2 // the notes page: its add button adds a note
        calendar.findViewById<View>(R.id.addEventBtn).performClick()
        idle()
        // From the notes page, the add button opens the same EventDetailActivity, this time for a
        // note.
        val note = follow(calendar)
        note.findViewById<View>(R.id.editEventLayout).findViewById<EditText>(R.id.titleEt).setText("Shopping")
        (note as EventDetailActivity).tapSave()
        idle()
        // Local id 4 comes after the rows that earlier edits and splits in this test created.
        assertEquals("Shopping" to "Note", stored(4)!!.name to stored(4)!!.type)
        assertFalse(note.binding.content.noteWebView.settings.run { javaScriptEnabled || allowFileAccess }) // a note's text, which may come from others, runs no scripts
    }

    /**
     * Works on one new event: attendees, the time zone list, a note, labels and a custom weekly
     * rule with an end date, then reopens the event to check what was saved.
     */
    @Test
    fun anAttendeeIsChosenAndRemovedANoteAddedAndALabelRenamedAndColoredOnAnEventThatRepeatsWeeklyAndReopensOnItsRule() {
        // Granted before the participants row is clicked, which starts a contact choice for a
        // result.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        BillingClient.addTestPurchase(BillingClient.SkuType.SUBS, Purchase("""{"productId":"app.veltaza.www.tier3_monthly_freetrial_1week","purchaseToken":"t1"}""", "sig")) // a label's color is Pro
        val welcome = follow(Robolectric.buildActivity(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>).setup().get())
        welcome.findViewById<View>(R.id.actionButton).performClick()
        idle()
        val calendar = follow(welcome) as CalendarActivity
        calendar.findViewById<View>(R.id.addEventBtn).performClick()
        idle()
        val screen = follow(calendar) as EventDetailActivity
        // This recycler under content holds the chosen attendees.
        val attendees = screen.findViewById<View>(R.id.content).findViewById<RecyclerView>(R.id.attendeesRecycler)
        screen.findViewById<View>(R.id.participantsLayout).performClick()
        val choice = shadowOf(screen).nextStartedActivityForResult
        // Answers the contact choice with a ContactModel under the extra selectedItem, the way the
        // choosing activity returns it.
        shadowOf(screen).receiveResult(choice.intent, Activity.RESULT_OK, Intent().putExtra("selectedItem", ContactModel("Bob", "bob@example.com", null)))
        idle()
        assertEquals("bob@example.com", (attendees.adapter as AttendeeAdapter).getAttendeeList().single().aEmail)
        // Without a measure and layout pass, the RecyclerView has no child views, and
        // getChildAt(0) would return null.
        attendees.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        attendees.layout(0, 0, 480, 2000)
        attendees.getChildAt(0).findViewById<View>(R.id.imageCircle).performClick() // the binding's removeImage
        idle()
        assertEquals(0, attendees.adapter!!.itemCount)
        screen.openTimeZoneSelection() // the time zone list (Pro) marks the event's zone as chosen
        val zonesAsked = shadowOf(screen).nextStartedActivityForResult.intent
        // Builds the SelectionActivity from the intent the screen sent, so it sees the same
        // existingItems extra.
        val zones = Robolectric.buildActivity(SelectionActivity::class.java, zonesAsked).setup().get()
        idle()
        // The tz ids passed as existingItems must match the primary texts of the items that
        // getAllData(1) marks as selected.
        assertEquals(zonesAsked.getParcelableArrayListExtra<TimezoneModel>("existingItems")!!.map { it.tzId },
            ViewModelProvider(zones)[SelectionViewModel::class.java].getAllData(1).value!!.filter { it.isSelected }.map { it.primaryText })

        val noteInput = screen.binding.toolbarBinding.noteInput
        noteInput.setText("Bring the X-rays")
        // IME_ACTION_DONE submits the note; the next assertion reads it from the view model,
        // before any save.
        noteInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertEquals("Bring the X-rays", screen.getEventDetailViewModel().event24Me!!.notes!!.single().getText())

        val labels = screen.binding.toolbarBinding.labelsList
        labels.getChildAt(labels.childCount - 1).performClick() // Add label: the dialog of the user's labels
        idle()
        // Row 0 of the labels dialog's list is the label being renamed and then colored.
        val row = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.contentRv).getChildAt(0)
        row.findViewById<View>(R.id.n7f0b008b).performClick() // the row's menu: Rename
        idle()
        // A local shorthand for finding the first ListView in a window's view tree.
        fun list(v: Any?): ListView? = first(v, ListView::class.java)
        // Reads WindowManagerGlobal's private mViews list through reflection to get the root view
        // of every attached window. A menu opened from a row's button shows its list in the last
        // window added, which ShadowDialog does not return.
        val windows = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<*> }
        // Position 0 in the row's menu is Rename.
        list(windows.last())!!.performItemClick(null, 0, 0L)
        val input = row.findViewById<EditText>(R.id.n7f0b03fd)
        assertEquals(input, row.findViewById<ViewSwitcher>(R.id.n7f0b04ee).currentView) // the title gives way to the name's input
        input.setText("Errands")
        // Done commits the new name, and the stored labels are read back after idle.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        // A lambda, so that each call reads the labels again from the user data manager.
        val storedLabels = { io { app.userDataManager.getMasterLabel()!!.getLabels()!! } }
        assertEquals(listOf("Errands", "Household", "Work"), storedLabels().map { it.getTitle2() })
        // The first label's color before the change.
        val color = storedLabels().first().color
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.contentRv).getChildAt(0).findViewById<View>(R.id.n7f0b008b).performClick() // Color, then a color
        idle()
        // Position 1 in the row's menu is Color; the color choice then opens as an AlertDialog
        // list.
        list(windows.last())!!.performItemClick(null, 1, 0L)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 3, 0L)
        idle()
        // Any other color pick passes; only a change from the stored color is checked.
        assertTrue(color != storedLabels().first().color)

        screen.findViewById<View>(R.id.repeatRow).performClick() // custom repeat: every week, until a date picked two weeks on
        idle()
        // The recurrence dialog is found as the single CustomRecurrenceDialog fragment;
        // requireView throws if its view has not been created.
        val repeat = screen.supportFragmentManager.fragments.filterIsInstance<CustomRecurrenceDialog>().single().requireView()
        repeat.findViewById<Spinner>(R.id.repeatSpinner).setSelection(1)
        // Until option 1 switches the rule from no end to an end date, shown in untilDateText.
        repeat.findViewById<Spinner>(R.id.untilSpinner).setSelection(1)
        idle()
        val start = DateTime(screen.getEventDetailViewModel().event24Me!!.getStartTimeMillis())
        val monthOn = start.plusMonths(1) // the default end, as the dialog shows it and its picker opens on it
        // The date is written as month/day without padding, for example 3/7.
        assertEquals("${monthOn.monthOfYear}/${monthOn.dayOfMonth}", repeat.findViewById<TextView>(R.id.untilDateText).text.toString())
        repeat.findViewById<View>(R.id.untilDateText).performClick()
        val until = first(ShadowDialog.getLatestDialog().window!!.decorView, DatePicker::class.java)!!
        // DatePicker months run from 0, so the picker's month is monthOfYear - 1.
        assertEquals(monthOn.monthOfYear - 1, until.month)
        // An end 15 days after the start allows the occurrences on days 0, 7 and 14 and rules out
        // day 21.
        start.plusDays(15).run { until.updateDate(year, monthOfYear - 1, dayOfMonth) }
        ShadowDialog.getLatestDialog().dismiss()
        // The recurrence dialog is saved first, then the event.
        repeat.findViewById<View>(R.id.saveButton).performClick()
        (screen as EventDetailActivity).tapSave()
        idle()
        // Week index relative to start for each occurrence within four weeks of it; with the
        // 15-day end, the result is 0, 1, 2.
        val weeks = { io { app.calendarAccountsManager.loadVeltazaEventsWithDefaults(start, start.plusWeeks(4)) }.map { (it.getStartTimeMillis() - start.millis) / (7 * 86_400_000L) } }
        assertEquals(listOf(0L, 1L, 2L), weeks())
        // Kept to check that saving the rule again without changes stores the same rule.
        val rule = stored(1)!!.getRecurrenceRule()
        calendar.showEvent(stored(1)!!, 0, null, false) // opened again, the event shows its note and its rule, and Repeat opens on the rule
        val reopened = follow(calendar) as EventDetailActivity
        assertEquals("Bring the X-rays", ((reopened.binding.content.notesList.adapter as SimpleItemAdapter).getItem(0) as Note).getText())
        val notes = reopened.binding.content.notesList // the saved note's menu: Edit opens its text
        notes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        // A layout pass again, so findViewHolderForAdapterPosition(0) finds a holder.
        notes.layout(0, 0, 480, 2000)
        (notes.findViewHolderForAdapterPosition(0) as SimpleItemAdapter.ItemHolder).binding.avatar.performClick()
        // Position 0 in the note's menu is Edit, which shows its text in a dialog.
        list(windows.last())!!.performItemClick(null, 0, 0L)
        idle()
        // Picks the showing dialog whose first EditText holds the note's text, and closes it;
        // first throws if no such dialog is showing.
        ShadowDialog.getShownDialogs().first { it.isShowing && first(it.window!!.decorView, EditText::class.java)?.text.toString() == "Bring the X-rays" }.dismiss()
        // The repeat row's text must be neither empty nor the unset placeholder, so the saved rule
        // is described.
        assertTrue(reopened.binding.editEventLayout.recurrenceText.text.toString() !in listOf("", reopened.getString(R.string.set_schedule)))
        reopened.findViewById<View>(R.id.repeatRow).performClick()
        idle()
        val reopenedRepeat = reopened.supportFragmentManager.fragments.filterIsInstance<CustomRecurrenceDialog>().single().requireView()
        // Position 1 is the weekly choice set before, so the dialog reads back the saved rule.
        assertEquals(1, reopenedRepeat.findViewById<Spinner>(R.id.repeatSpinner).selectedItemPosition)
        reopenedRepeat.findViewById<View>(R.id.saveButton).performClick() // the rule saved unchanged with a new title, for all events: the same end
        reopened.findViewById<View>(R.id.editEventLayout).findViewById<EditText>(R.id.titleEt).setText("X-rays")
        reopened.tapSave()
        idle()
        // Save asks for a scope because the event repeats; 2 applies to all events.
        choose(2)
        assertEquals(rule to listOf(0L, 1L, 2L), stored(1)!!.getRecurrenceRule() to weeks())
    }

    /**
     * Device calendar events are served by TestCalendarProvider. The test answers an invitation,
     * edits and deletes a single event, then moves one occurrence of a weekly series and deletes
     * another, and checks the results in the provider.
     */
    @Test
    fun deviceCalendarEventsAndOneOccurrenceOfASeriesAreSavedAndDeletedInTheDeviceCalendar() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
        // Registers the provider under CalendarContract.AUTHORITY, so the app's calendar queries
        // and updates reach provider.db.
        val provider = Robolectric.setupContentProvider(TestCalendarProvider::class.java, CalendarContract.AUTHORITY)
        // Tomorrow at 10:00 local time, so every inserted event lies in the future.
        val begin = DateTime.now().withTimeAtStartOfDay().plusDays(1).plusHours(10).millis
        // Two event rows: 41 starts at begin and 42 starts two days later.
        provider.db.execSQL("INSERT INTO events VALUES (41, $begin), (42, ${begin + 2 * 86_400_000L})")
        // Instance rows for 41 on day 0 and for 42 on days 2 and 9, one week apart; each lasts
        // 3,600,000 ms, one hour.
        listOf(41 to 0, 42 to 2, 42 to 9).forEach { (id, day) -> // Board meeting, and a weekly Review's first two occurrences
            provider.db.execSQL("INSERT INTO instances VALUES ($id, '${if (id == 41) "Board meeting" else "Review"}', ${begin + day * 86_400_000L}, " +
                "${begin + day * 86_400_000L + 3_600_000}, 0, 3, null, null, -16776961, ${if (id == 41) "null" else "'FREQ=WEEKLY'"}, 'UTC', 0, 'Work', 'ann@example.com', 'com.google')")
        }
        val welcome = follow(Robolectric.buildActivity(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>).setup().get())
        welcome.findViewById<View>(R.id.actionButton).performClick()
        idle()
        val calendar = follow(welcome) as CalendarActivity
        // Name-to-calendar-id pairs over begin minus one day to begin plus ten days, with the
        // app's own items listed before the device's.
        val listed = { io { app.calendarAccountsManager.loadVeltazaEventsWithDefaults(DateTime(begin).minusDays(1), DateTime(begin).plusDays(10)) +
            app.osCalendarManager.getEventsInRange(null, null, begin - 86_400_000, begin + 10 * 86_400_000L, null) }.map { it.name to it.calendarId } } // the app's items, then the device's
        // The device events in the one-day window of Review's occurrence in that week, from day 2
        // + 7 * week to the next day; single throws unless exactly one is found.
        val review = { week: Int -> io { app.osCalendarManager.getEventsInRange(null, null, begin + (2 + 7 * week) * 86_400_000L, begin + (3 + 7 * week) * 86_400_000L, null) }.single() }
        provider.db.execSQL("INSERT INTO attendees VALUES (5, 41, 'ann@example.com', 'Ann', 1, 1, 3), (6, 41, 'bob@example.com', 'Bob', 1, 1, 3)") // the calendar's own account, invited, and Bob
        // Opens the device event by its id, 41, from the calendar screen.
        calendar.showEvent(io { app.osCalendarManager.getEventById(41)!! }, 0, null, false)
        val board = follow(calendar)
        // The invitation's answer row is shown for this event, which has attendees.
        assertEquals(View.VISIBLE, board.findViewById<View>(R.id.attendeeStatus).visibility)
        shadowOf(board).clickMenuItem(R.id.activity_person_details_send_message) // Send calendar entry: an email to both
        assertEquals("mailto:ann@example.com,bob@example.com?subject=", shadowOf(board).nextStartedActivity.dataString)
        board.findViewById<View>(R.id.tentativeBtn).performClick() // Maybe
        // The stored status becomes 4, CalendarContract's ATTENDEE_STATUS_TENTATIVE.
        // simpleQueryForLong reads only the first row of the result.
        assertEquals(4L, provider.db.compileStatement("SELECT attendeeStatus FROM attendees").simpleQueryForLong())
        calendar.showEvent(io { app.osCalendarManager.getEventById(41)!! }, 0, null, false) // opened again to edit: an answer leaves nothing to save
        // Changing the title and moving the start to 11:00 leaves a change to save.
        editAndSave(follow(calendar), "Board meeting moved", 11)
        // The edited event appears once, among the device's events, and the app's own items add
        // nothing.
        assertEquals(listOf("Board meeting moved" to 3L, "Review" to 3L, "Review" to 3L), listed()) // once, in its device calendar
        calendar.showEvent(io { app.osCalendarManager.getEventById(41)!! }, 0, null, false)
        // Deleting the single device event asks for a confirmation, not a scope.
        shadowOf(follow(calendar)).clickMenuItem(R.id.action_delete)
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.n7f0b0537).performClick() // the confirm dialog's own OK
        idle()
        // review(1) is the day-9 occurrence. Its edit is saved for this event only (0), so it
        // comes out of the series.
        calendar.showEvent(review(1), 0, null, false)
        editAndSave(follow(calendar), "Review moved", 12)
        choose(0) // this event
        // review(0), the day-2 occurrence, is then deleted alone.
        calendar.showEvent(review(0), 0, null, false)
        shadowOf(follow(calendar)).clickMenuItem(R.id.action_delete)
        idle()
        choose(0)
        // The board meeting and Review's first occurrence are gone, and only the moved occurrence
        // is left in the window.
        assertEquals(listOf("Review moved" to 3L), listed())
    }
}
