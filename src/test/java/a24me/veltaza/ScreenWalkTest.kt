/*
 * Walks the app from the splash screen to the new-event screen under Robolectric, touching
 * controls and checking layout after each step. touch sends a down and an up event at a view's
 * centre through the window. settle then runs the main looper and draws the screen. next reads the
 * intent the previous screen started, builds that activity and checks its layout. assertLaidOut
 * walks the view tree, and seen clips each rectangle to its scrolling parents. The field shown
 * names the activity settle draws, so it must point at the screen in front before each settle.
 */
package a24me.veltaza

import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.activities.NewUserActivity
import a24me.veltaza.mvvm.view.activities.SplashActivity
import a24me.veltaza.mvvm.view.activities.WelcomeActivity
import a24me.veltaza.mvvm.view.activities.eventDetails.EventDetailActivity
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
import java.time.Duration

/**
 * The way in from the start on a phone of 360 by 740 dp, by touches at the controls' centres as a finger would: each
 * screen's controls and texts have a size and lie on the screen, and each touch reaches the control it aims at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp
    /**
     * Window-coordinate bounds every visible control must fit inside, matching the configured 360
     * by 740 size.
     */
    private val screen = Rect(0, 0, 360, 740)
    /**
     * Set by next and by the test itself; null until the splash screen is built.
     */
    private var shown: Activity? = null

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun stop() = app.backend.stop()

    @Test
    fun theWelcomeTheMainScreenItsTabsAndDrawerTheSignInAndTheNewEventAreLaidOutAndReachedByTouch() {
        // The splash activity is stored in shown before next settles, so that screen is the one
        // drawn while it starts the welcome screen.
        val welcome = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { shown = it }, WelcomeActivity::class.java)
        touch(welcome, welcome.findViewById(R.id.actionButton))
        val main = next(welcome, CalendarActivity::class.java)
        // Each call pops one started intent, so draining them here leaves later next calls only
        // the intent their touch produced.
        while (shadowOf(main).nextStartedActivity != null) Unit // the yearly Pro offer it opens by itself
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        // Pairs each tab with the page it should select; ending on the first tab returns the pager
        // to its start.
        listOf(R.id.secondTab to 1, R.id.thirdTab to 2, R.id.firstTab to 0).forEach { (tab, page) ->
            touch(main, main.findViewById(tab))
            assertEquals(page, pager.currentItem)
            assertLaidOut(main.window.decorView)
        }
        val toolbar = main.findViewById<Toolbar>(R.id.n7f0b0778)
        // first throws if no toolbar child carries that description.
        touch(main, (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it.contentDescription == "Navigation" })
        val drawer = main.findViewById<View>(R.id.n7f0b0504)
        // Fails with a cast error unless the drawer sits directly in a DrawerLayout.
        assertTrue((drawer.parent as DrawerLayout).isDrawerOpen(drawer))
        assertLaidOut(drawer)
        touch(main, drawer.findViewById(R.id.profileContainer))
        next(main, NewUserActivity::class.java)
        // next left shown on the sign-in activity, but the test carries on in main, so settle must
        // draw main again.
        shown = main
        main.onBackPressed() // closes the drawer
        settle()
        touch(main, main.findViewById(R.id.addEventBtn))
        next(main, EventDetailActivity::class.java)
    }

    /** The activity [from] started, of [type], started as the system would and checked laid out. */
    private fun next(from: Activity, type: Class<out Activity>): Activity {
        // Settling first lets the work posted by the touch start the activity before its intent is
        // read.
        settle()
        val intent = shadowOf(from).nextStartedActivity
        // With no started intent the class name is null, so the assertion fails and names the
        // expected type.
        assertEquals(type.name, intent?.component?.className)
        // shown is set before settle so the new screen is drawn before its layout is checked.
        return Robolectric.buildActivity(type, intent).setup().get().also { shown = it; settle(); assertLaidOut(it.window.decorView) }
    }

    /** Touches [view] at its centre through the window, where a finger would, after checking it can be seen there. */
    private fun touch(activity: Activity, view: View) {
        assertLaidOut(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // A view at (20, 100) sized 80 by 40 is touched at (60, 120).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Dispatching from the decor view lets normal hit-testing pick whichever view lies at
            // the point.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        settle()
    }

    /** Each shown control or text in [root] has a size and lies on the screen, where its scrolling parents show it. */
    private fun assertLaidOut(root: View) {
        // Hidden views are skipped together with their whole subtree.
        if (!root.isShown) return
        val control = root.isClickable || (root is TextView && root.text.isNotBlank())
        // && binds before ||, so only leaf controls and the window root are measured; clickable
        // groups are still searched for children.
        if (control && root !is ViewGroup || root === root.rootView) {
            assertTrue("${name(root)} is ${root.width}x${root.height}", root.width > 0 && root.height > 0)
            val seen = seen(root)
            // An empty rectangle, meaning scrolled out of view, passes.
            assertTrue("${name(root)} at $seen is off the screen", seen.isEmpty || screen.contains(seen))
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) assertLaidOut(root.getChildAt(i))
    }

    /** Where [view] lies in the window, cut to the parts its scrolling parents show (empty if scrolled away). */
    private fun seen(view: View): Rect {
        fun rect(v: View) = IntArray(2).let { v.getLocationInWindow(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val seen = rect(view)
        var parent = view.parent
        while (parent is View) {
            val scrolls = parent is ScrollView || parent is NestedScrollView || parent is RecyclerView || parent is AdapterView<*> || parent is ViewPager
            // intersect shrinks seen to the overlap in place, so a view 100 tall in a scroller
            // showing 60 keeps its visible 60; parents that do not scroll never clip.
            if (scrolls && !seen.intersect(rect(parent))) return Rect()
            parent = parent.parent
        }
        return seen
    }

    /**
     * Views without an id have a negative id, so they skip the resource lookup.
     */
    private fun name(view: View) = "${view.javaClass.simpleName} " +
        (if (view.id > 0) view.resources.getResourceEntryName(view.id) else "") + " '${(view as? TextView)?.text ?: ""}'"

    /** Lets the loads finish and the main thread run what they posted, drawing the shown screen as a device would. */
    private fun settle() = repeat(10) {
        // Real time lets background loads finish; the looper then runs one second of virtual time
        // per round, ten rounds in all.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shown?.window?.decorView?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
    }
}
