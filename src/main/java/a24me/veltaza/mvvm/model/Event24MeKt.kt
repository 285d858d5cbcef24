/*
 * Extends Event24Me with a derived status and a field-by-field copy from another event.
 * resolveStatus lets an exclusion on the event's start day override a recurring event's status,
 * and it falls back to "1" whenever the status it would return is null. copyFields overwrites the
 * receiver with the source's values. It rebuilds reminders and notes as new lists of new objects
 * and assigns the other fields directly.
 */
package a24me.veltaza.mvvm.model

import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import a24me.veltaza.utils.DateUtils2

/**
 * Only a recurring event whose status is "1" checks its exclusions. For example, an exclusion on
 * the start day with exStatus "2" yields "2", and one with a null exStatus yields "1".
 */
val Event24Me.resolveStatus: String
    get() =
        if (isRecurringEvent) {
            if (status == "1") {
                val exclusions = recurrence?.exclusion?.values ?: emptyList()
                // Because forEach is inlined, the return exits the getter itself, so the first
                // exclusion on the same day decides the result.
                exclusions.forEach { exclusion ->
                    if (DateUtils2.isSameDay(exclusion.date!!.toLong(), getStartTimeMillis())) {
                        return exclusion.exStatus ?: "1"
                    }
                }
                status ?: "1"
            } else status ?: "1"
        } else status ?: "1"

/**
 * Overwrites the receiver's fields from toCopy. Reminders and notes are copied element by element,
 * and a null list in toCopy leaves the receiver's own list unchanged.
 */
fun Event24Me.copyFields(toCopy: Event24Me){
    recurrence = toCopy.recurrence
    serverId = toCopy.serverId
    rev = toCopy.rev
    setStartTimeMillis(toCopy.getStartTimeMillis())
    userID = toCopy.userID
    isDeleted = toCopy.isDeleted
    type = toCopy.type
    startDate = toCopy.getEffectiveStartDate()
    openDate = toCopy.openDate
    objectType = toCopy.objectType
    text = toCopy.text
   lastUpdate = toCopy.lastUpdate
    groupID = toCopy.groupID
    ownerID = toCopy.ownerID
    this.allDay = toCopy.allDay
    this.taskType = toCopy.taskType
    status = toCopy.status
    priority = toCopy.priority
    rank = toCopy.rank
    deviceChangeID = toCopy.deviceChangeID
    endDate = toCopy.endDate
    setEndTime(toCopy.getEndTimeMillis())
    aggregatedConfirmationStatus = toCopy.aggregatedConfirmationStatus
    aggregatedDeliveryStatus = toCopy.aggregatedDeliveryStatus
    if (toCopy.reminders != null) {
        val copy = ArrayList<Reminder>()
        toCopy.reminders!!.forEach { reminder ->
            copy.add(
                Reminder(
                    reminder.relativeReminder,
                    reminder.on,
                    reminder.offset,
                    reminder.alertTime,
                    reminder.nagFrequency
                )
            )
        }
        reminders = copy
    }
    if (toCopy.notes != null) {
        val notesCopy = ArrayList<Note>()
        // Each note is rebuilt. A null note id becomes the current time in milliseconds, and a
        // null status becomes 0.
        toCopy.notes!!.forEach { note ->
            notesCopy.add(
                Note(
                    note.note,
                    note.filePath,
                    note.getNoteId() ?: System.currentTimeMillis(),
                    note.status ?: 0,
                    note.googleTaskId,
                    note.fileBytes
                )
            )
        }
        notes = notesCopy
    }
    syncState = toCopy.syncState
    isRecurring = toCopy.isRecurringEvent
    // Color comes from what toCopy.resolveColor() returns.
    setColor(toCopy.resolveColor())
    participantStatus = toCopy.participantStatus
    groupErrorPhoto = toCopy.groupErrorPhoto
    groupPhoto = toCopy.groupPhoto
    groupColor = toCopy.groupColor
    groupName = toCopy.groupName
    labels = toCopy.labels
    contactDetails = toCopy.contactDetails
    lateOriginalTime = toCopy.lateOriginalTime
    recurrence = toCopy.recurrence
    isRegularGroup = toCopy.isRegularGroup
    localCalendarId = toCopy.localCalendarId
    parentLocalId = toCopy.parentLocalId
    requestConfirmation = toCopy.requestConfirmation
    supplementaryGroupsIDs = toCopy.supplementaryGroupsIDs
    localUid = toCopy.localUid
    thirdPartyIds = toCopy.thirdPartyIds
    timeZoneNameID = toCopy.timeZoneNameID
    location = toCopy.location
    locationReminders = toCopy.locationReminders
}
