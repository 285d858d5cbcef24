package app.veltaza.managers

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Exclusion
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantStatus
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.SpInteractor
import a24me.veltaza.utils.isValidString
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import androidx.core.graphics.ColorUtils
import app.ui.callbacks.EventsListener
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

/** Other name callers use for [EventManager]. */
typealias CalendarEventManager = EventManager

/**
 * The app's own events, tasks and notes (the "veltaza" events of the local database): loading them for the
 * screens and widgets, creating them with the user's defaults, changing their status, and their colours and titles.
 */
class EventManager(
    private val database: VeltazaDatabase,
    val preferences: SpInteractor,
    val application: Application,
    private val restService: RestService,
    val groupsManager: GroupManager,
    val widgetManager: WidgetUpdater,
    val userDataManager: UserDataManager,
    val mediaPlayerManager: SoundPlayer,
    val iapBillingManager: IapBillingManager,
    @JvmField val colorManager: ColorManager,
    val calendarAccountsManager: CalendarAccountSynchronizer
) {
    val tag: String = EventManager::class.java.simpleName

    /** The group the screens show (null: all calendars). */
    @Volatile
    var activeGroupId: String? = null
        private set

    private val eventDao get() = database.eventDao()

    // region loading

    private fun isActive(event: Event24Me) = event.status != "3" && event.status != "4"

    private fun inGroup(event: Event24Me, groupId: String?) =
        groupId == null || event.groupID == groupId || event.supplementaryGroupsIDs?.contains(groupId) == true

    /** The active events of [groupId] (all when null) that overlap [startMillis, endMillis]. */
    private fun eventsBetween(startMillis: Long, endMillis: Long, groupId: String?, includeTasks: Boolean): List<Event24Me> =
        eventDao.getActiveEvents().filter { event -> inGroup(event, groupId) && (includeTasks || !event.isTaskType()) }
            .flatMap { occurrences(it, startMillis, endMillis) }.filter { it.getStartTimeMillis() <= endMillis && it.getEndTimeMillis() >= startMillis }
            .sortedBy { it.getStartTimeMillis() }

    /** [event] itself, or a repeating one's occurrences (units as RecurrenceUtils codes them) overlapping [from, to] up to its end date, less its exclusions. */
    private fun occurrences(event: Event24Me, from: Long, to: Long): List<Event24Me> {
        val rule = event.recurrence
        val length = event.getEndTimeMillis() - event.getStartTimeMillis()
        val first = DateTime(event.getStartTimeMillis())
        if (rule == null || rule.unit !in 1..6) return listOf(event)
        val step = (rule.interval?.trim()?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val last = minOf(to, rule.recurEndDate?.toLongOrNull()?.takeIf { it > 0 }?.plus(86_399_999) ?: to)
        return generateSequence(0) { it + 1 }.map { i ->
            when (rule.unit) { 1 -> first.plusDays(i * step); 2 -> first.plusWeeks(i * step); 3 -> first.plusMonths(i * step); 4 -> first.plusYears(i * step); else -> first.plusDays(i) }
        }.takeWhile { it.millis <= last }.filter { rule.unit < 5 || (it.dayOfWeek >= 6) == (rule.unit == 6) }
            .filter { day -> day.millis + length >= from && rule.exclusion?.values?.none { it.date == day.millis.toString() } != false }
            .map { day -> if (day == first) event else Event24Me(event).apply { setStartTimeMillis(day.millis); setEndTime(day.millis + length); instanceStart = day.millis } }.toList()
    }

    fun loadEventsWithDefaults(groupId: String?, listener: EventsListener?, startMillis: Long, endMillis: Long, includeTasks: Boolean): List<Event24Me> {
        val events = (eventsBetween(startMillis, endMillis, groupId, includeTasks) + deviceEvents(groupId, startMillis, endMillis)).sortedBy { it.getStartTimeMillis() }
        listener?.onEventsLoaded(events)
        return events
    }

    fun loadEventsWithDefaults(start: DateTime, end: DateTime, includeTasks: Boolean, groupId: String?, includeSomeday: Boolean): Observable<List<Event24Me>> =
        loadEventsObservable(start, end, includeTasks, groupId, includeSomeday)

    fun loadEventsObservable(start: DateTime, end: DateTime, includeTasks: Boolean, groupId: String?, includeSomeday: Boolean): Observable<List<Event24Me>> =
        Observable.fromCallable {
            val events = ArrayList((eventsBetween(start.millis, end.millis, groupId, includeTasks) + deviceEvents(groupId, start.millis, end.millis)).sortedBy { it.getStartTimeMillis() })
            if (includeSomeday) events.addAll(getSomedayEvents().filter { it.isSomeday && inGroup(it, groupId) && it !in events })
            events as List<Event24Me>
        }.subscribeOn(Schedulers.io())

    /** The items overlapping [start, end]; [CalendarActivity.CALENDAR_MODE.GROUP]: only the items of groups. */
    @JvmOverloads
    fun loadVeltazaEventsWithDefaults(start: DateTime, end: DateTime, mode: CalendarActivity.CALENDAR_MODE? = null): List<Event24Me> =
        eventsBetween(start.millis, end.millis, null, true).filter { mode != CalendarActivity.CALENDAR_MODE.GROUP || !it.groupID.isNullOrEmpty() }

    fun loadEvents(groupId: String?, listener: EventsListener?) {
        initLabelColorsAsync() // the rows' label colours (a signed-in user without labels gets the default ones here)
        val now = DateTime.now()
        val from = now.minusYears(1).millis
        val to = now.plusYears(1).millis
        Single.fromCallable { eventDao.getActiveEvents().filter { inGroup(it, groupId) }.flatMap { occurrences(it, from, to) } + deviceEvents(groupId, from, to) }
            .subscribeOn(Schedulers.io())
            .subscribe({ listener?.onEventsLoaded(it) }, { AppLogger.logError(it, tag) })
    }

    fun reloadEventsFor(groupId: String?, listener: EventsListener?) = loadEvents(groupId, listener)

    /**
     * The device calendars' occurrences in [from, to] (loadEvents: the year around today; the other loaders: their range), of the selected calendars, for the calendar
     * of all items (not a group's): the device calendars are first stored as the app's calendar accounts.
     */
    private fun deviceEvents(groupId: String?, from: Long, to: Long): List<Event24Me> {
        if (groupId != null) return emptyList()
        calendarAccountsManager.syncAccounts()
        val selected = calendarAccountsManager.getAccounts().filter { preferences.getCalendarAccountState(it) }.map { it.calendarId }
        if (selected.isEmpty()) return emptyList()
        return (application as a24me.veltaza.VeltaZaApp).osCalendarManager.getEventsInRange(null, null, from, to, selected)
    }

    /** Reloads after a change somewhere ([reason] is logged) and refreshes the widgets. */
    @JvmOverloads
    fun reloadEventsFor(groupId: String?, reason: String, listener: EventsListener? = null) {
        AppLogger.log(tag, "reload events for $reason")
        widgetManager.updateAllWidgets()
        loadEvents(groupId, listener)
    }

    fun reloadEventsWithDefaults(groupId: String?, listener: EventsListener?) = reloadEventsFor(groupId, tag, listener)

    fun reloadEventsWithDefaults(groupId: String?, reason: String) = reloadEventsFor(groupId, reason, null)

    fun getEventsForToday(): Single<List<Event24Me>> = eventsOfDay(DateTime.now())

    fun getEventsForTomorrow(): Single<List<Event24Me>> = eventsOfDay(DateTime.now().plusDays(1))

    private fun eventsOfDay(day: DateTime): Single<List<Event24Me>> = Single.fromCallable {
        val start = day.withTimeAtStartOfDay()
        eventsBetween(start.millis, start.plusDays(1).millis - 1, null, true)
    }.subscribeOn(Schedulers.io())

    /** Marks the tasks without dates (start and end "null", as the app writes them) as Someday tasks. */
    fun markSomeday(event: Event24Me): Event24Me = event.apply {
        if (type == "Task" && !getEffectiveStartDate().isValidString() && !endDate.isValidString()) isSomeday = true
    }

    fun <T : Iterable<Event24Me>> markSomeday(events: T): T = events.onEach { markSomeday(it) }

    /** The tasks without a date. */
    fun getSomedayEvents(): List<Event24Me> = markSomeday(eventDao.getActiveEvents()).filter { it.isTaskType() && it.isSomeday }

    val somedayEvents: List<Event24Me>
        @JvmName("somedayEventsList") get() = getSomedayEvents()

    fun getEventsByType(type: String): List<Event24Me> = eventDao.getEventsByType(type)

    /** The items of [type] that are not removed, open and done; [mode] is the list's display mode (by time or label). */
    @Suppress("UNUSED_PARAMETER")
    fun getEventsForType(mode: Int, type: String): List<Event24Me> = markSomeday(eventDao.loadEventsByType(type))

    /** Adds the "someday" header item holding the number of someday tasks before the list. */
    fun addSomedayPlaceholder(count: Int, results: ArrayList<Event24Me>) {
        val placeholder = Event24Me()
        placeholder.setPlaceholder(true)
        placeholder.isSomeday = true
        placeholder.numOfSomedayTasks = count
        results.add(0, placeholder)
    }

    fun getEventsByGroup(groupId: String?): List<Event24Me> = groupId?.let { eventDao.getEventsByGroupId(it) } ?: emptyList()

    /** The events linked to outside items (Google Tasks). */
    val eventsWithItems: List<Event24Me>
        get() = eventDao.getEventsWithThirdPartyIds().filter { it.thirdPartyIds.isNotEmpty() }

    /** The events with location reminders. */
    val eventsNeedingLocation: List<Event24Me>
        get() = eventDao.getActiveEvents().filter { it.locationReminders.isNotEmpty() }

    fun findEventByLocationId(locationReminderId: String): Event24Me? =
        eventsNeedingLocation.firstOrNull { event -> event.locationReminders.any { it.getId() == locationReminderId } }

    /** An item of the app's store by its local id, marked as the app's (its notification, snooze and cancel look it up here). */
    fun getEventByIdRx(id: Long): Single<Event24Me> = eventDao.loadEventByLocalId(id).map { markSomeday(it).apply { setSpecial(true) } }.subscribeOn(Schedulers.io())

    fun getEventByIdRx(serverId: String): Single<Event24Me> = eventDao.observeByServerId(serverId).map { markSomeday(it) }.subscribeOn(Schedulers.io())

    fun getEventByLocalId(localId: Long): Event24Me? = eventDao.getEventByLocalId(localId)?.let { markSomeday(it) }

    fun getEventById2(serverId: String?): Event24Me? = serverId?.let { eventDao.findByServerId(it) }

    /** The app's own copy of a device-calendar event, if the app made one. */
    fun findEventLocal(eventId: Long): Event24Me? = eventDao.getEventByParentLocalId(eventId)

    // endregion

    // region changes

    fun updateEventInDb(event: Event24Me): Int {
        event.syncState = AppConstants.SyncStatus.NEED_TO_SYNC.ordinal // a local change waits for the next upload
        if (event.isSomeday && event.type == "Task") { event.setStartDate("null"); event.endDate = "null" } // no dates
        val updated = eventDao.update(event)
        val result = if (updated == 0) (if (eventDao.insertEvent(event).also { if (it > 0) event.setLocalId(it) } > 0) 1 else 0) else updated
        a24me.veltaza.receivers.ScheduleVeltazaReminderReceiver.scheduleReminder(application, event) // its ReminderWork follows the saved item
        return result
    }

    fun insertEventIds(events: Collection<Event24Me>) {
        eventDao.upsertEvents(events)
    }

    /** Sets the status ("2" done, "3"/"4" removed) and marks the event for sync. */
    fun updateEventStatus(event: Event24Me, status: String): Int {
        event.status = status
        event.syncState = AppConstants.SyncStatus.NEED_TO_SYNC.ordinal
        return updateEventInDb(event)
    }

    fun updateEventStatusRx(event: Event24Me, status: String): Observable<Int> =
        Observable.fromCallable { updateEventStatus(event, status) }.subscribeOn(Schedulers.io()).doOnNext {
            widgetManager.updateAllWidgets()
            SynchronizationManager.requestSync(application)
        }

    /** Takes one occurrence (starting at [instanceStart]) out of a recurring event; [status] "2" marks it done. */
    @JvmOverloads
    fun excludeThisInstance(event: Event24Me, instanceStart: Long, localId: Long = event.getLocalId(), status: String? = null): Observable<Int> =
        Observable.fromCallable {
            val stored = eventDao.getEventByLocalId(localId) ?: event
            val recurrence = stored.recurrence
            if (recurrence != null) {
                val exclusions = recurrence.exclusion ?: HashMap()
                exclusions[instanceStart] = Exclusion(instanceStart.toString(), status ?: "4", instanceStart.toString())
                recurrence.exclusion = exclusions
            }
            stored.syncState = AppConstants.SyncStatus.NEED_TO_SYNC.ordinal
            updateEventInDb(stored)
        }.subscribeOn(Schedulers.io()).doOnNext { SynchronizationManager.requestSync(application) }

    fun updateParticipantStatus(status: ParticipantStatus, serverId: String): Int = eventDao.updateParticipantStatus(status, serverId)

    /** A new event or task at [date] with the user's default length, reminders and group. */
    fun createEventWithDefaults(date: DateTime, isAllDay: Boolean, isTask: Boolean, groupId: String?): Single<Event24Me> =
        Single.fromCallable {
            val event = Event24Me()
            event.groupID = groupId ?: activeGroupId
            event.type = if (isTask) "Task" else if (event.groupID != null) AppConstants.veltazaEventType else "Event"
            event.setAllDay(if (isAllDay) "1" else "0")
            event.setStartTimeMillis(date.millis)
            event.setEndTime(date.plusMinutes(if (isAllDay) 24 * 60 else DEFAULT_LENGTH_MINUTES).millis)
            buildReminders(preferences.getDefaultRemindTime(event.type), event)
            event
        }.subscribeOn(Schedulers.io())

    /** Sets the event's reminders to one reminder [minutesBefore] its start (none when negative). */
    fun buildReminders(minutesBefore: Int, event: Event24Me) {
        event.reminders = if (minutesBefore < 0) ArrayList() else arrayListOf(Reminder("1", "1", minutesBefore * 60, (event.getStartTimeMillis() - minutesBefore * 60_000L).toString(), null))
    }

    /** Whether the user may add events to the group (all calendars and the groups they did not block). */
    fun canAddEventsRx(groupId: String?): Single<Boolean> = Single.fromCallable {
        val group = groupsManager.getGroupById(groupId ?: return@fromCallable true)
        group == null || (!group.isBlocked && !group.outOfTier)
    }.subscribeOn(Schedulers.io())

    fun setActiveGroup(group: Group?, context: Context) {
        activeGroupId = group?.id
        context.sendBroadcast(android.content.Intent("groupChanged").setPackage(context.packageName))
    }

    fun resetSelectedCalendars() {
        activeGroupId = null
    }

    // endregion

    // region reminders

    fun rescheduleEventAlarms() {
        a24me.veltaza.workers.RescheduleVeltazaRemindersWorker.scheduleReschedule(application)
    }

    fun rescheduleGroupRemindersAsync(groupId: String?) {
        AppLogger.log(tag, "reschedule reminders of group $groupId")
        rescheduleEventAlarms()
    }

    /** Reschedules the reminders; the ones of a group whose reminders are off are left out then. */
    fun cancelReminderForGroup(groupId: String?) {
        AppLogger.log(tag, "cancel reminders of group $groupId")
        rescheduleEventAlarms()
    }

    // endregion

    // region colours and titles

    fun getColorManager(): ColorManager = colorManager

    fun getColorProvider(): ColorManager = colorManager

    fun getDefaultColor(): Int = colorManager.getEventColor(null)

    /** The colours of the labels by id, as [initLabelColorsAsync] loads them off the main thread (transparent: the label has none). */
    private val labelColors = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /** The colour of the event's first label that has one, else its calendar colour; read from what [initLabelColorsAsync] loaded (no query: rows are drawn on the main thread). */
    fun getLabelColor(event: Event24Me): Int =
        event.labels?.firstNotNullOfOrNull { labelColors[it.labelText]?.takeIf { color -> color != Color.TRANSPARENT } } ?: colorManager.getEventColor(event)

    /** Loads the labels' colours once, off the main thread (no query kept observing); a signed-in user without labels gets the default ones (getMasterLabelAsync). */
    fun initLabelColorsAsync() {
        Single.fromCallable { userDataManager.getMasterLabel() ?: userDataManager.getMasterLabelAsync().blockingFirst() }.subscribeOn(Schedulers.io())
            .subscribe({ master -> master.getLabels().orEmpty().forEach { label -> label.getId2()?.let { id -> labelColors[id] = userDataManager.labelColor(label) } } },
                { AppLogger.logError(it, tag) })
    }

    /** A colour readable on [background]: black on light colours, white on dark ones. */
    fun getIconColor(event: Event24Me, background: Int): Int =
        if (ColorUtils.calculateLuminance(background) > 0.6) Color.BLACK else Color.WHITE

    fun getIconColor(context: Context, event: Event24Me): Int =
        if (preferences.isDarkMode()) Color.WHITE else colorManager.getEventColor(event)

    /** The event's title as shown in the lists: the [name], prefixed by the group name when [withGroup]. */
    @JvmOverloads
    fun buildEventTitle(name: String, event: Event24Me, context: Context, withGroup: Boolean, withTime: Boolean, groupName: String? = null, timeText: String? = null): CharSequence {
        val title = SpannableStringBuilder()
        if (withTime && !event.isAllDay()) {
            title.append(timeText ?: android.text.format.DateFormat.getTimeFormat(context).format(event.getStartTimeMillis())).append(' ')
        }
        val group = if (withGroup) groupName ?: event.groupID?.let { id -> groupsManager.groupsCache.firstOrNull { it.id == id }?.name } else null
        if (!group.isNullOrEmpty()) title.append(group).append(": ")
        return title.append(name)
    }

    /** A small round icon in the event's colour. */
    fun getEventBitmap(event: Event24Me): Bitmap {
        val size = (12 * application.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorManager.getEventColor(event) }
        Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return bitmap
    }

    // endregion

    companion object {
        private const val DEFAULT_LENGTH_MINUTES = 60
    }
}
