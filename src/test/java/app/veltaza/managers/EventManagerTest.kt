package app.veltaza.managers

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import a24me.veltaza.mvvm.view.activities.eventDetails.EventDetailActivity
import android.os.Looper
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.body.Signup24ME
import android.app.AlarmManager
import androidx.work.WorkInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signs a new user up against the backend stand-in and logs in, as the sign-up screens do. */
internal fun BackendTestApp.signUpAndLogIn() {
    retrofitService.signUpUser(Signup24ME("Ann", "Lee", "ann@example.com", "secret", "push", "device-1")).blockingFirst()
    logIn("ann@example.com")
}

/** Logs the user of [email] (password "secret") in, as the log-in screen does. */
internal fun BackendTestApp.logIn(email: String) {
    spInteractor.setUser(email)
    runBlocking { spInteractor.saveUserPassword("secret") }
    assertEquals("OK", retrofitService.login(false).blockingFirst().loginStatus)
}

/** The event screen's toolbar Save item. */
private val EventDetailActivity.saveItem get() = binding.editEventLayout.editEventAppBar.toolbar.menu.findItem(R.id.menu_share)

/** Taps the event screen's Save as a user does, once its changes enabled it (a disabled item does nothing). */
internal fun EventDetailActivity.tapSave() {
    // Waits at most 40 × 50 ms, only while Save is disabled.
    repeat(40) { if (!saveItem.isEnabled) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
    assertTrue("Save is enabled", saveItem.isEnabled)
    // Goes through the menu, as a tap on the item does.
    binding.editEventLayout.editEventAppBar.toolbar.menu.performIdentifierAction(R.id.menu_share, 0)
}

/** Whether the event screen's Save is enabled once its change check, on the io scheduler, has answered. */
internal fun EventDetailActivity.saveEnabled(): Boolean {
    // Always waits the four rounds, since a disabled Save read at once may come from before the
    // check answered.
    repeat(4) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    return saveItem.isEnabled
}

/** Runs [block] on the io scheduler, as the app touches its database. */
internal fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

/**
 * Runs the work WorkManager holds enqueued under [name] (Robolectric's WorkManager runs nothing by itself): its worker,
 * made by the worker factory of the app's WorkManager configuration, with the work's input, on the io scheduler.
 */
internal fun BackendTestApp.runEnqueued(name: String): ListenableWorker.Result {
    // Fails unless exactly one enqueued work has this unique name.
    val info = WorkManager.getInstance(this).getWorkInfosForUniqueWork(name).get().single { it.state == WorkInfo.State.ENQUEUED }
    // The work database is read off the main thread.
    val spec = io { WorkManagerImpl.getInstance(this).workDatabase.workSpecDao().getWorkSpec(info.id.toString())!! }
    val config = workManagerConfiguration
    // Run attempt 0 and generation 0; the progress and foreground updaters return futures that
    // never complete.
    val params = WorkerParameters(info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 0, 0, config.executor,
        WorkManagerTaskExecutor(config.executor), config.workerFactory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
    // Only a Worker can be run this way; a ListenableWorker that is not a Worker fails this cast.
    val worker = config.workerFactory.createWorkerWithDefaultFallback(this, spec.workerClassName, params) as Worker
    return io { worker.doWork() }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class EventManagerTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp
    private val manager get() = app.calendarAccountsManager

    @Before
    fun signUp() = app.signUpAndLogIn()

    @After
    fun stop() = app.backend.stop()

    /** Saves as EventViewModel.saveEventFromModel / updateEvent do and lets the sync they request run. */
    private fun saveAndSync(event: Event24Me) {
        io { manager.updateEventInDb(event) }
        // Enqueues the unique "synchronization" work that runEnqueued then runs.
        SynchronizationManager.requestSync(app)
        assertEquals(ListenableWorker.Result.success(), app.runEnqueued("synchronization"))
    }

    /**
     * Local id 1: each test stores a single item in a fresh database.
     */
    private fun stored() = io { app.database.eventDao().getEventByLocalId(1)!! }

    /**
     * Server document fields are capitalized, as "Text" and "Status".
     */
    private fun onServer(key: String) = app.backend.document(stored().serverId!!)!!.get(key).asString

    @Test
    fun aTaskIsStoredAndUploadedWhenCreatedEditedCompletedAndDeleted() {
        val start = DateTime(2026, 12, 20, 9, 0)
        saveAndSync(manager.createEventWithDefaults(start, false, true, null).blockingGet().apply { text = "Buy milk" })
        assertEquals("Buy milk", onServer("Text"))
        assertEquals(start.millis, stored().getStartTimeMillis())
        // With no labels stored, the label color falls back to the item's own color.
        assertEquals(manager.getColorManager().getEventColor(stored()), io { manager.getLabelColor(stored()) }) // no labels stored yet

        saveAndSync(stored().apply { text = "Buy oat milk" })
        assertEquals("Buy oat milk", onServer("Text"))

        manager.updateEventStatusRx(stored(), "2").subscribeOn(Schedulers.io()).blockingFirst() // EventViewModel.performTaskStatusUpdate
        assertEquals(ListenableWorker.Result.success(), app.runEnqueued("synchronization"))
        assertEquals("2", onServer("Status"))

        saveAndSync(stored().apply { status = "4" }) // EventViewModel.eraseEvent
        assertEquals("4", onServer("Status"))
        // After status "4" the task is no longer among the stored tasks.
        assertTrue(io { manager.getEventsByType("Task") }.isEmpty())
    }

    @Test
    fun theDefaultReminderOfAStoredEventIsScheduled() {
        val start = DateTime.now().plusDays(1).withTime(9, 0, 0, 0)
        val event = manager.createEventWithDefaults(start, false, false, null).blockingGet().apply { text = "Dentist" }
        io { manager.updateEventInDb(event) }
        manager.rescheduleEventAlarms()
        app.runEnqueued("REMINDERS")
        // The default reminder, in minutes before the start.
        val alertTime = start.minusMinutes(app.spInteractor.getDefRem()).millis
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)) // a personal item's reminder is an alarm
        val deadline = System.currentTimeMillis() + 10_000 // the worker schedules on the io scheduler
        // The alarm is set on the io scheduler; polls for at most ten seconds.
        while (alarms.scheduledAlarms.none { it.triggerAtTime == alertTime } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(alarms.scheduledAlarms.any { it.triggerAtTime == alertTime })
    }

    @Test
    fun aWeeklyEventShowsOnEachWeekUpToItsEndWithoutItsExcludedDate() {
        val start = DateTime.now().withTime(9, 0, 0, 0)
        io { manager.updateEventInDb(manager.createEventWithDefaults(start, false, false, null).blockingGet().apply { text = "Yoga"; rrule = "FREQ=WEEKLY;COUNT=4" }) }
        // The second occurrence is excluded.
        manager.excludeThisInstance(stored(), start.plusWeeks(1).millis).blockingFirst()
        // COUNT=4 gives weeks 0 to 3; without week 1 that leaves 0, 2 and 3, all within the six
        // weeks read.
        assertEquals(listOf(0, 2, 3).map { start.plusWeeks(it).millis }, io { manager.loadVeltazaEventsWithDefaults(start, start.plusWeeks(6)).map { it.getStartTimeMillis() } })
    }
}
