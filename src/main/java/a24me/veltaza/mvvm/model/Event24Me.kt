package a24me.veltaza.mvvm.model

import a24me.veltaza.R
import a24me.veltaza.common.models.EventSimplified
import a24me.veltaza.mvvm.model.veltazaModels.ContactDetails
import a24me.veltaza.mvvm.model.veltazaModels.Location
import a24me.veltaza.mvvm.model.veltazaModels.LocationReminder
import a24me.veltaza.mvvm.model.veltazaModels.MasterLabel
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantStatus
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import a24me.veltaza.mvvm.model.veltazaModels.SimpleLabel
import a24me.veltaza.mvvm.model.responses.changes.Doc
import a24me.veltaza.mvvm.model.responses.signupResponse.SyncFields
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.RecurrenceUtils
import a24me.veltaza.utils.TaskNotesUtils
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.formatMillis
import a24me.veltaza.utils.isEmptyOrNullString
import a24me.veltaza.utils.isValidString
import a24me.veltaza.utils.parseDateTime

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import a24me.veltaza.customComponents.agendacalendarview.models.WeekReference

import com.google.api.services.tasks.model.Task
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.apache.commons.lang3.builder.CompareToBuilder

import java.security.NoSuchAlgorithmException
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Suppress( "NAME_SHADOWING")
/**
 * An event, task or note item shown in the calendar.
 */
class Event24Me : SyncFields, Parcelable, AgendaItem, Comparable<Any> {

    override fun setDayReference(dayReference: DateChangeListener) {
        this.dayReference = dayReference
    }

    override fun getDayReference(): DateChangeListener? {
        return dayReference
    }

    fun isTaskType(): Boolean {
        return (isSpecialType() || isVeltazaOrigin) && type == "Task"
    }

    /**
     * Adds the raw offset of the item's zone to the end only, then compares whole days since the
     * epoch. date is used as given. DST is not counted, because rawOffset excludes it.
     */
    fun daysBetween(date: Long): Int {
        val timeZO = TimeZone.getTimeZone(getTimeZoneName()).rawOffset
        return (TimeUnit.MILLISECONDS.toDays(getEndTimeMillis() + timeZO) - TimeUnit.MILLISECONDS.toDays(
            date
        )).toInt()
    }

    @JvmField var note: String? = null

    @JvmField @Expose @SerializedName("Type") var type: String? = null

    @Expose @SerializedName("Label") var labels: ArrayList<SimpleLabel>? = null

    @JvmField @Expose @SerializedName("Recurrence") var recurrence: Recurrence? = null

    @JvmField @Expose @SerializedName(value = "_id") var serverId: String? = null

    @JvmField @Expose @SerializedName(value = "_rev") var rev: String? = null

    @JvmField @Expose @SerializedName("OwnerID") var ownerID: String? = null

    @Expose @SerializedName("GroupID") var groupID: String? = null

    @Expose @SerializedName("Location") var location: Location? = null

    @Expose(serialize = false) @SerializedName("AggregatedParticipantsDeliveryStatus")
    var aggregatedDeliveryStatus: String? = null

    @Expose(serialize = false) @SerializedName("AggregatedParticipantsConfirmationStatus")
    var aggregatedConfirmationStatus: String? = null

    @JvmField @Expose @SerializedName("SupplementaryGroupsIDs") var supplementaryGroupsIDs: ArrayList<String>? = null

    @JvmField @Expose @SerializedName("RequestConfirmation") var requestConfirmation: String? = null

    @Expose @SerializedName("Rank") var rank: String? = null

    @JvmField @Expose @SerializedName("OpenDate") var openDate: String? = null

    @JvmField @Expose @SerializedName("DeviceChangeID") var deviceChangeID: String? = null

    @Expose @SerializedName("local_id") var localUid: String? = null

    @JvmField @Expose(deserialize = true, serialize = true) @SerializedName("Reminder") var reminders: ArrayList<Reminder>? = null

    @Expose(serialize = false) @SerializedName("ParticipantsStatus")
    var participantStatus: HashMap<String, ParticipantStatus>? = null

    @JvmField @Expose @SerializedName("LastUpdate") var lastUpdate: String? = null

    @Expose @SerializedName("ContactDetails") var contactDetails: ContactDetails? = null

    @JvmField @Expose @SerializedName("Notes") var notes: ArrayList<Note>? = null

    @JvmField @Expose @SerializedName("UserID") var userID: String? = null

    @Expose @SerializedName("AllDay") @JvmField var allDay: String? = null

    @JvmField @Expose @SerializedName("Text") var text: String? = null

    private var mColor: Int = 0
    @JvmField var localId: Long = 0
    private var locationString: String? = null

    var isAttendee: Boolean = false
    var attendeeStatus: Int = 0
    var isPending: Boolean = false
    var isOrganazier: String? = null

    var availability: Int = 0
    var syncId: String? = null

    var isRecurring: Boolean = false
    var readOnly: Boolean = false
    @Expose @SerializedName("TimeZoneNameID")
    var timeZoneNameID: String = TimeZone.getDefault().id

    var originalInstanceTime: Long = 0
    private var startMillisValue: Long = 0
    private var endMillisValue: Long = 0

    var markedForResize: Boolean = false

    enum class DRAGGING_STATES {
        SAVING,
        SAVED,
        ABORTED,
        DRAGGING
    }

    var payload: String? = null

    var parentLocalId: Int = 0

    @Expose @SerializedName("Shared") var shared: String? = "null"
    @JvmField @Expose @SerializedName("ObjectType") var objectType: String? = "1"
    var duration: String? = null
    var originalSyncId: String? = null
    var sortCriteria: String? = null

    var accountEmail: String? = null
    var accName: String? = null
    var accType: String? = null


    var eventLen: Int = 0
    private var splitLabel: String? = null
    private var isRtl: Boolean = false
    var agendaTimeLabel: String? = null
        private set
    @JvmField var isWeekLine: Boolean = false
    var colorKey: String? = null

    private var dayReference: DateChangeListener? = null
    private var weekLabel: String? = null

    var currentState: DRAGGING_STATES = DRAGGING_STATES.SAVED

    @JvmField var firstDayOfWeek: Int = 0

    var isSomeday: Boolean = false
    var isDimmed: Boolean = false

    var multiDayStartMillis: Long = 0
    var multiDayEndMillis: Long = 0

    @JvmField var isPlaceholder: Boolean = false
    @Expose @SerializedName("StartDate") var startDate: String? = null
    @JvmField @Expose @SerializedName("EndDate") var endDate: String? = null

    var colorList: ArrayList<Int> = ArrayList()
    var groupName : String? = null
    var groupColor : String? = null
        set(value) {
            field = value
            // Setting groupColor also replaces tfmColor, which resolveColor uses for group events.
            tfmColor = value
        }
    var groupPhoto : String? = null
    var groupErrorPhoto = 0

    @JvmField @Expose @SerializedName("isDeleted") var isDeleted: String? = "0"
    /**
     * Null is stored as "". A valid rule parses into recurrence against the current start, and an
     * empty rule clears recurrence. Callers must therefore set the start before assigning a rule.
     */
    var rrule: String? = null
        set(value) {
            field = value ?: ""
            if (value.isValidString() && recurrence == null) {
                recurrence = RecurrenceUtils.parseRecurrence(value!!, getStartTimeMillis())
            } else if (value.isEmptyOrNullString() && recurrence != null) {
                recurrence = null
            } else if (value.isValidString() && recurrence != null) {
                recurrence = RecurrenceUtils.parseRecurrence(field!!, getStartTimeMillis())
            }
        }
    private var weekReference: WeekReference? = null
    @JvmField @Expose @SerializedName("TaskType") var taskType: String? = "1"
    @JvmField @Expose @SerializedName("Status") var status: String? = "1"
    var numOfSomedayTasks: Int = 0
    @Expose @SerializedName("ThirdPartyIds") var thirdPartyIds: HashMap<String, String> = HashMap()
    @JvmField @Expose @SerializedName("Priority") var priority: String? = "1"
    @JvmField @Expose @SerializedName("LocationReminders") var locationReminders = ArrayList<LocationReminder>()
    var localCalendarId = 0
    var isDirty = 0
    var retryCount = 0
    var dayNum = 0

    override fun isWeekLine(): Boolean {
        return isWeekLine
    }

    override fun setWeekLine(isWeekLine: Boolean) {
        this.isWeekLine = isWeekLine
    }

    override fun getWeekReference(): WeekReference? {
        return weekReference
    }

    override fun setWeekReference(weekReference: WeekReference?) {
        this.weekReference = weekReference
    }

    override fun getWeekLabel(): String? {
        return weekLabel
    }

    override fun setWeekLabel(weekLabel: String?) {
        this.weekLabel = weekLabel
    }

    override fun getFirstDayOfWeek(): Int {
        return firstDayOfWeek
    }

    override fun setFirstDayOfWeek(firstDayOfWeek: Int) {
        this.firstDayOfWeek = firstDayOfWeek
    }

    override fun getAllDay(): String? {
        return allDay
    }

    override fun setAllDay(allDay: String?) {
        this.allDay = allDay
    }

    fun setColor(color: Int) {
        mColor = color
    }

    var convertDate: Long = 0
    var lateOriginalTime: Long = 0
    var isVeltazaOrigin: Boolean = false

    fun setIsVeltazaOrigin(isVeltazaOrigin: Boolean) {
        this.isVeltazaOrigin = isVeltazaOrigin
    }

    var isRegularGroup: Boolean = false

    var participantStatusToSync: ParticipantStatus? = null


    fun isLateEvent(): Boolean {
        return (isSpecialType() && isLate)
    }

    /**
     * Creates a formatted string of the split label of the event.
     * @param index The current day out of the total days of the event.
     * @param totalEventLen The total days of the event.
     * @return A string of the current day label in the format (Day 1/2)
     */
    private fun formatSplitLabel(index: Int, totalEventLen: Int): String {
        return "(Day " + index + "/" + totalEventLen + ")"
    }

    /**
     * Used by copy(). Reminder lists and thirdPartyIds are copied. Labels, notes, recurrence,
     * participant status, attendees and colorList are the same objects as the source's.
     */
    constructor(calendarEvent: Event24Me) {
        startDate = calendarEvent.getEffectiveStartDate()
        endDate = calendarEvent.endDate
        setLocalId(calendarEvent.getLocalId())
        mColor = calendarEvent.resolveColor()
        setAllDay(calendarEvent.getAllDay())
        duration = calendarEvent.duration
        text = calendarEvent.getName()
        setNote(calendarEvent.getNote())
        setLocationString(calendarEvent.getLocationString())
        // A source with a start gets its effective start date, or 0 if that string is null. A
        // source with a zero start gets the current time. setStartTimeMillis also overwrites the
        // startDate copied above.
        setStartTimeMillis(if (calendarEvent.getStartTimeMillis() != 0L)
            if (calendarEvent.getEffectiveStartDate() != null) calendarEvent.getEffectiveStartDate()!!.toLong()
            else 0L
        else  System.currentTimeMillis())
        setEndTime(if (calendarEvent.getEndTimeMillis() != 0L)
            if (calendarEvent.endDate != null) calendarEvent.endDate!!.toLong() else 0L
        else System.currentTimeMillis())
        timeZoneNameID = calendarEvent.getTimeZoneName()
        calendarId = calendarEvent.calendarId
        accType = calendarEvent.accType
        accountEmail = calendarEvent.accountEmail
        accName = calendarEvent.accName
        isAttendee = calendarEvent.isAttendee
        pendingReminders = ArrayList(calendarEvent.pendingReminders)
        attendeeStatus = calendarEvent.attendeeStatus
        isPending = calendarEvent.isPending
        availability = calendarEvent.availability
        duration = calendarEvent.duration
        syncId = calendarEvent.syncId
        originalSyncId = calendarEvent.originalSyncId
        // Assigned after the start so the rule is parsed against it. The recurrence copied below
        // then replaces the parsed one.
        rrule = calendarEvent.getRecurrenceString()
        isSpecialEvent = calendarEvent.isVeltaza
        originalInstanceTime = calendarEvent.originalInstanceTime
        isVeltazaOrigin = calendarEvent.isVeltazaOrigin
        movingEvent = calendarEvent.movingEvent
        currentState = calendarEvent.currentState
        multiDayStartMillis = calendarEvent.multiDayStartMillis
        multiDayEndMillis = calendarEvent.multiDayEndMillis
        eventLen = calendarEvent.eventLen
        isRtl = calendarEvent.isRtl
        agendaTimeLabel = calendarEvent.agendaTimeLabel
        isOrganazier = calendarEvent.isOrganazier
        colorKey = calendarEvent.colorKey
        readOnly = calendarEvent.readOnly
        isRecurring = calendarEvent.isRecurringEvent()
        setFirstDayOfWeek(calendarEvent.getFirstDayOfWeek())
        mColor = calendarEvent.mColor
        isSomeday = calendarEvent.isSomeday
        isDimmed = calendarEvent.isDimmed
        existingAttendees = calendarEvent.existingAttendees
        uid = calendarEvent.uid
        calendarDisplayName = calendarEvent.calendarDisplayName
        parentEnd = calendarEvent.getParsedEndMillis()
        parentStart = calendarEvent.getParsedStartMillis()
        colorList = calendarEvent.colorList
        _dtStart = calendarEvent._dtStart
        _dtEnd = calendarEvent._dtEnd

        type = calendarEvent.type
        labels = calendarEvent.labels
        recurrence = calendarEvent.recurrence
        taskType = calendarEvent.taskType
        supplementaryGroupsIDs = calendarEvent.supplementaryGroupsIDs
        requestConfirmation = calendarEvent.requestConfirmation
        rank = calendarEvent.getSortRank()
        openDate = calendarEvent.openDate
        deviceChangeID = calendarEvent.deviceChangeID
        if (calendarEvent.reminders != null)
            reminders = ArrayList(calendarEvent.reminders!!)
        if (calendarEvent.pendingReminders != null)
            pendingReminders = ArrayList(calendarEvent.pendingReminders)
        participantStatus = calendarEvent.participantStatus
        lastUpdate = calendarEvent.lastUpdate
        contactDetails = calendarEvent.contactDetails
        notes = calendarEvent.notes

        this.setNote(calendarEvent.getNote())
        userID = calendarEvent.userID

        syncState = calendarEvent.syncState
        serverId = calendarEvent.serverId
        rev = calendarEvent.rev
        ownerID = calendarEvent.ownerID
        groupID = calendarEvent.groupID
        status = calendarEvent.status
        priority = calendarEvent.priority
        location = calendarEvent.location
        thirdPartyIds = HashMap(calendarEvent.thirdPartyIds)
        groupColor = calendarEvent.groupColor
        // Comes after groupColor, whose setter also writes tfmColor, so the source's tfmColor is
        // what remains.
        tfmColor = calendarEvent.tfmColor
    }

    constructor()

    constructor(doc: Doc) {
        recurrence = doc.recurrence
        startDate = doc.startDate
        endDate = doc.endDate
        text = doc.text
        setAllDay(doc.allDay)
        isRecurring = doc.recurrence != null
        serverId = doc.id
        rev = doc.rev
        ownerID = doc.ownerID
        userID = doc.userID
        deviceChangeID = doc.deviceChangeID
        openDate = doc.openDate
        rank = doc.rank
        lastUpdate = doc.lastUpdate
        status = doc.status
        groupID = doc.groupID
        // Built from a server document, so it starts as synced. Null maps from the document become
        // empty collections.
        syncState = AppConstants.SyncState.SYNCED.ordinal
        if (doc.notes != null) {
            notes = ArrayList(doc.notes!!)
        }
        location = doc.location
        participantStatus = doc.participantStatus
        aggregatedDeliveryStatus = doc.aggregatedDeliveryStatus
        aggregatedConfirmationStatus = doc.aggregatedConfirmationStatus
        type = doc.type
        if (doc.label != null) {
            labels = ArrayList(doc.label!!)
        }
        priority = doc.priority
        contactDetails = doc.contactDetails
        taskType = doc.taskType
        requestConfirmation = doc.requestConfirm
        supplementaryGroupsIDs = doc.supplementaryGroupsIDs
        if (doc.reminder != null) {
            reminders = ArrayList(doc.reminder!!)
        }
        localUid = doc.localUid
        thirdPartyIds = doc.thirdPartyIds ?: HashMap()
        timeZoneNameID = doc.timeZoneNameID
        locationReminders = doc.locationReminders ?: ArrayList()
    }

    constructor( startTime: DateTime?,
        isPending: Boolean,
        defaultReminder: Int,
        application: Application ) {
        // Without a start time, the item covers today's bounds and becomes an all-day someday
        // item.
        val pair = CalendarUtils.getDayBounds(startTime ?: DateTime())
        setStartTimeMillis(pair.first)
        setEndTime(pair.second)
        text = if (isPending) application.getString(R.string.proposed_event) else ""
        timeZoneNameID = DateTimeZone.getDefault().id
        colorKey = ""
        rrule = ""
        setLocationString("")
        setNote("")
        this.isPending = isPending
        if (startTime == null) {
            isSomeday = true
            setAllDay("1")
        }
        // A negative defaultReminder means no reminder. Someday items never get one.
        if (defaultReminder >= 0 && startTime != null) {
            val reminder = EventReminder(0, 0, defaultReminder)
            reminder.defaultReminder = true
            pendingReminders.add(reminder)
        }
    }

    constructor(initTime: DateTime, email: String?, calendarId: Long, isPending: Boolean, minutes: Int, color: Int, application: Application, accType: String?, shouldKeepDay: Boolean) {
        // The day is read in initTime's own zone, while dt below uses the default zone. With
        // shouldKeepDay, the start is pinned to noon of that day.
        val keptDay = initTime.dayOfYear

        val dt = DateTime(initTime.millis).withMillisOfSecond(0).withMinuteOfHour(0).withSecondOfMinute(0)
        setStartTimeMillis((if (shouldKeepDay) dt.withDayOfYear(keptDay).withHourOfDay(12) else dt).millis)

        // The end is derived from the start that was just set.
        val endDt = DateTime(getStartTimeMillis()).plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).minusMillis(1)
        // Example: a start at 14:00 ends at 14:59:59.999. With shouldKeepDay, the start is 12:00
        // and the end 12:59:59.999 on the kept day.
        setEndTime((if (shouldKeepDay) endDt.withDayOfYear(keptDay) else endDt).millis)

        text = if (isPending) application.getString(R.string.proposed_event) else ""
        mColor = color
        timeZoneNameID = DateTimeZone.getDefault().id
        colorKey = ""
        rrule = ""
        setLocationString("")
        setNote("")
        accName = email
        accountEmail = email
        this.calendarId = calendarId
        this.isPending = isPending
        this.accType = accType
        // A negative minutes value adds no reminder.
        if (minutes >= 0) {
            val reminder = EventReminder(0, 0, minutes)
            reminder.defaultReminder = true
            pendingReminders.add(reminder)
        }
    }

    constructor(eventId: Long, begin: Long, end: Long) {
        setLocalId(eventId)
        setStartTimeMillis(begin)
        setEndTime(end)
    }

    constructor(task: Task, taskListId: String, subTasks: List<Task>, context: Context, masterLabel: MasterLabel, googleTasksKey: String) {
        type = "Task"
        // The stored id carries the "GTask*" prefix. getGoogleTaskId and toGoogleTask remove it
        // again.
        thirdPartyIds[googleTasksKey] = "GTask*" + task.id
        val taskListName = masterLabel.labels?.firstOrNull { it.getId2() == taskListId }?.getTitle2()
        if (taskListName != context.getString(2132083064)) {
            labels = arrayListOf(SimpleLabel(taskListId))
        }
        text = task.title
        taskType = "14"
        // A completed Google task maps to status "3". Any other status keeps the current value,
        // which is "1" by default.
        status = if (task.status == "completed") "3" else status ?: "1"
        lastUpdate = task.updated
        // No due date is stored as the string "null", which getEffectiveStartDate treats as
        // absent.
        if (task.due == null) {
            startDate = "null"
            endDate = "null"
        } else {
            startDate = DateTime().parseDateTime(task.due).millis.toString()
            // The end is one millisecond after the due time, and the task is marked all-day.
            endDate = DateTime().parseDateTime(task.due).plusMillis(1).millis.toString()
            setAllDay("1")
        }
        // Task notes may carry serialized metadata after a marker.
        if (task.notes.isValidString()) {
            if (task.notes.contains("Internal-do-not-delete?params=")) {
                val data = TaskNotesUtils.parseTaskMetaData(task.notes)
                recurrence = data?.recurrence
                reminders = data?.reminder
                location = data?.location
            }
        }
        notes = ArrayList()
        val taskNotes = task.notes
        if (taskNotes != null && taskNotes.contains("Internal-do-not-delete?params=")) {
            val note = Note(TaskNotesUtils.stripMetaData(task.notes))
            if (note.note.length > 0) {
                notes?.add(note)
            }
        } else if (task.notes.isValidString()) {
            notes?.add(Note(task.notes))
        }
        // Sub tasks become checklist notes.
        if (subTasks.isNotEmpty()) {
            for (subTask in subTasks) {
                val note = Note(subTask.title)
                // Sub-task notes get an id derived from the Google id's hash. Different Google ids
                // can therefore collide.
                note.id = subTask.id.hashCode().toLong()
                note.date = "null"
                note.googleTaskId = subTask.id
                // Note status 2 means completed, 1 means open. The toGoogle methods map 1 to
                // "needAction" and anything else to "completed".
                note.status = if (subTask.status == "completed") 2 else 1
                notes?.add(note)
            }
        }
    }

    fun getParsedStartMillis(): Long {
        return if (getEffectiveStartDate().isValidString()) getEffectiveStartDate()!!.toLong() else parentStart
    }

    fun getParsedEndMillis(): Long {
        return if (endDate.isValidString()) endDate!!.toLong() else parentEnd
    }


    fun addPendingAttendee(eventAttendee: EventAttendee) {
        pendingAttendees.add(eventAttendee)
    }

    fun addPendingReminder(eventReminder: EventReminder) {
        if (!pendingReminders.contains(eventReminder)) {
            pendingReminders.add(eventReminder)
        }
    }

    var pendingReminders: ArrayList<EventReminder> = ArrayList()
    val pendingAttendees: ArrayList<EventAttendee> = ArrayList()
    var existingAttendees: ArrayList<EventAttendee> = ArrayList()
    var calendarId: Long = 0
    private var movingEvent: Boolean = false
    var uid: String? = null
    var calendarDisplayName: String? = null
    var parentEnd: Long = 0
    var parentStart: Long = 0
    private var _dtStart: DateTime? = null
    private var _dtEnd: DateTime? = null

    var isSpecialEvent: Boolean = false

    override fun setSpecial(isSpecial: Boolean) {
        isSpecialEvent = isSpecial
    }

    var exDate: String? = null
    var exRule: String? = null

    var isLate: Boolean = false

    fun getRecurrenceString(): String {
        if (recurrence != null && (isSpecialType() || rrule.isNullOrEmpty())) {
            return RecurrenceUtils.recurrenceToRRule(recurrence!!, this)
        }
        return if (rrule != null) rrule!! else ""
    }

    fun getResolvedLocation(): String? {
        if (getLocationString() != null) {
            return getLocationString()
        } else {
            val data = TaskNotesUtils.getMetaData(this)
            if (data != null) {
                try {
                    val oldLoc = getLocationString() ?: return null
                    // Restore the stored location name while the address hash still matches.
                    val newLoc = DataConverterUtils.md5Hash(oldLoc!!)
                    if (newLoc == data.addressHash) {
                        setLocationString(data.locationName)
                    }
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
        }
        return getLocationString()
    }

    /**
     * A null title reads as "".
     */
    override fun getName(): String {
        text?.run {
            return this
        }?: run {
            return ""
        }
    }

    override fun setName(name: String) {
        text = name
    }

    /**
     * startDate wins over the cached millis whenever it is a valid string. setStartTimeMillis
     * keeps both in step.
     */
    override fun getStartTimeMillis(): Long {
        return if (getEffectiveStartDate().isValidString()) getEffectiveStartDate()!!.toLong() else startMillisValue
    }

    /**
     * The literal string "null" counts as no start, just like a real null. In that case the end
     * date stands in, so an item with only an end still has a start.
     */
    fun getEffectiveStartDate(): String? {
        val startDate = this.startDate
        return if (startDate != null && startDate != "null") startDate else endDate
    }

    /**
     * Also caches endDate into endMillisValue. A later invalid endDate then returns the last
     * parsed end, or whatever setEndTime stored.
     */
    override fun getEndTimeMillis(): Long {
        if (endDate.isValidString()) {
        endMillisValue = endDate!!.toLong()
        }
        return endMillisValue
    }

    override fun setEndTime(endTime: Long) {
        endMillisValue = endTime
        endDate = endTime.toString()
    }

    /**
     * All-day items always use UTC. This affects splitByDay, daysBetween and the zone written to a
     * parcel.
     */
    fun getTimeZoneName(): String {
        if (isAllDay()) {
            return "UTC"
        }
        return timeZoneNameID
    }

    fun isAllDay(): Boolean {
        return getAllDay().isValidString() && getAllDay() == "1"
    }

    override fun getDisplayColor(): Int {
        return CalendarUtils.mapColor(resolveColor())
    }

    override val isVeltaza: Boolean
        get() {
            return isSpecialType() || isSpecialEvent
        }

    override fun getNote(): String? {
        return note
    }

    override fun setNote(note: String?) {
        this.note = note
    }

    /**
     * True for a non-empty notes list or a valid note string.
     */
    fun hasNotes(): Boolean {
        if (notes != null) {
            if (notes!!.size > 0) return true
        }
        return if (getNote().isValidString()) true else false
    }

    fun isGroupEvent(): Boolean {
        return (isSpecialType() || isVeltazaOrigin) && type == "GroupEvent"
    }

    fun isGoogleTask(): Boolean {
        // taskType "14" is the value the Google Tasks constructor assigns.
        return (isSpecialType() || isVeltazaOrigin) && isTaskType() && taskType == "14"
    }

    fun isNote(): Boolean {
        return (isSpecialType() || isVeltazaOrigin) && type == "Note"
    }

    fun isSpecialType(): Boolean {
        return if (type.isValidString()) {
            type == "GroupEvent" || type == "Task" || type == "Note"
        } else false
    }

    /**
     * Returns true when the user may not edit this event.
     */
    fun isNotEditable(): Boolean {
        // Read-only always wins. Otherwise only non-special items with an organizer flag of "0"
        // are blocked. Group events, tasks and notes ignore that flag.
        if (!readOnly) {
            if (!isSpecialType()) {
                val isOrganazier = this.isOrganazier
                if (isOrganazier != null && isOrganazier == "0") {
                    return true
                }
            }
            return false
        }
        return true
    }

    fun clearDateTimeCache() {
        _dtStart = null
        _dtEnd = null
    }

    /**
     * Precedence: a group event's tfmColor, then a color from note metadata (stored into mColor
     * once found), then mColor, then the app's mapped default.
     */
    fun resolveColor(): Int {
        if (isSpecialType() && !TextUtils.isEmpty(tfmColor) && type == "GroupEvent") {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse.
            return Color.parseColor(tfmColor!!)
        }
        if (TaskNotesUtils.hasMetaData(getNote())) {
            if (mColor != 0) {
                return mColor
            } else {
                val metaData = TaskNotesUtils.getMetaData(this)
                if (metaData != null && !TextUtils.isEmpty(metaData.color)) {
                    mColor = Color.parseColor(metaData.color!!)
                    return mColor
                }
            }
        }
        return if (mColor != 0) {
            mColor
        } else AppConstants.getMappedColor()
    }

    fun hasLabel(id: String?): Boolean {
        if (id == null) { return false }
        if (hasLabels()) for (label in labels!!) { if(!TextUtils.isEmpty(label.labelText)
            ) { if(label.labelText == id) { return true } } }

        return false
    }

    fun hasLabels(): Boolean {
        if (labels != null) { if (labels!!.size != 0) { return true } }

        return false
    }

    /**
     * Items with neither a rank nor a start get the current time. The value therefore changes on
     * every call.
     */
    fun getSortRank(): String? {
        return if (rank.isValidString()) rank
        else if (getEffectiveStartDate().isValidString()) getEffectiveStartDate()
        else System.currentTimeMillis().toString()
    }

    fun getIconRes(): Int {
        if (isTaskType()) {
            return R.drawable.task_event_ic
        } else if (isNote()) {
            return R.drawable.note_event_ic
        } else {
            return R.drawable.ic_group_event
        }
    }


    /**
     * Orders by eventLen ascending, then by multiDayStartMillis descending, since the arguments
     * are swapped. Passing anything other than Event24Me throws ClassCastException.
     */
    override fun compareTo(other: Any): Int {
        val otherEvent = other as Event24Me
        return CompareToBuilder()
            .append(eventLen, otherEvent.eventLen)
            .append(otherEvent.multiDayStartMillis, multiDayStartMillis)
            .toComparison()
    }


    fun getDisplayName(emptyEventString: String): String {
        val res = (if (!TextUtils.isEmpty(getName())) getName() else emptyEventString) + " " + getSplitLabel()
        return res
    }

    /**
     * Splits an event spanning several days into one entry per day.
     */
    fun splitByDay(): ArrayList<Event24Me> {
        // Example in UTC: a timed event from 22:00 to 02:30 the next day gets eventLen 2. The
        // first entry runs 22:00–23:59 and is labelled "(Day 1/2)". No middle entries are made,
        // because 22:00 the next day is past the end. A tail entry runs from 00:00 to 02:30 and is
        // labelled "(Day 2/2)".
        val newentry_list = ArrayList<Event24Me>()
        val startTimeMillis = getStartTimeMillis()
        val endTimeMillis = getEndTimeMillis()

        var zone: DateTimeZone
        try {
            zone = DateTimeZone.forTimeZone(TimeZone.getTimeZone(getTimeZoneName()))
        } catch (e: Exception) {
            AppLogger.logError(e, "EVENT")
            zone = DateTimeZone.getDefault()
        }
        // Needs endDate and an effective start that are numeric strings. toLong() throws on null,
        // "null" or other text.
        var endCal = DateTime(endDate!!.toLong()).withZone(zone)


        var begCal = DateTime(getEffectiveStartDate()!!.toLong()).withZone(zone)

        // Adding 13 hours before taking the start of day moves any time from 11:00 onward to the
        // next midnight. A stored 23:00 becomes the following day, while 10:00 stays on its own
        // day.
        if (isAllDay() && isSpecialType()) {
            endCal = endCal.plusHours(13).withTimeAtStartOfDay()
            begCal = begCal.plusHours(13).withTimeAtStartOfDay()
        }
        // A count of whole days between the end and the start. It is not yet inclusive of the
        // first day.
        eventLen = daysBetween(begCal.millis)

        // Timed items, and multi-day all-day special items, count the first day too. A timed event
        // ending the day after it starts gets 2.
        if (!isAllDay() || isAllDay() && isSpecialType() && eventLen >= 1) {
            eventLen += 1
        }
        // True when the end is not exactly midnight. Only then does a timed event get a separate
        // tail entry for its last day.
        val hasPartial =
            !(endCal.hourOfDay().get() == 0 && endCal.minuteOfHour().get() == 0 && endCal.secondOfMinute().get() == 0 && endCal.millisOfSecond().get() == 0)

        // Splits only when start and end fall on different days of the year and the start is
        // earlier. Otherwise the event stays as one entry.
        if (endCal.dayOfYear != begCal.dayOfYear && begCal.millis < endCal.millis) {
            // The first entry runs from the start time to the end of its day.
            val dateKey =
                begCal.millis - begCal.millis % (3600000)
            // Drops minutes and seconds from the start, then sets 23:59:00 on the device default
            // zone's clock before viewing the result in zone.
            val midnight = DateTime(dateKey).withHourOfDay(23).withMinuteOfHour(59).withZone(zone)

            // copy() runs the copy constructor, so each entry shares labels, notes, recurrence and
            // colorList with this event. Only start, end and the fields changed below differ.
            val newEntry = this.copy() as Event24Me

            newEntry.startDate = begCal.millis.toString()
            newEntry.endDate = midnight.millis.toString()
            newEntry.multiDayStartMillis = startTimeMillis
            newEntry.multiDayEndMillis = endTimeMillis
            if (eventLen > 1) {
                // The "(Day 1/n)" label is only added when the end is not at midnight. Middle and
                // tail entries are always labelled.
                if (hasPartial) {
                    newEntry.splitLabel = formatSplitLabel(1, eventLen)
                }
                newEntry.agendaTimeLabel = AppConstants.agendaTimeKey
            }
            newentry_list.add(newEntry)

            var nextDayEvent =
                DateTime(begCal.millis + TimeUnit.DAYS.toMillis(1)).withZone(zone)

            // All-day special items end at midnight and never get a tail entry, so the limit moves
            // one day later and the loop emits their last day itself.
            val compareToDate: Long
            if (isSpecialType() && isAllDay() && eventLen > 1) {
                compareToDate = getEndTimeMillis() + TimeUnit.DAYS.toMillis(1)
            } else {
                compareToDate = getEndTimeMillis()
            }
            var partIndex = 2
            // Steps one day at a time from the day after the start. It stops on the day of
            // compareToDate or once past it.
            while (!DateUtils2.isSameDay(nextDayEvent.millis, compareToDate) && nextDayEvent.millis < compareToDate) {
                // Whole days in between get their own entry.
                val morning = DateTime(nextDayEvent).withTimeAtStartOfDay().withZone(zone)
                val midnight = DateTime(morning).withHourOfDay(23).withMinuteOfHour(59).withZone(zone)

                val newEntry = this.copy() as Event24Me
                newEntry.setStartTimeMillis(morning.millis)
                newEntry.setEndTime(midnight.millis)
                if (eventLen > 1) {
                    newEntry.splitLabel = formatSplitLabel(partIndex, eventLen)
                    newEntry.agendaTimeLabel = " "
                }

                newEntry.multiDayStartMillis = startTimeMillis
                newEntry.multiDayEndMillis = endTimeMillis
                newentry_list.add(newEntry)
                nextDayEvent = nextDayEvent.withMillis(nextDayEvent.millis + TimeUnit.DAYS.toMillis(1))
                partIndex += 1
            }

            //if last time has minutes add additional day...
            if (!isAllDay() && hasPartial) {
                val morning =
                    DateTime(getEndTimeMillis(), zone).withTimeAtStartOfDay()
                // The copy keeps this event's end, so the tail entry runs from the end day's
                // midnight up to the real end.
                val newEntry = this.copy() as Event24Me
                newEntry.setStartTimeMillis(morning.millis)
                newEntry.splitLabel = formatSplitLabel(partIndex, eventLen)
                newEntry.multiDayStartMillis = startTimeMillis
                newEntry.multiDayEndMillis = endTimeMillis
                newentry_list.add(newEntry)
            }
        } else {
            // With no split, this event itself is returned rather than a copy, and its multi-day
            // bounds are overwritten.
            this.multiDayStartMillis = begCal.millis
            this.multiDayEndMillis = endCal.millis
            newentry_list.add(this)
        }
        // With more than one entry, the last entry's agenda label is replaced by the "until" key,
        // after any label set above.
        if (newentry_list.size > 1) newentry_list[newentry_list.size - 1].agendaTimeLabel =
            AppConstants.agendaUntilKey
        return newentry_list
    }

    fun toSimplified(): EventSimplified {
        val name = getName()
        val startTime = getEffectiveStartDate()
        val endTime = endDate
        val location = getResolvedLocation()
        val isRecurringEvent = isRecurringEvent()
        val isSharedEvent = shared == "1" || existingAttendees.isNotEmpty()
        // Items of type "Note" always report no note content.
        val hasNoteContent = if (type != "Note") {
            if (!getNote().isValidString()) {
                val notes = this.notes
                notes != null && notes.isNotEmpty()
            } else true
        } else false
        return EventSimplified(
            name, startTime, endTime, location, emptyList(), calendarDisplayName, type, getAllDay(),
            null, null, isSharedEvent, hasNoteContent, isRecurringEvent, null, getLocalId().toString(),
            priority, status, null, null, null, null, null, null, null, null, getTimeZoneName()
        )
    }


    fun toNewGoogleTasks(googleTasksAccountKey: String): java.util.ArrayList<com.google.api.services.tasks.model.Task> {
        // Tasks with no notes produce no sub-tasks.
        if(notes == null || notes!!.isEmpty()) return ArrayList()
        val result = ArrayList<com.google.api.services.tasks.model.Task>()
        val newItems = notes!!.filter { it.googleTaskId.isEmptyOrNullString() }

        // The first new note stays inside the task itself.
        newItems.forEachIndexed { index, note ->
            if (index != 0) {
                val gTask = Task()
                gTask.setParent(getGoogleTaskId(googleTasksAccountKey))
                gTask.setTitle(note.note)
                gTask.setStatus(if (note.status == 1) "needAction" else "completed")

                result.add(gTask)
            }
        }


        return result
    }

    fun toExistingGoogleTasks(googleTasksAccountKey: String): java.util.ArrayList<com.google.api.services.tasks.model.Task> {
        if(notes == null || notes!!.isEmpty()) return ArrayList()
        val result = ArrayList<com.google.api.services.tasks.model.Task>()
        // Only notes already linked to a Google task id are sent as updates. Unlinked ones go
        // through toNewGoogleTasks.
        val newItems = notes!!.filter{  it.googleTaskId.isValidString()}
        newItems.forEach { note ->

            val gTask = Task()
            gTask.setId(note.googleTaskId)
            gTask.setParent(getGoogleTaskId(googleTasksAccountKey))
            gTask.setTitle(note.note)
            gTask.setStatus(if (note.status == 1) "needAction" else "completed")

            result.add(gTask)

        }

        return result
    }

    fun toGoogleTask(googleTasksAccountKey: String): Task {
        val result = Task()
        result.setTitle(text)
        // Null when no id is stored for this key, for example a task not yet created on Google.
        result.setId(thirdPartyIds[googleTasksAccountKey]?.replace("GTask*", ""))
        if (getEffectiveStartDate().isValidString()) {
            result.setDue(formatMillis(getStartTimeMillis()))
        } else {
            result.setDue(null)
        }

        result.setStatus(if(status == "3") "completed" else "needAction")

        // The completion time is the moment this is called, not when the item was completed.
        if (status == "3") {
            result.setCompleted(formatMillis(System.currentTimeMillis()))
        }
        // Only the first note becomes the task body, together with the serialized recurrence,
        // location and reminders.
        val notes = this.notes?.let { if (it.isNotEmpty()) it[0].note else "" } ?: ""

        // Status "4" marks the Google task as deleted.
        if (status == "4") {
            result.setDeleted(true)
        }
        result.setNotes(TaskNotesUtils.buildTaskNotes(TaskMetaData(recurrence, location, reminders), notes))
        return result
    }

    override fun setLocationString(locationString: String?) {
        this.locationString = locationString
    }


    override fun setPlaceholder(isPlaceholder: Boolean) {
        this.isPlaceholder = isPlaceholder

    }

    override fun isPlaceholder(): Boolean {
        return isPlaceholder
    }



    /**
     * Explicit location text wins over the structured location's address.
     */
    override fun getLocationString(): String? {
        var locationString = this.locationString
        if (locationString == null && location != null)
            locationString = location!!.address
        return locationString
    }

    fun getSplitLabel(): String {
        return if (splitLabel != null) splitLabel!! else ""
    }

    override fun toString(): String {
        return "Event24Me(name=${getName()}, status=$status, serverId=$serverId, rev=$rev," +
                " localId=${getLocalId()}, groupID=$groupID, localUid=$localUid," +
                " parentLocalId=$parentLocalId, _dtStart=$_dtStart, _dtEnd=$_dtEnd," +
                " calendarId=$calendarId," +
                " originalSyncId=$originalSyncId, syncId=$syncId, uid=$uid)"
    }

    fun isTitleValid(context: Context): Boolean {
        return ViewUtils.containsHebrewChars(if (TextUtils.isEmpty(text)) context.getString(R.string.missing_title_text) else text!!)
    }

    override fun getEndDateTime(): DateTime {
        return if (isAllDay()) {
            // All-day times are read in UTC. Special types are rounded to the nearest midnight by
            // adding 13 hours first, as in splitByDay. Other all-day items keep their own day.
            DateTime(getEndTimeMillis(), DateTimeZone.UTC).plusHours(if (isSpecialType()) 13 else 0).withTimeAtStartOfDay()
        } else DateTime(getEndTimeMillis())
    }

    override fun getStartDateTime(): DateTime {
        return if (isAllDay()) {
            DateTime(getStartTimeMillis(), DateTimeZone.UTC).plusHours(if (isSpecialType()) 13 else 0).withTimeAtStartOfDay()
        } else DateTime(getStartTimeMillis())
    }

    val isShared: Boolean
        get() {
            // Parsed as (task or note shared with "1") or attendee. Any attendee counts as shared
            // whatever its type.
            return (isTaskType() || isNote()) && shared == "1" || isAttendee
        }

    /**
     * Returns the Google task id stored for the given account key, without its prefix.
     */
    fun getGoogleTaskId(googleTasksAccountKey: String): String? {
        // Returns null when no entry exists for this key.
        return thirdPartyIds
            .filter {it.key == googleTasksAccountKey}
            .values
            .firstOrNull()?.replace("GTask*","")
    }

    fun toBundle(): Bundle {
        return Bundle().apply{
            putParcelable("event", this@Event24Me)

            //Event ID
            putLong("eveId", getLocalId())

            //is veltaZa
            val isgropCal = isVeltaza
            putBoolean("isVeltaza", isgropCal)

            //START TIME
            putLong("start", getStartTimeMillis())

            //END TIME
            putLong("end", getEndTimeMillis())
        }


    }

    @JvmField
    var tfmColor: String? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun copy(): AgendaItem = Event24Me(this)


    /**
     * The write order here is the wire format. The private Parcel constructor reads the same
     * fields in the same order, so any field added, removed or moved must change both places
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(getLocalId())
        dest.writeString(text)
        dest.writeString(getLocationString())
        dest.writeInt(mColor)
        dest.writeString(getTimeZoneName())
        dest.writeString(getAllDay())
        dest.writeLong(this.getStartTimeMillis())
        dest.writeLong(this.getEndTimeMillis())
        dest.writeString(getNote())
        dest.writeString(accountEmail)
        dest.writeLong(calendarId)
        dest.writeString(colorKey)
        dest.writeTypedList(pendingReminders)
        dest.writeTypedList(pendingAttendees)
        dest.writeByte((if (isAttendee)  1 else 0).toByte())
        dest.writeInt(attendeeStatus)
        dest.writeByte((if (isPending)  1 else 0).toByte())
        dest.writeByte((if (isRecurringEvent())  1 else 0).toByte())
        dest.writeByte((if (readOnly)  1 else 0).toByte())
        dest.writeString(getRecurrenceString())
        dest.writeString(duration)
        dest.writeString(exRule)
        dest.writeString(originalSyncId)
        dest.writeString(syncId)
        dest.writeString(isOrganazier)
        dest.writeInt(availability)
        dest.writeByte((if (isSpecialType())  1 else 0).toByte())
        dest.writeString(accName)
        dest.writeString(accType)
        dest.writeInt(eventLen)
        dest.writeLong(multiDayStartMillis)
        dest.writeByte((if (isRtl)  1 else 0).toByte())
        dest.writeString(agendaTimeLabel)
        dest.writeInt(getFirstDayOfWeek())
        dest.writeByte((if (isSomeday)  1 else 0).toByte())
        dest.writeLong(multiDayEndMillis)
        dest.writeByte((if (isDimmed)  1 else 0).toByte())
        dest.writeLong(getParsedStartMillis())
        dest.writeLong(getParsedEndMillis())
        dest.writeString(uid)
        dest.writeString(calendarDisplayName)
        dest.writeByte((if (isVeltazaOrigin)  1 else 0).toByte())
        dest.writeString(type)
        dest.writeTypedList(labels)
        dest.writeByte((if (isLateEvent() )  1 else 0).toByte())

    }



    override fun setStartTimeMillis(startTime: Long) {
        startMillisValue = startTime
        startDate = startTime.toString()
    }

    override fun setLocalId(id: Long) {
        localId = id
    }

    /**
     * Entries that share localId but differ in start or end are not equal. So the per-day entries
     * from splitByDay are distinct from each other and from the whole event.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != Event24Me::class.java) return false
        other as Event24Me
        if (getLocalId() != other.getLocalId()) return false
        if (this.isSpecialType() != other.isSpecialType()) return false
        if (text != other.text) return false
        if (this.getStartTimeMillis() != other.getStartTimeMillis()) return false
        return if (this.getEndTimeMillis() != other.getEndTimeMillis()) return false else true
    }

    override fun hashCode(): Int {
        return (localId xor (localId ushr 32)).toInt() + if (movingEvent) 1 else 0
    }

    override fun getLocalId(): Long = localId

    fun isRecurringEvent(): Boolean {
        if (isRecurring) return true
        if (recurrence != null) return true
        return if (getRecurrenceString().isValidString()) true else false
    }

    // Property forms of the checks above, as callers read them (e.isAllDay).
    val isAllDay: Boolean
        @JvmName("isAllDayValue") get() = isAllDay()
    val isNote: Boolean
        @JvmName("isNoteValue") get() = isNote()
    val isSpecialType: Boolean
        @JvmName("isSpecialTypeValue") get() = isSpecialType()
    val isLateEvent: Boolean
        @JvmName("isLateEventValue") get() = isLateEvent()
    val isGroupEvent: Boolean
        @JvmName("isGroupEventValue") get() = isGroupEvent()
    val isRecurringEvent: Boolean
        @JvmName("isRecurringEventValue") get() = isRecurringEvent()

    // Call forms of the flags, as callers use them (e.isRecurring()).
    @JvmName("isRecurringCall")
    fun isRecurring(): Boolean = isRecurring
    @JvmName("isSomedayCall")
    fun isSomeday(): Boolean = isSomeday
    @JvmName("isRegularGroupCall")
    fun isRegularGroup(): Boolean = isRegularGroup
    @JvmName("isAttendeeCall")
    fun isAttendee(): Boolean = isAttendee

    /** Start time in millis (callers' `startTime`). */
    val startTime: Long
        get() = getStartTimeMillis()

    // ---- The members under the names callers use ----
    fun isTask(): Boolean = isTaskType()
    val isTask: Boolean
        @JvmName("isTaskValue") get() = isTaskType()
    /** A task shared in a group. */
    fun isGroupTask(): Boolean = isTaskType() && groupID.isValidString()
    fun isSomedayTask(): Boolean = isTaskType() && isSomeday
    fun isVeltazaItem(): Boolean = isSpecialType()
    val isVeltazaEvent: Boolean
        get() = isSpecialType() || isVeltazaOrigin
    @JvmName("setVeltazaOriginCall")
    fun setVeltazaOrigin(isVeltazaOrigin: Boolean) = setIsVeltazaOrigin(isVeltazaOrigin)
    /** Not saved yet. */
    fun isNew(): Boolean = localId == 0L
    fun isBusySlot(): Boolean = isDimmed
    /**
     * A resolved color that happens to equal the mapped default counts as not custom.
     */
    fun hasCustomColor(): Boolean = resolveColor() != AppConstants.getMappedColor()
    val isCompleted: Boolean
        get() = status == "2"
    fun setDoneFlag(done: Boolean) {
        status = if (done) "2" else "1"
    }
    /**
     * Tasks or group tasks that are dated and not in someday.
     */
    fun hasDueDate(): Boolean = (isTask() || isGroupTask()) && !isSomeday && getEffectiveStartDate().isValidString()
    fun supportsWorkdayRepeat(): Boolean = isSpecialType()
    fun hasSimpleRecurrence(): Boolean = isSpecialType() && recurrence != null
    fun isDotHidden(): Boolean = isPlaceholder()
    fun getDotType(): Int = getDisplayColor()

    var eventId: Long
        @JvmName("eventIdValue") get() = localId
        set(value) {
            localId = value
        }
    fun getEventId(): Long = localId
    val id: Long
        @JvmName("idValue") get() = localId
    fun getId(): Long = localId
    fun getItemId(): Long = localId
    /** The parts of an event split by day share it. */
    val seriesId: Long
        get() = localId

    var startMillis: Long
        get() = getStartTimeMillis()
        set(value) = setStartTimeMillis(value)
    fun startMillis(): Long = getStartTimeMillis()
    fun getEndMillis(): Long = getEndTimeMillis()
    fun setEndMillis(endMillis: Long) = setEndTime(endMillis)
    var endTime: Long
        get() = getEndTimeMillis()
        @JvmName("endTimeSet") set(value) = setEndTime(value)
    val dtStart: DateTime
        get() = getStartDateTime()
    val startDateTime: DateTime
        @JvmName("startDateTimeValue") get() = getStartDateTime()
    val endDateTime: DateTime
        @JvmName("endDateTimeValue") get() = getEndDateTime()
    @JvmName("getStartDateCall")
    fun getStartDate(): DateTime = getStartDateTime()
    val effectiveStartDate: String?
        @JvmName("effectiveStartDateValue") get() = getEffectiveStartDate()
    val sortRank: String?
        @JvmName("sortRankValue") get() = getSortRank()
    val timeZoneName: String
        @JvmName("timeZoneNameValue") get() = getTimeZoneName()
    val timeZoneId: String
        get() = getTimeZoneName()
    var instanceStart: Long = 0

    var name: String
        @JvmName("nameValue") get() = getName()
        @JvmName("nameSet") set(value) = setName(value)
    var color: Int
        get() = resolveColor()
        @JvmName("colorSet") set(value) = setColor(value)
    fun getDescription(): String? = getNote()
    var metadata: String?
        get() = getNote()
        set(value) = setNote(value)
    val locationText: String?
        get() = getLocationString()
    @JvmName("getLocationCall")
    fun getLocation(): String? = getLocationString()
    fun getGroupId(): String? = groupID
    fun getSharedStatus(): String? = shared
    val isReadOnly: Boolean
        @JvmName("isReadOnlyValue") get() = readOnly
    @JvmName("isReadOnlyCall")
    fun isReadOnly(): Boolean = readOnly
    fun getRecurrenceRule(): String = getRecurrenceString()
    val recurrenceString: String
        @JvmName("recurrenceStringValue") get() = getRecurrenceString()
    val attendees: ArrayList<EventAttendee>
        @JvmName("attendeesValue") get() = existingAttendees
    fun getAttendees(): ArrayList<EventAttendee> = existingAttendees
    val originalReminders: ArrayList<Reminder>?
        get() = reminders
    /** Attendees not synced yet. */
    val pendingCount: Long
        get() = pendingAttendees.size.toLong()
    private var typeChanged: Boolean = false
    fun setTypeChanged(typeChanged: Boolean) {
        this.typeChanged = typeChanged
    }
    fun getEventColor(): Int = getDisplayColor()
    var startTimeMillis: Long
        @JvmName("startTimeMillisValue") get() = getStartTimeMillis()
        @JvmName("startTimeMillisSet") set(value) = setStartTimeMillis(value)
    var endTimeMillis: Long
        @JvmName("endTimeMillisValue") get() = getEndTimeMillis()
        @JvmName("endTimeMillisSet") set(value) = setEndTime(value)
    @JvmName("getColorListCall")
    fun getColorList(): ArrayList<Int> = colorList
    @JvmName("getAttendeeStatusCall")
    fun getAttendeeStatus(): Int = attendeeStatus
    @JvmName("getColorCall")
    fun getColor(): Int = resolveColor()
    @JvmName("setLocationCall")
    fun setLocation(location: Location?) {
        this.location = location
    }
    /** Sets the location text. */
    fun setLocation(locationText: String?) = setLocationString(locationText)
    fun getAddress(): String? = getLocationString()
    /** The due time of a task. */
    fun getDueDate(): Long = getStartTimeMillis()
    var title: String
        get() = getName()
        @JvmName("titleSet") set(value) = setName(value)

    // ---- Members UserDataManager, TaskViewModel and the recurrence dialogs use ----
    /** The user marked the item unread (it counts as unread even when the user edited it last). */
    private var markedUnread: Boolean = false
    fun isMarkedUnread(): Boolean = markedUnread
    fun setMarkedUnread(markedUnread: Boolean) {
        this.markedUnread = markedUnread
    }
    /** The original start of a changed occurrence of a recurring event. */
    fun getOriginalStartTime(): Long = originalInstanceTime
    fun setOriginalStartTime(originalStartTime: Long) {
        originalInstanceTime = originalStartTime
    }
    private var originalEndTime: Long = 0
    fun getOriginalEndTime(): Long = originalEndTime
    fun setOriginalEndTime(originalEndTime: Long) {
        this.originalEndTime = originalEndTime
    }
    /** The state of the item on this device only (not sent to the server). */
    private var localStatus: String? = null
    fun getLocalStatus(): String? = localStatus
    fun setLocalStatus(localStatus: String?) {
        this.localStatus = localStatus
    }
    private var createdAt: String? = null
    fun getCreatedAt(): String? = createdAt
    fun setCreatedAt(createdAt: String?) {
        this.createdAt = createdAt
    }
    private var updatedAt: String? = null
    fun getUpdatedAt(): String? = updatedAt
    fun setUpdatedAt(updatedAt: String?) {
        this.updatedAt = updatedAt
    }
    /** The user who changed the item last. */
    private var lastEditor: String? = null
    fun getLastEditor(): String? = lastEditor
    fun setLastEditor(lastEditor: String?) {
        this.lastEditor = lastEditor
    }
    @JvmName("setSomedayCall")
    fun setSomeday(someday: Boolean) {
        isSomeday = someday
    }
    @JvmName("setStartDateCall")
    fun setStartDate(startDate: String?) {
        this.startDate = startDate
    }
    @JvmName("getLateOriginalTimeCall")
    fun getLateOriginalTime(): Long = lateOriginalTime
    @JvmName("getSyncIdCall")
    fun getSyncId(): String? = syncId
    /** The OS calendar's DIRTY flag (1 = changed and not synced yet). */
    fun getDirty(): Int = isDirty
    /** Not in a synced device calendar: the app's own item (no account) or one of the device's local account. */
    fun isLocal(): Boolean = accType == null || accType == android.provider.CalendarContract.ACCOUNT_TYPE_LOCAL
    /** The rule repeats monthly on a week day (BYDAY), not on a day of the month. */
    fun isMonthBased(): Boolean = getRecurrenceString().let { it.contains("FREQ=MONTHLY") && it.contains("BYDAY") }
    /** The recurrence can't be changed here (the item is not editable). */
    fun isRecurrenceLocked(): Boolean = isNotEditable()


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event24Me> = object : Parcelable.Creator<Event24Me> {
            override fun createFromParcel(inParcel: Parcel): Event24Me {
                return Event24Me(inParcel)
            }

            override fun newArray(size: Int): Array<Event24Me?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Reads back exactly what writeToParcel wrote, in its order. Several values come back in a
     * different form: the written isSpecialType() lands in isSpecialEvent, the parsed start and
     * end land in parentStart and parentEnd, and the written recurrence string lands in rrule.
     */
    private constructor(inParcel: Parcel) {
        setLocalId(inParcel.readLong())
        text = inParcel.readString()
        setLocationString(inParcel.readString())
        mColor = inParcel.readInt()
        // writeToParcel stores getTimeZoneName(), which is "UTC" for all-day items. A null read
        // falls back to the device zone because timeZoneNameID is non-null.
        timeZoneNameID = inParcel.readString() ?: TimeZone.getDefault().id
        setAllDay(inParcel.readString())
        this.setStartTimeMillis(inParcel.readLong())
        this.setEndTime(inParcel.readLong())
        setNote(inParcel.readString())
        accountEmail = inParcel.readString()
        calendarId = inParcel.readLong()
        colorKey = inParcel.readString()
        inParcel.readTypedList(pendingReminders, EventReminder.CREATOR)
        inParcel.readTypedList(pendingAttendees, EventAttendee.CREATOR)
        isAttendee = inParcel.readByte().toInt() != 0
        attendeeStatus = inParcel.readInt()
        isPending = inParcel.readByte().toInt() != 0
        isRecurring = inParcel.readByte().toInt() != 0
        readOnly = inParcel.readByte().toInt() != 0
        // rrule's setter parses the rule against getStartTimeMillis(), so the start has to be
        // restored first, as it is above.
        rrule = inParcel.readString()
        duration = inParcel.readString()
        exRule = inParcel.readString()
        originalSyncId = inParcel.readString()
        syncId = inParcel.readString()
        isOrganazier = inParcel.readString()
        availability = inParcel.readInt()
        // The byte written here is isSpecialType(), not isSpecialEvent. isVeltaza on the rebuilt
        // object still comes out true for special types.
        isSpecialEvent = inParcel.readByte().toInt() != 0
        accName = inParcel.readString()
        accType = inParcel.readString()
        eventLen = inParcel.readInt()
        multiDayStartMillis = inParcel.readLong()
        isRtl = inParcel.readByte().toInt() != 0
        agendaTimeLabel = inParcel.readString()
        setFirstDayOfWeek(inParcel.readInt())
        isSomeday = inParcel.readByte().toInt() != 0
        multiDayEndMillis = inParcel.readLong()
        isDimmed = inParcel.readByte().toInt() != 0
        // The sender wrote getParsedStartMillis() and getParsedEndMillis() here. They become the
        // fallbacks those getters use when startDate or endDate is not a valid string.
        parentStart = inParcel.readLong()
        parentEnd = inParcel.readLong()
        uid = inParcel.readString()
        calendarDisplayName = inParcel.readString()
        isVeltazaOrigin = inParcel.readByte().toInt() != 0
        type = inParcel.readString()
        // readTypedList fills a list it is given rather than creating one. labels is still null on
        // a fresh instance, so an empty list is put in place first.
        labels?: run {
            labels = java.util.ArrayList()
        }
        inParcel.readTypedList(labels!!, SimpleLabel.CREATOR)
        isLate = inParcel.readByte().toInt() != 0
    }
}
