package app.veltaza.managers

import a24me.veltaza.BackendTestApp
import a24me.veltaza.fcm.FCMReceiver
import androidx.work.ListenableWorker
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sync for a guest (no server account: the items stay on the device) and for a signed-in user's new push token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class SyncAccountStatesTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @After
    fun stop() = app.backend.stop()

    @Test
    fun aGuestsChangesStayOnTheDevice() {
        // Set before the item is made, so it is made as a guest's.
        app.spInteractor.setGuestMode(true)
        val manager = app.calendarAccountsManager
        // The name is stored before the sync runs, so the sync must keep it.
        io { manager.createEventWithDefaults(DateTime.now(), false, true, null).blockingGet().also { it.setName("Buy milk"); manager.updateEventInDb(it) } }
        SynchronizationManager.requestSync(app)
        assertEquals(ListenableWorker.Result.success(), app.runEnqueued("synchronization"))
        // single() also fails if the sync added or duplicated a task.
        assertEquals("Buy milk", io { manager.getEventsByType("Task").single().name })
    }

    @Test fun aNewPushTokenReachesTheServerAccount() {
        // The first sync puts the account on the server before the token changes.
        app.signUpAndLogIn(); SynchronizationManager.requestSync(app); app.runEnqueued("synchronization")
        Robolectric.buildService(FCMReceiver::class.java).create().get().onNewToken("token-2")
        // the token is stored on the io scheduler: wait until the account waits for sync, or the sync would run before it
        var waits = 0
        // Gives up after 100 tries of 50 ms, about 5 s. The assertions below then report the
        // failure.
        while (!io { app.database.accountDao().getAccount(app.spInteractor.getAccountId()!!)!!.needSync } && waits++ < 100) Thread.sleep(50)
        assertEquals(ListenableWorker.Result.success(), app.runEnqueued("synchronization"))
        val account = app.backend.document(app.spInteractor.getAccountId()!!)!!
        // The message shows the stored document when the token is not in it.
        assertTrue(account.toString(), account.toString().contains("token-2"))
    }
}
