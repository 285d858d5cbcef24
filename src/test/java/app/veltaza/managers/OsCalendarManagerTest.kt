/*
 * Backs the platform calendar authority with an in-memory SQLite database so the app's
 * device-calendar code can be tested under Robolectric. TestCalendarProvider routes each URI by
 * its first path segment to one table: events are found only by id, instances by a time window,
 * and writes land on instances or attendees. The two tests seed rows through db directly. One
 * checks that an event is read back by its id, and the other that a reminder broadcast yields a
 * notification only while its account is visible.
 */
package app.veltaza.managers

import a24me.veltaza.VeltaZaApp
import a24me.veltaza.receivers.CalendarReminderReceiver
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device's calendar provider holding the rows a test puts in: calendars, events by id, their instances by time, and reminder alerts. */
class TestCalendarProvider : ContentProvider() {
    /**
     * create(null) gives an in-memory database, so each provider instance starts empty. The
     * columns without types take whatever values a test inserts.
     */
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, account_name, account_type, calendar_displayName, calendar_color, " +
            "visible, calendar_access_level, isPrimary)")
        execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, dtstart INTEGER)")
        execSQL("CREATE TABLE instances (event_id INTEGER, title, begin INTEGER, end INTEGER, allDay, calendar_id, eventLocation, description, displayColor, " +
            "rrule, eventTimezone, availability, calendar_displayName, account_name, account_type)")
        execSQL("CREATE TABLE attendees (_id INTEGER PRIMARY KEY, event_id INTEGER, attendeeEmail, attendeeName, attendeeRelationship, attendeeType, attendeeStatus)")
        execSQL("CREATE TABLE calendar_alerts (event_id INTEGER, begin INTEGER, alarmTime INTEGER)")
    }

    override fun onCreate() = true
    /**
     * The calendars, attendees and calendar_alerts tables honour the caller's selection. Events
     * ignores the selection and matches only the id in the URI's last segment. Any other URI is
     * read as an instances URI whose segments 2 and 3 are the window's begin and end, and a row
     * overlaps the window when begin <= window end and end >= window start. For a window 100..200,
     * an instance 150..250 is kept and one at 201..300 is not.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        if (uri.pathSegments[0] == "calendars") db.query("calendars", projection, selection, args, null, null, order)
        else if (uri.pathSegments[0] == "events") db.query("events", projection, "_id = ?", arrayOf(uri.lastPathSegment), null, null, null)
        else if (uri.pathSegments[0] == "attendees" || uri.pathSegments[0] == "calendar_alerts") db.query(uri.pathSegments[0], projection, selection, args, null, null, order)
        else db.query("instances", projection, "begin <= ${uri.pathSegments[3]} AND end >= ${uri.pathSegments[2]}" +
            (selection?.let { " AND ($it)" } ?: ""), args, null, null, order)
    override fun getType(uri: Uri): String? = null
    /** An event's columns as its instances name them. */
    private fun columns(values: ContentValues) = ContentValues().apply {
        // Drops originalInstanceTime, which only locates the occurrence, and renames dtstart and
        // dtend to begin and end. Every value is copied as a string.
        values.keySet().minus("originalInstanceTime").forEach { put(mapOf("dtstart" to "begin", "dtend" to "end")[it] ?: it, values.getAsString(it)) }
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri { // an exception of a series: its occurrence cancelled or changed
        // The occurrence is keyed by the series' event id from the URI's last segment and its
        // original start, which must equal the instance row's begin.
        val occurrence = arrayOf(uri.lastPathSegment, values!!.getAsString("originalInstanceTime"))
        // Status 2 removes that one instance row, and any other status rewrites its columns;
        // neither case touches the events table.
        if (values.getAsInteger("eventStatus") == 2) db.delete("instances", "event_id = ? AND begin = ?", occurrence)
        else db.update("instances", columns(values), "event_id = ? AND begin = ?", occurrence)
        return uri
    }
    /**
     * Removes every instance of the event named by the last segment, whatever the selection, while
     * the event's row in events stays.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("instances", "event_id = ?", arrayOf(uri.lastPathSegment))
    /**
     * An attendee update matches one attendee by _id, while any other update rewrites every
     * instance of the event id.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        if (uri.pathSegments[0] == "attendees") db.update("attendees", values, "_id = ?", arrayOf(uri.lastPathSegment))
        else db.update("instances", columns(values!!), "event_id = ?", arrayOf(uri.lastPathSegment))
}

@RunWith(RobolectricTestRunner::class)
class OsCalendarManagerTest {
    @Test
    fun anEventOfTheDeviceCalendarIsReadByItsId() {
        val app = RuntimeEnvironment.getApplication() as VeltaZaApp
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val provider = Robolectric.setupContentProvider(TestCalendarProvider::class.java, CalendarContract.AUTHORITY)
        // Event 8 begins at 1_800_000_000_000 + 8 × 3_600_000 = 1_800_028_800_000 and ends
        // 1_800_000 ms later at 1_800_030_600_000, the values asserted below. Event 7 is there so
        // the lookup by id has another row to pass over.
        listOf(7L to "Standup", 8L to "Review").forEach { (id, title) ->
            val begin = 1_800_000_000_000L + id * 3_600_000
            provider.db.execSQL("INSERT INTO events VALUES ($id, $begin)")
            provider.db.execSQL("INSERT INTO instances VALUES ($id, '$title', $begin, ${begin + 1_800_000}, 0, 3, 'Room 4', null, " +
                "-16776961, null, 'UTC', 0, 'Work', 'ann@example.com', 'com.google')")
        }
        val event = app.osCalendarManager.getEventById(8)!!
        assertEquals(listOf("Review", 1_800_028_800_000L, 1_800_030_600_000L, 3L, "Room 4", "Work", "ann@example.com"),
            listOf(event.getName(), event.getStartTimeMillis(), event.getEndTimeMillis(), event.calendarId, event.getLocationString(),
                event.calendarDisplayName, event.accName))
        // The row's allDay is 0, and an event read from the device provider must not count as the
        // app's own.
        assertFalse(event.isAllDay() || event.isVeltazaOrigin)
    }

    /** The device's reminder for an event is shown only while the reminders of its calendar's account are on in the settings. */
    @Test
    fun aDeviceCalendarsReminderIsShownOnlyWhileItsAccountsRemindersAreOn() {
        val app = RuntimeEnvironment.getApplication() as VeltaZaApp
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val provider = Robolectric.setupContentProvider(TestCalendarProvider::class.java, CalendarContract.AUTHORITY)
        // The alarm fires now. The event starts 10 minutes later and ends 40 minutes later, and
        // its alert row ties that begin to this alarmTime.
        val alarm = System.currentTimeMillis()
        provider.db.execSQL("INSERT INTO calendars VALUES (3, 'ann@example.com', 'com.google', 'Work', -16776961, 1, 700, 1)")
        provider.db.execSQL("INSERT INTO events VALUES (8, ${alarm + 600_000})")
        provider.db.execSQL("INSERT INTO instances VALUES (8, 'Review', ${alarm + 600_000}, ${alarm + 2_400_000}, 0, 3, null, null, " +
            "-16776961, null, 'UTC', 0, 'Work', 'ann@example.com', 'com.google')")
        provider.db.execSQL("INSERT INTO calendar_alerts VALUES (8, ${alarm + 600_000}, $alarm)")
        // single() requires the provider to list exactly one calendar, the Work one inserted
        // above.
        val account = app.osCalendarManager.getCalendars().single()
        // Off first, then on, and each pass sends the same reminder broadcast. Exactly one
        // notification in total therefore means only the pass with reminders on produced one.
        for (on in listOf(false, true)) {
            app.spInteractor.setCalendarAccountState(account.apply { visible = on }) // as the settings' accounts row switches them
            app.sendBroadcast(Intent("android.intent.action.EVENT_REMINDER", Uri.parse("content://com.android.calendar/$alarm")).setClass(app, CalendarReminderReceiver::class.java)) // as the calendar provider sends it
            // Each pass gives the receiver about two seconds (40 × 50 ms) of looper idling before
            // the account's state changes.
            repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        }
        val shown = { shadowOf(app).broadcastIntents.count { it.action == "showNotif" } }
        // Polls for up to 200 × 50 ms = 10 s, and stops idling once a notification has appeared.
        repeat(200) { if (shown() == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } } // the account is read on the io scheduler
        assertEquals(1, shown())
    }
}
