package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import android.database.Cursor;

import androidx.room.C_2;
import androidx.room.y_2;
import androidx.room.z_2;
import converters.EventConverters;
import java.util.concurrent.Callable;
import m1.a_2;
import m1.b_2;

public final class EventDaoImpl extends EventDao {
    private final androidx.room.v_2 __db;
    private final androidx.room.j_2<Event24Me> __insertionAdapterOfEvent24Me;
    private final androidx.room.i_2<Event24Me> __deletionOrUpdateAdapterOfEvent24Me;
    private final C_2 __firstPreparedStmt;
    private final C_2 __secondPreparedStmt;
    private final C_2 __thirdPreparedStmt;
    private final C_2 __fourthPreparedStmt;
    private final C_2 __fifthPreparedStmt;
    private final C_2 __sixthPreparedStmt;

    @Override
    public F4.q_2<Event24Me> observeByServerId(String serverId) {
        final y_2 query = y_2.j("SELECT * FROM veltaza_events WHERE serverId = ?", 1);
        if (serverId == null) {
            query.J0(1);
        } else {
            query.r0(1, serverId);
        }
        return z_2.e(new Callable<Event24Me>() {
            @Override
            public Event24Me call() throws Exception {
                Recurrence recurrence;
                Location location;
                boolean recurring;
                boolean needSync;
                Cursor cursor = b_2.b(getDatabase(EventDaoImpl.this), query, false, null);
                try {
                    int indexOfUserID = a_2.d(cursor, "userID");
                    int indexOfIsDeleted = a_2.d(cursor, "isDeleted");
                    int indexOfStartDate = a_2.d(cursor, "startDate");
                    int indexOfOpenDate = a_2.d(cursor, "openDate");
                    int indexOfObjectType = a_2.d(cursor, "objectType");
                    int indexOfText = a_2.d(cursor, "text");
                    int indexOfLastUpdate = a_2.d(cursor, "lastUpdate");
                    int indexOfOwnerID = a_2.d(cursor, "ownerID");
                    int indexOfLocationReminders = a_2.d(cursor, "locationReminders");
                    int indexOfAllDay = a_2.d(cursor, "allDay");
                    int indexOfTaskType = a_2.d(cursor, "taskType");
                    int indexOfStatus = a_2.d(cursor, "status");
                    int indexOfRequestConfirmation = a_2.d(cursor, "requestConfirmation");
                    int indexOfSupplementaryGroupsIDs = a_2.d(cursor, "supplementaryGroupsIDs");
                    int indexOfPriority = a_2.d(cursor, "priority");
                    int indexOfRank = a_2.d(cursor, "rank");
                    int indexOfDeviceChangeID = a_2.d(cursor, "deviceChangeID");
                    int indexOfEndDate = a_2.d(cursor, "endDate");
                    int indexOfThirdPartyIds = a_2.d(cursor, "thirdPartyIds");
                    int indexOfReminders = a_2.d(cursor, "reminders");
                    int indexOfNotes = a_2.d(cursor, "notes");
                    int indexOfServerId = a_2.d(cursor, "serverId");
                    int indexOfRev = a_2.d(cursor, "rev");
                    int indexOfColor = a_2.d(cursor, "color");
                    int indexOfLabels = a_2.d(cursor, "labels");
                    int indexOfShared = a_2.d(cursor, "shared");
                    int indexOfLocalId = a_2.d(cursor, "localId");
                    int indexOfGroupID = a_2.d(cursor, "groupID");
                    int indexOfParticipantStatus = a_2.d(cursor, "participantStatus");
                    int indexOfTimeZoneNameID = a_2.d(cursor, "timeZoneNameID");
                    int indexOfAggregatedDeliveryStatus = a_2.d(cursor, "aggregatedDeliveryStatus");
                    int indexOfAggregatedConfirmationStatus = a_2.d(cursor, "aggregatedConfirmationStatus");
                    int indexOfType = a_2.d(cursor, "type");
                    int indexOfContactDetails = a_2.d(cursor, "contactDetails");
                    int indexOfLocalUid = a_2.d(cursor, "localUid");
                    int indexOfParentLocalId = a_2.d(cursor, "parentLocalId");
                    int indexOfIsRecurring = a_2.d(cursor, "isRecurring");
                    int indexOfPayload = a_2.d(cursor, "payload");
                    int indexOfParticipantStatusToSync = a_2.d(cursor, "participantStatusToSync");
                    int indexOfRetryCount = a_2.d(cursor, "retryCount");
                    int indexOfConvertDate = a_2.d(cursor, "convertDate");
                    int indexOfNeedSync = a_2.d(cursor, "needSync");
                    int indexOfSyncState = a_2.d(cursor, "syncState");
                    int indexOfUnit = a_2.d(cursor, "unit");
                    int indexOfInterval = a_2.d(cursor, "interval");
                    int indexOfExclusion = a_2.d(cursor, "exclusion");
                    int indexOfRecurEndDate = a_2.d(cursor, "recurEndDate");
                    int indexOfAddress = a_2.d(cursor, "address");
                    int indexOfLong = a_2.d(cursor, "_long");
                    int indexOfLat = a_2.d(cursor, "lat");
                    int indexOfFilteredLocation = a_2.d(cursor, "filteredLocation");
                    int indexOfAddressName = a_2.d(cursor, "addressName");
                    Event24Me result = null;
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(indexOfUnit) && cursor.isNull(indexOfInterval) && cursor.isNull(indexOfExclusion) && cursor.isNull(indexOfRecurEndDate)) {
                            recurrence = null;
                        } else {
                            recurrence = new Recurrence();
                            recurrence.unit = cursor.getInt(indexOfUnit);
                            if (cursor.isNull(indexOfInterval)) {
                                recurrence.interval = null;
                            } else {
                                recurrence.interval = cursor.getString(indexOfInterval);
                            }
                            recurrence.exclusion = EventConverters.toExclusions(cursor.isNull(indexOfExclusion) ? null : cursor.getString(indexOfExclusion));
                            if (cursor.isNull(indexOfRecurEndDate)) {
                                recurrence.recurEndDate = null;
                            } else {
                                recurrence.recurEndDate = cursor.getString(indexOfRecurEndDate);
                            }
                        }
                        if (cursor.isNull(indexOfAddress) && cursor.isNull(indexOfLong) && cursor.isNull(indexOfLat) && cursor.isNull(indexOfFilteredLocation) && cursor.isNull(indexOfAddressName)) {
                            location = null;
                        } else {
                            location = new Location();
                            location.setAddress(cursor.isNull(indexOfAddress) ? null : cursor.getString(indexOfAddress));
                            location.setLong(cursor.isNull(indexOfLong) ? null : cursor.getString(indexOfLong));
                            location.setLat(cursor.isNull(indexOfLat) ? null : cursor.getString(indexOfLat));
                            location.setFilteredLocation(cursor.isNull(indexOfFilteredLocation) ? null : cursor.getString(indexOfFilteredLocation));
                            location.setAddressName(cursor.isNull(indexOfAddressName) ? null : cursor.getString(indexOfAddressName));
                        }
                        Event24Me event = new Event24Me();
                        if (cursor.isNull(indexOfUserID)) {
                            event.userID = null;
                        } else {
                            event.userID = cursor.getString(indexOfUserID);
                        }
                        if (cursor.isNull(indexOfIsDeleted)) {
                            event.isDeleted = null;
                        } else {
                            event.isDeleted = cursor.getString(indexOfIsDeleted);
                        }
                        event.setStartDate(cursor.isNull(indexOfStartDate) ? null : cursor.getString(indexOfStartDate));
                        if (cursor.isNull(indexOfOpenDate)) {
                            event.openDate = null;
                        } else {
                            event.openDate = cursor.getString(indexOfOpenDate);
                        }
                        if (cursor.isNull(indexOfObjectType)) {
                            event.objectType = null;
                        } else {
                            event.objectType = cursor.getString(indexOfObjectType);
                        }
                        if (cursor.isNull(indexOfText)) {
                            event.text = null;
                        } else {
                            event.text = cursor.getString(indexOfText);
                        }
                        if (cursor.isNull(indexOfLastUpdate)) {
                            event.lastUpdate = null;
                        } else {
                            event.lastUpdate = cursor.getString(indexOfLastUpdate);
                        }
                        if (cursor.isNull(indexOfOwnerID)) {
                            event.ownerID = null;
                        } else {
                            event.ownerID = cursor.getString(indexOfOwnerID);
                        }
                        event.locationReminders = EventConverters.toLocationReminders(cursor.isNull(indexOfLocationReminders) ? null : cursor.getString(indexOfLocationReminders));
                        event.setAllDay(cursor.isNull(indexOfAllDay) ? null : cursor.getString(indexOfAllDay));
                        if (cursor.isNull(indexOfTaskType)) {
                            event.taskType = null;
                        } else {
                            event.taskType = cursor.getString(indexOfTaskType);
                        }
                        if (cursor.isNull(indexOfStatus)) {
                            event.status = null;
                        } else {
                            event.status = cursor.getString(indexOfStatus);
                        }
                        if (cursor.isNull(indexOfRequestConfirmation)) {
                            event.requestConfirmation = null;
                        } else {
                            event.requestConfirmation = cursor.getString(indexOfRequestConfirmation);
                        }
                        event.supplementaryGroupsIDs = EventConverters.toSupplementaryGroupsIds(cursor.isNull(indexOfSupplementaryGroupsIDs) ? null : cursor.getString(indexOfSupplementaryGroupsIDs));
                        if (cursor.isNull(indexOfPriority)) {
                            event.priority = null;
                        } else {
                            event.priority = cursor.getString(indexOfPriority);
                        }
                        event.setRank(cursor.isNull(indexOfRank) ? null : cursor.getString(indexOfRank));
                        if (cursor.isNull(indexOfDeviceChangeID)) {
                            event.deviceChangeID = null;
                        } else {
                            event.deviceChangeID = cursor.getString(indexOfDeviceChangeID);
                        }
                        if (cursor.isNull(indexOfEndDate)) {
                            event.endDate = null;
                        } else {
                            event.endDate = cursor.getString(indexOfEndDate);
                        }
                        event.setThirdPartyIds(EventConverters.toThirdPartyIds(cursor.isNull(indexOfThirdPartyIds) ? null : cursor.getString(indexOfThirdPartyIds)));
                        event.reminders = EventConverters.toReminders(cursor.isNull(indexOfReminders) ? null : cursor.getString(indexOfReminders));
                        event.notes = EventConverters.toNotes(cursor.isNull(indexOfNotes) ? null : cursor.getString(indexOfNotes));
                        if (cursor.isNull(indexOfServerId)) {
                            event.serverId = null;
                        } else {
                            event.serverId = cursor.getString(indexOfServerId);
                        }
                        if (cursor.isNull(indexOfRev)) {
                            event.rev = null;
                        } else {
                            event.rev = cursor.getString(indexOfRev);
                        }
                        if (cursor.isNull(indexOfColor)) {
                            event.tfmColor = null;
                        } else {
                            event.tfmColor = cursor.getString(indexOfColor);
                        }
                        event.setLabels(EventConverters.toLabels(cursor.isNull(indexOfLabels) ? null : cursor.getString(indexOfLabels)));
                        event.setShared(cursor.isNull(indexOfShared) ? null : cursor.getString(indexOfShared));
                        event.setLocalId(cursor.getLong(indexOfLocalId));
                        event.setGroupID(cursor.isNull(indexOfGroupID) ? null : cursor.getString(indexOfGroupID));
                        event.setParticipantStatus(EventConverters.toParticipantStatus(cursor.isNull(indexOfParticipantStatus) ? null : cursor.getString(indexOfParticipantStatus)));
                        event.setTimeZoneNameID(cursor.isNull(indexOfTimeZoneNameID) ? null : cursor.getString(indexOfTimeZoneNameID));
                        event.setAggregatedDeliveryStatus(cursor.isNull(indexOfAggregatedDeliveryStatus) ? null : cursor.getString(indexOfAggregatedDeliveryStatus));
                        event.setAggregatedConfirmationStatus(cursor.isNull(indexOfAggregatedConfirmationStatus) ? null : cursor.getString(indexOfAggregatedConfirmationStatus));
                        if (cursor.isNull(indexOfType)) {
                            event.type = null;
                        } else {
                            event.type = cursor.getString(indexOfType);
                        }
                        event.setContactDetails(EventConverters.toContactDetails(cursor.isNull(indexOfContactDetails) ? null : cursor.getString(indexOfContactDetails)));
                        event.setLocalUid(cursor.isNull(indexOfLocalUid) ? null : cursor.getString(indexOfLocalUid));
                        event.setParentLocalId(cursor.getInt(indexOfParentLocalId));
                        if (cursor.getInt(indexOfIsRecurring) != 0) {
                            recurring = true;
                        } else {
                            recurring = false;
                        }
                        event.setRecurring(recurring);
                        event.setPayload(cursor.isNull(indexOfPayload) ? null : cursor.getString(indexOfPayload));
                        event.setParticipantStatusToSync(EventConverters.toParticipantStatusToSync(cursor.isNull(indexOfParticipantStatusToSync) ? null : cursor.getString(indexOfParticipantStatusToSync)));
                        event.setRetryCount(cursor.getInt(indexOfRetryCount));
                        event.setConvertDate(cursor.getLong(indexOfConvertDate));
                        if (cursor.getInt(indexOfNeedSync) != 0) {
                            needSync = true;
                        } else {
                            needSync = false;
                        }
                        event.setNeedSync(needSync);
                        event.syncState = cursor.getInt(indexOfSyncState);
                        event.recurrence = recurrence;
                        event.setLocation(location);
                        result = event;
                    }
                    if (result != null) {
                        return result;
                    }
                    throw new androidx.room.h_2("Query returned empty result set: " + query.b());
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Event24Me findByServerId(String serverId) {
        boolean recurring;
        boolean needSync;
        final y_2 query = y_2.j("SELECT * FROM veltaza_events WHERE serverId = ?", 1);
        if (serverId == null) {
            query.J0(1);
        } else {
            query.r0(1, serverId);
        }
        this.__db.d();
        Cursor cursor = b_2.b(this.__db, query, false, null);
        try {
            int indexOfUserID = a_2.d(cursor, "userID");
            int indexOfIsDeleted = a_2.d(cursor, "isDeleted");
            int indexOfStartDate = a_2.d(cursor, "startDate");
            int indexOfOpenDate = a_2.d(cursor, "openDate");
            int indexOfObjectType = a_2.d(cursor, "objectType");
            int indexOfText = a_2.d(cursor, "text");
            int indexOfLastUpdate = a_2.d(cursor, "lastUpdate");
            int indexOfOwnerID = a_2.d(cursor, "ownerID");
            int indexOfLocationReminders = a_2.d(cursor, "locationReminders");
            int indexOfAllDay = a_2.d(cursor, "allDay");
            int indexOfTaskType = a_2.d(cursor, "taskType");
            int indexOfStatus = a_2.d(cursor, "status");
            int indexOfRequestConfirmation = a_2.d(cursor, "requestConfirmation");
            int indexOfSupplementaryGroupsIDs = a_2.d(cursor, "supplementaryGroupsIDs");
            int indexOfPriority = a_2.d(cursor, "priority");
            int indexOfRank = a_2.d(cursor, "rank");
            int indexOfDeviceChangeID = a_2.d(cursor, "deviceChangeID");
            int indexOfEndDate = a_2.d(cursor, "endDate");
            int indexOfThirdPartyIds = a_2.d(cursor, "thirdPartyIds");
            int indexOfReminders = a_2.d(cursor, "reminders");
            int indexOfNotes = a_2.d(cursor, "notes");
            int indexOfServerId = a_2.d(cursor, "serverId");
            int indexOfRev = a_2.d(cursor, "rev");
            int indexOfColor = a_2.d(cursor, "color");
            int indexOfLabels = a_2.d(cursor, "labels");
            int indexOfShared = a_2.d(cursor, "shared");
            int indexOfLocalId = a_2.d(cursor, "localId");
            int indexOfGroupID = a_2.d(cursor, "groupID");
            int indexOfParticipantStatus = a_2.d(cursor, "participantStatus");
            int indexOfTimeZoneNameID = a_2.d(cursor, "timeZoneNameID");
            int indexOfAggregatedDeliveryStatus = a_2.d(cursor, "aggregatedDeliveryStatus");
            int indexOfAggregatedConfirmationStatus = a_2.d(cursor, "aggregatedConfirmationStatus");
            int indexOfType = a_2.d(cursor, "type");
            int indexOfContactDetails = a_2.d(cursor, "contactDetails");
            int indexOfLocalUid = a_2.d(cursor, "localUid");
            int indexOfParentLocalId = a_2.d(cursor, "parentLocalId");
            int indexOfIsRecurring = a_2.d(cursor, "isRecurring");
            int indexOfPayload = a_2.d(cursor, "payload");
            int indexOfParticipantStatusToSync = a_2.d(cursor, "participantStatusToSync");
            int indexOfRetryCount = a_2.d(cursor, "retryCount");
            int indexOfConvertDate = a_2.d(cursor, "convertDate");
            int indexOfNeedSync = a_2.d(cursor, "needSync");
            int indexOfSyncState = a_2.d(cursor, "syncState");
            int indexOfUnit = a_2.d(cursor, "unit");
            int indexOfInterval = a_2.d(cursor, "interval");
            int indexOfExclusion = a_2.d(cursor, "exclusion");
            int indexOfRecurEndDate = a_2.d(cursor, "recurEndDate");
            int indexOfAddress = a_2.d(cursor, "address");
            int indexOfLong = a_2.d(cursor, "_long");
            int indexOfLat = a_2.d(cursor, "lat");
            int indexOfFilteredLocation = a_2.d(cursor, "filteredLocation");
            int indexOfAddressName = a_2.d(cursor, "addressName");
            Event24Me result = null;
            if (cursor.moveToFirst()) {
                Recurrence recurrence = (cursor.isNull(indexOfUnit) && cursor.isNull(indexOfInterval) && cursor.isNull(indexOfExclusion) && cursor.isNull(indexOfRecurEndDate)) ? null : new Recurrence();
                if (recurrence != null) {
                    recurrence.unit = cursor.getInt(indexOfUnit);
                    if (cursor.isNull(indexOfInterval)) {
                        recurrence.interval = null;
                    } else {
                        recurrence.interval = cursor.getString(indexOfInterval);
                    }
                    recurrence.exclusion = EventConverters.toExclusions(cursor.isNull(indexOfExclusion) ? null : cursor.getString(indexOfExclusion));
                    if (cursor.isNull(indexOfRecurEndDate)) {
                        recurrence.recurEndDate = null;
                    } else {
                        recurrence.recurEndDate = cursor.getString(indexOfRecurEndDate);
                    }
                }
                Location location = (cursor.isNull(indexOfAddress) && cursor.isNull(indexOfLong) && cursor.isNull(indexOfLat) && cursor.isNull(indexOfFilteredLocation) && cursor.isNull(indexOfAddressName)) ? null : new Location();
                if (location != null) {
                    location.setAddress(cursor.isNull(indexOfAddress) ? null : cursor.getString(indexOfAddress));
                    location.setLong(cursor.isNull(indexOfLong) ? null : cursor.getString(indexOfLong));
                    location.setLat(cursor.isNull(indexOfLat) ? null : cursor.getString(indexOfLat));
                    location.setFilteredLocation(cursor.isNull(indexOfFilteredLocation) ? null : cursor.getString(indexOfFilteredLocation));
                    location.setAddressName(cursor.isNull(indexOfAddressName) ? null : cursor.getString(indexOfAddressName));
                }
                Event24Me event = new Event24Me();
                if (cursor.isNull(indexOfUserID)) {
                    event.userID = null;
                } else {
                    event.userID = cursor.getString(indexOfUserID);
                }
                if (cursor.isNull(indexOfIsDeleted)) {
                    event.isDeleted = null;
                } else {
                    event.isDeleted = cursor.getString(indexOfIsDeleted);
                }
                event.setStartDate(cursor.isNull(indexOfStartDate) ? null : cursor.getString(indexOfStartDate));
                if (cursor.isNull(indexOfOpenDate)) {
                    event.openDate = null;
                } else {
                    event.openDate = cursor.getString(indexOfOpenDate);
                }
                if (cursor.isNull(indexOfObjectType)) {
                    event.objectType = null;
                } else {
                    event.objectType = cursor.getString(indexOfObjectType);
                }
                if (cursor.isNull(indexOfText)) {
                    event.text = null;
                } else {
                    event.text = cursor.getString(indexOfText);
                }
                if (cursor.isNull(indexOfLastUpdate)) {
                    event.lastUpdate = null;
                } else {
                    event.lastUpdate = cursor.getString(indexOfLastUpdate);
                }
                if (cursor.isNull(indexOfOwnerID)) {
                    event.ownerID = null;
                } else {
                    event.ownerID = cursor.getString(indexOfOwnerID);
                }
                event.locationReminders = EventConverters.toLocationReminders(cursor.isNull(indexOfLocationReminders) ? null : cursor.getString(indexOfLocationReminders));
                event.setAllDay(cursor.isNull(indexOfAllDay) ? null : cursor.getString(indexOfAllDay));
                if (cursor.isNull(indexOfTaskType)) {
                    event.taskType = null;
                } else {
                    event.taskType = cursor.getString(indexOfTaskType);
                }
                if (cursor.isNull(indexOfStatus)) {
                    event.status = null;
                } else {
                    event.status = cursor.getString(indexOfStatus);
                }
                if (cursor.isNull(indexOfRequestConfirmation)) {
                    event.requestConfirmation = null;
                } else {
                    event.requestConfirmation = cursor.getString(indexOfRequestConfirmation);
                }
                event.supplementaryGroupsIDs = EventConverters.toSupplementaryGroupsIds(cursor.isNull(indexOfSupplementaryGroupsIDs) ? null : cursor.getString(indexOfSupplementaryGroupsIDs));
                if (cursor.isNull(indexOfPriority)) {
                    event.priority = null;
                } else {
                    event.priority = cursor.getString(indexOfPriority);
                }
                event.setRank(cursor.isNull(indexOfRank) ? null : cursor.getString(indexOfRank));
                if (cursor.isNull(indexOfDeviceChangeID)) {
                    event.deviceChangeID = null;
                } else {
                    event.deviceChangeID = cursor.getString(indexOfDeviceChangeID);
                }
                if (cursor.isNull(indexOfEndDate)) {
                    event.endDate = null;
                } else {
                    event.endDate = cursor.getString(indexOfEndDate);
                }
                event.setThirdPartyIds(EventConverters.toThirdPartyIds(cursor.isNull(indexOfThirdPartyIds) ? null : cursor.getString(indexOfThirdPartyIds)));
                event.reminders = EventConverters.toReminders(cursor.isNull(indexOfReminders) ? null : cursor.getString(indexOfReminders));
                event.notes = EventConverters.toNotes(cursor.isNull(indexOfNotes) ? null : cursor.getString(indexOfNotes));
                if (cursor.isNull(indexOfServerId)) {
                    event.serverId = null;
                } else {
                    event.serverId = cursor.getString(indexOfServerId);
                }
                if (cursor.isNull(indexOfRev)) {
                    event.rev = null;
                } else {
                    event.rev = cursor.getString(indexOfRev);
                }
                if (cursor.isNull(indexOfColor)) {
                    event.tfmColor = null;
                } else {
                    event.tfmColor = cursor.getString(indexOfColor);
                }
                event.setLabels(EventConverters.toLabels(cursor.isNull(indexOfLabels) ? null : cursor.getString(indexOfLabels)));
                event.setShared(cursor.isNull(indexOfShared) ? null : cursor.getString(indexOfShared));
                event.setLocalId(cursor.getLong(indexOfLocalId));
                event.setGroupID(cursor.isNull(indexOfGroupID) ? null : cursor.getString(indexOfGroupID));
                event.setParticipantStatus(EventConverters.toParticipantStatus(cursor.isNull(indexOfParticipantStatus) ? null : cursor.getString(indexOfParticipantStatus)));
                event.setTimeZoneNameID(cursor.isNull(indexOfTimeZoneNameID) ? null : cursor.getString(indexOfTimeZoneNameID));
                event.setAggregatedDeliveryStatus(cursor.isNull(indexOfAggregatedDeliveryStatus) ? null : cursor.getString(indexOfAggregatedDeliveryStatus));
                event.setAggregatedConfirmationStatus(cursor.isNull(indexOfAggregatedConfirmationStatus) ? null : cursor.getString(indexOfAggregatedConfirmationStatus));
                if (cursor.isNull(indexOfType)) {
                    event.type = null;
                } else {
                    event.type = cursor.getString(indexOfType);
                }
                event.setContactDetails(EventConverters.toContactDetails(cursor.isNull(indexOfContactDetails) ? null : cursor.getString(indexOfContactDetails)));
                event.setLocalUid(cursor.isNull(indexOfLocalUid) ? null : cursor.getString(indexOfLocalUid));
                event.setParentLocalId(cursor.getInt(indexOfParentLocalId));
                if (cursor.getInt(indexOfIsRecurring) != 0) {
                    recurring = true;
                } else {
                    recurring = false;
                }
                event.setRecurring(recurring);
                event.setPayload(cursor.isNull(indexOfPayload) ? null : cursor.getString(indexOfPayload));
                event.setParticipantStatusToSync(EventConverters.toParticipantStatusToSync(cursor.isNull(indexOfParticipantStatusToSync) ? null : cursor.getString(indexOfParticipantStatusToSync)));
                event.setRetryCount(cursor.getInt(indexOfRetryCount));
                event.setConvertDate(cursor.getLong(indexOfConvertDate));
                if (cursor.getInt(indexOfNeedSync) != 0) {
                    needSync = true;
                } else {
                    needSync = false;
                }
                event.setNeedSync(needSync);
                event.syncState = cursor.getInt(indexOfSyncState);
                event.recurrence = recurrence;
                event.setLocation(location);
                result = event;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
