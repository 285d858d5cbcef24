/*
 * Holds the state and helpers of the event detail screen for one event being viewed or edited, so
 * they outlive configuration changes such as rotation. The screen sets event24Me, or calls
 * initEvent to create one; initEvent also snapshots originalEvent and initialEventStartTime. Most
 * edit helpers dereference event24Me with !!, so they must run only after that. Attendees and
 * reminders load once, lazily, on an IO thread into LiveData fields that their getters create,
 * while group colors and pending counts are returned as Observables subscribed on the IO
 * scheduler. hasChanges compares the snapshot with the edited event field by field and adds the
 * flags the screen sets, and prepareEventForSave normalizes title, color and end time before
 * storing.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.Observable
import io.reactivex.Single

import io.reactivex.android.schedulers.AndroidSchedulers

import diff.ObjectDiffer

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import app.veltaza.managers.ContactsManager
import app.veltaza.managers.EventManager
import app.veltaza.managers.GroupManager
import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.SynchronizationManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.eventDetails.setTaskStatus
import a24me.veltaza.mvvm.view.activities.eventDetails.setLocationText
import a24me.veltaza.mvvm.view.activities.eventDetails.setColorKey
import a24me.veltaza.mvvm.view.activities.eventDetails.isDefaultName
import a24me.veltaza.mvvm.view.activities.eventDetails.getStartMillis
import a24me.veltaza.mvvm.view.activities.eventDetails.setStartMillis
import a24me.veltaza.mvvm.view.activities.eventDetails.setAllDay
import a24me.veltaza.mvvm.model.EventAttendee
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.model.MetaData
import a24me.veltaza.mvvm.model.veltazaModels.Location
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantStatus
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.isEmptyOrNullString
import a24me.veltaza.utils.isValidString

import io.reactivex.schedulers.Schedulers

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import a24me.veltaza.mvvm.model.TimezoneModel
import java.util.TimeZone

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.libraries.places.api.model.Place

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Collaborators are passed in; the Application is also used through getApplication for colors and
 * strings, so resource lookups need no Activity.
 */
class EventDetailViewModel(private val app: Application, private val osCalendarManager: OsCalendarManager,
                           private val veltazaDatabase: VeltazaDatabase,
                           val spInteractor: AppPreferences, val eventManager: EventManager, private val contactsManager: ContactsManager,
                           private val groupsManager: GroupManager,
                           private val colorManager: ColorManager)
       : AndroidViewModel(app) {

    /**
     * Each default is read from preferences on every access, not cached, so a changed preference
     * shows at once.
     */
    val defaultAllDay: Int
        get() = spInteractor.defaultAllDay

    val defaultReminder: Int
        get() = spInteractor.defRem

    val defaultNoteReminder: Int
        get() = spInteractor.defRemNote

    val defaultTaskReminder: Int
        get() = spInteractor.defRemTask

    /**
     * Emits one color: the gray text color when the id is null or empty, or when the group is
     * missing or has no color, and otherwise the group's color string parsed by Color.parseColor.
     * An unparseable string makes parseColor throw, which arrives as onError. Work runs on IO; the
     * caller picks the observing thread.
     */
    fun getGroupColorObservable(currentGroup: String?): Observable<Int> {
        return Observable.fromCallable {
            if (currentGroup.isEmptyOrNullString()) {
                ContextCompat.getColor(getApplication<Application>(), R.color.text_gray_color)
            } else {
                val group = groupsManager.getGroupById(currentGroup)
                group?.groupColor?.let { Color.parseColor(it) }
                        ?: ContextCompat.getColor(getApplication<Application>(), R.color.text_gray_color)
            }
        }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Created by the matching getter on its first call; the loaders post through !!, so they may
     * only run after the getter has created the field, which is the order the getters use.
     */
    private var attendeeLD: MutableLiveData<List<EventAttendee>>? = null
    private var remindersLD: MutableLiveData<List<EventReminder>>? = null

    @SuppressLint("CheckResult")
    private fun loadAttendees(eventId: Long) {
        // Reads the device-calendar attendees of eventId on IO and posts them on the main thread;
        // on error only a log is written and the LiveData keeps no value.
        Observable.fromCallable<List<EventAttendee>> {
            osCalendarManager.getEventAttendees(eventId)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ attendees -> attendeeLD!!.postValue(attendees) },{
                    error ->
                    Log.e(TAG, "error while load reminders = " + Log.getStackTraceString(error))
                })
    }

    /**
     * Device-calendar events read their reminders from the OS calendar by local id; on failure an
     * empty list is posted so observers still receive a value.
     */
    @SuppressLint("CheckResult")
    private fun loadEventReminders(event24Me: Event24Me) {
        if (!event24Me.isSpecialType && event24Me.accType != null) // a device-calendar event; the app's own keep theirs
            Observable.fromCallable<List<EventReminder>> {
                osCalendarManager.getEventReminders(event24Me.localId)
            }                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ reminders -> remindersLD!!.postValue(reminders) }) {
                        error ->
                        remindersLD!!.postValue(ArrayList())
                        Log.e(TAG, "error while load reminders = " + Log.getStackTraceString(error))
                    }
        else {
            // Other items reload the stored event by local id and convert it with the closure
            // built from the passed event; the result is cast to ArrayList, and a failing cast
            // goes to the same error handler as a failed load.
            val toReminders = EventDetailViewModelLoadEventRemindersClosure4(event24Me)
            eventManager.getEventByIdRx(event24Me.localId)
                    .subscribeOn(Schedulers.io())
                    .map { loaded -> toReminders(loaded) as ArrayList<EventReminder> }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ reminders -> remindersLD!!.postValue(reminders) },{
                        error ->
                        Log.e(TAG, "error while load reminders = " + Log.getStackTraceString(error))
                        // falls back to the default reminders for the item type
                        eventManager.buildReminders(spInteractor.getDefaultRemindTime(event24Me.type), event24Me)
                        // After buildReminders is given the type's default remind time, the list
                        // posted is rebuilt from the event with nulls dropped, since the LiveData
                        // holds non-null reminders.
                        remindersLD!!.postValue(DataConverterUtils.buildEventReminders(event24Me).filterNotNull())
                    } )
        }
    }

    /**
     * Only the first call starts a load; later calls return the same LiveData even for a different
     * event, so the reminders shown belong to the first event passed.
     */
    fun getRemindersLiveData(event24Me: Event24Me): LiveData<List<EventReminder>> {
        if (remindersLD == null) {
            remindersLD = MutableLiveData()
            loadEventReminders(event24Me)
        }
        return remindersLD!!
    }

    val TAG = EventDetailViewModel::class.java.simpleName


    /**
     * Set by initEvent from the start of the occurrence that was opened.
     */
    var initialEventStartTime: Long = 0
    /**
     * When true, hasChanges reports false whatever the other checks find.
     */
    var noNeedSendToServer = false
    var metaData: MetaData? = null
    var eventTitleText = ""
    private var topGapHeight: Int = 0
    /**
     * These three flags are set by the screen, and each on its own makes hasChanges report a
     * change.
     */
    var priorityChanged: Boolean = false
    var labelAdded: Boolean = false
    var noteChanged: Boolean = false
    /**
     * The JVM setter is renamed so it does not clash with the explicit setTypeChanged function
     * further down.
     */
    @set:JvmName("setTypeChangedValue") var typeChanged: Boolean = false

    /**
     * Clears the event's type-changed flag; for special-type items it also sets the task status to
     * the string "null" and priority to "1", then rebuilds reminders through DataConverterUtils,
     * whose return value is discarded here.
     */
    fun clearTaskFlags() {
        event24Me!!.setTypeChanged(false)
        if (event24Me!!.isSpecialType) {
            event24Me!!.setTaskStatus("null")
            event24Me!!.priority = "1"
            DataConverterUtils.buildEventReminders(event24Me!!)
        }
    }

    /**
     * Renamed setter avoids a JVM clash with the explicit setAttendee function.
     */
    @set:JvmName("setAttendeeValue") var isAttendee: Boolean = false

    /**
     * Turns the event into a task: type "Task", taskType from selectedTaskType, status "1", and
     * priority "2" when prioritySelected, otherwise "1".
     */
    fun saveAsTask(prioritySelected: Boolean) {
        event24Me!!.type = "Task"
        event24Me!!.taskType = selectedTaskType
        event24Me!!.status = "1"
        event24Me!!.priority = if (prioritySelected) "2" else "1"
        // A location is written only when the event has location text and metaData holds
        // coordinates; the constructor takes longitude before latitude, matching applyPlace.
        if (!TextUtils.isEmpty(event24Me!!.locationText) && metaData?.location != null) {
            val location = Location(metaData?.locationName, metaData?.location?.lon ?: 0.0,
                    metaData?.location?.lat ?: 0.0, "null")
            event24Me!!.setLocation(location)
        }
    }

    /**
     * Builds the group line: primary group name plus the scheduler-title suffix in parentheses,
     * then each named supplementary group on its own line. With primary "Work" and supplementary
     * groups named "Home" and "", the text is "Work (suffix)\nHome". With no event the result is
     * empty.
     */
    fun buildTitleSpannable(): SpannableString {
        if (event24Me != null) {
            AppLogger.debug(TAG, "build $event24Me")
            var groupsTitleStr = ""
            var grpName = groupsManager.allGroups.find { group -> group.id == event24Me!!.groupID }?.name ?: ""
            // The screen's groupId stands in only when the event itself has no group id.
            if(event24Me!!.groupID == null && groupId != null){
                grpName = groupsManager.allGroups.find { group -> group.id == groupId }?.name ?: ""
            }
            groupsTitleStr += if (grpName.isEmptyOrNullString()) "" else "$grpName (${app.getString(R.string.popup_scheduler_title)})"
            val groupsTitle = event24Me!!.supplementaryGroupsIDs
            if (groupsTitle != null && groupsTitle.isNotEmpty()) {
                for (item in groupsTitle) {
                    val grpName = groupsManager.allGroups.find { it.id == item }?.name ?: ""
                    if (!grpName.isEmptyOrNullString()) {
                        // A newline is added only when text is already present, so the first line
                        // never starts with one.
                        if (groupsTitleStr.isValidString())
                            groupsTitleStr += "\n"
                        groupsTitleStr += grpName
                    }
                }
            }

            val spannable = SpannableString(groupsTitleStr)
            // indexOf gives -1 when there is no primary group, so a title of supplementary groups
            // alone gets no spans.
            val maxLength = groupsTitleStr.indexOf("(${app.getString(R.string.popup_scheduler_title)})")
            if (maxLength != -1) {
                spannable.setSpan(ForegroundColorSpan(Color.LTGRAY), maxLength, maxLength + "(${app.getString(R.string.popup_scheduler_title)})".length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // RelativeSizeSpan(1f) keeps the suffix at the same size; only the light gray
                // color changes its look.
                spannable.setSpan(RelativeSizeSpan(1f), maxLength, maxLength + "(${app.getString(R.string.popup_scheduler_title)})".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }

        return SpannableString(event24Me?.calendarDisplayName?.let { it } ?: "")
    }

    // differences between the two events, without the fields that do not count as user changes
    private fun getChanges(originalEvent: Event24Me, event: Event24Me) =
            ObjectDiffer.compare(originalEvent, event)
            { (it as Event24Me).localId }
                    .filter {
                        // Field names are matched as strings, so renaming one of these fields in
                        // the event class would make it count as a user change again.
                        it.getFieldName() !in listOf("_dtStart", "_dtEnd", "mColor", "rank", "parentStart", "parentEnd",
                                "aggregatedDeliveryStatus", "aggregatedConfirmationStatus", "participantStatusToSync",
                                "startMillisValue", "isSpecialEvent", "dayReference", "weekReference", "firstDayOfWeek", // the copy's caches, the calendar views' marks
                                "rrule", "isRecurring", "instanceStart") // the copy's forms of the rule, compared as its recurrence, and the occurrence opened
                                && (it.getFieldName() != "locationString" || originalEvent.getLocationString() != event.getLocationString()) // the place's text, read from its location where unset
                    }

    /**
     * True when any diff remains, any of the three task flags is set, the type differs,
     * reminderAdded is set, or the edited event has a location reminder absent from the original;
     * only reminders added to the edited event are counted that way.
     */
    fun hasChanges(originalEvent: Event24Me, event: Event24Me): Boolean {
        val deltas = getChanges(originalEvent, event)
        AppLogger.debug(TAG, "checkForChanges: deltas $deltas")
        val changedFromTaskToNoneOrVice = priorityChanged || labelAdded || noteChanged || originalEvent.type != event.type
        val changedTaskButtons = priorityChanged || noteChanged || labelAdded
        val changedReminders = originalEvent.reminders?.size != event.reminders?.size
        val changedLocationReminders = event.locationReminders.any { !originalEvent.locationReminders.contains(it) }
        var result = deltas.isNotEmpty() || changedFromTaskToNoneOrVice

        AppLogger.debug(TAG, "checkForChanges: task checks $changedFromTaskToNoneOrVice")
        AppLogger.debug(TAG, "checkForChanges: taskbutton checks $changedTaskButtons")
        AppLogger.debug(TAG, "checkForChanges: reminders checks $changedReminders")
        AppLogger.debug(TAG, "checkForChanges: result $result")
        // Checked after the logging, so the logs still show the computed values even when the
        // answer is forced to false.
        if (noNeedSendToServer) return false

        if (result || changedTaskButtons || reminderAdded || changedLocationReminders) return true
        return false
    }

    /**
     * Bound to the screen; initEvent writes the recurrence rule into selectedRecurring.
     */
    val selectedTimeZone = ObservableField<String>()
    val selectedRecurring = ObservableField<String>()
    /**
     * The screen's group, used wherever the event has no group id (title, groupName, forwardFrom);
     * the getter is renamed so it does not clash with getGroupId below.
     */
    @get:JvmName("groupIdValue") var groupId: String? = null
    var event24Me: Event24Me? = null
    var originalEvent: Event24Me? = null
    var selectedTaskType: String? = null
    var shouldReactOnNote = true
    private var moreVisible = true
    var keepHidden = false
    var fromWidget = false
    val isTaskObs = ObservableBoolean()


    /**
     * Zeroes the local id of both copies, so the item counts as new in prepareEventForSave and
     * applyItemType; special-type items also drop revision, server id and group ids.
     */
    fun clearIdentifiers() {
        event24Me!!.localId = 0L
        originalEvent!!.localId = 0L
        if (event24Me!!.isSpecialType) {

            event24Me!!.rev = null
            event24Me!!.serverId = null
            event24Me!!.groupID = null
            event24Me!!.supplementaryGroupsIDs = null
        }
    }

    var reminderState = false


    //region attendees
    fun getContactNames(osId: String?): List<String> {
        // A null contact id gives an empty list without calling the contacts manager;
        // getContactEmails works the same way.
        return if (osId == null) {
            ArrayList<String>()
        } else contactsManager.getNames(osId)

    }

    fun getContactEmails(osId: String?): List<String> {
        return if (osId == null) {
            ArrayList<String>()
        } else contactsManager.getEmails(osId)

    }

    /**
     * Looks up each attendee's photo file by email in contactPhotos and decodes it, skipping files
     * that fail to decode. HashSet iteration order is unspecified, so which bitmaps survive the
     * limit does not follow attendee order; with 5 decoded and limit 3, three are returned. No
     * attendees gives null.
     */
    fun collectAttendeeBitmaps(event24Me: Event24Me, limit: Int): List<Bitmap>? {
        return if (event24Me.attendees.isNotEmpty()) {
            val bitMaps = HashSet<Bitmap>();
            for (attendee in event24Me.attendees) {
                val userPic = osCalendarManager.contactPhotos[attendee.aEmail]
                if (userPic != null) {
                    bitMaps.add(android.graphics.BitmapFactory.decodeFile(userPic) ?: continue)
                }
            }
            if (bitMaps.size > limit) {
                return ArrayList(bitMaps.take(limit))
            }
            bitMaps.toList()
        } else null
    }

    /**
     * Same lazy pattern as the reminders: the event id of the first call decides what is loaded.
     */
    fun getAttendeesLiveData(eventId: Long): LiveData<List<EventAttendee>> {
        if (attendeeLD == null) {
            attendeeLD = MutableLiveData()
            loadAttendees(eventId)
        }
        return attendeeLD!!
    }
    var showContacts = false

    //endregion
    //region location

    fun setPlace(place: Place) = applyPlace(place)

    /**
     * Creates metaData on first use and stores the place name, an MD5 hash of the address and its
     * coordinates, then sets the event's location text. address and latLng are dereferenced with
     * !!, so the Place must carry both fields.
     */
    fun applyPlace(place: Place) {
        if (metaData == null) metaData = MetaData()
        AppLogger.debug(TAG, "name:" + place.name + ", address: " + place.address)
        metaData!!.locationName = place.name
        metaData!!.addressHash = DataConverterUtils.md5Hash(place.address!!)
        metaData!!.setLocation(MetaData.Location(place.latLng!!.latitude, place.latLng!!.longitude))
        event24Me!!.setLocationText(place.address)
        if (event24Me!!.isSpecialType || event24Me!!.accType == null) { // the app's own items store the place (not the text)
            val newLc = Location(place.address, place.latLng!!.longitude,
                    place.latLng!!.latitude, "null")
            newLc.setAddressName(place.name)
            event24Me!!.setLocation(newLc)
        }
    }

    /**
     * Keeps the first two comma-separated parts; the second keeps its leading space, so "A, B, C"
     * becomes "A,  B". Null or an empty string gives "".
     */
    fun formatAddress(addressLine: String?): String {
        if(addressLine ==  null) return ""
        return  addressLine.split(",")
                .let {
                    if(it.size >= 2)
                        "${it[0]}, ${it[1]}"
                    else if(it.size == 1)
                        "${it[0]}"
                    else ""
                }
    }
    //endregion

    fun getTaskTypeIconRes(): Int {
        // Maps the task-type codes to drawable resources; any other or null type gives 0.
        val t = event24Me!!
        return when (t.taskType) {
            "6" -> 2131230967
            "7" -> 2131230958
            "8" -> 2131231820
            "13" -> 2131231435
            "10" -> 2131231406
            else -> 0
        }
    }

    fun isTaskTypeRequiringSpecialHandling(): Boolean {
        // Uses the same codes as the icon mapping above.
        return arrayOf("6", "8", "7", "10", "13").contains(event24Me?.taskType)
    }

    var previousItemType: Int = 0
    var labelState = false
    var duplicatePressed = false
    var colorState: Boolean = false
    var defaultTransition: Boolean = false
    var mOrientationChanged = false
    var reminderAdded: Boolean = false
    var taskTypeSelected: Boolean = false
    var selectGroupState: Boolean = false


    fun prepareEventForSave() {
        // Copies the event's own origin flag into its stored origin before saving.
        event24Me!!.setVeltazaOrigin(event24Me!!.isVeltazaEvent)

        if (event24Me!!.localId == 0L) {
            // A new event gets one millisecond added to its end time.
            event24Me!!.setEndMillis(event24Me!!.getEndMillis() + 1L)
        }
        // For events that are not the app's own, the default color whose value equals the default
        // device calendar's color is set on both copies, so the change check does not treat it as
        // an edit.
        if (!event24Me!!.isVeltazaEvent) {
            val defaultColor = osCalendarManager.defaultCalendar.color
            for (event24ColorItem in colorManager.getDefaultColors(getApplication<Application>())) {
                if (event24ColorItem.color == defaultColor) {
                    event24Me!!.setColor(event24ColorItem.color)
                    event24Me!!.setColorKey(event24ColorItem.key)

                    originalEvent!!.setColor(event24ColorItem.color)
                    originalEvent!!.setColorKey(event24ColorItem.key)

                }
            }
        }
        // A new event with no name is saved with an empty title and skips the title rules below.
        if (event24Me!!.localId == 0L && TextUtils.isEmpty(event24Me!!.getName())) {
            event24Me!!.setTitle("")
            return
        }

        // The placeholder new-event string and a default name are both stored as an empty title.
        val title = if (event24Me!!.getName() == getApplication<Application>().getString(R.string.new_event)) ""
        else if (event24Me!!.isDefaultName) ""
        else event24Me!!.getName()

        event24Me!!.setTitle(title)


    }

    // moves the event to the next full hour on its start day, keeping the event's time zone
    fun adjustEventTimes() {
        // The date is kept and the hour taken from now: opened at 14:20 it becomes 15:00 to 16:00,
        // or 15:00 to 15:30 for tasks; at 23:xx the start rolls to 00:00 of the next day. The
        // fields are reinterpreted in the zone of a DateTime built with DateTimeZone.UTC.
        try {
            val now = DateTime()
            val start = DateTime(event24Me!!.startDateTime.year, event24Me!!.startDateTime.monthOfYear,
                    event24Me!!.startDateTime.dayOfMonth, now.hourOfDay, 0).plusHours(1)
            val zonedStart = start.withZoneRetainFields(DateTime(event24Me!!.getStartMillis(), DateTimeZone.UTC).zone)
            val end = zonedStart.plusMinutes(if (event24Me!!.isTask) 30 else 60)
            event24Me!!.setStartMillis(zonedStart.millis)
            event24Me!!.setEndMillis(end.millis)
            if (event24Me!!.isTask) {
                event24Me!!.setAllDay(false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Position 0 is event, 1 task, 2 note, as in getInitialPosition. A new item takes the app
     * origin and the chosen type (position 0 leaves the type as it is); an existing item only gets
     * its type-changed flag.
     */
    fun applyItemType(position: Int) {
        if (TextUtils.isEmpty(selectedTaskType)) {
            selectedTaskType = "1"
        }
        if (event24Me!!.localId == 0L) {
            event24Me!!.setVeltazaOrigin(true)
            if (position == 1) {
                event24Me!!.type = "Task"
            } else if (position == 2) {
                event24Me!!.type = "Note"
            }
        } else {
            event24Me!!.setTypeChanged(true)
        }

    }

    @SuppressLint("CheckResult")
    fun updateParticipantConfirmStatus(newStatus: ParticipantStatus?, serverId: String) {
        // A null status does nothing; otherwise the update and the following sync request both run
        // on IO threads, never on the main thread.
        if(newStatus != null)
        Single.fromCallable { eventManager.updateParticipantStatus(newStatus, serverId) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ event ->
                    AppLogger.debug(TAG, "updated ${event!!}")
                    SynchronizationManager.requestSync(getApplication<Application>())
                }) { throwable -> Log.e(TAG, "error while update confirm status" + Log.getStackTraceString(throwable)) }
    }

    /**
     * The setter copies the value into the event, so event24Me must be set before any assignment;
     * the initializer does not call the setter.
     */
    var selectedParticipantionRequestState: String = "0"
        set(value) {
            field = value
            event24Me!!.requestConfirmation = value
        }

    // ---- the forms the event screen uses ----

    fun getEvent(): Event24Me? = event24Me

    fun currentEvent(): Event24Me? = event24Me

    /** The event as it was when the screen opened. */
    var origEvent24Me: Event24Me?
        get() = originalEvent
        set(value) { originalEvent = value }

    /** A copy of the event taken when the views were first built. */
    var originalCopy: Event24Me? by ::originalEvent

    fun getGroupId(): String? = groupId

    fun getTimeZoneField(): ObservableField<String> = selectedTimeZone

    fun getRecurrenceRuleField(): ObservableField<String> = selectedRecurring

    /**
     * Built once from the device default zone at construction; a later change of the default zone
     * is not reflected.
     */
    private val timezoneModel = TimezoneModel(TimeZone.getDefault().id, TimeZone.getDefault().displayName)

    fun getTimezoneModel(): TimezoneModel = timezoneModel

    fun isTypeChanged(): Boolean = typeChanged

    fun setTypeChanged(changed: Boolean) {
        typeChanged = changed
    }

    /** The busy/free state switch of the event, "1" or "0". */
    private var state: String = "0"

    fun getState(): String = state

    fun setState(state: String) {
        this.state = state
    }

    /** The page of the item type the event opened with: 0 event, 1 task, 2 note. */
    fun getInitialPosition(): Int = when (originalEvent?.type ?: event24Me?.type) {
        "Task" -> 1
        "Note" -> 2
        else -> 0
    }

    /** The title was filled in from another field and not typed by the user. */
    var titleAutoFilled: Boolean = false

    /** The title as the user typed it. */
    var title: String? = null

    /** A new event is being edited (not one read from the store). */
    val editingNewEvent: Boolean get() = (event24Me?.getId() ?: 0L) <= 0L

    /** The first instance of a recurring series is being edited. */
    val editingRecurringRoot: Boolean get() = event24Me?.isRecurringEvent() == true // the stored row is the series' root

    /** The number of unseen events of the group. */
    fun getPendingCount(groupId: String?): Observable<Int> =
        Observable.fromCallable { eventManager.getEventsByGroup(groupId).count { it.status == "0" } }
            .subscribeOn(Schedulers.io())

    /**
     * A null result, meaning the event has no attendees, becomes an empty list.
     */
    fun getParticipantPhotos(event: Event24Me, max: Int): List<Bitmap> = collectAttendeeBitmaps(event, max) ?: emptyList()

    // ---- the state of the event screen (kept here so it survives rotation) ----

    private var dirty = false
    private var edited = false
    private var dialogShown = false
    private var belongDialogVisible = false
    /**
     * Starts true, so isKeyboardShown is false and shouldClearFocus true until the screen reports
     * otherwise.
     */
    private var keyboardHidden = true
    private var editing = false
    private var titleEdited = false
    private var titleEditing = false
    private var selectingPerson = false
    private var mode = 0

    /** The event has unsaved changes. */
    fun setDirty(dirty: Boolean) {
        this.dirty = dirty
    }

    fun setEdited(edited: Boolean) {
        this.edited = edited
    }

    fun setDialogShown(shown: Boolean) {
        dialogShown = shown
    }

    fun setBelongDialogVisible(visible: Boolean) {
        belongDialogVisible = visible
    }

    fun setKeyboardHidden(hidden: Boolean) {
        keyboardHidden = hidden
    }

    fun isKeyboardShown(): Boolean = !keyboardHidden

    fun setEditing(editing: Boolean) {
        this.editing = editing
    }

    fun setTitleEdited(edited: Boolean) {
        titleEdited = edited
    }

    fun setTitleEditing(editing: Boolean) {
        titleEditing = editing
    }

    fun setSelectingPerson(selecting: Boolean) {
        selectingPerson = selecting
    }

    /** The selected page of the item type (event, task, note). */
    fun setMode(position: Int) {
        mode = position
    }

    /**
     * Same as setMode.
     */
    fun rememberMode(position: Int) = setMode(position)

    /**
     * One instance for the model's lifetime, so the share-switch binding survives rotation.
     */
    private val sharedStateField = ObservableBoolean()

    /** Whether the event is shared (bound to the share switch). */
    fun sharedState(): ObservableBoolean = sharedStateField

    fun setTaskType(taskType: String?) {
        selectedTaskType = taskType
    }

    fun setAttendee(attendee: Boolean) {
        isAttendee = attendee
    }

    var labelsChanged: Boolean = false

    /** The start, end or recurrence changed. */
    var hasTimelineChanges: Boolean = false

    /** The event as last saved. */
    var savedEvent: Event24Me? = null

    /** The title was taken from the note. */
    var titleFromNote: Boolean = false

    // ---- state and helpers the event detail screen uses under these names ----

    /** Default reminder minutes of events, tasks (mode 1), notes (mode 2) and all-day events. */
    val defaultReminderMinutes: Int get() = defaultReminder
    /**
     * Read together with the comment above: the first is the task default, the second the note
     * default.
     */
    val firstReminderMinutes: Int get() = defaultTaskReminder
    val secondReminderMinutes: Int get() = defaultNoteReminder
    val allDayReminderMinutes: Int get() = defaultAllDay

    /** The time zone chosen for the event ([selectedTimeZone]). */
    val timeZoneData: LiveData<String>
        get() = MutableLiveData(selectedTimeZone.get() ?: TimeZone.getDefault().id)

    var eventId: Long = 0
    var requestConfirmation: String = "0"
    /**
     * The same ObservableBoolean as isTaskObs, exposed under another name.
     */
    val taskFlag: ObservableBoolean get() = isTaskObs
    var displayType: Int = 0
    val appointmentId = ObservableField<String?>()
    val appointmentInstanceId = ObservableField<String?>()
    var selectedTab: Int = 0

    /** Name of the event's group. */
    val groupName: String?
        get() = groupsManager.allGroups.find { it.id == (event24Me?.groupID ?: groupId) }?.name

    /** A new event when none was passed to the screen. */
    fun initEvent() {
        // Must run before the edit helpers, which dereference event24Me with !!.
        if (event24Me == null) event24Me = Event24Me()
        originalEvent = DataConverterUtils.copyEvent(event24Me!!) // the item as loaded, for the change checks
        initialEventStartTime = event24Me!!.getStartTimeMillis() // the occurrence as opened (this-and-following ends before it)
        // A recurrence object, when present, is converted to a rule string; otherwise the event's
        // stored rule string is used.
        val rule = event24Me!!.recurrence?.let { a24me.veltaza.utils.RecurrenceUtils.recurrenceToRRule(it, event24Me!!) } ?: event24Me!!.getRecurrenceRule()
        // An empty rule is stored as null, so no recurrence is null in the field.
        selectedRecurring.set(rule.ifEmpty { null }) // the save writes the rule back from here
    }

    /** The event's location (created empty when it has none). */
    fun getPlace(): Location = event24Me?.location ?: Location().also { event24Me?.setLocation(it) }

    fun formatLocationName(addressLine: String?): String = formatAddress(addressLine)

    fun getSplitLabel(): CharSequence = buildTitleSpannable()

    fun canSaveChanges(originalEvent: Event24Me, event: Event24Me): Boolean = hasChanges(originalEvent, event)

    fun initTask(prioritySelected: Boolean) = saveAsTask(prioritySelected)

    fun resetTaskFields() = clearTaskFlags()

    fun getSourceTag(): String = TAG

    /**
     * The event's group is used first, then the screen's groupId.
     */
    fun forwardFrom(): String? = event24Me?.groupID ?: groupId

    /** The item's type is kept while the screen keeps its sections hidden. */
    fun isTypeChangeLocked(): Boolean = keepHidden

    /** The bottom bar shows while viewing (not editing) the item. */
    fun isBottomBarEnabled(): Boolean = !editing

    /**
     * Scrolling is locked while a dialog is shown.
     */
    fun isScrollLocked(): Boolean = dialogShown

    /** The item can be edited here (a new one or the user's own): its Save follows its changes. */
    fun shouldStartEditing(): Boolean = !isReadOnly()

    /**
     * Focus is cleared when the keyboard is reported hidden.
     */
    fun shouldClearFocus(): Boolean = keyboardHidden

    /** App items can be added to the phone calendar. */
    fun isPhoneCalendarEnabled(): Boolean = event24Me?.isSpecialType() == true

    /**
     * A null event counts as editable, so shouldStartEditing is then true.
     */
    fun isReadOnly(): Boolean = event24Me?.isReadOnly() == true

    fun getPhoneCalendarIcon(): Int = R.drawable.ic_calendar_black_24dp
}
