/*
 * Reads and writes the device's calendar provider on behalf of the app, turning its rows into the
 * app's calendar, event, attendee and reminder models. Every read goes through query, which checks
 * the read permission, walks the cursor with a row reader and logs failures. Every write first
 * checks the write permission and returns 0 or false without it. Calendars are filtered by the
 * shown state kept through SpInteractor. Events are read as occurrences over a time window, so
 * lookups by id or alarm first find a start time and then query that window, and a change to one
 * occurrence of a repeating series is stored as an exception row.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.CalendarAccount
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventAttendee
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.SpInteractor
import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import java.util.concurrent.ConcurrentHashMap

/** The device's calendars (CalendarContract): their accounts and calendars, events, instances, attendees and reminders. */
class OsCalendarManager(
    private val context: Context,
    val analyticsManager: AnalyticsManager,
    private val spInteractor: SpInteractor,
    val mediaPlayerManager: SoundPlayer,
    val contactsManager: ContactsManager
) {
    /** Photos of the attendees' contacts by e-mail, filled as they are loaded. */
    val contactPhotos: MutableMap<String?, String?> = ConcurrentHashMap()

    /**
     * Fetched from the context on each access rather than held in a field.
     */
    private val resolver get() = context.contentResolver

    /**
     * Checked on every call, so a permission granted or revoked while the app runs takes effect on
     * the next read.
     */
    private fun canRead() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED

    /**
     * Checked before each insert, update or delete, so a revoked permission turns writes into
     * no-ops rather than exceptions.
     */
    private fun canWrite() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED

    /**
     * Inline, so each reader lambda runs in the caller's context; read is called once per row, in
     * cursor order.
     */
    private inline fun <T> query(
        uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?,
        read: (Cursor) -> T
    ): List<T> {
        // Without the read permission the result is an empty list, the same as when nothing
        // matched, so callers cannot tell the two apart.
        if (!canRead()) return emptyList()
        val result = ArrayList<T>()
        try {
            // A null cursor from the provider also gives an empty list; use closes the cursor even
            // if read throws.
            resolver.query(uri, projection, selection, args, order)?.use { cursor ->
                while (cursor.moveToNext()) result.add(read(cursor))
            }
        } catch (e: Exception) {
            // A failure is logged under the class tag and the rows read before it are still
            // returned.
            AppLogger.logError(e, tag)
        }
        // The list may be partial if the provider threw partway through the cursor.
        return result
    }

    // region calendars

    private fun readCalendar(c: Cursor) = CalendarAccount().apply {
        // The column indexes follow the order of calendarProjection, so the two must change
        // together.
        calendarId = c.getLong(0)
        // The model's id is set to the provider's calendar row id.
        id = calendarId
        accName = c.getString(1)
        accType = c.getString(2)
        displayName = c.getString(3)
        color = c.getInt(4)
        // The mask drops the alpha byte before formatting, e.g. 0xFF3366CC becomes 0x3366CC and
        // gives "#3366CC".
        calendarColorKey = String.format("#%06X", 0xFFFFFF and c.getInt(4))
        visible = c.getInt(5) == 1
        accessLevel = c.getInt(6)
        primary = c.getInt(7) == 1
        // Set on for every calendar read here, whatever state was saved for it.
        isNotificationOn = true
    }

    /**
     * The order of these columns is what readCalendar's indexes 0 to 7 rely on.
     */
    private val calendarProjection = arrayOf(
        CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.CALENDAR_COLOR,
        CalendarContract.Calendars.VISIBLE, CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.IS_PRIMARY
    )

    /** The device's calendars; without [includeHidden], only the ones the user selected in the app. */
    @JvmOverloads
    fun getCalendarAccounts(includeHidden: Boolean = false): List<CalendarAccount> =
        query(CalendarContract.Calendars.CONTENT_URI, calendarProjection, null, null, null, ::readCalendar)
            .filter { includeHidden || spInteractor.getCalendarAccountState(it) }

    /**
     * Hidden calendars included; the same result as allCalendars and getCalendars.
     */
    val allCalendarAccounts: List<CalendarAccount>
        get() = getCalendarAccounts(true)

    val allCalendars: List<CalendarAccount>
        get() = getCalendarAccounts(true)

    fun getCalendars(): List<CalendarAccount> = getCalendarAccounts(true)

    /**
     * A null accountType matches calendars of any type with that account name.
     */
    fun getCalendarsByAccount(accountName: String, accountType: String?): List<CalendarAccount> =
        allCalendarAccounts.filter { it.accName == accountName && (accountType == null || it.accType == accountType) }

    /** The primary writable calendar, else the first one. */
    val defaultCalendar: CalendarAccount
        get() {
            // Read once so both searches below look at the same list.
            val all = allCalendarAccounts
            // The access levels are ordered numbers, so >= contributor also admits editor, owner
            // and root. Without calendars or without the read permission, a new CalendarAccount
            // with only a colour key is returned.
            return all.firstOrNull { it.primary && it.accessLevel >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR }
                ?: all.firstOrNull() ?: CalendarAccount().apply { calendarColorKey = "#3F51B5" }
        }

    /** Keeps the user's choices (visibility, notifications) of a calendar. */
    /** Saves the account's shown state; gives its calendar id. */
    fun saveCalendarAccount(calendarAccount: CalendarAccount): Long {
        // Only the stored state changes; nothing is written to the provider.
        spInteractor.setCalendarAccountState(calendarAccount)
        return calendarAccount.calendarId
    }

    /**
     * Returns the number of rows updated: 0 without the write permission or when the id matches no
     * calendar.
     */
    fun updateCalendarColor(calendarId: Int, color: Int): Int {
        if (!canWrite()) return 0
        val values = ContentValues().apply { put(CalendarContract.Calendars.CALENDAR_COLOR, color) }
        // The Int id is widened to Long to build the row's URI.
        return resolver.update(ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, calendarId.toLong()), values, null, null)
    }

    /** The colours the account offers for its calendars. */
    fun getAccountColors(accountName: String?, accountType: String?): List<CalendarColor> =
        query(
            CalendarContract.Colors.CONTENT_URI,
            arrayOf(CalendarContract.Colors.COLOR_KEY, CalendarContract.Colors.COLOR),
            "${CalendarContract.Calendars.ACCOUNT_NAME} = ? AND ${CalendarContract.Calendars.ACCOUNT_TYPE} = ? AND ${CalendarContract.Colors.COLOR_TYPE} = ?",
            arrayOf(accountName ?: "", accountType ?: "", CalendarContract.Colors.TYPE_CALENDAR.toString()), null
        ) { c -> CalendarColor(c.getString(0), c.getInt(1), ColorManager.getColorName(context, c.getInt(1))) }

    // endregion

    // region events

    private val instanceProjection = arrayOf(
        CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN,
        CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY, CalendarContract.Instances.CALENDAR_ID,
        CalendarContract.Instances.EVENT_LOCATION, CalendarContract.Instances.DESCRIPTION, CalendarContract.Instances.DISPLAY_COLOR,
        CalendarContract.Instances.RRULE, CalendarContract.Instances.EVENT_TIMEZONE, CalendarContract.Instances.AVAILABILITY,
        CalendarContract.Instances.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE
    )

    /**
     * Column indexes follow instanceProjection; 13 and 14 are calendar columns that the instances
     * table offers alongside each event.
     */
    private fun readInstance(c: Cursor) = Event24Me().apply {
        // The local id is the event's id, shared by all its occurrences; BEGIN and END are this
        // occurrence's own times.
        setLocalId(c.getLong(0))
        // A null title becomes an empty name.
        setName(c.getString(1) ?: "")
        setStartTimeMillis(c.getLong(2))
        setEndTime(c.getLong(3))
        // The model keeps the all-day flag as the string "1" or "0".
        setAllDay(if (c.getInt(4) == 1) "1" else "0")
        calendarId = c.getLong(5)
        setLocationString(c.getString(6))
        setNote(c.getString(7))
        setColor(c.getInt(8))
        rrule = c.getString(9)
        // Recurring only when an RRULE is present; a null or empty rule means a one-off event.
        isRecurring = !rrule.isNullOrEmpty()
        // A null time zone leaves the model's own default in place.
        c.getString(10)?.let { timeZoneNameID = it }
        availability = c.getInt(11)
        calendarDisplayName = c.getString(12)
        accName = c.getString(13)
        accountEmail = accName // the calendar's own account, as the event screen finds the user among the attendees
        accType = c.getString(14)
        // Marks the event as read from the device calendar rather than created in the app.
        isVeltazaOrigin = false
    }

    /** The device-calendar occurrences between [startMillis] and [endMillis] matching [selection], of [calendarIds] (all when empty). */
    fun getEventsInRange(selectionArgs: Array<String>?, selection: String?, startMillis: Long, endMillis: Long, calendarIds: Collection<Long>?): List<Event24Me> {
        // The instances URI takes the window's start and end as two path segments, in that order.
        val uri = CalendarContract.Instances.CONTENT_URI.buildUpon().also {
            ContentUris.appendId(it, startMillis)
            ContentUris.appendId(it, endMillis)
        }.build()
        // Sorted by start time; the calendar filter runs in memory afterwards, and a null or empty
        // calendarIds keeps every calendar.
        return query(uri, instanceProjection, selection, selectionArgs, "${CalendarContract.Instances.BEGIN} ASC", ::readInstance)
            .filter { calendarIds.isNullOrEmpty() || it.calendarId in calendarIds }
    }

    /** The event with this id, at its first occurrence. */
    fun getEventById(eventId: Long): Event24Me? {
        // First reads the event row's DTSTART; a missing row, no permission or a provider error
        // returns null.
        val event = query(
            ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId),
            arrayOf(CalendarContract.Events.DTSTART), null, null, null
        ) { c -> c.getLong(0) }.firstOrNull() ?: return null
        // Opens the window at the series' first start and far into the future; with results
        // ordered by BEGIN, firstOrNull picks the earliest occurrence.
        return getEventsInRange(arrayOf(eventId.toString()), "${CalendarContract.Instances.EVENT_ID} = ?", event, Long.MAX_VALUE / 2, null)
            .firstOrNull()
    }

    /** The events whose reminder alarm fires at [alarmTime] (the last path segment of the reminder broadcast). */
    fun getEventsByAlarmTime(alarmTime: String): List<Event24Me> =
        query(
            CalendarContract.CalendarAlerts.CONTENT_URI,
            arrayOf(CalendarContract.CalendarAlerts.EVENT_ID, CalendarContract.CalendarAlerts.BEGIN),
            "${CalendarContract.CalendarAlerts.ALARM_TIME} = ?", arrayOf(alarmTime), null
        ) { c -> c.getLong(0) to c.getLong(1) }
            .mapNotNull { (eventId, begin) ->
                getEventsInRange(arrayOf(eventId.toString()), "${CalendarContract.Instances.EVENT_ID} = ?", begin, begin + 1, null).firstOrNull()
            }

    /**
     * Deletes the whole event row, series included; 0 without the write permission.
     */
    fun deleteEvent(eventId: Long): Int {
        if (!canWrite()) return 0
        return resolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null)
    }

    /** The event's title, place, description, all-day flag and time zone, with its start and end when [withTimes]. */
    private fun eventValues(event: Event24Me, withTimes: Boolean) = ContentValues().apply {
        put(CalendarContract.Events.TITLE, event.getName())
        put(CalendarContract.Events.EVENT_LOCATION, event.getLocationString())
        put(CalendarContract.Events.DESCRIPTION, event.getNote())
        // The provider stores all-day as 1 or 0.
        put(CalendarContract.Events.ALL_DAY, if (event.isAllDay()) 1 else 0)
        put(CalendarContract.Events.EVENT_TIMEZONE, event.getTimeZoneName())
        // Without withTimes, DTSTART and DTEND are left out so the row's stored times are not
        // touched.
        if (withTimes) {
            put(CalendarContract.Events.DTSTART, event.getStartTimeMillis())
            put(CalendarContract.Events.DTEND, event.getEndTimeMillis())
        }
    }

    /** Writes the event back to its row; the times of a repeating one stay. */
    fun updateEvent(event: Event24Me): Int {
        // Returns the number of rows updated, or 0 without the write permission.
        if (!canWrite()) return 0
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.getLocalId())
        // Times are written only when the recurrence string is empty; for a series such as a
        // weekly one, only title, place, note, all-day and zone change.
        return resolver.update(uri, eventValues(event, event.getRecurrenceString().isEmpty()), null, null)
    }

    /** Saves [values] as the exception of [eventId]'s occurrence that started at [instanceStart]. */
    private fun insertException(eventId: Long, instanceStart: Long, values: ContentValues): Boolean {
        // Without the write permission nothing is inserted and the result is false.
        if (!canWrite()) return false
        // Added to the caller's ContentValues in place; this time names which occurrence of the
        // series the exception replaces.
        values.put(CalendarContract.Events.ORIGINAL_INSTANCE_TIME, instanceStart)
        // The exception URI carries the parent event id; success means the provider returned a URI
        // for the new row.
        return resolver.insert(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_EXCEPTION_URI, eventId), values) != null
    }

    /** Saves the changed occurrence that started at [instanceStart] as an exception of its series. */
    fun updateOccurrence(event: Event24Me, instanceStart: Long): Boolean =
        insertException(event.getLocalId(), instanceStart, eventValues(event, true))

    /** Cancels the one occurrence starting at [instanceStart] (an exception with the cancelled status). */
    fun deleteOccurrence(eventId: Long, instanceStart: Long): Boolean =
        insertException(eventId, instanceStart, ContentValues().apply { put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CANCELED) })

    // endregion

    // region attendees and reminders

    fun getEventAttendees(eventId: Long): List<EventAttendee> =
        query(
            CalendarContract.Attendees.CONTENT_URI,
            arrayOf(
                CalendarContract.Attendees._ID, CalendarContract.Attendees.EVENT_ID, CalendarContract.Attendees.ATTENDEE_EMAIL,
                CalendarContract.Attendees.ATTENDEE_NAME, CalendarContract.Attendees.ATTENDEE_RELATIONSHIP,
                CalendarContract.Attendees.ATTENDEE_TYPE, CalendarContract.Attendees.ATTENDEE_STATUS
            ),
            "${CalendarContract.Attendees.EVENT_ID} = ?", arrayOf(eventId.toString()), null
        ) { c -> EventAttendee(c.getLong(0), c.getLong(1), c.getString(2), c.getString(3), c.getInt(4), c.getInt(5), c.getInt(6)) }

    /**
     * Writes only e-mail, name and status; relationship and type keep their stored values.
     */
    fun updateAttendee(attendee: EventAttendee): Int {
        if (!canWrite()) return 0
        val values = ContentValues().apply {
            put(CalendarContract.Attendees.ATTENDEE_EMAIL, attendee.aEmail)
            put(CalendarContract.Attendees.ATTENDEE_NAME, attendee.aName)
            put(CalendarContract.Attendees.ATTENDEE_STATUS, attendee.status)
        }
        // Returns the number of rows updated, 0 when the id matches no attendee.
        return resolver.update(ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, attendee.id), values, null, null)
    }

    /**
     * Removes one attendee row by its own id, not the event id; 0 without the write permission.
     */
    fun deleteAttendee(attendeeId: Long): Int {
        if (!canWrite()) return 0
        return resolver.delete(ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, attendeeId), null, null)
    }

    /**
     * Reminders come back ordered by minutes, smallest first.
     */
    fun getEventReminders(eventId: Long): List<EventReminder> =
        query(
            CalendarContract.Reminders.CONTENT_URI,
            arrayOf(CalendarContract.Reminders._ID, CalendarContract.Reminders.EVENT_ID, CalendarContract.Reminders.MINUTES),
            "${CalendarContract.Reminders.EVENT_ID} = ?", arrayOf(eventId.toString()), "${CalendarContract.Reminders.MINUTES} ASC"
        ) { c -> EventReminder(c.getLong(0), c.getLong(1), c.getInt(2)) }

    /**
     * Same result as getEventReminders, with eventKey used as the event id.
     */
    fun getReminders(eventKey: Long): List<EventReminder> = getEventReminders(eventKey)

    // endregion

    companion object {
        // The tag under which query logs provider errors.
        val tag: String = OsCalendarManager::class.java.simpleName
    }
}
