package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.mvvm.model.EventAttendee
import a24me.veltaza.mvvm.model.EventBelongModel
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.MetaData
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.Location
import a24me.veltaza.mvvm.model.veltazaModels.LocationReminder
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.utils.TaskNotesUtils
import a24me.veltaza.mvvm.view.activities.SearchVeltazaActivity
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.PrintViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.receivers.NotificationStatusReceiver
import a24me.veltaza.utils.StringUtils
import a24me.veltaza.utils.ViewUtils
import app.veltaza.managers.GeofenceReminderManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import org.joda.time.DateTime
import a24me.veltaza.R
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.utils.ReminderDialogs
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.databinding.SyncCalendarsBinding
import android.text.TextUtils

// Members the event detail screen uses on the models, under the names it calls them by; each maps to the
// model's existing field or accessor.

// ---- Event24Me ----

/** Group events of the app take their color from [Event24Me.tfmColor] (see [Event24Me.resolveColor]). */
val Event24Me.isTfmColor: Boolean get() = isSpecialType() && type == "GroupEvent"

/**
 * These three names all set the same field.
 */
fun Event24Me.setTimeZoneNameID(id: String) { timeZoneNameID = id }
fun Event24Me.setTimeZoneId(id: String) { timeZoneNameID = id }
fun Event24Me.setTimeZone(id: String) { timeZoneNameID = id }
val Event24Me.timeZone: String get() = getTimeZoneName()
fun Event24Me.getPendingReminders(): ArrayList<EventReminder> = pendingReminders
fun Event24Me.getPendingAttendees(): ArrayList<EventAttendee> = pendingAttendees
/**
 * The recurrenceRule setter below compiles to the same static setRecurrenceRule(Event24Me, String)
 * as this function, so this one needs another JVM name.
 */
@JvmName("setRecurrenceRuleOf")
fun Event24Me.setRecurrenceRule(rule: String?) { rrule = rule }
var Event24Me.recurrenceRule: String?
    get() = rrule
    set(value) { rrule = value }
fun Event24Me.hasRecurrence(): Boolean = isRecurringEvent()
/**
 * This is the event's localId for a recurring event, and 0 otherwise.
 */
fun Event24Me.getRecurrenceId(): Long = if (isRecurringEvent()) localId else 0L
/**
 * This is only 0 or 1, and is 1 whenever the event recurs.
 */
val Event24Me.repeatCount: Long get() = if (isRecurringEvent()) 1L else 0L

/** The user's text of the event's note (description), metadata removed. */
fun Event24Me.getNoteText(): String? = getNote()?.let { TaskNotesUtils.stripMetaData(it) }
fun Event24Me.setNoteText(text: String?) { setNote(text) }
/** The note item's summary: the text of its last entry. */
fun Event24Me.getNoteSummary(): String? = notes?.lastOrNull()?.note
/** The summary follows the entries ([getNoteSummary]); callers set it after changing them, nothing else to keep. */
fun Event24Me.setNoteSummary(summary: String?) {}
fun Event24Me.getNotesId(): String? = getNote()
fun Event24Me.hasHtmlNote(): Boolean = TaskNotesUtils.getNotesHtml(getNote()).isNotEmpty()
/** The first web link (a meeting link) in the event's note. */
fun Event24Me.getMetaLinks(): String? = getNote()?.let { Regex("https?://\\S+").find(it)?.value }
fun Event24Me.getOriginalType(): String? = type

fun Event24Me.isRegularEvent(): Boolean = !isSpecialType()
fun Event24Me.isSimpleEvent(): Boolean = !isSpecialType()
fun Event24Me.isExternalEvent(): Boolean = !isSpecialType()
fun Event24Me.isNoteEvent(): Boolean = isNote()
fun Event24Me.supportsNotes(): Boolean = isSpecialType()
val Event24Me.isLocked: Boolean get() = isNotEditable()
val Event24Me.organizerId: String? get() = isOrganazier
fun Event24Me.instanceStartMillis(): Long = getStartTimeMillis()
var Event24Me.someday: Boolean
    get() = isSomeday
    set(value) { isSomeday = value }
/**
 * A null or non-numeric lastUpdate reads as 0.
 */
val Event24Me.lastModified: Long get() = lastUpdate?.toLongOrNull() ?: 0L
fun Event24Me.colorValue(): Int = resolveColor()
val Event24Me.colorIndex: Int get() = resolveColor()
val Event24Me.calendarName: String? get() = calendarDisplayName
val Event24Me.hasAttachments: Boolean get() = notes?.any { !TextUtils.isEmpty(it.filePath) } == true
/**
 * This is null when the key is absent.
 */
val Event24Me.appointmentId: String? get() = thirdPartyIds["appointmentId"]
val Event24Me.appointmentInstanceId: String? get() = thirdPartyIds["appointmentInstanceId"]
fun Event24Me.getThirdPartyIds(): HashMap<String, String> = thirdPartyIds
fun Event24Me.getAccountEmail(): String? = accountEmail
fun Event24Me.getCalendarId(): Long = calendarId
fun Event24Me.getOwnerId(): String? = ownerID
fun Event24Me.getGroupID(): String? = groupID
fun Event24Me.getType(): String? = type
fun Event24Me.getSubtitle(): String? = contactDetails?.toString()
fun Event24Me.getLocationDetails(): Location? = location
var Event24Me.address: String?
    get() = getLocationString()
    set(value) { setLocationString(value) }

/**
 * Both fields get the color, so a group event that reads tfmColor (isTfmColor) shows it too.
 */
fun Event24Me.setGroupColor(hex: String?) { groupColor = hex; tfmColor = hex }
/**
 * Only true has an effect, resetting localId to 0; false keeps the current id.
 */
fun Event24Me.setNewEvent(isNew: Boolean) { if (isNew) localId = 0L }
/**
 * The flag is stored as the string "1" or "0".
 */
fun Event24Me.setAllDay(allDay: Boolean) = setAllDay(if (allDay) "1" else "0")
/**
 * Both flags only clear: false turns a task (or a note) into a plain "Event", and true changes
 * nothing.
 */
fun Event24Me.setTaskFlag(isTask: Boolean) { if (!isTask && isTaskType()) type = "Event" }
fun Event24Me.setNoteFlag(isNote: Boolean) { if (!isNote && isNote()) type = "Event" }
fun Event24Me.addAttendee(attendee: EventAttendee) = addPendingAttendee(attendee)

/** The event was changed in the detail screen (its type changed or it has unsaved attendees/reminders). */
fun Event24Me.isEdited(): Boolean = isDirty != 0
/**
 * The flag is stored as 1 or 0; isEdited reads any nonzero value as edited.
 */
fun Event24Me.setNeedsRefresh(needsRefresh: Boolean) { isDirty = if (needsRefresh) 1 else 0 }

/** Belong (group or calendar) chosen in the belong dialog. */
fun Event24Me.setBelongId(id: String?) { groupID = if (id?.toLongOrNull() != null) null else id }
/**
 * A null or non-numeric id leaves calendarId unchanged.
 */
fun Event24Me.setCalendarId(id: String?) { id?.toLongOrNull()?.let { calendarId = it } }
/**
 * The id is narrowed with toInt, so ids beyond the Int range wrap.
 */
fun Event24Me.setLocalCalendarId(id: Long) { localCalendarId = id.toInt() }
fun Event24Me.setCalendarSource(source: String?) { accType = source }
fun Event24Me.setCalendarAccount(account: String?) { accName = account }
fun Event24Me.setCalendarColor(color: String?) { colorKey = color }

// ---- the other models ----

fun EventReminder.setItemId(id: Long) { itemId = id }
@JvmName("setReminderEventId")
fun EventReminder.setEventId(id: Long) { eventId = id }
val EventReminder.reminderId: Long get() = itemId

fun EventAttendee.setEventId(id: Long) { eveId = id }
fun EventAttendee.setId(id: Long) { this.id = id }
fun EventAttendee.getServerId(): Long = id

val Label.id2: String? get() = getId2()
val Label.gTaskListId: String? get() = getGoogleTasklistId()

val Location.longitude: String? get() = getLongitude()
/**
 * The address name is used when set, otherwise the address.
 */
fun Location.title(): String? = addressName ?: address

val LocationReminder.radiusInMeters: Double get() = getRadiusInMeters().toDouble()

/** The note's photo file; none for a text note, whose path reads "null" (Note(String)). */
fun Note.getPhotoPath(): String? = filePath.takeIf { StringUtils.isValidString(it) }
fun Note.getText(): String = note
fun Note.setText(text: String) { note = text }
fun Note.getSummaryText(): String = note
fun Note.content(): String = note
var Note.detailItem: String
    get() = note
    set(value) { note = value }

fun ParticipantModel.getPhoneNumber(): String? = phoneNumber

fun ContactModel.isNotStored(): Boolean = localId == 0L

fun EventBelongModel.getName(): String = name
/**
 * This matches setBelongId: the group id for the app's own groups, and the calendar id as a string
 * otherwise. getLocalId always gives calendarId.
 */
fun EventBelongModel.getId(): String? = if (type == EventBelongModel.TYPE.VELTAZA) groupId else calendarId.toString()
fun EventBelongModel.getLocalId(): Long = calendarId
fun EventBelongModel.getSource(): String? = accountType
fun EventBelongModel.getAccountName(): String? = accName

// ---- used by EventDetailViewModel ----

fun Event24Me.setTaskStatus(status: String?) { this.status = status }
fun Event24Me.setLocationText(text: String?) = setLocationString(text)
fun Event24Me.setColorKey(key: String?) { colorKey = key }
/** The title is still the placeholder (empty). */
val Event24Me.isDefaultName: Boolean get() = getName().isBlank()
fun Event24Me.getStartMillis(): Long = getStartTimeMillis()
fun Event24Me.setStartMillis(millis: Long) = setStartTimeMillis(millis)

// ---- more of the screen's calls ----

/** Key of the cached map snapshot of the event's location. */
val Event24Me.imageUrl: String? get() = getLocation()
val Event24Me.recurrenceId: Long
    /**
     * The getter would compile to getRecurrenceId(Event24Me), the same signature as the function
     * above, so it needs another JVM name.
     */
    @JvmName("recurrenceIdValue") get() = getRecurrenceId()
@JvmName("setTitleOrEmpty")
fun Event24Me.setTitle(title: String?) = setName(title ?: "")

fun DateTime.toLong(): Long = millis

var Label.name: String?
    get() = getTitle2()
    set(value) { setText(value) }

fun SelectPersonFragment.Companion.fragmentTag(): String = TAG

fun SearchVeltazaActivity.Companion.start(from: Activity, title: String, mode: SearchVeltazaActivity.Companion.MODE, extras: Bundle, requestActionCode: Int) =
    launch(from, title, mode, extras, requestActionCode)

fun NotificationStatusReceiver.Companion.buildCancelIntent(context: Context, eventId: Long, isVeltaza: Boolean): Intent =
    createCancelIntent(context, eventId, isVeltaza)

/** Re-registers the geofences of the event's location reminders. */
fun GeofenceReminderManager.updateGeofences(event: Event24Me) = scheduleGeofenceFor(event)

/** [UserDataViewModel.updateLabelName] for the label with this (numeric) id: the stored label's own id ([Label.getId2]). */
fun UserDataViewModel.renameLabel(newLabelName: String, labelId: Long) = observeLabels().take(1)
    .subscribe({ labels -> labels.firstOrNull { it.id == labelId }?.getId2()?.let { updateLabelName(newLabelName, it) } }, { it.printStackTrace() })

/** Leaves print mode. */
fun PrintViewModel.clear() = setPrintMode(false)

/**
 * The key is the id as a string, e.g. 42 becomes "42", passed to the String-taking member.
 */
fun EventViewModel.findMapSnapshot(eventId: Long): Bitmap? = findMapSnapshot(eventId.toString())
fun EventViewModel.saveMapSnapshot(bitmap: Bitmap, eventId: Long) = saveMapSnapshot(bitmap, eventId.toString())

fun ViewUtils.getMeasureLabel(context: Context, measureType: String?): String =
    getMeasureLabel(context, measureType ?: a24me.veltaza.utils.AppConstants.LengthType.getDefault())

/** Removes the label from the master label. */
fun UserDataViewModel.deleteLabel(label: Label) = removeLabel(label)

/** The screen leaves room for the soft navigation keys. */
fun UserDataViewModel.hasBottomGap(): Boolean = a24me.veltaza.utils.hasSoftNavigationKeys()

fun Group.getOwnerId(): String? = ownerId

/** A permission answer came in: the notification permission was asked. */
fun SettingsViewModel.updatePermissionState() = setNotificationPermissionRequested()

/** A dialog editing [initialText]; [onDone] gets the edit field when the user confirms. */
fun ReminderDialogs.showEditNoteDialog(context: Activity, initialText: String, onDone: (EditText?) -> Unit) {
    val input = EditText(context)
    input.setText(initialText)
    // This puts the cursor at the end of the text.
    input.setSelection(input.text.length)
    AlertDialog.Builder(context)
        .setView(input)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            onDone(input)
            dialog.dismiss()
        }
        .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .show()
}

/** The header row of the sync-with-calendars card (views of sync_calendars.xml). */
val SyncCalendarsBinding.syncText: TextView get() = root.findViewById(R.id.syncText)
val SyncCalendarsBinding.syncCalendarsBox: View get() = root.findViewById(R.id.syncCalendarsBox)

fun MetaData.Location.getLongitude(): Double = lon
