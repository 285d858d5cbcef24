package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Pro screen as a free user reaches it: from the drawer's Pro row, and from a Pro-gated feature. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class PurchaseScreenTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    /**
     * Stops the backend so nothing a test started carries into the next test.
     */
    @After
    fun stop() = app.backend.stop()

    /**
     * Runs what the main looper has queued within the next two seconds of simulated time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The calendar, with what it opens by itself forgotten (the queue of started activities is shared). */
    private fun calendar() = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        .also { idle(); while (shadowOf(it).nextStartedActivity != null) Unit }

    /**
     * Takes the next recorded start off the shared queue, so each call sees a later activity.
     */
    private fun openedFrom(from: Activity): Intent = shadowOf(from).nextStartedActivity

    @Test
    fun theProScreenListsThePricesAndBuyingEndsUnpaid() {
        val main = calendar()
        main.findViewById<View>(2131428605).performClick() // the drawer's Pro row (ProfileHeaderBinder)
        idle()
        // Robolectric only records the start, so the purchase screen is built here from the intent
        // the calendar sent.
        val purchase = Robolectric.buildActivity(MakePurchaseActivity::class.java, openedFrom(main)).setup().get()
        idle()
        val prices = purchase.findViewById<RecyclerView>(R.id.prices_list)
        // Positions that are not laid out give a null holder, hence the null-safe checks below.
        val shown = (0 until prices.adapter!!.itemCount).map { prices.findViewHolderForAdapterPosition(it) }
        assertTrue(shown.size > 1)
        assertTrue(shown.any { it?.itemView?.findViewById<TextView>(R.id.labelText)?.text?.startsWith("$") == true })

        shown[1]!!.itemView.findViewById<View>(R.id.dividerView).performClick()
        // Real time for the background check, then idle() delivers its result on the main thread.
        Thread.sleep(500) // the purchase check runs on the io scheduler
        idle()
        assertFalse(purchase.isFinishing) // no purchase went through: the screen stays, nothing is returned
        assertEquals(-1, main.userDataViewModel.proPlanLiveData.value) // still free
    }

    @Test
    fun aProFeatureOpensThePaywallForAFreeUser() {
        val main = calendar()
        // The check also opens the paywall, and calendar() emptied the queue, so the next start is
        // the paywall.
        assertFalse(main.isFeatureAllowed("Print"))
        assertEquals(MakePurchaseActivity::class.java.name, openedFrom(main).component!!.className)
    }
}
