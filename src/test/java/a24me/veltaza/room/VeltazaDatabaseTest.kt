/*
 * Exercises the Room store the app uses: events read back by date range, groups with participants
 * and a live stream of their changes, user settings with a per-group map, and the migration of a
 * version 11 store. Each test runs its body in Completable.fromAction on the io scheduler and
 * blocks on it, because the store is used off the main thread. The second test rewrites the events
 * table and closes app.database before it reopens the store through AppModule, so nothing else may
 * hold that database open.
 */
package a24me.veltaza.room

import a24me.veltaza.VeltaZaApp
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.GroupsSettings
import a24me.veltaza.mvvm.model.veltazaModels.Participant
import app.di.AppModule
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VeltazaDatabaseTest {
    private val app = RuntimeEnvironment.getApplication() as VeltaZaApp

    @Test
    fun storesEventsGroupsAndSettingsAndStreamsChanges() = Completable.fromAction {
        val db = app.database // the app queries it off the main thread, so does this test
        // Builds a timed event at 9:00 on the given day of December 2026 whose server id and text
        // are both the id; the status defaults to "1".
        fun event(day: Int, id: String, status: String = "1") =
            Event24Me(DateTime(2026, 12, day, 9, 0), false, -1, app).also { it.type = "Event"; it.serverId = id; it.status = status; it.text = id }
        db.eventDao().insertEvents(listOf(event(14, "mon"), event(20, "sun"), event(21, "next-mon"), event(16, "deleted", "3")))
        // a week read back as the app reads date ranges from the store
        val week = app.calendarAccountsManager.loadEventsWithDefaults(null, null, DateTime(2026, 12, 14, 0, 0).millis, DateTime(2026, 12, 21, 0, 0).millis - 1, false)
        assertEquals(listOf("mon", "sun"), week.map { it.text })
        assertEquals(DateTime(2026, 12, 20, 0, 0).millis, db.eventDao().findByServerId("sun").getStartTimeMillis())

        val group = Group().apply { id = "g1"; name = "Family"; participants = hashMapOf("u2" to Participant().apply { name = "Bob" }) }
        db.groupsDao().insertGroup(group)
        // Each emission is mapped to the single group's name and repeats are dropped, so the later
        // update yields exactly one new value; awaitCount(1) waits for the first value before the
        // update is made.
        val names = db.groupsDao().observeAllGroups().map { it.single().name!! }.distinctUntilChanged().test().awaitCount(1)
        val stored = db.groupsDao().getGroupById("g1")
        assertEquals("Bob", stored.participants!!["u2"]!!.name)
        stored.name = "Home"
        db.groupsDao().update(stored)
        // The inserted name and the updated one as the only two values show that the stream emits
        // again on update; dispose ends the subscription.
        names.awaitCount(2).assertValues("Family", "Home").dispose()

        val settings = UserSettings().apply { userID = "u1"; firstDayOfTheWeek = 2; groupsSettingsHashMap = hashMapOf("g1" to GroupsSettings().apply { groupColor = "#ff0000" }) }
        db.userDao().insert(settings)
        val read = db.userDao().findByUserId("u1")
        assertEquals(2, read.firstDayOfTheWeek)
        assertEquals("#ff0000", read.getGroupsSettings()["g1"]!!.groupColor)
    }.subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun aStoreOfVersion11IsMigratedWhenTheAppOpensIt() = Completable.fromAction {
        val old = app.database.openHelper.writableDatabase
        // Reads the current CREATE statement of veltaza_events, so that the table can be made
        // again from it with one column taken out.
        val events = old.query("SELECT sql FROM sqlite_master WHERE name = 'veltaza_events'").use { it.moveToFirst(); it.getString(0) }
        old.execSQL("DROP TABLE veltaza_events") // made again as version 11 had it, without locationReminders
        // The replace only matches the column text exactly as written here, including its trailing
        // comma and space; if it does not match, the table is made again with the column still in
        // it.
        old.execSQL(events.replace("`locationReminders` TEXT NOT NULL, ", ""))
        // Dropping the table also dropped its unique index, so the index is created again.
        old.execSQL("CREATE UNIQUE INDEX `index_veltaza_events_serverId` ON `veltaza_events` (`serverId`)")
        old.execSQL("INSERT INTO veltaza_events (serverId, text, status, thirdPartyIds, timeZoneNameID, parentLocalId, isRecurring, retryCount, convertDate, needSync, syncState) VALUES ('s1', 'Dentist', '1', '{}', 'UTC', 0, 0, 0, 0, 0, 0)")
        // Setting the version to 11 and closing the store makes the next open see an old schema
        // and run the migrations up to the current version.
        old.version = 11
        app.database.close()

        val reopened = AppModule.provideVeltazaDatabase(app) // as the app opens it on its next start
        val event = reopened.eventDao().findByServerId("s1")
        assertEquals("Dentist", event.text)
        // The row had no locationReminders column, so after the migration it must read back with
        // an empty list.
        assertEquals(0, event.locationReminders.size)
        reopened.close()
    }.subscribeOn(Schedulers.io()).blockingAwait()
}
