package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converters.EventConverters;
import dbutil.CursorQuery;
import dbutil.CursorUtil;

public final class EventDaoImpl extends EventDao {
  private final RoomDatabase __db;

  @Override
  public Event24Me getEventByLocalId(long localId) {
    final String _sql = "SELECT * FROM veltaza_events WHERE localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.d();
    final Cursor _cursor = CursorQuery.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openDate");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfOwnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerID");
      final int _cursorIndexOfLocationReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "locationReminders");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRequestConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "requestConfirmation");
      final int _cursorIndexOfSupplementaryGroupsIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "supplementaryGroupsIDs");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeID");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfThirdPartyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyIds");
      final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameID = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneNameID");
      final int _cursorIndexOfAggregatedDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregatedDeliveryStatus");
      final int _cursorIndexOfAggregatedConfirmationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregatedConfirmationStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContactDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetails");
      final int _cursorIndexOfLocalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "localUid");
      final int _cursorIndexOfParentLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLocalId");
      final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfParticipantStatusToSync = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatusToSync");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfConvertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "convertDate");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfExclusion = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusion");
      final int _cursorIndexOfRecurEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurEndDate");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredLocation");
      final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
      final Event24Me _result;
      if (_cursor.moveToFirst()) {
        // The embedded recurrence is null when all of its columns are null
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
          _tmpRecurrence.exclusion = EventConverters.stringToExclusion(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
          if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
            _tmpRecurrence.recurEndDate = null;
          } else {
            _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
          }
        }
        // The embedded location is null when all of its columns are null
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
        _result = new Event24Me();
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _result.userID = null;
        } else {
          _result.userID = _cursor.getString(_cursorIndexOfUserID);
        }
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _result.isDeleted = null;
        } else {
          _result.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmp);
        if (_cursor.isNull(_cursorIndexOfOpenDate)) {
          _result.openDate = null;
        } else {
          _result.openDate = _cursor.getString(_cursorIndexOfOpenDate);
        }
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _result.objectType = null;
        } else {
          _result.objectType = _cursor.getString(_cursorIndexOfObjectType);
        }
        if (_cursor.isNull(_cursorIndexOfText)) {
          _result.text = null;
        } else {
          _result.text = _cursor.getString(_cursorIndexOfText);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _result.lastUpdate = null;
        } else {
          _result.lastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        if (_cursor.isNull(_cursorIndexOfOwnerID)) {
          _result.ownerID = null;
        } else {
          _result.ownerID = _cursor.getString(_cursorIndexOfOwnerID);
        }
        _result.locationReminders = EventConverters.stringToLocationReminders(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAllDay);
        }
        _result.setAllDay(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _result.taskType = null;
        } else {
          _result.taskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfRequestConfirmation)) {
          _result.requestConfirmation = null;
        } else {
          _result.requestConfirmation = _cursor.getString(_cursorIndexOfRequestConfirmation);
        }
        _result.supplementaryGroupsIDs = EventConverters.stringToSupplementaryGroupsIds(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _result.priority = null;
        } else {
          _result.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRank);
        }
        _result.setRank(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
          _result.deviceChangeID = null;
        } else {
          _result.deviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
        }
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _result.endDate = null;
        } else {
          _result.endDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setThirdPartyIds(EventConverters.stringToThirdPartyIds(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
        _result.reminders = EventConverters.stringToReminders(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
        _result.notes = EventConverters.stringToNotes(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _result.serverId = null;
        } else {
          _result.serverId = _cursor.getString(_cursorIndexOfServerId);
        }
        if (_cursor.isNull(_cursorIndexOfRev)) {
          _result.rev = null;
        } else {
          _result.rev = _cursor.getString(_cursorIndexOfRev);
        }
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _result.tfmColor = null;
        } else {
          _result.tfmColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setLabels(EventConverters.stringToLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShared)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfShared);
        }
        _result.setShared(_tmp_3);
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        if (_cursor.isNull(_cursorIndexOfGroupID)) {
          _result.setGroupID(null);
        } else {
          _result.setGroupID(_cursor.getString(_cursorIndexOfGroupID));
        }
        _result.setParticipantStatus(EventConverters.stringToParticipantStatus(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeZoneNameID)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeZoneNameID);
        }
        _result.setTimeZoneNameID(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus);
        }
        _result.setAggregatedDeliveryStatus(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus);
        }
        _result.setAggregatedConfirmationStatus(_tmp_6);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        _result.setContactDetails(EventConverters.stringToContactDetails(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLocalUid)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLocalUid);
        }
        _result.setLocalUid(_tmp_7);
        _result.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRecurring) != 0;
        _result.setRecurring(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPayload);
        }
        _result.setPayload(_tmp_9);
        _result.setParticipantStatusToSync(EventConverters.stringToParticipantStatusToSync(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
        _result.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _result.setConvertDate(_cursor.getLong(_cursorIndexOfConvertDate));
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfNeedSync) != 0;
        _result.setNeedSync(_tmp_10);
        _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
        _result.recurrence = _tmpRecurrence;
        _result.setLocation(_tmpLocation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Event24Me getEventByParentLocalId(long parentLocalId) {
    final String _sql = "SELECT * FROM veltaza_events WHERE parentLocalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentLocalId);
    __db.d();
    final Cursor _cursor = CursorQuery.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openDate");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfOwnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerID");
      final int _cursorIndexOfLocationReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "locationReminders");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRequestConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "requestConfirmation");
      final int _cursorIndexOfSupplementaryGroupsIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "supplementaryGroupsIDs");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeID");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfThirdPartyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyIds");
      final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameID = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneNameID");
      final int _cursorIndexOfAggregatedDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregatedDeliveryStatus");
      final int _cursorIndexOfAggregatedConfirmationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregatedConfirmationStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContactDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetails");
      final int _cursorIndexOfLocalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "localUid");
      final int _cursorIndexOfParentLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLocalId");
      final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfParticipantStatusToSync = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatusToSync");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfConvertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "convertDate");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfExclusion = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusion");
      final int _cursorIndexOfRecurEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurEndDate");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredLocation");
      final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
      final Event24Me _result;
      if (_cursor.moveToFirst()) {
        // The embedded recurrence is null when all of its columns are null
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
          _tmpRecurrence.exclusion = EventConverters.stringToExclusion(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
          if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
            _tmpRecurrence.recurEndDate = null;
          } else {
            _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
          }
        }
        // The embedded location is null when all of its columns are null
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
        _result = new Event24Me();
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _result.userID = null;
        } else {
          _result.userID = _cursor.getString(_cursorIndexOfUserID);
        }
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _result.isDeleted = null;
        } else {
          _result.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmp);
        if (_cursor.isNull(_cursorIndexOfOpenDate)) {
          _result.openDate = null;
        } else {
          _result.openDate = _cursor.getString(_cursorIndexOfOpenDate);
        }
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _result.objectType = null;
        } else {
          _result.objectType = _cursor.getString(_cursorIndexOfObjectType);
        }
        if (_cursor.isNull(_cursorIndexOfText)) {
          _result.text = null;
        } else {
          _result.text = _cursor.getString(_cursorIndexOfText);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _result.lastUpdate = null;
        } else {
          _result.lastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        if (_cursor.isNull(_cursorIndexOfOwnerID)) {
          _result.ownerID = null;
        } else {
          _result.ownerID = _cursor.getString(_cursorIndexOfOwnerID);
        }
        _result.locationReminders = EventConverters.stringToLocationReminders(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAllDay);
        }
        _result.setAllDay(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _result.taskType = null;
        } else {
          _result.taskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfRequestConfirmation)) {
          _result.requestConfirmation = null;
        } else {
          _result.requestConfirmation = _cursor.getString(_cursorIndexOfRequestConfirmation);
        }
        _result.supplementaryGroupsIDs = EventConverters.stringToSupplementaryGroupsIds(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _result.priority = null;
        } else {
          _result.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRank);
        }
        _result.setRank(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
          _result.deviceChangeID = null;
        } else {
          _result.deviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
        }
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _result.endDate = null;
        } else {
          _result.endDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setThirdPartyIds(EventConverters.stringToThirdPartyIds(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
        _result.reminders = EventConverters.stringToReminders(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
        _result.notes = EventConverters.stringToNotes(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _result.serverId = null;
        } else {
          _result.serverId = _cursor.getString(_cursorIndexOfServerId);
        }
        if (_cursor.isNull(_cursorIndexOfRev)) {
          _result.rev = null;
        } else {
          _result.rev = _cursor.getString(_cursorIndexOfRev);
        }
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _result.tfmColor = null;
        } else {
          _result.tfmColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setLabels(EventConverters.stringToLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShared)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfShared);
        }
        _result.setShared(_tmp_3);
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        if (_cursor.isNull(_cursorIndexOfGroupID)) {
          _result.setGroupID(null);
        } else {
          _result.setGroupID(_cursor.getString(_cursorIndexOfGroupID));
        }
        _result.setParticipantStatus(EventConverters.stringToParticipantStatus(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeZoneNameID)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeZoneNameID);
        }
        _result.setTimeZoneNameID(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus);
        }
        _result.setAggregatedDeliveryStatus(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus);
        }
        _result.setAggregatedConfirmationStatus(_tmp_6);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        _result.setContactDetails(EventConverters.stringToContactDetails(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLocalUid)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLocalUid);
        }
        _result.setLocalUid(_tmp_7);
        _result.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRecurring) != 0;
        _result.setRecurring(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPayload);
        }
        _result.setPayload(_tmp_9);
        _result.setParticipantStatusToSync(EventConverters.stringToParticipantStatusToSync(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
        _result.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _result.setConvertDate(_cursor.getLong(_cursorIndexOfConvertDate));
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfNeedSync) != 0;
        _result.setNeedSync(_tmp_10);
        _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
        _result.recurrence = _tmpRecurrence;
        _result.setLocation(_tmpLocation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
