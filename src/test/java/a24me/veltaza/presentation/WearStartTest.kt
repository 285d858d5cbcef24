package a24me.veltaza.presentation

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import a24me.veltaza.report
import a24me.veltaza.services.WatchDataService
import a24me.veltaza.viewmodel.EventListViewModel
import app.veltaza.managers.TestCalendarProvider
import app.veltaza.managers.io
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.ViewModelProvider
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The Wear start command (README): the phone app runs in this process as a guest with two items; the watch's
 * MainActivity starts as the watch's launcher would, asks the phone for its items over the Data Layer stand-in, prints
 * them and writes target/start-MainActivity.png; then a tap on the task's row completes it on the phone and the watch
 * shows it done, and a long press on the app's event deletes it on the phone, one on the device calendar's event there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WearStartTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp
    private val events get() = app.calendarAccountsManager

    @After
    fun stop() = app.backend.stop()

    /** Lets the Data Layer deliver: runs the main looper and the listener services it started, until all is quiet. */
    private fun deliver() = repeat(4) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        generateSequence { shadowOf(app).nextStartedService }.forEach {
            Robolectric.buildService(WatchDataService::class.java, it).create().startCommand(0, 1)
        }
        Thread.sleep(300) // the phone builds the items on the io scheduler
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun watchShowsThePhoneItemsCompletesATaskAndDeletesAnEvent() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val device = Robolectric.setupContentProvider(TestCalendarProvider::class.java, CalendarContract.AUTHORITY)
        val standup = DateTime.now().plusHours(3).millis // a device calendar's event, after the app's items
        device.db.execSQL("INSERT INTO calendars VALUES (3, 'ann@example.com', 'com.google', 'Work', -16776961, 1, 700, 1)")
        device.db.execSQL("INSERT INTO events VALUES (41, $standup)")
        device.db.execSQL("INSERT INTO instances VALUES (41, 'Standup', $standup, ${standup + 900_000}, 0, 3, null, null, " +
            "-16776961, null, 'UTC', 0, 'Work', 'ann@example.com', 'com.google')")
        // the phone: a fresh install started without an account ("Let's start" on Welcome)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        val welcomeIntent = shadowOf(splash).nextStartedActivity
        val welcome = Robolectric.buildActivity(Class.forName(welcomeIntent.component!!.className) as Class<Activity>, welcomeIntent).setup().get()
        welcome.findViewById<View>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        for ((name, isTask) in listOf("Dentist" to false, "Buy milk" to true)) io {
            events.createEventWithDefaults(DateTime.now().plusHours(if (isTask) 2 else 1), false, isTask, null).blockingGet()
                .also { it.setName(name); events.updateEventInDb(it) }
        }
        val launched = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val watch = launched.get()
        deliver()
        val shown = ViewModelProvider(watch)[EventListViewModel::class.java].getEvents().value!!
        report(watch)
        shown.forEach { println("  item: ${it.title}") }
        assertEquals(listOf("Dentist", "Buy milk", "Standup"), shown.map { it.title })

        tap(watch, 100f, 100f) // the second row, the task
        deliver()
        assertEquals("2", io { events.getEventsByType("Task").single() }.status)
        assertEquals(mapOf("Dentist" to false, "Buy milk" to true, "Standup" to false), struckThrough(watch)) // the done task reads as done

        tap(watch, 100f, 45f, hold = Duration.ofSeconds(1)) // a long press on the first row, the app's event
        deliver()
        assertEquals(emptyList<Any>(), io { events.getEventsByType("Event") })
        assertEquals(listOf("Buy milk", "Standup"), ViewModelProvider(watch)[EventListViewModel::class.java].getEvents().value!!.map { it.title })

        tap(watch, 100f, 100f, hold = Duration.ofSeconds(1)) // a long press on the device calendar's event deletes it there
        deliver()
        assertEquals(0, device.db.rawQuery("SELECT * FROM instances", null).count)
        assertEquals(listOf("Buy milk"), ViewModelProvider(watch)[EventListViewModel::class.java].getEvents().value!!.map { it.title })

        launched.pause().resume() // back on the watch's screen it asks the phone again, and takes the answer once
        var updates = 0
        ViewModelProvider(watch)[EventListViewModel::class.java].getEvents().observeForever { updates++ }
        deliver()
        assertEquals(2, updates) // the list held, then the phone's answer
    }

    private fun tap(activity: Activity, x: Float, y: Float, hold: Duration = Duration.ofMillis(50)) {
        val root = activity.window.decorView
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Compose times a long press on the real clock and goes on through the main looper
        repeat(hold.toMillis().toInt() / 100 + 1) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + hold.toMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The watch rows' title texts, each with whether it is drawn struck through, from the Compose screen's semantics. */
    private fun struckThrough(activity: Activity): Map<String, Boolean> {
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
            .filter { SemanticsActions.GetTextLayoutResult in it.config }
            .map { node -> mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single() }
            .filter { it.layoutInput.style.fontWeight == FontWeight.Bold } // the titles (the time ranges are plain)
            .associate { it.layoutInput.text.text to (it.layoutInput.style.textDecoration == TextDecoration.LineThrough) }
    }
}
