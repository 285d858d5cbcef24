package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import android.database.Cursor;
import androidx.room.v_2;
import androidx.room.y_2;

import app.events.dao.Converters;

import m1.a_2;
import m1.b_2;

import java.util.ArrayList;
import java.util.List;

// Room queries that read events still waiting to be synced, with their cursor-to-model mapping.
public final class EventDaoImpl extends EventDao {

    private final v_2 __db;

    // Events whose participant status still has to be synced and whose sync state is not 3.
    @Override
    public List<Event24Me> getPendingParticipantSync() {
        final y_2 _statement = y_2.j("SELECT * FROM veltaza_events WHERE participantStatusToSync NOT NULL AND syncState != 3", 0);
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserID = a_2.d(_cursor, "userID");
            final int _cursorIndexOfIsDeleted = a_2.d(_cursor, "isDeleted");
            final int _cursorIndexOfStartDate = a_2.d(_cursor, "startDate");
            final int _cursorIndexOfOpenDate = a_2.d(_cursor, "openDate");
            final int _cursorIndexOfObjectType = a_2.d(_cursor, "objectType");
            final int _cursorIndexOfText = a_2.d(_cursor, "text");
            final int _cursorIndexOfLastUpdate = a_2.d(_cursor, "lastUpdate");
            final int _cursorIndexOfOwnerID = a_2.d(_cursor, "ownerID");
            final int _cursorIndexOfLocationReminders = a_2.d(_cursor, "locationReminders");
            final int _cursorIndexOfAllDay = a_2.d(_cursor, "allDay");
            final int _cursorIndexOfTaskType = a_2.d(_cursor, "taskType");
            final int _cursorIndexOfStatus = a_2.d(_cursor, "status");
            final int _cursorIndexOfRequestConfirmation = a_2.d(_cursor, "requestConfirmation");
            final int _cursorIndexOfSupplementaryGroupsIDs = a_2.d(_cursor, "supplementaryGroupsIDs");
            final int _cursorIndexOfPriority = a_2.d(_cursor, "priority");
            final int _cursorIndexOfRank = a_2.d(_cursor, "rank");
            final int _cursorIndexOfDeviceChangeID = a_2.d(_cursor, "deviceChangeID");
            final int _cursorIndexOfEndDate = a_2.d(_cursor, "endDate");
            final int _cursorIndexOfThirdPartyIds = a_2.d(_cursor, "thirdPartyIds");
            final int _cursorIndexOfReminders = a_2.d(_cursor, "reminders");
            final int _cursorIndexOfNotes = a_2.d(_cursor, "notes");
            final int _cursorIndexOfServerId = a_2.d(_cursor, "serverId");
            final int _cursorIndexOfRev = a_2.d(_cursor, "rev");
            final int _cursorIndexOfColor = a_2.d(_cursor, "color");
            final int _cursorIndexOfLabels = a_2.d(_cursor, "labels");
            final int _cursorIndexOfShared = a_2.d(_cursor, "shared");
            final int _cursorIndexOfLocalId = a_2.d(_cursor, "localId");
            final int _cursorIndexOfGroupID = a_2.d(_cursor, "groupID");
            final int _cursorIndexOfParticipantStatus = a_2.d(_cursor, "participantStatus");
            final int _cursorIndexOfTimeZoneNameID = a_2.d(_cursor, "timeZoneNameID");
            final int _cursorIndexOfAggregatedDeliveryStatus = a_2.d(_cursor, "aggregatedDeliveryStatus");
            final int _cursorIndexOfAggregatedConfirmationStatus = a_2.d(_cursor, "aggregatedConfirmationStatus");
            final int _cursorIndexOfType = a_2.d(_cursor, "type");
            final int _cursorIndexOfContactDetails = a_2.d(_cursor, "contactDetails");
            final int _cursorIndexOfLocalUid = a_2.d(_cursor, "localUid");
            final int _cursorIndexOfParentLocalId = a_2.d(_cursor, "parentLocalId");
            final int _cursorIndexOfIsRecurring = a_2.d(_cursor, "isRecurring");
            final int _cursorIndexOfPayload = a_2.d(_cursor, "payload");
            final int _cursorIndexOfParticipantStatusToSync = a_2.d(_cursor, "participantStatusToSync");
            final int _cursorIndexOfRetryCount = a_2.d(_cursor, "retryCount");
            final int _cursorIndexOfConvertDate = a_2.d(_cursor, "convertDate");
            final int _cursorIndexOfNeedSync = a_2.d(_cursor, "needSync");
            final int _cursorIndexOfSyncState = a_2.d(_cursor, "syncState");
            final int _cursorIndexOfUnit = a_2.d(_cursor, "unit");
            final int _cursorIndexOfInterval = a_2.d(_cursor, "interval");
            final int _cursorIndexOfExclusion = a_2.d(_cursor, "exclusion");
            final int _cursorIndexOfRecurEndDate = a_2.d(_cursor, "recurEndDate");
            final int _cursorIndexOfAddress = a_2.d(_cursor, "address");
            final int _cursorIndexOfLong = a_2.d(_cursor, "_long");
            final int _cursorIndexOfLat = a_2.d(_cursor, "lat");
            final int _cursorIndexOfFilteredLocation = a_2.d(_cursor, "filteredLocation");
            final int _cursorIndexOfAddressName = a_2.d(_cursor, "addressName");
            final List<Event24Me> _result = new ArrayList<Event24Me>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Recurrence _tmpRecurrence;
                if (_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfExclusion) && _cursor.isNull(_cursorIndexOfRecurEndDate)) {
                    _tmpRecurrence = null;
                } else {
                    _tmpRecurrence = new Recurrence();
                    _tmpRecurrence.unit = _cursor.getInt(_cursorIndexOfUnit);
                    if (_cursor.isNull(_cursorIndexOfInterval)) {
                        _tmpRecurrence.interval = null;
                    } else {
                        _tmpRecurrence.interval = _cursor.getString(_cursorIndexOfInterval);
                    }
                    _tmpRecurrence.exclusion = Converters.toExclusion(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
                    if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
                        _tmpRecurrence.recurEndDate = null;
                    } else {
                        _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
                    }
                }
                final Location _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLong) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = new Location();
                    _tmpLocation.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                    _tmpLocation.setLong(_cursor.isNull(_cursorIndexOfLong) ? null : _cursor.getString(_cursorIndexOfLong));
                    _tmpLocation.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat));
                    _tmpLocation.setFilteredLocation(_cursor.isNull(_cursorIndexOfFilteredLocation) ? null : _cursor.getString(_cursorIndexOfFilteredLocation));
                    _tmpLocation.setAddressName(_cursor.isNull(_cursorIndexOfAddressName) ? null : _cursor.getString(_cursorIndexOfAddressName));
                }
                final Event24Me _item;
                _item = new Event24Me();
                if (_cursor.isNull(_cursorIndexOfUserID)) {
                    _item.userID = null;
                } else {
                    _item.userID = _cursor.getString(_cursorIndexOfUserID);
                }
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _item.isDeleted = null;
                } else {
                    _item.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
                }
                _item.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
                if (_cursor.isNull(_cursorIndexOfOpenDate)) {
                    _item.openDate = null;
                } else {
                    _item.openDate = _cursor.getString(_cursorIndexOfOpenDate);
                }
                if (_cursor.isNull(_cursorIndexOfObjectType)) {
                    _item.objectType = null;
                } else {
                    _item.objectType = _cursor.getString(_cursorIndexOfObjectType);
                }
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _item.text = null;
                } else {
                    _item.text = _cursor.getString(_cursorIndexOfText);
                }
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                    _item.lastUpdate = null;
                } else {
                    _item.lastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
                }
                if (_cursor.isNull(_cursorIndexOfOwnerID)) {
                    _item.ownerID = null;
                } else {
                    _item.ownerID = _cursor.getString(_cursorIndexOfOwnerID);
                }
                _item.locationReminders = Converters.toLocationReminders(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
                _item.setAllDay(_cursor.isNull(_cursorIndexOfAllDay) ? null : _cursor.getString(_cursorIndexOfAllDay));
                if (_cursor.isNull(_cursorIndexOfTaskType)) {
                    _item.taskType = null;
                } else {
                    _item.taskType = _cursor.getString(_cursorIndexOfTaskType);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfRequestConfirmation)) {
                    _item.requestConfirmation = null;
                } else {
                    _item.requestConfirmation = _cursor.getString(_cursorIndexOfRequestConfirmation);
                }
                _item.supplementaryGroupsIDs = Converters.toSupplementaryGroupsIds(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                    _item.priority = null;
                } else {
                    _item.priority = _cursor.getString(_cursorIndexOfPriority);
                }
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _item.setRank(null);
                } else {
                    _item.setRank(_cursor.getString(_cursorIndexOfRank));
                }
                if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
                    _item.deviceChangeID = null;
                } else {
                    _item.deviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
                }
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _item.endDate = null;
                } else {
                    _item.endDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                _item.setThirdPartyIds(Converters.toThirdPartyIds(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
                _item.reminders = Converters.toReminders(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
                _item.notes = Converters.toNotes(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
                if (_cursor.isNull(_cursorIndexOfServerId)) {
                    _item.serverId = null;
                } else {
                    _item.serverId = _cursor.getString(_cursorIndexOfServerId);
                }
                if (_cursor.isNull(_cursorIndexOfRev)) {
                    _item.rev = null;
                } else {
                    _item.rev = _cursor.getString(_cursorIndexOfRev);
                }
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.tfmColor = null;
                } else {
                    _item.tfmColor = _cursor.getString(_cursorIndexOfColor);
                }
                _item.setLabels(Converters.toLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
                _item.setShared(_cursor.isNull(_cursorIndexOfShared) ? null : _cursor.getString(_cursorIndexOfShared));
                _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
                _item.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
                _item.setParticipantStatus(Converters.toParticipantStatus(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
                _item.setTimeZoneNameID(_cursor.isNull(_cursorIndexOfTimeZoneNameID) ? null : _cursor.getString(_cursorIndexOfTimeZoneNameID));
                _item.setAggregatedDeliveryStatus(_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus));
                _item.setAggregatedConfirmationStatus(_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus));
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                _item.setContactDetails(Converters.toContactDetails(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
                _item.setLocalUid(_cursor.isNull(_cursorIndexOfLocalUid) ? null : _cursor.getString(_cursorIndexOfLocalUid));
                _item.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
                final boolean _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRecurring) != 0;
                _item.setRecurring(_tmp);
                _item.setPayload(_cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload));
                _item.setParticipantStatusToSync(Converters.toParticipantStatusToSync(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
                _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
                _item.setConvertDate(_cursor.getLong(_cursorIndexOfConvertDate));
                final boolean _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync) != 0;
                _item.setNeedSync(_tmp_1);
                _item.syncState = _cursor.getInt(_cursorIndexOfSyncState);
                _item.recurrence = _tmpRecurrence;
                _item.setLocation(_tmpLocation);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Events in sync state 0 or 4.
    @Override
    public List<Event24Me> getPendingSync() {
        final y_2 _statement = y_2.j("SELECT * FROM veltaza_events WHERE syncState = 0 OR syncState = 4", 0);
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserID = a_2.d(_cursor, "userID");
            final int _cursorIndexOfIsDeleted = a_2.d(_cursor, "isDeleted");
            final int _cursorIndexOfStartDate = a_2.d(_cursor, "startDate");
            final int _cursorIndexOfOpenDate = a_2.d(_cursor, "openDate");
            final int _cursorIndexOfObjectType = a_2.d(_cursor, "objectType");
            final int _cursorIndexOfText = a_2.d(_cursor, "text");
            final int _cursorIndexOfLastUpdate = a_2.d(_cursor, "lastUpdate");
            final int _cursorIndexOfOwnerID = a_2.d(_cursor, "ownerID");
            final int _cursorIndexOfLocationReminders = a_2.d(_cursor, "locationReminders");
            final int _cursorIndexOfAllDay = a_2.d(_cursor, "allDay");
            final int _cursorIndexOfTaskType = a_2.d(_cursor, "taskType");
            final int _cursorIndexOfStatus = a_2.d(_cursor, "status");
            final int _cursorIndexOfRequestConfirmation = a_2.d(_cursor, "requestConfirmation");
            final int _cursorIndexOfSupplementaryGroupsIDs = a_2.d(_cursor, "supplementaryGroupsIDs");
            final int _cursorIndexOfPriority = a_2.d(_cursor, "priority");
            final int _cursorIndexOfRank = a_2.d(_cursor, "rank");
            final int _cursorIndexOfDeviceChangeID = a_2.d(_cursor, "deviceChangeID");
            final int _cursorIndexOfEndDate = a_2.d(_cursor, "endDate");
            final int _cursorIndexOfThirdPartyIds = a_2.d(_cursor, "thirdPartyIds");
            final int _cursorIndexOfReminders = a_2.d(_cursor, "reminders");
            final int _cursorIndexOfNotes = a_2.d(_cursor, "notes");
            final int _cursorIndexOfServerId = a_2.d(_cursor, "serverId");
            final int _cursorIndexOfRev = a_2.d(_cursor, "rev");
            final int _cursorIndexOfColor = a_2.d(_cursor, "color");
            final int _cursorIndexOfLabels = a_2.d(_cursor, "labels");
            final int _cursorIndexOfShared = a_2.d(_cursor, "shared");
            final int _cursorIndexOfLocalId = a_2.d(_cursor, "localId");
            final int _cursorIndexOfGroupID = a_2.d(_cursor, "groupID");
            final int _cursorIndexOfParticipantStatus = a_2.d(_cursor, "participantStatus");
            final int _cursorIndexOfTimeZoneNameID = a_2.d(_cursor, "timeZoneNameID");
            final int _cursorIndexOfAggregatedDeliveryStatus = a_2.d(_cursor, "aggregatedDeliveryStatus");
            final int _cursorIndexOfAggregatedConfirmationStatus = a_2.d(_cursor, "aggregatedConfirmationStatus");
            final int _cursorIndexOfType = a_2.d(_cursor, "type");
            final int _cursorIndexOfContactDetails = a_2.d(_cursor, "contactDetails");
            final int _cursorIndexOfLocalUid = a_2.d(_cursor, "localUid");
            final int _cursorIndexOfParentLocalId = a_2.d(_cursor, "parentLocalId");
            final int _cursorIndexOfIsRecurring = a_2.d(_cursor, "isRecurring");
            final int _cursorIndexOfPayload = a_2.d(_cursor, "payload");
            final int _cursorIndexOfParticipantStatusToSync = a_2.d(_cursor, "participantStatusToSync");
            final int _cursorIndexOfRetryCount = a_2.d(_cursor, "retryCount");
            final int _cursorIndexOfConvertDate = a_2.d(_cursor, "convertDate");
            final int _cursorIndexOfNeedSync = a_2.d(_cursor, "needSync");
            final int _cursorIndexOfSyncState = a_2.d(_cursor, "syncState");
            final int _cursorIndexOfUnit = a_2.d(_cursor, "unit");
            final int _cursorIndexOfInterval = a_2.d(_cursor, "interval");
            final int _cursorIndexOfExclusion = a_2.d(_cursor, "exclusion");
            final int _cursorIndexOfRecurEndDate = a_2.d(_cursor, "recurEndDate");
            final int _cursorIndexOfAddress = a_2.d(_cursor, "address");
            final int _cursorIndexOfLong = a_2.d(_cursor, "_long");
            final int _cursorIndexOfLat = a_2.d(_cursor, "lat");
            final int _cursorIndexOfFilteredLocation = a_2.d(_cursor, "filteredLocation");
            final int _cursorIndexOfAddressName = a_2.d(_cursor, "addressName");
            final List<Event24Me> _result = new ArrayList<Event24Me>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Recurrence _tmpRecurrence;
                if (_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfExclusion) && _cursor.isNull(_cursorIndexOfRecurEndDate)) {
                    _tmpRecurrence = null;
                } else {
                    _tmpRecurrence = new Recurrence();
                    _tmpRecurrence.unit = _cursor.getInt(_cursorIndexOfUnit);
                    if (_cursor.isNull(_cursorIndexOfInterval)) {
                        _tmpRecurrence.interval = null;
                    } else {
                        _tmpRecurrence.interval = _cursor.getString(_cursorIndexOfInterval);
                    }
                    _tmpRecurrence.exclusion = Converters.toExclusion(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
                    if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
                        _tmpRecurrence.recurEndDate = null;
                    } else {
                        _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
                    }
                }
                final Location _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLong) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = new Location();
                    _tmpLocation.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                    _tmpLocation.setLong(_cursor.isNull(_cursorIndexOfLong) ? null : _cursor.getString(_cursorIndexOfLong));
                    _tmpLocation.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat));
                    _tmpLocation.setFilteredLocation(_cursor.isNull(_cursorIndexOfFilteredLocation) ? null : _cursor.getString(_cursorIndexOfFilteredLocation));
                    _tmpLocation.setAddressName(_cursor.isNull(_cursorIndexOfAddressName) ? null : _cursor.getString(_cursorIndexOfAddressName));
                }
                final Event24Me _item;
                _item = new Event24Me();
                if (_cursor.isNull(_cursorIndexOfUserID)) {
                    _item.userID = null;
                } else {
                    _item.userID = _cursor.getString(_cursorIndexOfUserID);
                }
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _item.isDeleted = null;
                } else {
                    _item.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
                }
                _item.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
                if (_cursor.isNull(_cursorIndexOfOpenDate)) {
                    _item.openDate = null;
                } else {
                    _item.openDate = _cursor.getString(_cursorIndexOfOpenDate);
                }
                if (_cursor.isNull(_cursorIndexOfObjectType)) {
                    _item.objectType = null;
                } else {
                    _item.objectType = _cursor.getString(_cursorIndexOfObjectType);
                }
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _item.text = null;
                } else {
                    _item.text = _cursor.getString(_cursorIndexOfText);
                }
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                    _item.lastUpdate = null;
                } else {
                    _item.lastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
                }
                if (_cursor.isNull(_cursorIndexOfOwnerID)) {
                    _item.ownerID = null;
                } else {
                    _item.ownerID = _cursor.getString(_cursorIndexOfOwnerID);
                }
                _item.locationReminders = Converters.toLocationReminders(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
                _item.setAllDay(_cursor.isNull(_cursorIndexOfAllDay) ? null : _cursor.getString(_cursorIndexOfAllDay));
                if (_cursor.isNull(_cursorIndexOfTaskType)) {
                    _item.taskType = null;
                } else {
                    _item.taskType = _cursor.getString(_cursorIndexOfTaskType);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfRequestConfirmation)) {
                    _item.requestConfirmation = null;
                } else {
                    _item.requestConfirmation = _cursor.getString(_cursorIndexOfRequestConfirmation);
                }
                _item.supplementaryGroupsIDs = Converters.toSupplementaryGroupsIds(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                    _item.priority = null;
                } else {
                    _item.priority = _cursor.getString(_cursorIndexOfPriority);
                }
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _item.setRank(null);
                } else {
                    _item.setRank(_cursor.getString(_cursorIndexOfRank));
                }
                if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
                    _item.deviceChangeID = null;
                } else {
                    _item.deviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
                }
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _item.endDate = null;
                } else {
                    _item.endDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                _item.setThirdPartyIds(Converters.toThirdPartyIds(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
                _item.reminders = Converters.toReminders(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
                _item.notes = Converters.toNotes(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
                if (_cursor.isNull(_cursorIndexOfServerId)) {
                    _item.serverId = null;
                } else {
                    _item.serverId = _cursor.getString(_cursorIndexOfServerId);
                }
                if (_cursor.isNull(_cursorIndexOfRev)) {
                    _item.rev = null;
                } else {
                    _item.rev = _cursor.getString(_cursorIndexOfRev);
                }
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.tfmColor = null;
                } else {
                    _item.tfmColor = _cursor.getString(_cursorIndexOfColor);
                }
                _item.setLabels(Converters.toLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
                _item.setShared(_cursor.isNull(_cursorIndexOfShared) ? null : _cursor.getString(_cursorIndexOfShared));
                _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
                _item.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
                _item.setParticipantStatus(Converters.toParticipantStatus(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
                _item.setTimeZoneNameID(_cursor.isNull(_cursorIndexOfTimeZoneNameID) ? null : _cursor.getString(_cursorIndexOfTimeZoneNameID));
                _item.setAggregatedDeliveryStatus(_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus));
                _item.setAggregatedConfirmationStatus(_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus));
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                _item.setContactDetails(Converters.toContactDetails(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
                _item.setLocalUid(_cursor.isNull(_cursorIndexOfLocalUid) ? null : _cursor.getString(_cursorIndexOfLocalUid));
                _item.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
                final boolean _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRecurring) != 0;
                _item.setRecurring(_tmp);
                _item.setPayload(_cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload));
                _item.setParticipantStatusToSync(Converters.toParticipantStatusToSync(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
                _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
                _item.setConvertDate(_cursor.getLong(_cursorIndexOfConvertDate));
                final boolean _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync) != 0;
                _item.setNeedSync(_tmp_1);
                _item.syncState = _cursor.getInt(_cursorIndexOfSyncState);
                _item.recurrence = _tmpRecurrence;
                _item.setLocation(_tmpLocation);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
