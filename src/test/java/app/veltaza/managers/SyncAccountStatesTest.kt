package app.veltaza.managers

import a24me.veltaza.BackendTestApp
import androidx.work.ListenableWorker
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sync for a guest: there is no server account, so the queued sync succeeds and the items stay on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class SyncAccountStatesTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @After
    fun stop() = app.backend.stop()

    @Test
    fun aGuestsChangesStayOnTheDevice() {
        app.spInteractor.setGuestMode(true)
        val manager = app.calendarAccountsManager
        io { manager.createEventWithDefaults(DateTime.now(), false, true, null).blockingGet().also { it.setName("Buy milk"); manager.updateEventInDb(it) } }
        SynchronizationManager.requestSync(app)
        assertEquals(ListenableWorker.Result.success(), app.runEnqueued("synchronization"))
        assertEquals("Buy milk", io { manager.getEventsByType("Task").single().name })
    }
}
