package a24me.veltaza

import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.activities.WelcomeActivity
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): the app installed fresh, started from its launcher intent as the device launcher would,
 * with the backend stand-in on this machine. Prints the activity reached and its visible texts and writes a screenshot
 * to target/start-<activity>.png; then starts without an account, as a user choosing to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @After
    fun stop() = app.backend.stop()

    @Test
    fun freshInstallReachesWelcomeAndStartsAsGuest() {
        // The intent comes from the manifest's launcher entry, so the test starts whatever
        // activity is declared there instead of naming a class.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() runs create, start, resume and visible, so the activity the splash opens on
        // start is already recorded when follow reads it.
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        val welcome = follow(splash)
        assertEquals(WelcomeActivity::class.java, welcome.javaClass)

        welcome.findViewById<View>(R.id.actionButton).performClick()
        // idleFor moves the main looper's clock five seconds ahead, so work the tap posted with a
        // delay also runs; idle() alone would leave it queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(app.spInteractor.isGuestMode())
        val main = follow(welcome)
        assertEquals(CalendarActivity::class.java, main.javaClass)
        assertTrue(main.findViewById<ViewGroup>(R.id.viewPager).childCount > 0) // the calendar page
        assertTrue(main.findViewById<View>(R.id.addEventBtn).isShown)
    }

    /** Starts the activity that [from] started, as the system would, and reports it. */
    private fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val next = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // Drains what the new activity posted during setup, so report reads the texts those tasks
        // set.
        shadowOf(Looper.getMainLooper()).idle()
        report(next)
        return next
    }
}

/** Prints the activity reached and its visible texts, and writes its screenshot to target/start-<activity>.png. */
internal fun report(activity: Activity) {
    val root = activity.window.decorView
    println("Reached ${activity.javaClass.simpleName}")
    texts(root).forEach { println("  text: $it") }
    // The bitmap and the measure specs must use the same 480 by 960, or the drawing is clipped or
    // leaves part of the bitmap blank.
    val bitmap = Bitmap.createBitmap(480, 960, Bitmap.Config.ARGB_8888)
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 480, 960)
    root.draw(Canvas(bitmap))
    val file = File("target/start-${activity.javaClass.simpleName}.png").absoluteFile
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("  screenshot: $file")
}

private fun texts(view: View): List<String> = when {
    // A hidden group hides all its children, so the walk stops here and lists none of their texts.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
