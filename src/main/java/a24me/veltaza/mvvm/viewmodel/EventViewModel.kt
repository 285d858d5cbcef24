package a24me.veltaza.mvvm.viewmodel

import app.veltaza.managers.ContactsManager
import app.veltaza.managers.UserDataManager
import a24me.veltaza.mvvm.model.CalendarAccount
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventBelongModel
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantStatus
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.EventBelongAdapter
import a24me.veltaza.mvvm.view.fragments.dialogs.RecurrenceTypeFragment
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem
import com.google.common.collect.ArrayListMultimap
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Pair
import android.provider.CalendarContract
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.callbacks.DeleteChoiceListener
import app.ui.callbacks.ConfirmListener
import app.ui.callbacks.DeleteRecurringListener
import app.ui.callbacks.EventsListener
import app.veltaza.managers.AnalyticsManager
import app.veltaza.managers.CalendarSyncManager
import app.veltaza.managers.ColorManager
import app.veltaza.managers.EventManager
import app.veltaza.managers.EventWearSyncManager
import app.veltaza.managers.GoogleTasksManager
import app.veltaza.managers.GroupManager
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.ProcrastinationManager
import app.veltaza.managers.SoundPlayer
import app.veltaza.managers.SynchronizationManager
import app.veltaza.managers.TaskActionHandler
import app.veltaza.managers.WidgetUpdater
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.callbacks.RecurringInterface
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * The main events view model: loads the events of the calendar, tasks and notes pages, creates, saves, updates and
 * deletes events through [EventManager], and shows the event dialogs (recurrence choice, delete, belong, color).
 */
@HiltViewModel
class EventViewModel @Inject constructor(
    private val app: Application,
    val iapBillingManager: IapBillingManager,
    val mediaPlayerManager: SoundPlayer,
    val db: VeltazaDatabase,
    val osCalendarManager: OsCalendarManager,
    val contactsManager: ContactsManager,
    val spInteractor: AppPreferences,
    val restService: RestService,
    val eventManager: EventManager,
    val colorManager: ColorManager,
    val groupsManager: GroupManager,
    val analyticsManager: AnalyticsManager,
    val widgetManager: WidgetUpdater,
    val taskActionsManager: TaskActionHandler,
    val userDataManager: UserDataManager,
    val procrastinationManager: ProcrastinationManager,
    val localCalendarSyncManager: CalendarSyncManager,
    val googleTasksManager: GoogleTasksManager,
    val watchManager: EventWearSyncManager
) : AndroidViewModel(app), EventsListener {

    companion object {
        const val TAG = "EventViewModel"
        val tag: String
            get() = TAG
    }

    /**
     * How editEvent treats a recurring event. NONE shows the choice dialog. ALL updates the whole
     * series without asking. SINGLE and THIS_AND_FOLLOWING run that branch directly, also without
     * a dialog.
     */
    enum class FORCE_RECURRENT { NONE, ALL, SINGLE, THIS_AND_FOLLOWING }

    enum class SHOW_MODE { ONLY_ALL, REGULAR }

    /**
     * save posts SAVED for a new item and UPDATED for a stored one. It posts FAILED when the write
     * throws.
     */
    enum class LOADING_STATES { UPDATED, FAILED, SAVED, CANCELED, COMPLETE_UNSYNCED }

    var groupId: String? = null

    /**
     * The two getters below use !!, so they throw once this is set to null. The save paths use ?.
     * and just skip posting.
     */
    var statesMutableLiveData: MutableLiveData<Pair<LOADING_STATES, Event24Me>>? = MutableLiveData()

    val allEventsLiveData = MutableLiveData<List<Event24Me>>()

    /** The removed items (status "3"), loaded from the store whenever a screen starts observing them. */
    val removedLiveData = object : MutableLiveData<List<Event24Me>>() {
        // Runs every time the first observer becomes active, so each screen that starts observing
        // gets a fresh read from the store.
        override fun onActive() = initRemovedEvents()
    }

    private val eventsLiveData = MutableLiveData<List<Event24Me>>()

    private val eventColorLiveData = MutableLiveData<Int>()

    /**
     * Set by createEvent(date, isAllDay, isTask, …), createEvent(date, isAllDay, calendarId, …)
     * and adoptEvent. Cleared by resetNewEvent.
     */
    private var newEvent: Event24Me? = null

    /**
     * The val eventManager already gets a JVM getter named getEventManager. Without the rename the
     * two signatures would clash.
     */
    @JvmName("getEventManagerCall")
    fun getEventManager(): EventManager = eventManager

    fun getLoadingState(): LiveData<Pair<LOADING_STATES, Event24Me>> = statesMutableLiveData!!

    fun getStatesLiveData(): LiveData<Pair<LOADING_STATES, Event24Me>> = statesMutableLiveData!!

    // ---- loading ----

    override fun onEventsLoaded(events: List<Event24Me>) {
        // The agenda is filled synchronously on the calling thread. The list reaches observers
        // later, through postValue on the main thread.
        loadAgenda(events)
        eventsLiveData.postValue(events)
    }

    /** Hands the dated items to the agenda's [CalendarManager] under their start day's key, where the agenda reads them. */
    private fun loadAgenda(events: List<Event24Me>) {
        // ArrayListMultimap keeps insertion order per key. Sorting first therefore leaves each
        // day's list in start-time order.
        val byDay = ArrayListMultimap.create<String, AgendaItem>()
        // Notes, someday items and items with no start time (start <= 0) are left out of the
        // agenda.
        events.filter { !it.isNote() && !it.isSomeday && it.getStartTimeMillis() > 0 }.sortedBy { it.getStartTimeMillis() }
            .forEach { byDay.put(DateUtils2.setAgendaStartTime(it.getStartTimeMillis()), it) }
        val calendarManager = CalendarManager.getInstance(app)
        synchronized(calendarManager) { calendarManager.loadEvents(byDay, Event24Me()) } // loads of several threads one at a time
    }

    override fun onEventsChanged(eventsChanged: Boolean) {
        // Widgets are redrawn only when the loader reports a change.
        if (eventsChanged) widgetManager.updateAllWidgets()
    }

    fun onCalendarPermissionGranted() {
        eventManager.resetSelectedCalendars()
        localCalendarSyncManager.populate()
    }

    fun getEvents(groupId: String?): LiveData<List<Event24Me>> {
        // Kept so that later reloads (after a save, moveTask, loadAllEvents) load the same group.
        this.groupId = groupId
        eventManager.loadEvents(groupId, this)
        return eventsLiveData
    }

    fun getEventsForGroup(groupId: String?): LiveData<List<Event24Me>> = getEvents(groupId)

    /** Events of the given group; each new list is also pushed to the watch. */
    fun subscribeOnAllEvents(groupId: String?): LiveData<List<Event24Me>> {
        // A null group id is passed to the closure as "".
        val onEvents = EventViewModelSubscribeOnAllEventsClosure(groupId ?: "", this)
        val result = MediatorLiveData<List<Event24Me>>()
        // postValue keeps only the latest value. When several lists arrive before the main thread
        // runs, only the last reaches observers.
        result.addSource(getEvents(groupId)) { result.postValue(onEvents(it)) }
        return result
    }

    fun loadEvents(millis: Long, groupId: String?) {
        this.groupId = groupId
        checkIfNeedToLoadMore(millis, groupId, 30)
    }

    /** Loads the events around [millis]; the loading callback widens the window by 30 days when too few come back. */
    fun checkIfNeedToLoadMore(millis: Long, groupId: String?, gap: Int) {
        val day = DateTime(millis)
        val from = day.minusDays(gap)
        val to = day.plusDays(gap)
        val callback = EventViewModelCheckIfNeedToLoadMoreLoadingCallbackClosure1x1(
            1, from.isBefore(day), this, millis, gap, to.isAfter(day)
        )
        // A null groupId falls back to the group last set on this view model.
        eventManager.reloadEventsFor(groupId ?: this.groupId, callback)
    }

    fun loadAllEvents() {
        loadAllEventsUntil(DateTime.now().plusYears(1))
    }

    /**
     * Loads from one year before now up to until. Called from loadAllEvents, that makes a two-year
     * window. Sorting happens on the io thread before posting.
     */
    fun loadAllEventsUntil(until: DateTime) {
        Single.fromCallable {
            eventManager.loadEventsWithDefaults(groupId, this, DateTime.now().minusYears(1).millis, until.millis, true)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ events ->
                allEventsLiveData.postValue(events.sortedWith(EventViewModelLoadAllEventsInvokeInlinedSortedByClosure1x1()))
            }, EventViewModelLoadAllEventsClosure2)
    }

    /**
     * month is 1–12, as Joda's DateTime expects; other values throw. The window runs from the
     * first of the previous month to the first of the month after next, so three months. For
     * example, month 1 covers December of year − 1 through the end of February. An item is kept
     * when it overlaps the window: it starts before the end and ends at or after the start.
     */
    fun filterEventsInRange(year: Int, month: Int, events: List<Event24Me>): List<Event24Me> {
        val start = DateTime(year, month, 1, 0, 0).minusMonths(1)
        val end = start.plusMonths(3)
        return events.filter { it.getStartTimeMillis() < end.millis && it.getEndTimeMillis() >= start.millis }
    }

    fun initRemovedEvents() {
        Single.fromCallable {
            // The sorted list is posted from inside the callable, on the io thread.
            val removed = eventManager.markSomeday(db.eventDao().getEventsWithStatusThree())
                .sortedWith(EventViewModelInitRemovedRemovedClosure1x2)
            removedLiveData.postValue(removed)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ EventViewModelInitRemovedClosure2(Unit) }, EventViewModelInitRemovedClosure3)
    }

    fun getCalendarAccounts(): List<CalendarAccount> = osCalendarManager.getCalendarAccounts()

    /**
     * Each call queries the device calendars again.
     */
    fun hasCalendarAccount(calendarId: Long): Boolean =
        osCalendarManager.getCalendarAccounts().any { it.calendarId == calendarId }

    // ---- creating ----

    fun trackAddSource(source: String) {
        analyticsManager.trackCustomEvent("add_item", mapOf("source" to source))
    }

    fun logAction(action: String) {
        AppLogger.log(TAG, action)
    }

    fun resetNewEvent() {
        newEvent = null
    }

    /**
     * groupId on this view model switches to the new event's group only when keepDay is false.
     * newEvent is set on the io thread.
     */
    fun createEvent(date: DateTime, isAllDay: Boolean, isTask: Boolean, groupId: String?, keepDay: Boolean): Single<Event24Me> {
        return eventManager.createEventWithDefaults(date, isAllDay, isTask, groupId)
            .doOnSuccess { newEvent = it; if (!keepDay) this.groupId = groupId }
            .subscribeOn(Schedulers.io())
    }

    fun createEvent(date: DateTime, isAllDay: Boolean, calendarId: Long, groupId: String?): Single<Event24Me> {
        // calendarId is set after the defaults are applied, so it overrides the default calendar.
        // This view model's groupId is not changed.
        return eventManager.createEventWithDefaults(date, isAllDay, false, groupId)
            .doOnSuccess { it.calendarId = calendarId; newEvent = it }
            .subscribeOn(Schedulers.io())
    }

    fun createSpecialItem(date: DateTime, isAllDay: Boolean, label: Label?, docType: String): Single<Event24Me> {
        // Uses the view model's current groupId and the task flag. The label is attached before
        // the item is emitted.
        return eventManager.createEventWithDefaults(date, isAllDay, true, groupId)
            .map { event ->
                event.type = docType
                if (label != null) userDataManager.attachLabel(event, label)
                event
            }
            .subscribeOn(Schedulers.io())
    }

    // ---- saving / updating ----

    fun saveEvent(
        event24Me: Event24Me,
        originalAttendees: Any?,
        initialEventStartTime: Long,
        activity: FragmentActivity,
        forceRecurrent: FORCE_RECURRENT,
        showMode: SHOW_MODE
    ) {
        // Only a stored (id > 0) recurring event goes through the recurrence choice. Everything
        // else is written directly, and it counts as new when id <= 0.
        if (event24Me.isRecurringEvent() && event24Me.getId() > 0) {
            editEvent(event24Me, event24Me.getRecurrenceRule(), initialEventStartTime, activity, forceRecurrent, showMode)
        } else {
            saveEventFromModel(event24Me, event24Me.getId() <= 0)
        }
    }

    /** An event of the device's calendars (read by OsCalendarManager, without an item type of the app): it is saved there. */
    private fun Event24Me.isDeviceEvent() = type.isNullOrEmpty() && calendarId > 0 && getLocalId() > 0

    /**
     * Returns the row count from the device calendar or from the app's store, whichever holds the
     * item.
     */
    private fun store(event24Me: Event24Me): Int =
        if (event24Me.isDeviceEvent()) osCalendarManager.updateEvent(event24Me) else eventManager.updateEventInDb(event24Me)

    fun saveEventFromModel(event24Me: Event24Me, isNew: Boolean) = save(event24Me, isNew) { store(event24Me) }

    private fun save(event24Me: Event24Me, isNew: Boolean, write: () -> Int) {
        // The returned count isn't checked. A write of 0 rows still requests a sync and posts
        // SAVED/UPDATED. Only a thrown error posts FAILED.
        Single.fromCallable(write)
            .subscribeOn(Schedulers.io())
            .subscribe({
                SynchronizationManager.requestSync(getApplication<Application>())
                statesMutableLiveData?.postValue(Pair(if (isNew) LOADING_STATES.SAVED else LOADING_STATES.UPDATED, event24Me))
                eventManager.loadEvents(groupId, this) // the screens observing getEvents show the saved item
            }, {
                AppLogger.logError(it, TAG)
                statesMutableLiveData?.postValue(Pair(LOADING_STATES.FAILED, event24Me))
            })
    }

    fun editEvent(
        event24Me: Event24Me,
        initialRule: String?,
        initialTime: Long,
        activity: FragmentActivity,
        forceRecurrent: FORCE_RECURRENT,
        showMode: SHOW_MODE = SHOW_MODE.REGULAR
    ) {
        // An empty initialRule means the event was not recurring when opened, so the whole item is
        // simply updated.
        if (initialRule.isNullOrEmpty() || forceRecurrent == FORCE_RECURRENT.ALL) {
            updateEvent(event24Me)
            return
        }
        val recurring = object : DeleteRecurringListener {
            override fun onSingleEventAction() {
                // A device calendar event changes only the occurrence at initialTime in the device
                // calendar. false counts as 0 rows.
                if (event24Me.isDeviceEvent()) return save(event24Me, false) { if (osCalendarManager.updateOccurrence(event24Me, initialTime)) 1 else 0 }
                event24Me.rrule = ""; event24Me.serverId = null; event24Me.rev = null // the changed occurrence is an item of its own
                eventManager.excludeThisInstance(event24Me, initialTime)
                    .subscribeOn(Schedulers.io())
                    .subscribe(EventViewModelUpdateRecurrentClosure4(event24Me, this@EventViewModel), EventViewModelUpdateRecurrentClosure5)
            }

            override fun onAllEvents() {
                updateEvent(event24Me)
            }

            override fun onThisAndFollowing() {
                deleteThisAndFollowing(event24Me, initialTime)
                    .subscribe(EventViewModelUpdateRecurrentClosure1x1(this@EventViewModel, event24Me), EventViewModelUpdateRecurrentClosure1x2)
            }
        }
        // SINGLE and THIS_AND_FOLLOWING skip the dialog. NONE (and any other value) asks the user.
        if (forceRecurrent == FORCE_RECURRENT.SINGLE) {
            recurring.onSingleEventAction()
        } else if (forceRecurrent == FORCE_RECURRENT.THIS_AND_FOLLOWING) {
            recurring.onThisAndFollowing()
        } else {
            showRecurringDeleteDialog(activity, event24Me, recurring, activity.getString(a24me.veltaza.R.string.event_vm_edit_recurring),
                activity.getString(a24me.veltaza.R.string.event_vm_save), forceRecurrent, showMode, false)
        }
    }

    fun updateEvent(veltazaEvent: Event24Me) {
        Single.fromCallable {
            // When there is no stored row or it has no exclusion list, the edited copy's own list
            // is written.
            if (!veltazaEvent.isDeviceEvent()) db.eventDao().getEventByLocalId(veltazaEvent.getLocalId())?.recurrence?.exclusion
                ?.let { veltazaEvent.recurrence?.exclusion = it } // the occurrences changed or deleted alone stay out of the series
            store(veltazaEvent)
        }
            .subscribeOn(Schedulers.io())
            .subscribe(EventViewModelUpdateVeltazaEventClosure2(veltazaEvent, this), EventViewModelUpdateVeltazaEventClosure3)
    }

    fun updateEventType(event24Me: Event24Me) {
        saveEventFromModel(event24Me, false)
    }

    /**
     * Only the local database is written. Nothing runs until the caller subscribes, and a sync is
     * requested only after a successful write.
     */
    fun updateEventsBatch(events: ArrayList<Event24Me>): Single<Int>? {
        return Single.fromCallable { db.eventDao().updateEvents(events) }
            .subscribeOn(Schedulers.io())
            .doOnSuccess { SynchronizationManager.requestSync(getApplication<Application>()) }
    }

    fun updateEventStatus(event24Me: Event24Me, activity: Activity, initialEventStartTime: String?, newStatus: String) {
        performTaskStatusUpdate(event24Me, newStatus)
    }

    fun updateTaskStatus(event24Me: Event24Me, activity: Activity, initialEventStartTime: String?, newStatus: String) {
        performTaskStatusUpdate(event24Me, newStatus)
    }

    fun changeStatus(event24Me: Event24Me, activity: Activity, initialEventStartTime: String?, newStatus: String, onComplete: ConfirmListener?) {
        // onComplete runs at once. The status update is still running on the io thread at that
        // point.
        performTaskStatusUpdate(event24Me, newStatus)
        onComplete?.onComplete()
    }

    private fun performTaskStatusUpdate(event24Me: Event24Me, newStatus: String) {
        eventManager.updateEventStatusRx(event24Me, newStatus)
            .subscribeOn(Schedulers.io())
            .subscribe(EventViewModelPerformTaskStatusUpdateClosure(newStatus, this, event24Me), EventViewModelPerformTaskStatusUpdateClosure2)
    }

    /** A local task was dropped on another day: reload so the task lists follow. */
    fun moveTask(dtStart: DateTime?) {
        AppLogger.log(TAG, "moveTask: $dtStart")
        eventManager.reloadEventsWithDefaults(groupId, this)
    }

    /** Takes the screen's item as the one being added (a stored item is edited in place, never copied). */
    fun adoptEvent(event24Me: Event24Me) {
        if (event24Me.getId() <= 0) newEvent = event24Me
    }

    /**
     * An item with no group can be edited unless it is flagged not editable. An item whose group
     * isn't found locally is also editable, because a null result makes the comparison with false
     * true. A blocked or out-of-tier group makes it read-only.
     */
    fun canEditEvent(event24Me: Event24Me): Boolean =
        !event24Me.isNotEditable() && (event24Me.getGroupId().isNullOrEmpty() ||
                groupsManager.getGroupById(event24Me.getGroupId())?.let { !it.isBlocked && !it.outOfTier } != false)

    fun handleEventAction(veltazaEvent: Event24Me, activity: Activity) {
        taskActionsManager.handleTaskType(veltazaEvent, activity)
    }

    fun addToPhoneCalendar(event24Me: Event24Me, activity: Activity) {
        // No calendar is chosen here; the calendar app the user picks asks for one. Begin and end
        // are epoch milliseconds.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event24Me.text)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event24Me.getStartTimeMillis())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event24Me.getEndTimeMillis())
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event24Me.isAllDay())
            .putExtra(CalendarContract.Events.EVENT_LOCATION, event24Me.getLocationString())
        activity.startActivity(intent)
    }

    // ---- deleting ----

    fun removeEvent(event24Me: Event24Me) {
        // A device calendar event is deleted there at once. Any other item gets status "3", which
        // makes it appear in removedLiveData, and is written through updateEvent.
        if (event24Me.isDeviceEvent()) return deleteOsCalendarEventById(event24Me.getLocalId())
        event24Me.status = "3"
        updateEvent(event24Me)
    }

    fun deleteEvent(event24Me: Event24Me) {
        removeEvent(event24Me)
    }

    fun declineEvent(event24Me: Event24Me) {
        // "13" is the participation type and "3" the rejected status (as the event screen sends them)
        Single.fromCallable { eventManager.updateParticipantStatus(ParticipantStatus("13", "3"), event24Me.serverId ?: "") }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, EventViewModelDeclineEventClosure2)
    }

    fun leaveEvent(event24Me: Event24Me) {
        // The decline and the status "4" write run as separate io tasks, so neither waits for the
        // other.
        declineEvent(event24Me)
        deleteVeltazaEvent(event24Me)
    }

    /** Deletes the item for good (status "4"), uploaded with the next sync as the other deletes are. */
    fun deleteVeltazaEvent(veltazaEvent: Event24Me) {
        Single.fromCallable { eventManager.updateEventStatus(veltazaEvent, "4") }
            .subscribeOn(Schedulers.io())
            .subscribe({
                SynchronizationManager.requestSync(getApplication<Application>())
                // The Google Tasks deletion is scheduled only after the status "4" write
                // succeeded.
                if (veltazaEvent.isGoogleTask()) googleTasksManager.scheduleDeletion(veltazaEvent)
                EventViewModelDeleteVeltazaEventClosure2(Unit)
            }, EventViewModelDeleteVeltazaEventClosure3)
    }

    /** Erases a removed item (status "4"); [sync] asks for the upload at once, otherwise the next sync takes it. */
    fun eraseEvent(event24Me: Event24Me, sync: Boolean) {
        // Unlike deleteVeltazaEvent, no Google Tasks deletion is scheduled here.
        Single.fromCallable { eventManager.updateEventStatus(event24Me, "4") }
            .subscribeOn(Schedulers.io())
            .subscribe({ if (sync) SynchronizationManager.requestSync(getApplication<Application>()) }, EventViewModelDeleteVeltazaEventClosure3)
    }

    fun deleteOsCalendarEventById(eventId: Long) {
        Single.fromCallable { osCalendarManager.deleteEvent(eventId) }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, EventViewModelDeleteVeltazaEventClosure3)
    }

    fun excludeInstance(event24Me: Event24Me, initialEventStartTime: Long, instanceStart: Long, status: String): Observable<Int> {
        // A device calendar event loses only the occurrence at instanceStart, emitting 1 or 0.
        // Other items get the occurrence excluded with the given status. Either way the result is
        // observed on the main thread.
        val excluded = if (event24Me.isDeviceEvent()) Observable.fromCallable { if (osCalendarManager.deleteOccurrence(event24Me.getLocalId(), instanceStart)) 1 else 0 }
            else eventManager.excludeThisInstance(event24Me, instanceStart, status = status)
        return excluded
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Ends the series before [instanceStart]; emits the number of rows updated. */
    fun deleteThisAndFollowing(event24Me: Event24Me, instanceStart: Long): Single<Int> {
        return Single.fromCallable {
            val stored = db.eventDao().getEventByLocalId(event24Me.getLocalId()) ?: event24Me // the series as stored, not the opened copy
            // The end is one day before the instance, at the same time of day, stored as a
            // millisecond string. For example, an instance on day D at 10:00 gives an end of D − 1
            // at 10:00. With no recurrence the row is written unchanged.
            stored.recurrence?.recurEndDate = DateTime(instanceStart).minusDays(1).millis.toString()
            eventManager.updateEventInDb(stored)
        }
            .doOnSuccess { EventViewModelStopRecurrentEventsHereClosure3(it); SynchronizationManager.requestSync(getApplication<Application>()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // ---- dialogs ----

    fun showRecurringDeleteDialog(
        activity: FragmentActivity,
        event24Me: Event24Me,
        listener: DeleteRecurringListener,
        title: String,
        positiveButton: String?,
        forceRecurrent: FORCE_RECURRENT,
        showMode: SHOW_MODE,
        forDelete: Boolean
    ) {
        // forDelete only changes what is passed to the fragment. The fragment's three choices map
        // one-to-one onto the listener.
        val fragment = RecurrenceTypeFragment.newInstance(event24Me, title, forDelete, positiveButton, showMode, forceRecurrent)
        fragment.setRecurringInterface(object : RecurringInterface {
            override fun onAll() = listener.onAllEvents()
            override fun onSingle() = listener.onSingleEventAction()
            override fun onThisAndFollowing() = listener.onThisAndFollowing()
        })
        fragment.show(activity.supportFragmentManager, RecurrenceTypeFragment::class.java.simpleName)
    }

    fun showRecurrenceChoiceDialog(
        activity: FragmentActivity,
        event24Me: Event24Me,
        listener: DeleteRecurringListener,
        title: String,
        positiveButton: String?,
        forceRecurrent: FORCE_RECURRENT,
        showMode: SHOW_MODE
    ) {
        showRecurringDeleteDialog(activity, event24Me, listener, title, positiveButton, forceRecurrent, showMode, false)
    }

    fun showGroupDeleteDialog(activity: Activity, event24Me: Event24Me, listener: DeleteChoiceListener, isSingle: Boolean) {
        val items = arrayOf(
            activity.getString(a24me.veltaza.R.string.event_vm_delete_for_me),
            activity.getString(a24me.veltaza.R.string.event_vm_delete_for_all)
        )
        // Item 0 ("for me") calls onDeleteSingle and item 1 calls onDeleteAll. onDeleteCancelled
        // runs only on back or outside touch, not on the dismiss after a choice.
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setItems(items) { dialog, which ->
                if (which == 0) listener.onDeleteSingle() else listener.onDeleteAll()
                dialog.dismiss()
            }
            .setOnCancelListener { listener.onDeleteCancelled() }
            .show()
    }

    fun showEventBelongDialog(
        event24Me: Event24Me?,
        context: Activity,
        onItemClick: EventBelongAdapter.OnItemClick,
        negativeListener: DialogInterface.OnClickListener,
        cancelListener: DialogInterface.OnCancelListener,
        selected: String
    ) {
        // The calendar list is read on the io thread. The dialog is built on the main thread.
        Single.fromCallable { buildBelongList(event24Me) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { EventViewModelShowEventBelongDialogClosure2(context, negativeListener, event24Me, onItemClick, selected, cancelListener)(it) },
                EventViewModelShowEventBelongDialogClosure3
            )
    }

    /** The calendars an event can be moved to: the device calendars the user can write to. */
    private fun buildBelongList(event24Me: Event24Me?): ArrayList<EventBelongModel> =
        ArrayList(osCalendarManager.getCalendarAccounts()
            .filter { it.accessLevel >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR }
            .map { EventBelongModel(EventBelongModel.TYPE.REGULAR, it) })

    fun showColorPicker(context: Context, colorPickListener: ColorManager.ColorPickListener, onCancel: (DialogInterface) -> Unit) {
        colorManager.showColorPicker(context, colorPickListener, DialogInterface.OnCancelListener { onCancel(it) })
    }

    fun showColorPicker(context: Context, onColorPicked: (String) -> Unit, onCancel: (DialogInterface) -> Unit) {
        showColorPicker(context, object : ColorManager.ColorPickListener {
            override fun onColorPicked(color: CalendarColor) {
                onColorPicked(ColorManager.toHexString(color.color))
            }
        }, onCancel)
    }

    // ---- colors and pictures ----

    fun postEventColor(color: Int) {
        eventColorLiveData.postValue(color)
    }

    fun getColorResourceId(colorIndex: Int): LiveData<Int> {
        val result = MutableLiveData<Int>()
        // 0 means no color was given. The fallback is the last color the main thread has received,
        // so a postEventColor call made just before may not be seen yet. It is 0 when none was
        // posted.
        result.postValue(if (colorIndex != 0) colorIndex else eventColorLiveData.value ?: 0)
        return result
    }

    fun getEventTextColor(veltazaEvent: Event24Me): Int = eventManager.getIconColor(veltazaEvent, colorManager.getEventColor(veltazaEvent))

    fun getEventBitmap(event24Me: Event24Me): Bitmap = eventManager.getEventBitmap(event24Me)

    fun getTaskBackground(): TaskBackground = TaskBackground

    /** The shade used behind a task card for a label color. */
    object TaskBackground {
        fun getTransposedColor(color: Int): Int = ColorManager.getShadeColor(color)
    }

    /**
     * Files live in the app's cache directory, which the system may clear, so a lookup can miss a
     * snapshot that was saved.
     */
    private fun cacheFile(key: String): File = File(getApplication<Application>().cacheDir, "$key.png")

    fun findMapSnapshot(eventId: String?): Bitmap? {
        if (eventId == null) return null
        val file = cacheFile(eventId)
        // decodeFile gives null for an unreadable file as well as a missing one.
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    fun saveMapSnapshot(bitmap: Bitmap, eventId: String) {
        // PNG is lossless, so the quality value 100 is ignored. An existing file with the same key
        // is overwritten.
        FileOutputStream(cacheFile(eventId)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun loadCachedBitmap(location: String?): Bitmap? =
        findMapSnapshot(DataConverterUtils.md5Hash(location ?: ""))

    fun deleteCachedBitmap(key: String) {
        cacheFile(key).delete()
    }

    fun onAddressResolved(address: String) {
        AppLogger.log(TAG, "address resolved $address")
    }
}
