/*
 * Drives the task, note and trash screens end to end. The app is started from its launcher intent,
 * items are saved through the main screen's EventViewModel, and rows are found in the pager's
 * lists and tapped. The activities that follow are started from the intents the shadows recorded.
 * Results are checked in the local database, which is read on the io scheduler. Work on io threads
 * is awaited by idle(), which mixes real sleeps with virtual looper time, so every step that
 * starts background work is followed by it.
 */
package a24me.veltaza.mvvm.view

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.activities.RichEditTextActivity
import a24me.veltaza.mvvm.view.activities.RemovedItemsActivity
import a24me.veltaza.mvvm.view.activities.eventDetails.EventDetailActivity
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.veltaza.managers.signUpAndLogIn
import app.veltaza.managers.tapSave
import org.json.JSONObject
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The task page, the Someday list and the trash, from the app's start as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class TasksScreensTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @After
    fun stop() = app.backend.stop()

    /** Lets the io work the screens started finish and their results reach the main thread. */
    private fun idle() = repeat(2) {
        // Runs two rounds of a 300 ms real sleep followed by three seconds of virtual looper time.
        // The sleep gives io threads time to post their results. The idling then runs what they
        // posted and any timers that have come due.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /**
     * Reads the event by its local id on an io thread and blocks until it arrives. The !! throws
     * if no event has that id.
     */
    private fun stored(id: Long): Event24Me =
        Single.fromCallable { app.database.eventDao().getEventByLocalId(id)!! }.subscribeOn(Schedulers.io()).blockingGet()

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }

    /**
     * True only if the view is VISIBLE and either its trimmed text equals text or one of its
     * children passes the same check. Branches under a hidden view are not searched.
     */
    private fun shows(view: View, text: String): Boolean = view.visibility == View.VISIBLE &&
        ((view as? TextView)?.text?.toString()?.trim() == text || (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }))

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View {
        // Measuring and laying out the list at 480 by 2000 pixels makes it create its row views.
        // Rows that fall below that height are never checked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        // first throws when no laid-out row shows the text, so a missing row fails the test here.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { shows(it, text) }
    }

    private fun tap(view: View) {
        // Sends touch events instead of calling performClick, so the view's own touch handling
        // runs. Down and up 50 ms apart at (1, 1) make a short tap.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /** The main screen as the launcher reaches it, through Welcome's "Let's start" for a guest. */
    private fun startApp(): CalendarActivity {
        // Starts the launcher's activity, then starts whatever that activity started next.
        val next = start(shadowOf(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)).nextStartedActivity)
        // When that second screen is already the calendar, the guest step is skipped.
        if (next is CalendarActivity) return next
        // Otherwise its action button is tapped, and the activity it starts must be the calendar.
        next.findViewById<View>(R.id.actionButton).performClick()
        idle()
        return start(shadowOf(next).nextStartedActivity) as CalendarActivity
    }

    /** The main screen's pager page [index] after a refresh, and its list [listId]. */
    private fun page(main: CalendarActivity, index: Int, listId: Int): RecyclerView {
        // Selecting the page and refreshing all tabs reloads the lists after the saves.
        // requireView fails if the page's fragment has no view yet.
        main.binding.viewPager.currentItem = index
        main.calendarPagerAdapter.refreshAllTabs()
        idle()
        return (main.calendarPagerAdapter.getItem(index) as Fragment).requireView().findViewById(listId)
    }

    @Test
    fun aTaskOpensFromItsRowMovesToSomedayAndIsDeletedForGoodFromTheTrash() {
        val main = startApp()
        val viewModel = ViewModelProvider(main)[EventViewModel::class.java]
        // The task is created through the accounts manager, given its text, and saved through the
        // view model so that the lists can show it.
        val task = app.calendarAccountsManager.createEventWithDefaults(DateTime.now().plusDays(1), false, true, null).blockingGet()
        viewModel.saveEventFromModel(task.apply { text = "Call Bob" }, true)
        idle()
        val tasks = page(main, 1, R.id.labeledTasksRecycler)

        tap(row(tasks, "Call Bob").findViewById(R.id.layoutTaskContent))
        // The row's tap must start EventDetailActivity with the local id under eveId. The default
        // of 0 would match no event, and stored would throw.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, opened.component!!.className)
        val id = opened.getLongExtra("eveId", 0)
        assertEquals("Call Bob", stored(id).text)
        val detail = start(Intent(opened).putExtra("defTrans", true))
        shadowOf(detail).clickMenuItem(R.id.activity_person_details_send_message) // Text message: no one's number, and the screen stays
        assertFalse(detail.isFinishing)

        // the event screen's "remove date" makes it a Someday task; it is stored without dates
        viewModel.saveEventFromModel(stored(id).apply { isSomeday = true }, false)
        idle()
        // The end date is stored as the text "null", not as a Kotlin null.
        assertEquals("null", stored(id).endDate)
        main.calendarPagerAdapter.refreshAllTabs()
        idle()
        // Clicking that row's frameTop must bring up the fragment tagged SomedayFragment, which
        // the !! requires, and the task must be listed there.
        row(tasks, "Call Bob").findViewById<View>(R.id.frameTop).performClick()
        idle()
        val someday = main.supportFragmentManager.findFragmentByTag("SomedayFragment")!!.requireView()
        row(someday.findViewById(R.id.tasksRecycler), "Call Bob")

        // After status "3", the task is listed in the trash, where the next lines find it by its
        // text.
        viewModel.updateEventStatus(stored(id), main, null, "3")
        idle()
        val trash = start(Intent(main, RemovedItemsActivity::class.java))
        // The row's delete button is pressed, and the event must still be readable afterwards by
        // stored.
        row(trash.findViewById(R.id.list), "Call Bob").findViewById<View>(R.id.removedItemDelete).performClick()
        idle()
        assertEquals("4", stored(id).status) // kept for the next sync to upload, as the other deletes
    }

    @Test
    fun aNoteEditedInTheRichTextEditorIsSavedWithTheNewText() {
        val main = startApp()
        val viewModel = ViewModelProvider(main)[EventViewModel::class.java]
        // A Note item made by the view model is saved with a title and one body line, which the
        // editor must load.
        val note = viewModel.createSpecialItem(DateTime.now(), false, null, "Note").blockingGet()
        viewModel.saveEventFromModel(note.apply { text = "Shopping list"; notes = arrayListOf(Note("bread")) }, true)
        idle()
        val list = page(main, 2, R.id.notesRecycler)
        tap(row(list, "Shopping list").findViewById(R.id.layoutTaskContent))
        val opened = shadowOf(main).nextStartedActivity
        val detail = start(opened.putExtra("defTrans", true)) as EventDetailActivity // no shared-element transition runs here

        detail.findViewById<View>(R.id.noteClickArea).performClick()
        // generateSequence drains the recorded requests until one targets RichEditTextActivity. It
        // ends at the first null, so first throws if the editor was never requested.
        val request = generateSequence { shadowOf(detail).nextStartedActivityForResult }.first { it.intent.component!!.className == RichEditTextActivity::class.java.name }
        val editor = start(request.intent) as RichEditTextActivity
        val page = shadowOf(editor.binding.editor)
        page.webViewClient.onPageFinished(editor.binding.editor, "about:blank") // the web engine (none here) loaded the page
        idle()
        // The editor takes its starting text from the note's single body line.
        assertEquals("bread", editor.initText)
        editor.binding.titleText.performClick() // save: the editor asks the page for its HTML
        // The page's answer arrives JSON-encoded, as evaluateJavascript delivers it, so the HTML
        // is quoted before it is passed to the stored callback.
        page.lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote("bread<br><b>Milk</b>"))
        idle()
        // The editor's result code and intent are handed back to the detail screen, which then
        // saves through tapSave.
        shadowOf(detail).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        (detail as EventDetailActivity).tapSave()
        idle()
        // The note still has one body line, and it now holds the returned HTML exactly.
        assertEquals("bread<br><b>Milk</b>", stored(opened.getLongExtra("eveId", 0)).notes!!.single().note)
    }

    @Test
    fun aNoteWithoutATitleListsUnderTheTextWrittenInTheRichTextEditorAndATypedTitleStays() {
        val main = startApp()
        main.binding.viewPager.currentItem = 2 // the notes page: its add button adds a note
        // Each pass adds one note, the first with an empty title and the second with a typed one.
        for ((title, text) in listOf("" to "Buy milk", "Shopping list" to "eggs flour")) {
            main.findViewById<View>(R.id.addEventBtn).performClick()
            idle()
            val detail = start(shadowOf(main).nextStartedActivity.putExtra("defTrans", true)) as EventDetailActivity
            // The title field inside editEventLayout is set before the editor is opened.
            detail.findViewById<View>(R.id.editEventLayout).findViewById<EditText>(R.id.titleEt).setText(title)
            detail.findViewById<View>(R.id.noteClickArea).performClick()
            val request = generateSequence { shadowOf(detail).nextStartedActivityForResult }.first { it.intent.component!!.className == RichEditTextActivity::class.java.name }
            val editor = start(request.intent) as RichEditTextActivity
            val page = shadowOf(editor.binding.editor)
            page.webViewClient.onPageFinished(editor.binding.editor, "about:blank")
            idle()
            editor.binding.titleText.performClick()
            page.lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote("<b>$text</b>"))
            idle()
            shadowOf(detail).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
            (detail as EventDetailActivity).tapSave()
            idle()
        }
        // Local ids 1 and 2 rely on these notes being the first items stored, in this order. The
        // untitled note is named from its text with the tags stripped, so "<b>Buy milk</b>"
        // becomes "Buy milk". The typed title is kept as it was.
        assertEquals(listOf("Buy milk", "Shopping list"), listOf(stored(1).name, stored(2).name))
        row(page(main, 2, R.id.notesRecycler), "Buy milk")
    }

    @Test
    fun theTrashsMultiSelectRestoresWithRestoreAndErasesWithDelete() {
        val main = startApp()
        val viewModel = ViewModelProvider(main)[EventViewModel::class.java]
        // Both tasks are saved directly with status "3", so they start out in the trash.
        for (name in listOf("Old task", "Wrong task")) {
            val task = app.calendarAccountsManager.createEventWithDefaults(DateTime.now().plusDays(1), false, true, null).blockingGet()
            viewModel.saveEventFromModel(task.apply { text = name; status = "3" }, true)
            idle()
        }
        val trash = start(Intent(main, RemovedItemsActivity::class.java)) as RemovedItemsActivity
        // Each triple names a row, the selection toolbar's menu title to choose, and the status
        // the row must have afterwards: "1" after Restore and "4" after Delete.
        for ((name, title, status) in listOf(Triple("Old task", "Restore", "1"), Triple("Wrong task", "Delete", "4"))) {
            row(trash.binding.list, name).performLongClick() // multi-select starts with the row held
            idle()
            val menu = trash.binding.selectionToolbar.menu
            // single fails unless exactly one menu item has that title. The item is passed to the
            // activity's own onOptionsItemSelected.
            trash.onOptionsItemSelected((0 until menu.size()).map { menu.getItem(it) }.single { it.title == title })
            idle()
            // Old task was saved first, so it has local id 1.
            assertEquals(status, stored(if (name == "Old task") 1 else 2).status)
        }
    }

    @Test
    fun aSignedInUsersSomedayListShowsItsTasks() {
        // The user signs in before the app starts, so startApp may reach the calendar without
        // going through Welcome.
        app.signUpAndLogIn()
        val main = startApp()
        val task = app.calendarAccountsManager.createEventWithDefaults(DateTime.now(), false, true, null).blockingGet()
        ViewModelProvider(main)[EventViewModel::class.java].saveEventFromModel(task.apply { text = "Read a book"; isSomeday = true }, true)
        idle()
        // Opens the list through the calendar's openSomeday with the title Someday, without any
        // tap.
        main.openSomeday("Someday")
        idle()
        val someday = main.supportFragmentManager.findFragmentByTag("SomedayFragment")!!.requireView()
        row(someday.findViewById(R.id.tasksRecycler), "Read a book") // the labels it waits for are the user's defaults
    }
}
