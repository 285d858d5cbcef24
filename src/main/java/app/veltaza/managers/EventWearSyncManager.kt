package app.veltaza.managers

import F4.q_2
import a24me.veltaza.common.models.ParticipantSimplified
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.ReminderFormatter
import a24me.veltaza.utils.RecurrenceTextHelper
import a24me.veltaza.utils.SpInteractor
import a24me.veltaza.utils.TaskMetaDataHelper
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



    private fun buildShowItemsRequest(manager: EventWearSyncManager): PutDataRequest {
        val startDate = DateTime().withTimeAtStartOfDay()
        val endDate = startDate.plusDays(7)
        val eventsList = manager.eventManager.loadEventsWithDefaults(startDate,
                endDate, true, null, true)
                .C { it }
                .x { it.startMillis >= startDate.millis && it.endTimeMillis <= endDate.millis }
                .V { a, b ->
            a.startMillis.compareTo(b.startMillis)
        }.i0().d()
        val masterLabel = manager.userDataManager.getMasterLabel()
        val contanctsList = manager.contactsManager.observeAllContacts().c()
        val groupsList = manager.groupsManager.getGroups(true).c()
        val showItemsRequest = PutDataMapRequest.create("/show-items")
        val eventsArray = ArrayList(eventsList.map {
            val simplifiedEvent = it.toSimplified()
            it.recurrenceString?.let { r ->
                simplifiedEvent.recurrenceText = RecurrenceTextHelper.describeRecurrence(
                    manager.application, r, if(it.isSpecialType || it.isAllDay) 0 else 1)
            }
            simplifiedEvent.highlightColor = manager.eventManager.getLabelColor(it)
            simplifiedEvent.eventColor = it.resolveColor()
            simplifiedEvent.shared = it.existingAttendees.isNotEmpty()
            it.groupId?.let {gId ->
               val foundGroup = groupsList.find { g -> g.id == gId }
               // if group is found, set the name of the group
               simplifiedEvent.calendar = foundGroup?.name
            }
            if(it.taskType == "6") {
                simplifiedEvent.callToNumber = it.contactDetails!!.data!![0].phoneNumber
            }
            // coordinates come from the note's metadata, falling back to the event location
            (if (!TaskMetaDataHelper.hasContent(it.noteText)) {
                if (it.location?.lat != null && it.location?.longitude != null) {
                    it
                } else {
                    null
                }
            }
            else {
                it
            })?.let { eventObject ->
                val meta = TaskMetaDataHelper.getMetaData(eventObject.noteText)
                simplifiedEvent.lat = meta?.location?.lat ?: it.location?.lat
                simplifiedEvent.lon = meta?.location?.longitude ?: it.location?.longitude
            }
            if (!it.isSpecialType) {
                if (isValidString(it.noteText)) {
                    simplifiedEvent.notes = listOf(it.noteText ?: "")
                }
                val calendarEventReminders = manager.groupsManager.osCalendarManager.getReminders(it.eventKey)
                if(calendarEventReminders.isNotEmpty()) {
                    simplifiedEvent.reminders = calendarEventReminders.map {r ->
                        ReminderFormatter.getReminderText(it,r, manager.application)
                    }
                }
            } else {
                simplifiedEvent.notes = it.notes?.map { note -> note.note }
                simplifiedEvent.reminders = DataConverterUtils.buildEventReminders(it)?.map { r ->
                    ReminderFormatter.getReminderText(it,r, manager.application) }
                simplifiedEvent.labels = it.labels?.map { master_label ->
                    val label = masterLabel.labels?.find { ma ->
                        ma.id2 == master_label.labelText
                    }
                    label?.title2 ?: ""
                }
            }
            if(!it.existingAttendees.isNullOrEmpty()) {
                simplifiedEvent.attendees = it.existingAttendees?.map { attendee ->
                    val name =  attendee.aName?.let { n ->
                        if (n.isNotEmpty()) { n } else { null }
                    } ?: attendee.aEmail ?: ""
                    return@map ParticipantSimplified(
                        name = name,
                        status = "")
                }
            }
            if(!it.getParticipantStatus().isNullOrEmpty()) {
                val group = manager.groupsManager.getGroupsList().find { g -> g.id == it.groupId }
                simplifiedEvent.attendees = group?.getActiveParticipants()?.map {partcipant ->
                    val status = it.getParticipantStatus()?.get(partcipant.id)?.value
                    val contactName = contanctsList.find {c -> c.getServerId() == partcipant.id }
                    return@map ParticipantSimplified(name = contactName?.fullNameFromServer
                            ?: contactName?.phone ?: "",
                            status = status ?: "")
                }
            }
            Gson().toJson(simplifiedEvent)
        })
        showItemsRequest.dataMap.putLong("time", System.currentTimeMillis())
        showItemsRequest.dataMap.putString("uid", UUID.randomUUID().toString())
        showItemsRequest.dataMap.putStringArrayList("events", eventsArray)
        Log.d(tag, "onDataChanged: $eventsArray")
        return showItemsRequest.asPutDataRequest().setUrgent()
    }

    @SuppressLint("CheckResult")
    fun sendEventsToWearApp() {
        q_2.k { buildShowItemsRequest(this) }
            .r(a5.a_2.c())
            .n(H4.a_2.a())
            .p({
                Wearable.getDataClient(this.application).putDataItem(it)
                Log.d(tag,"sendEventsToWearApp: events sent succesfully.")
            }) {
                Log.e(tag, "sendEventsToWearApp: ", it)
            }
    }
}
