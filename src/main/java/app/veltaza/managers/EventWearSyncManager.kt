/*
 * Collects the calendar events of the next seven days and turns each into a simplified JSON
 * string. Each string carries recurrence text, colors, group name, coordinates, notes, reminders,
 * labels and attendees. All strings go into one Wearable data item at "/show-items".
 * sendEventsToWearApp builds that item on the io scheduler, because building blocks on several
 * reactive sources, and then passes it to the Wearable data client on the main thread. Every item
 * also holds the current time and a random uid, so no two puts have identical contents.
 */
package app.veltaza.managers

import io.reactivex.Single
import a24me.veltaza.common.models.ParticipantSimplified
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.RecurrenceTextHelper
import a24me.veltaza.utils.SpInteractor
import a24me.veltaza.utils.TaskNotesUtils
import a24me.veltaza.utils.isValidString
import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable
import com.google.gson.Gson
import java.util.ArrayList
import java.util.UUID
import org.joda.time.DateTime

class EventWearSyncManager(val application: Application,
                           private val spInteractor: SpInteractor,
                           private val eventManager: CalendarEventManager,
                           private val userDataManager: UserDataManager,
                           private val groupsManager: GroupManager,
                           private val contactsManager: ContactsManager) {
    private val tag: String = this::class.java.simpleName



    /**
     * Blocks on every source through blockingGet or blockingFirst, so it must run off the main
     * thread, as sendEventsToWearApp arranges; any exception here fails the whole Single and
     * nothing is sent.
     */
    private fun buildShowItemsRequest(manager: EventWearSyncManager): PutDataRequest {
        // The window runs from local midnight today to midnight seven days later, so a call at
        // 15:00 on a Monday covers Monday 00:00 up to the next Monday 00:00.
        val startDate = DateTime().withTimeAtStartOfDay()
        val endDate = startDate.plusDays(7)
        // Keeps only events lying wholly inside the window: one that starts before today's
        // midnight or ends after the window closes is dropped even if it overlaps, and the rest
        // are ordered by start time.
        val eventsList = manager.eventManager.loadEventsWithDefaults(startDate,
                endDate, true, null, true)
                .flatMapIterable { it }
                .filter { it.getStartTimeMillis() >= startDate.millis && it.getEndTimeMillis() <= endDate.millis }
                .sorted { a, b ->
            a.getStartTimeMillis().compareTo(b.getStartTimeMillis())
        }.toList().blockingGet()
        val masterLabel = manager.userDataManager.getMasterLabel()
        // Only the first emission of the contact stream is used.
        val contanctsList = manager.contactsManager.observeAllContacts().blockingFirst()
        val groupsList = manager.groupsManager.getGroups(true).blockingGet()
        val showItemsRequest = PutDataMapRequest.create("/show-items")
        val eventsArray = ArrayList(eventsList.map {
            val simplifiedEvent = it.toSimplified()
            it.getRecurrenceString()?.let { r ->
                simplifiedEvent.recurrenceText = RecurrenceTextHelper.describeRecurrence(
                    manager.application, r, if(it.isSpecialType || it.isAllDay) 0 else 1)
            }
            simplifiedEvent.highlightColor = manager.eventManager.getLabelColor(it)
            simplifiedEvent.eventColor = it.resolveColor()
            simplifiedEvent.isShared = it.existingAttendees.isNotEmpty()
            // A group ID with no matching group sets calendar to null.
            it.groupID?.let {gId ->
               val foundGroup = groupsList.find { g -> g.id == gId }
               // if group is found, set the name of the group
               simplifiedEvent.calendar = foundGroup?.name
            }
            // For task type "6" the number comes from the first contact detail entry, and a null
            // contactDetails or data throws at the !!.
            if(it.taskType == "6") {
                simplifiedEvent.callToNumber = it.contactDetails!!.data!![0].phoneNumber
            }
            // coordinates come from the note's metadata, falling back to the event location
            (if (!TaskNotesUtils.hasMetaData(it.getNote())) {
                if (it.location?.getLat() != null && it.location?.getLongitude() != null) {
                    it
                } else {
                    null
                }
            }
            else {
                it
            })?.let { eventObject ->
                val meta = TaskNotesUtils.getMetaData(eventObject)
                simplifiedEvent.lat = meta?.location?.lat?.toString() ?: it.location?.getLat()
                simplifiedEvent.lon = meta?.location?.lon?.toString() ?: it.location?.getLongitude()
            }
            // Non-special events take their single note and the OS calendar reminders for their
            // local id, while special events take all their notes, their built reminders and their
            // labels.
            if (!it.isSpecialType) {
                if (it.getNote().isValidString()) {
                    simplifiedEvent.notes = listOf(it.getNote() ?: "")
                }
                val calendarEventReminders = manager.groupsManager.osCalendarManager.getReminders(it.getLocalId())
                if(calendarEventReminders.isNotEmpty()) {
                    simplifiedEvent.reminders = calendarEventReminders.map {r ->
                        DateUtils2.getReminderText(it,r, manager.application)
                    }
                }
            } else {
                simplifiedEvent.notes = it.notes?.map { note -> note.note }
                simplifiedEvent.reminders = DataConverterUtils.buildEventReminders(it)?.map { r ->
                    DateUtils2.getReminderText(it,r!!, manager.application) }
                simplifiedEvent.labels = it.labels?.map { master_label ->
                    val label = masterLabel?.getLabels()?.find { ma ->
                        ma.getId2() == master_label.labelText
                    }
                    // A label ID not found under the master label becomes an empty string.
                    label?.getTitle2() ?: ""
                }
            }
            // Name falls back to email when absent or empty, then to "", with an empty status.
            if(!it.existingAttendees.isNullOrEmpty()) {
                simplifiedEvent.attendees = it.existingAttendees?.map { attendee ->
                    val name =  attendee.aName?.let { n ->
                        if (n.isNotEmpty()) { n } else { null }
                    } ?: attendee.aEmail ?: ""
                    return@map ParticipantSimplified(
                        title = name,
                        status = "")
                }
            }
            // When participant statuses exist, this replaces any attendees set above with the
            // group's active participants, each named from the contact with the same serverId,
            // else its phone, else "".
            if(!it.participantStatus.isNullOrEmpty()) {
                val group = manager.groupsManager.getGroupsList().find { g -> g.id == it.groupID }
                simplifiedEvent.attendees = group?.getActiveParticipants()?.map {partcipant ->
                    val status = it.participantStatus?.get(partcipant.id)?.value
                    val contactName = contanctsList.find {c -> c.serverId == partcipant.id }
                    return@map ParticipantSimplified(title = contactName?.fullNameFromServer
                            ?: contactName?.phone ?: "",
                            status = status ?: "")
                }
            }
            // Each event becomes one JSON string, and the list is wrapped in ArrayList because
            // putStringArrayList takes that type.
            Gson().toJson(simplifiedEvent)
        })
        showItemsRequest.dataMap.putLong("time", System.currentTimeMillis())
        showItemsRequest.dataMap.putString("uid", UUID.randomUUID().toString())
        showItemsRequest.dataMap.putStringArrayList("events", eventsArray)
        Log.d(tag, "onDataChanged: $eventsArray")
        return showItemsRequest.asPutDataRequest().setUrgent()
    }

    /**
     * The Disposable from subscribe is not kept, and errors from building the request are only
     * logged.
     */
    @SuppressLint("CheckResult")
    fun sendEventsToWearApp() {
        Single.fromCallable { buildShowItemsRequest(this) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // The success log follows the putDataItem call itself, not confirmation that the
                // returned Task finished.
                Wearable.getDataClient(this.application).putDataItem(it)
                Log.d(tag,"sendEventsToWearApp: events sent succesfully.")
            }) {
                Log.e(tag, "sendEventsToWearApp: ", it)
            }
    }

    /**
     * Same as sendEventsToWearApp.
     */
    fun sendEventsToWear() = sendEventsToWearApp()
}
