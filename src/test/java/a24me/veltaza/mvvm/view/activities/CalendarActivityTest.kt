package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.weekview.WeekView
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.veltaza.managers.TestCalendarProvider
import app.veltaza.managers.io
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The main calendar from the start: items saved through the app in every view mode, the tabs, and search from the drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class, qualifiers = "w480dp-h960dp") // the size the screen is drawn at (settle)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarActivityTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp
    private val today = DateTime.now().withTimeAtStartOfDay().plusHours(10)
    private var shown: Activity? = null

    @After
    fun stop() = app.backend.stop()

    @Test
    fun savedItemsAndADeviceEventShowOnTheirDaysOnceInEveryViewModeAndTheTabsSwitchPages() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val provider = Robolectric.setupContentProvider(TestCalendarProvider::class.java, CalendarContract.AUTHORITY)
        val begin = today.plusDays(2).millis
        provider.db.execSQL("INSERT INTO calendars VALUES (3, 'ann@example.com', 'com.google', 'Work', -16776961, 1, 700, 1)")
        provider.db.execSQL("INSERT INTO instances VALUES (41, 'Board meeting', $begin, ${begin + 3_600_000}, 0, 3, null, null, " +
            "-16776961, null, 'UTC', 0, 'Work', 'ann@example.com', 'com.google')")
        val main = startWithItems()
        val byDay = listOf("Dentist", "Buy milk", "Team lunch", "Board meeting", "Dentist again") // on days 0, 0, 1, 2, 3; "Buy milk" a task
        for (position in 0..5) { // day, 3 days, week, week list, agenda, month
            show(main, position)
            val agenda = if (position == 4) rows(main.findViewById<View>(R.id.n7f0b00e3).findViewById(R.id.my_simple_agenda_recycler_view)) else emptyList()
            val week = main.findViewById<WeekView>(R.id.n7f0b07fc)
            val items = when (position) {
                in 0..2 -> week.getEventRects().map { it.event!! }
                    .sortedBy { it.getStartTimeMillis() }.map { "${it.getName()}@${DateTime(it.getStartTimeMillis()).dayOfYear}" }
                4 -> names(agenda, byDay)
                else -> names(texts(main.findViewById(R.id.n7f0b04b8)).flatMap { it.lines() }, byDay) // the week list's or the month's page (a day's titles a line each)
            }
            val expected = if (position <= 2) byDay.zip(listOf(0, 0, 1, 2, 3)) { name, days -> "$name@${today.plusDays(days).dayOfYear}" } else byDay
            assertEquals("view mode $position", expected, items)
            if (position <= 2) { // each drawn box holds a title line, in its item's colour (not the black of the title)
                val shot = Bitmap.createBitmap(week.width, week.height, Bitmap.Config.ARGB_8888).also { week.draw(Canvas(it)) }
                week.getEventRects().mapNotNull { it.rectF }.forEach { box ->
                    assertTrue(box.height() > week.headerFontSize)
                    assertNotEquals(Color.BLACK, shot.getPixel(box.right.toInt() - 3, box.bottom.toInt() - 3))
                }
            }
            if (position == 4) assertTrue(agenda.any { it.matches(Regex("\\d\\d:\\d\\d\\D*-\\d\\d:\\d\\d\\D*")) }) // an event's row shows its start and end
        }
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        listOf(R.id.secondTab to 1, R.id.thirdTab to 2, R.id.firstTab to 0).forEach { (tab, page) ->
            main.findViewById<View>(R.id.bottomTabs).findViewById<View>(tab).performClick()
            settle()
            assertEquals(page, pager.currentItem)
        }
        main.findViewById<View>(R.id.bottomTabs).findViewById<View>(R.id.secondTab).performClick() // Back on the tasks page leaves the app
        settle()
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theWeekListsTodayCellListsNoItemOnADayWithoutAndAllDayItemsOfADayReadOneBelowTheOtherTillTheirMarkExpandsTheHeaderToShowThemAll() {
        val main = start()
        save(main, "Team lunch", today.plusDays(1))
        show(main, 3) // the week list: today's cell has no item, not the agenda's row for a day without
        assertEquals(listOf("Team lunch"), texts(main.findViewById(R.id.n7f0b04b8)).filter { it.contains(Regex("[a-z] ")) })
        val week = main.findViewById<WeekView>(R.id.n7f0b07fc)
        show(main, 2)
        val plain = week.headerHeight // the week's header without all-day rows
        fun tap(x: Float, y: Float) {
            val now = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { week.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0)) }
            settle()
        }
        tap(10f, week.headerBottomHeight - 10f) // the fold's touch area, with no all-day row to fold: nothing unfolds
        assertEquals(false to plain, week.isAllDayExpanded to week.headerHeight)
        listOf("Alpha", "Beta").forEach { save(main, it, today, allDay = true) }
        for (position in 0..2) { // day, 3 days, week: the second all-day row (the "+1" mark on this screen) below the first
            show(main, position)
            val (first, second) = week.getEventRects().filter { it.event!!.isAllDay }.map { it.rectF!! }.sortedBy { it.top }
            assertTrue("view mode $position", first.bottom <= second.top)
        }
        listOf("Gamma", "Delta").forEach { save(main, it, today, allDay = true) } // four rows: more than the header holds collapsed
        val collapsed = week.headerHeight
        val mark = week.getEventRects().single { it.isOverflow }.rectF!!
        tap(mark.centerX(), mark.centerY())
        assertTrue(week.isAllDayExpanded)
        assertTrue(week.getEventRects().none { it.isOverflow })
        assertTrue("${week.headerHeight} after $collapsed", week.headerHeight > collapsed) // every row above the hour grid
        assertTrue(week.getEventRects().filter { it.event!!.isAllDay }.all { it.rectF!!.bottom <= week.headerHeight })
        tap(10f, week.headerBottomHeight - 10f) // the touch area at the header's bottom, by the time column, folds them back
        assertEquals(false to collapsed, week.isAllDayExpanded to week.headerHeight)
        week.goToDate(today.plusMonths(4), false) // months on, a week without items: the all-day rows go
        settle()
        assertEquals(plain, week.headerHeight)
        val run = save(main, "Evening run", today.plusHours(8))
        week.goToDay(0) // the morning in view; search hands back the evening's item: the week goes to its day and hour
        main.findViewById<View>(R.id.n7f0b0500).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("event", run))
        settle()
        val shownRun = week.findEventRect(run) // drawn, below the header
        assertTrue("$shownRun", shownRun != null && shownRun.top >= week.headerHeight && shownRun.bottom <= week.height)
    }

    @Test
    fun searchFromTheDrawerHasTheGroupsPagesAndShowsTheEmptyTextForNoMatch() {
        val main = startWithItems()
        val calls = listOf("Call Ann", "Call Bob", "Call Cy", "Call Dee")
        calls.forEachIndexed { hour, name -> save(main, name, today.plusHours(hour), task = true) }
        io { app.calendarAccountsManager.getEventsByType("Task").filter { it.getName() in calls }.forEach { app.calendarAccountsManager.updateEventInDb(it.apply { status = "2" }) } }
        main.findViewById<View>(R.id.n7f0b0500).performClick() // the drawer's search row
        val intent = shadowOf(main).nextStartedActivity
        val search = Robolectric.buildActivity(SearchVeltazaActivity::class.java, intent).setup().get().also { shown = it }
        assertEquals(3, search.findViewById<ViewPager>(R.id.view_pager).adapter!!.count) // events, my groups, public groups
        val field = search.findViewById<EditText>(R.id.search)
        val results = search.findViewById<ViewGroup>(R.id.recycler_view)
        field.setText("no such item")
        settle()
        assertEquals(View.VISIBLE, (results.parent as View).findViewById<View>(R.id.empty_text).visibility)

        field.setText("Call") // four done tasks: a tap on a row's check removes that row, the rows below moving up
        settle()
        calls.subList(1, 3).forEach { name ->
            (0 until results.childCount).map { results.getChildAt(it) }.first { names(texts(it), calls) == listOf(name) }.findViewById<View>(R.id.pic1).performClick()
            settle()
        }
        assertEquals(listOf("Call Ann", "Call Dee"), names(rows(results as RecyclerView), calls))
    }

    @Test
    @Config(qualifiers = "+xhdpi")
    fun theAgendaCalendarsSixWeekRowsShareTheScreenAtAnyDensity() { // the screen less the week days' labels, a row and two bars
        assertTrue(CalendarManager(app).getRowHeight() * 6 > Resources.getSystem().displayMetrics.heightPixels / 2)
    }

    /** Starts as a new user choosing "Let's start", and saves an event and a task today, an event tomorrow and an all-day item in three days. */
    private fun startWithItems(): FragmentActivity = start().also { main ->
        listOf("Dentist" to today, "Buy milk" to today.plusHours(6), "Team lunch" to today.plusDays(1), "Dentist again" to today.plusDays(3))
            .forEach { (name, at) -> save(main, name, at, name == "Dentist again", name == "Buy milk") }
    }

    /** Starts as a new user choosing "Let's start". */
    private fun start(): FragmentActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        val welcome = next(splash)
        welcome.findViewById<View>(R.id.actionButton).performClick()
        settle()
        return next(welcome) as FragmentActivity
    }

    /** Saves a new item through the calendar's EventViewModel, as the event screen does. */
    private fun save(main: FragmentActivity, name: String, at: DateTime, allDay: Boolean = false, task: Boolean = false): Event24Me {
        val events = ViewModelProvider(main)[EventViewModel::class.java]
        val item = events.createEvent(at, allDay, task, null, false).blockingGet()
        item.setName(name)
        events.saveEventFromModel(item, true)
        settle()
        return item
    }

    /** Chooses the view mode at [position] of the toolbar's selector (day, 3 days, week, week list, agenda, month). */
    private fun show(main: Activity, position: Int) {
        val selector = main.findViewById<Spinner>(R.id.n7f0b0212)
        main.onUserInteraction()
        val listener = selector.onItemSelectedListener!!
        selector.onItemSelectedListener = null
        selector.setSelection(position)
        listener.onItemSelected(selector, selector, position, position.toLong())
        selector.onItemSelectedListener = listener
        settle()
    }

    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { shown = it; settle() }
    }

    /** Lets the background loads finish and the main thread handle what they posted; the screen is drawn as shown. */
    private fun settle() = repeat(30) {
        Thread.sleep(60)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shown?.window?.decorView?.let { root ->
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 960)
            root.draw(Canvas(Bitmap.createBitmap(480, 960, Bitmap.Config.ARGB_8888)))
        }
    }

    /** The [names] the texts show (a row's title may lead with its time), in the texts' order. */
    private fun names(texts: List<String>, names: List<String>) =
        texts.mapNotNull { text -> names.lastOrNull { text == it || text.endsWith(" $it") } }

    /** The texts of [list]'s rows, each row once, as the user scrolls through it. */
    private fun rows(list: RecyclerView): List<String> {
        val rows = sortedMapOf<Int, List<String>>()
        repeat(list.adapter!!.itemCount) {
            (0 until list.childCount).map { list.getChildAt(it) }.forEach { rows[list.getChildAdapterPosition(it)] = texts(it) }
            list.scrollBy(0, list.height / 2)
        }
        return rows.values.flatten()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
