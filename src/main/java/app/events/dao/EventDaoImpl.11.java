package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantStatus;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.j_2;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import converters.EventConverters;

public final class EventDaoImpl extends EventDao {
  private final RoomDatabase __db;

  private final j_2<Event24Me> __insertionAdapterOfEvent;

  private final SharedSQLiteStatement deleteStatement2;

  private final SharedSQLiteStatement logDaoInterface;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByLocalId;

  @Override
  public List<Event24Me> getEventsByGroupId(String groupId) {
    final String _sql = "SELECT * FROM veltaza_events WHERE groupID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.d();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.d(_cursor, "userID");
      final int _cursorIndexOfIsDeleted = CursorUtil.d(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorUtil.d(_cursor, "startDate");
      final int _cursorIndexOfOpenDate = CursorUtil.d(_cursor, "openDate");
      final int _cursorIndexOfObjectType = CursorUtil.d(_cursor, "objectType");
      final int _cursorIndexOfText = CursorUtil.d(_cursor, "text");
      final int _cursorIndexOfLastUpdate = CursorUtil.d(_cursor, "lastUpdate");
      final int _cursorIndexOfOwnerID = CursorUtil.d(_cursor, "ownerID");
      final int _cursorIndexOfLocationReminders = CursorUtil.d(_cursor, "locationReminders");
      final int _cursorIndexOfAllDay = CursorUtil.d(_cursor, "allDay");
      final int _cursorIndexOfTaskType = CursorUtil.d(_cursor, "taskType");
      final int _cursorIndexOfStatus = CursorUtil.d(_cursor, "status");
      final int _cursorIndexOfRequestConfirmation = CursorUtil.d(_cursor, "requestConfirmation");
      final int _cursorIndexOfSupplementaryGroupsIDs = CursorUtil.d(_cursor, "supplementaryGroupsIDs");
      final int _cursorIndexOfPriority = CursorUtil.d(_cursor, "priority");
      final int _cursorIndexOfRank = CursorUtil.d(_cursor, "rank");
      final int _cursorIndexOfDeviceChangeID = CursorUtil.d(_cursor, "deviceChangeID");
      final int _cursorIndexOfEndDate = CursorUtil.d(_cursor, "endDate");
      final int _cursorIndexOfThirdPartyIds = CursorUtil.d(_cursor, "thirdPartyIds");
      final int _cursorIndexOfReminders = CursorUtil.d(_cursor, "reminders");
      final int _cursorIndexOfNotes = CursorUtil.d(_cursor, "notes");
      final int _cursorIndexOfServerId = CursorUtil.d(_cursor, "serverId");
      final int _cursorIndexOfRev = CursorUtil.d(_cursor, "rev");
      final int _cursorIndexOfColor = CursorUtil.d(_cursor, "color");
      final int _cursorIndexOfLabels = CursorUtil.d(_cursor, "labels");
      final int _cursorIndexOfShared = CursorUtil.d(_cursor, "shared");
      final int _cursorIndexOfLocalId = CursorUtil.d(_cursor, "localId");
      final int _cursorIndexOfGroupID = CursorUtil.d(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorUtil.d(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameID = CursorUtil.d(_cursor, "timeZoneNameID");
      final int _cursorIndexOfAggregatedDeliveryStatus = CursorUtil.d(_cursor, "aggregatedDeliveryStatus");
      final int _cursorIndexOfAggregatedConfirmationStatus = CursorUtil.d(_cursor, "aggregatedConfirmationStatus");
      final int _cursorIndexOfType = CursorUtil.d(_cursor, "type");
      final int _cursorIndexOfContactDetails = CursorUtil.d(_cursor, "contactDetails");
      final int _cursorIndexOfLocalUid = CursorUtil.d(_cursor, "localUid");
      final int _cursorIndexOfParentLocalId = CursorUtil.d(_cursor, "parentLocalId");
      final int _cursorIndexOfIsRecurring = CursorUtil.d(_cursor, "isRecurring");
      final int _cursorIndexOfPayload = CursorUtil.d(_cursor, "payload");
      final int _cursorIndexOfParticipantStatusToSync = CursorUtil.d(_cursor, "participantStatusToSync");
      final int _cursorIndexOfRetryCount = CursorUtil.d(_cursor, "retryCount");
      final int _cursorIndexOfConvertDate = CursorUtil.d(_cursor, "convertDate");
      final int _cursorIndexOfNeedSync = CursorUtil.d(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.d(_cursor, "syncState");
      final int _cursorIndexOfUnit = CursorUtil.d(_cursor, "unit");
      final int _cursorIndexOfInterval = CursorUtil.d(_cursor, "interval");
      final int _cursorIndexOfExclusion = CursorUtil.d(_cursor, "exclusion");
      final int _cursorIndexOfRecurEndDate = CursorUtil.d(_cursor, "recurEndDate");
      final int _cursorIndexOfAddress = CursorUtil.d(_cursor, "address");
      final int _cursorIndexOfLong = CursorUtil.d(_cursor, "_long");
      final int _cursorIndexOfLat = CursorUtil.d(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorUtil.d(_cursor, "filteredLocation");
      final int _cursorIndexOfAddressName = CursorUtil.d(_cursor, "addressName");
      final List<Event24Me> _result = new ArrayList<Event24Me>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The embedded recurrence stays null only when all of its columns are null.
        final Recurrence _tmpRecurrence;
        if (!(_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfExclusion) && _cursor.isNull(_cursorIndexOfRecurEndDate))) {
          _tmpRecurrence = new Recurrence();
          _tmpRecurrence.unit = _cursor.getInt(_cursorIndexOfUnit);
          if (_cursor.isNull(_cursorIndexOfInterval)) {
            _tmpRecurrence.interval = null;
          } else {
            _tmpRecurrence.interval = _cursor.getString(_cursorIndexOfInterval);
          }
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfExclusion)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfExclusion);
          }
          _tmpRecurrence.exclusion = EventConverters.toExclusion(_tmp_11);
          if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
            _tmpRecurrence.recurEndDate = null;
          } else {
            _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
          }
        } else {
          _tmpRecurrence = null;
        }
        // The embedded location stays null only when all of its columns are null.
        final Location _tmpLocation;
        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLong) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName))) {
          _tmpLocation = new Location();
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpLocation.setAddress(_tmpAddress);
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLong)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfLong);
          }
          _tmpLocation.setLongitude(_tmpLongitude);
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfLat);
          }
          _tmpLocation.setLatitude(_tmpLatitude);
          final String _tmpFilteredLocation;
          if (_cursor.isNull(_cursorIndexOfFilteredLocation)) {
            _tmpFilteredLocation = null;
          } else {
            _tmpFilteredLocation = _cursor.getString(_cursorIndexOfFilteredLocation);
          }
          _tmpLocation.setFilteredLocation(_tmpFilteredLocation);
          final String _tmpAddressName;
          if (_cursor.isNull(_cursorIndexOfAddressName)) {
            _tmpAddressName = null;
          } else {
            _tmpAddressName = _cursor.getString(_cursorIndexOfAddressName);
          }
          _tmpLocation.setAddressName(_tmpAddressName);
        } else {
          _tmpLocation = null;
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
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _item.setStartDate(null);
        } else {
          _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
        }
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationReminders)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocationReminders);
        }
        _item.locationReminders = EventConverters.toLocationReminders(_tmp);
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _item.setAllDay(null);
        } else {
          _item.setAllDay(_cursor.getString(_cursorIndexOfAllDay));
        }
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs);
        }
        _item.supplementaryGroupsIDs = EventConverters.toSupplementaryGroupsIds(_tmp_1);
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfThirdPartyIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfThirdPartyIds);
        }
        _item.setThirdPartyIds(EventConverters.toThirdPartyIds(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReminders);
        }
        _item.reminders = EventConverters.toReminders(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.notes = EventConverters.toNotes(_tmp_4);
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLabels);
        }
        _item.setLabels(EventConverters.toLabels(_tmp_5));
        if (_cursor.isNull(_cursorIndexOfShared)) {
          _item.setShared(null);
        } else {
          _item.setShared(_cursor.getString(_cursorIndexOfShared));
        }
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        if (_cursor.isNull(_cursorIndexOfGroupID)) {
          _item.setGroupID(null);
        } else {
          _item.setGroupID(_cursor.getString(_cursorIndexOfGroupID));
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfParticipantStatus);
        }
        _item.setParticipantStatus(EventConverters.toParticipantStatus(_tmp_6));
        if (_cursor.isNull(_cursorIndexOfTimeZoneNameID)) {
          _item.setTimeZoneNameID(null);
        } else {
          _item.setTimeZoneNameID(_cursor.getString(_cursorIndexOfTimeZoneNameID));
        }
        if (_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus)) {
          _item.setAggregatedDeliveryStatus(null);
        } else {
          _item.setAggregatedDeliveryStatus(_cursor.getString(_cursorIndexOfAggregatedDeliveryStatus));
        }
        if (_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus)) {
          _item.setAggregatedConfirmationStatus(null);
        } else {
          _item.setAggregatedConfirmationStatus(_cursor.getString(_cursorIndexOfAggregatedConfirmationStatus));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfContactDetails)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfContactDetails);
        }
        _item.setContactDetails(EventConverters.toContactDetails(_tmp_7));
        if (_cursor.isNull(_cursorIndexOfLocalUid)) {
          _item.setLocalUid(null);
        } else {
          _item.setLocalUid(_cursor.getString(_cursorIndexOfLocalUid));
        }
        final int _tmpParentLocalId;
        _tmpParentLocalId = _cursor.getInt(_cursorIndexOfParentLocalId);
        _item.setParentLocalId(_tmpParentLocalId);
        final boolean _tmpIsRecurring;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRecurring);
        _tmpIsRecurring = _tmp_8 != 0;
        _item.setRecurring(_tmpIsRecurring);
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _item.setPayload(null);
        } else {
          _item.setPayload(_cursor.getString(_cursorIndexOfPayload));
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfParticipantStatusToSync)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfParticipantStatusToSync);
        }
        _item.setParticipantStatusToSync(EventConverters.toParticipantStatusToSync(_tmp_9));
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item.setRetryCount(_tmpRetryCount);
        final long _tmpConvertDate;
        _tmpConvertDate = _cursor.getLong(_cursorIndexOfConvertDate);
        _item.setConvertDate(_tmpConvertDate);
        final boolean _tmpNeedSync;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp_10 != 0;
        _item.setNeedSync(_tmpNeedSync);
        final int _tmpSyncState;
        _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        _item.syncState = _tmpSyncState;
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

  @Override
  public Event24Me getEventByLocalIdAndDates(long localId, String startDate, String endDate) {
    final String _sql = "SELECT * FROM veltaza_events WHERE status !=" + "3" + " AND status != " + "4" + " AND localId = ? AND startDate = ? AND endDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.d();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.d(_cursor, "userID");
      final int _cursorIndexOfIsDeleted = CursorUtil.d(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorUtil.d(_cursor, "startDate");
      final int _cursorIndexOfOpenDate = CursorUtil.d(_cursor, "openDate");
      final int _cursorIndexOfObjectType = CursorUtil.d(_cursor, "objectType");
      final int _cursorIndexOfText = CursorUtil.d(_cursor, "text");
      final int _cursorIndexOfLastUpdate = CursorUtil.d(_cursor, "lastUpdate");
      final int _cursorIndexOfOwnerID = CursorUtil.d(_cursor, "ownerID");
      final int _cursorIndexOfLocationReminders = CursorUtil.d(_cursor, "locationReminders");
      final int _cursorIndexOfAllDay = CursorUtil.d(_cursor, "allDay");
      final int _cursorIndexOfTaskType = CursorUtil.d(_cursor, "taskType");
      final int _cursorIndexOfStatus = CursorUtil.d(_cursor, "status");
      final int _cursorIndexOfRequestConfirmation = CursorUtil.d(_cursor, "requestConfirmation");
      final int _cursorIndexOfSupplementaryGroupsIDs = CursorUtil.d(_cursor, "supplementaryGroupsIDs");
      final int _cursorIndexOfPriority = CursorUtil.d(_cursor, "priority");
      final int _cursorIndexOfRank = CursorUtil.d(_cursor, "rank");
      final int _cursorIndexOfDeviceChangeID = CursorUtil.d(_cursor, "deviceChangeID");
      final int _cursorIndexOfEndDate = CursorUtil.d(_cursor, "endDate");
      final int _cursorIndexOfThirdPartyIds = CursorUtil.d(_cursor, "thirdPartyIds");
      final int _cursorIndexOfReminders = CursorUtil.d(_cursor, "reminders");
      final int _cursorIndexOfNotes = CursorUtil.d(_cursor, "notes");
      final int _cursorIndexOfServerId = CursorUtil.d(_cursor, "serverId");
      final int _cursorIndexOfRev = CursorUtil.d(_cursor, "rev");
      final int _cursorIndexOfColor = CursorUtil.d(_cursor, "color");
      final int _cursorIndexOfLabels = CursorUtil.d(_cursor, "labels");
      final int _cursorIndexOfShared = CursorUtil.d(_cursor, "shared");
      final int _cursorIndexOfLocalId = CursorUtil.d(_cursor, "localId");
      final int _cursorIndexOfGroupID = CursorUtil.d(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorUtil.d(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameID = CursorUtil.d(_cursor, "timeZoneNameID");
      final int _cursorIndexOfAggregatedDeliveryStatus = CursorUtil.d(_cursor, "aggregatedDeliveryStatus");
      final int _cursorIndexOfAggregatedConfirmationStatus = CursorUtil.d(_cursor, "aggregatedConfirmationStatus");
      final int _cursorIndexOfType = CursorUtil.d(_cursor, "type");
      final int _cursorIndexOfContactDetails = CursorUtil.d(_cursor, "contactDetails");
      final int _cursorIndexOfLocalUid = CursorUtil.d(_cursor, "localUid");
      final int _cursorIndexOfParentLocalId = CursorUtil.d(_cursor, "parentLocalId");
      final int _cursorIndexOfIsRecurring = CursorUtil.d(_cursor, "isRecurring");
      final int _cursorIndexOfPayload = CursorUtil.d(_cursor, "payload");
      final int _cursorIndexOfParticipantStatusToSync = CursorUtil.d(_cursor, "participantStatusToSync");
      final int _cursorIndexOfRetryCount = CursorUtil.d(_cursor, "retryCount");
      final int _cursorIndexOfConvertDate = CursorUtil.d(_cursor, "convertDate");
      final int _cursorIndexOfNeedSync = CursorUtil.d(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.d(_cursor, "syncState");
      final int _cursorIndexOfUnit = CursorUtil.d(_cursor, "unit");
      final int _cursorIndexOfInterval = CursorUtil.d(_cursor, "interval");
      final int _cursorIndexOfExclusion = CursorUtil.d(_cursor, "exclusion");
      final int _cursorIndexOfRecurEndDate = CursorUtil.d(_cursor, "recurEndDate");
      final int _cursorIndexOfAddress = CursorUtil.d(_cursor, "address");
      final int _cursorIndexOfLong = CursorUtil.d(_cursor, "_long");
      final int _cursorIndexOfLat = CursorUtil.d(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorUtil.d(_cursor, "filteredLocation");
      final int _cursorIndexOfAddressName = CursorUtil.d(_cursor, "addressName");
      final Event24Me _result;
      if (_cursor.moveToFirst()) {
        // The embedded recurrence stays null only when all of its columns are null.
        final Recurrence _tmpRecurrence;
        if (!(_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfExclusion) && _cursor.isNull(_cursorIndexOfRecurEndDate))) {
          _tmpRecurrence = new Recurrence();
          _tmpRecurrence.unit = _cursor.getInt(_cursorIndexOfUnit);
          if (_cursor.isNull(_cursorIndexOfInterval)) {
            _tmpRecurrence.interval = null;
          } else {
            _tmpRecurrence.interval = _cursor.getString(_cursorIndexOfInterval);
          }
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfExclusion)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfExclusion);
          }
          _tmpRecurrence.exclusion = EventConverters.toExclusion(_tmp_11);
          if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
            _tmpRecurrence.recurEndDate = null;
          } else {
            _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
          }
        } else {
          _tmpRecurrence = null;
        }
        // The embedded location stays null only when all of its columns are null.
        final Location _tmpLocation;
        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLong) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName))) {
          _tmpLocation = new Location();
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpLocation.setAddress(_tmpAddress);
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLong)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfLong);
          }
          _tmpLocation.setLongitude(_tmpLongitude);
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfLat);
          }
          _tmpLocation.setLatitude(_tmpLatitude);
          final String _tmpFilteredLocation;
          if (_cursor.isNull(_cursorIndexOfFilteredLocation)) {
            _tmpFilteredLocation = null;
          } else {
            _tmpFilteredLocation = _cursor.getString(_cursorIndexOfFilteredLocation);
          }
          _tmpLocation.setFilteredLocation(_tmpFilteredLocation);
          final String _tmpAddressName;
          if (_cursor.isNull(_cursorIndexOfAddressName)) {
            _tmpAddressName = null;
          } else {
            _tmpAddressName = _cursor.getString(_cursorIndexOfAddressName);
          }
          _tmpLocation.setAddressName(_tmpAddressName);
        } else {
          _tmpLocation = null;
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
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _result.setStartDate(null);
        } else {
          _result.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
        }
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationReminders)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocationReminders);
        }
        _result.locationReminders = EventConverters.toLocationReminders(_tmp);
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _result.setAllDay(null);
        } else {
          _result.setAllDay(_cursor.getString(_cursorIndexOfAllDay));
        }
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs);
        }
        _result.supplementaryGroupsIDs = EventConverters.toSupplementaryGroupsIds(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _result.priority = null;
        } else {
          _result.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _result.setRank(null);
        } else {
          _result.setRank(_cursor.getString(_cursorIndexOfRank));
        }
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfThirdPartyIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfThirdPartyIds);
        }
        _result.setThirdPartyIds(EventConverters.toThirdPartyIds(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReminders);
        }
        _result.reminders = EventConverters.toReminders(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.notes = EventConverters.toNotes(_tmp_4);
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLabels);
        }
        _result.setLabels(EventConverters.toLabels(_tmp_5));
        if (_cursor.isNull(_cursorIndexOfShared)) {
          _result.setShared(null);
        } else {
          _result.setShared(_cursor.getString(_cursorIndexOfShared));
        }
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        if (_cursor.isNull(_cursorIndexOfGroupID)) {
          _result.setGroupID(null);
        } else {
          _result.setGroupID(_cursor.getString(_cursorIndexOfGroupID));
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfParticipantStatus);
        }
        _result.setParticipantStatus(EventConverters.toParticipantStatus(_tmp_6));
        if (_cursor.isNull(_cursorIndexOfTimeZoneNameID)) {
          _result.setTimeZoneNameID(null);
        } else {
          _result.setTimeZoneNameID(_cursor.getString(_cursorIndexOfTimeZoneNameID));
        }
        if (_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus)) {
          _result.setAggregatedDeliveryStatus(null);
        } else {
          _result.setAggregatedDeliveryStatus(_cursor.getString(_cursorIndexOfAggregatedDeliveryStatus));
        }
        if (_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus)) {
          _result.setAggregatedConfirmationStatus(null);
        } else {
          _result.setAggregatedConfirmationStatus(_cursor.getString(_cursorIndexOfAggregatedConfirmationStatus));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfContactDetails)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfContactDetails);
        }
        _result.setContactDetails(EventConverters.toContactDetails(_tmp_7));
        if (_cursor.isNull(_cursorIndexOfLocalUid)) {
          _result.setLocalUid(null);
        } else {
          _result.setLocalUid(_cursor.getString(_cursorIndexOfLocalUid));
        }
        final int _tmpParentLocalId;
        _tmpParentLocalId = _cursor.getInt(_cursorIndexOfParentLocalId);
        _result.setParentLocalId(_tmpParentLocalId);
        final boolean _tmpIsRecurring;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRecurring);
        _tmpIsRecurring = _tmp_8 != 0;
        _result.setRecurring(_tmpIsRecurring);
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _result.setPayload(null);
        } else {
          _result.setPayload(_cursor.getString(_cursorIndexOfPayload));
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfParticipantStatusToSync)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfParticipantStatusToSync);
        }
        _result.setParticipantStatusToSync(EventConverters.toParticipantStatusToSync(_tmp_9));
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _result.setRetryCount(_tmpRetryCount);
        final long _tmpConvertDate;
        _tmpConvertDate = _cursor.getLong(_cursorIndexOfConvertDate);
        _result.setConvertDate(_tmpConvertDate);
        final boolean _tmpNeedSync;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp_10 != 0;
        _result.setNeedSync(_tmpNeedSync);
        final int _tmpSyncState;
        _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        _result.syncState = _tmpSyncState;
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
  public int updateParticipantStatus(ParticipantStatus status, String groupId) {
    __db.d();
    final SupportSQLiteStatement _stmt = logDaoInterface.b();
    int _argIndex = 1;
    final String _tmp = EventConverters.fromParticipantStatus(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    try {
      __db.e();
      try {
        final int _result = _stmt.u();
        __db.D();
        return _result;
      } finally {
        __db.j();
      }
    } finally {
      logDaoInterface.release(_stmt);
    }
  }

  @Override
  public int updateStatusByLocalId(long localId, int status) {
    __db.d();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByLocalId.b();
    int _argIndex_1 = 1;
    _stmt.bindLong(_argIndex_1, status);
    _argIndex_1 = 2;
    _stmt.bindLong(_argIndex_1, localId);
    try {
      __db.e();
      try {
        final int _result = _stmt.u();
        __db.D();
        return _result;
      } finally {
        __db.j();
      }
    } finally {
      __preparedStmtOfUpdateStatusByLocalId.release(_stmt);
    }
  }

  @Override
  public void deleteAllEvents() {
    __db.d();
    final SupportSQLiteStatement _stmt = deleteStatement2.b();
    try {
      __db.e();
      try {
        _stmt.u();
        __db.D();
      } finally {
        __db.j();
      }
    } finally {
      deleteStatement2.release(_stmt);
    }
  }

}
