package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import converters.EventConverters;
import roomutil.CursorUtil;
import roomutil.DBUtil;

public final class EventDaoImpl extends EventDao  {
  private final RoomDatabase database;

  @Override
  public List<Event24Me> loadActiveEvents() {

    final String _sql = "SELECT * FROM veltaza_events WHERE status != 3 AND status != 4";

    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    database.assertNotSuspendingTransaction();

    final Cursor _cursor = DBUtil.query(database, _statement, false, null);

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

      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");

      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");

      final int _cursorIndexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredLocation");

      final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");

      final List<Event24Me> _result = new ArrayList<Event24Me>(_cursor.getCount());

      while (_cursor.moveToNext()) {

        final Recurrence _tmpRecurrence;

        if (!(_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfExclusion) && _cursor.isNull(_cursorIndexOfRecurEndDate))) {

          _tmpRecurrence = new Recurrence();

          _tmpRecurrence.unit = _cursor.getInt(_cursorIndexOfUnit);

          if (_cursor.isNull(_cursorIndexOfInterval)) {

            _tmpRecurrence.interval = null;

          } else {

            _tmpRecurrence.interval = _cursor.getString(_cursorIndexOfInterval);

          }

          final String _tmp;

          if (_cursor.isNull(_cursorIndexOfExclusion)) {

            _tmp = null;

          } else {

            _tmp = _cursor.getString(_cursorIndexOfExclusion);

          }

          _tmpRecurrence.exclusion = EventConverters.toExclusions(_tmp);

          if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {

            _tmpRecurrence.recurEndDate = null;

          } else {

            _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);

          }

        }  else  {

          _tmpRecurrence = null;

        }

        final Location _tmpLocation;

        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName))) {

          _tmpLocation = new Location();

          String _tmpAddress;

          if (_cursor.isNull(_cursorIndexOfAddress)) {

            _tmpAddress = null;

          } else {

            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);

          }

          _tmpLocation.setAddress(_tmpAddress);;

          String _tmpLongitude;

          if (_cursor.isNull(_cursorIndexOfLongitude)) {

            _tmpLongitude = null;

          } else {

            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);

          }

          _tmpLocation.setLongitude(_tmpLongitude);;

          String _tmpLat;

          if (_cursor.isNull(_cursorIndexOfLat)) {

            _tmpLat = null;

          } else {

            _tmpLat = _cursor.getString(_cursorIndexOfLat);

          }

          _tmpLocation.setLat(_tmpLat);;

          String _tmpFilteredLocation;

          if (_cursor.isNull(_cursorIndexOfFilteredLocation)) {

            _tmpFilteredLocation = null;

          } else {

            _tmpFilteredLocation = _cursor.getString(_cursorIndexOfFilteredLocation);

          }

          _tmpLocation.setFilteredLocation(_tmpFilteredLocation);;

          String _tmpAddressName;

          if (_cursor.isNull(_cursorIndexOfAddressName)) {

            _tmpAddressName = null;

          } else {

            _tmpAddressName = _cursor.getString(_cursorIndexOfAddressName);

          }

          _tmpLocation.setAddressName(_tmpAddressName);;

        }  else  {

          _tmpLocation = null;

        }

        final Event24Me _item = new Event24Me();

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

        String _tmpStartDate;

        if (_cursor.isNull(_cursorIndexOfStartDate)) {

          _tmpStartDate = null;

        } else {

          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);

        }

        _item.setStartDate(_tmpStartDate);;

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

        final String _tmp_1;

        if (_cursor.isNull(_cursorIndexOfLocationReminders)) {

          _tmp_1 = null;

        } else {

          _tmp_1 = _cursor.getString(_cursorIndexOfLocationReminders);

        }

        _item.locationReminders = EventConverters.toLocationReminders(_tmp_1);

        String _tmpAllDay;

        if (_cursor.isNull(_cursorIndexOfAllDay)) {

          _tmpAllDay = null;

        } else {

          _tmpAllDay = _cursor.getString(_cursorIndexOfAllDay);

        }

        _item.setAllDay(_tmpAllDay);;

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

        final String _tmp_2;

        if (_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs)) {

          _tmp_2 = null;

        } else {

          _tmp_2 = _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs);

        }

        _item.supplementaryGroupsIDs = EventConverters.toGroupIds(_tmp_2);

        if (_cursor.isNull(_cursorIndexOfPriority)) {

          _item.priority = null;

        } else {

          _item.priority = _cursor.getString(_cursorIndexOfPriority);

        }

        String _tmpRank;

        if (_cursor.isNull(_cursorIndexOfRank)) {

          _tmpRank = null;

        } else {

          _tmpRank = _cursor.getString(_cursorIndexOfRank);

        }

        _item.setRank(_tmpRank);;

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

        final String _tmp_3;

        if (_cursor.isNull(_cursorIndexOfThirdPartyIds)) {

          _tmp_3 = null;

        } else {

          _tmp_3 = _cursor.getString(_cursorIndexOfThirdPartyIds);

        }

        _item.setThirdPartyIds(EventConverters.toThirdPartyIds(_tmp_3));;

        final String _tmp_4;

        if (_cursor.isNull(_cursorIndexOfReminders)) {

          _tmp_4 = null;

        } else {

          _tmp_4 = _cursor.getString(_cursorIndexOfReminders);

        }

        _item.reminders = EventConverters.toReminders(_tmp_4);

        final String _tmp_5;

        if (_cursor.isNull(_cursorIndexOfNotes)) {

          _tmp_5 = null;

        } else {

          _tmp_5 = _cursor.getString(_cursorIndexOfNotes);

        }

        _item.notes = EventConverters.toNotes(_tmp_5);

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

        final String _tmp_6;

        if (_cursor.isNull(_cursorIndexOfLabels)) {

          _tmp_6 = null;

        } else {

          _tmp_6 = _cursor.getString(_cursorIndexOfLabels);

        }

        _item.setLabels(EventConverters.toLabels(_tmp_6));;

        String _tmpShared;

        if (_cursor.isNull(_cursorIndexOfShared)) {

          _tmpShared = null;

        } else {

          _tmpShared = _cursor.getString(_cursorIndexOfShared);

        }

        _item.setShared(_tmpShared);;

        final long _tmpLocalId;

        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);

        _item.setLocalId(_tmpLocalId);

        String _tmpGroupID;

        if (_cursor.isNull(_cursorIndexOfGroupID)) {

          _tmpGroupID = null;

        } else {

          _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);

        }

        _item.setGroupID(_tmpGroupID);;

        final String _tmp_7;

        if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {

          _tmp_7 = null;

        } else {

          _tmp_7 = _cursor.getString(_cursorIndexOfParticipantStatus);

        }

        _item.setParticipantStatus(EventConverters.toParticipantStatus(_tmp_7));;

        String _tmpTimeZoneNameID;

        if (_cursor.isNull(_cursorIndexOfTimeZoneNameID)) {

          _tmpTimeZoneNameID = null;

        } else {

          _tmpTimeZoneNameID = _cursor.getString(_cursorIndexOfTimeZoneNameID);

        }

        _item.setTimeZoneNameID(_tmpTimeZoneNameID);;

        String _tmpAggregatedDeliveryStatus;

        if (_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus)) {

          _tmpAggregatedDeliveryStatus = null;

        } else {

          _tmpAggregatedDeliveryStatus = _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus);

        }

        _item.setAggregatedDeliveryStatus(_tmpAggregatedDeliveryStatus);;

        String _tmpAggregatedConfirmationStatus;

        if (_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus)) {

          _tmpAggregatedConfirmationStatus = null;

        } else {

          _tmpAggregatedConfirmationStatus = _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus);

        }

        _item.setAggregatedConfirmationStatus(_tmpAggregatedConfirmationStatus);;

        if (_cursor.isNull(_cursorIndexOfType)) {

          _item.type = null;

        } else {

          _item.type = _cursor.getString(_cursorIndexOfType);

        }

        final String _tmp_8;

        if (_cursor.isNull(_cursorIndexOfContactDetails)) {

          _tmp_8 = null;

        } else {

          _tmp_8 = _cursor.getString(_cursorIndexOfContactDetails);

        }

        _item.setContactDetails(EventConverters.toContactDetails(_tmp_8));;

        String _tmpLocalUid;

        if (_cursor.isNull(_cursorIndexOfLocalUid)) {

          _tmpLocalUid = null;

        } else {

          _tmpLocalUid = _cursor.getString(_cursorIndexOfLocalUid);

        }

        _item.setLocalUid(_tmpLocalUid);;

        final int _tmpParentLocalId;

        _tmpParentLocalId = _cursor.getInt(_cursorIndexOfParentLocalId);

        _item.setParentLocalId(_tmpParentLocalId);;

        final boolean _tmpIsRecurring;

        final int _tmp_9;

        _tmp_9 = _cursor.getInt(_cursorIndexOfIsRecurring);

        _tmpIsRecurring = _tmp_9 != 0;

        _item.setRecurring(_tmpIsRecurring);;

        String _tmpPayload;

        if (_cursor.isNull(_cursorIndexOfPayload)) {

          _tmpPayload = null;

        } else {

          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);

        }

        _item.setPayload(_tmpPayload);;

        final String _tmp_10;

        if (_cursor.isNull(_cursorIndexOfParticipantStatusToSync)) {

          _tmp_10 = null;

        } else {

          _tmp_10 = _cursor.getString(_cursorIndexOfParticipantStatusToSync);

        }

        _item.setParticipantStatusToSync(EventConverters.toParticipantStatusToSync(_tmp_10));;

        final int _tmpRetryCount;

        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);

        _item.setRetryCount(_tmpRetryCount);;

        final long _tmpConvertDate;

        _tmpConvertDate = _cursor.getLong(_cursorIndexOfConvertDate);

        _item.setConvertDate(_tmpConvertDate);;

        final boolean _tmpNeedSync;

        final int _tmp_11;

        _tmp_11 = _cursor.getInt(_cursorIndexOfNeedSync);

        _tmpNeedSync = _tmp_11 != 0;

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
  public List<Event24Me> loadEventsByType(String type) {

    final String _sql = "SELECT * FROM veltaza_events WHERE status != 3 AND status != 4 AND type = ?";

    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

    int _argIndex = 1;

    if (type == null) {

      _statement.bindNull(_argIndex);

    } else {

      _statement.bindString(_argIndex, type);

    }

    database.assertNotSuspendingTransaction();

    final Cursor _cursor = DBUtil.query(database, _statement, false, null);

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

      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");

      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");

      final int _cursorIndexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredLocation");

      final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");

      final List<Event24Me> _result = new ArrayList<Event24Me>(_cursor.getCount());

      while (_cursor.moveToNext()) {

        final Recurrence _tmpRecurrence;

        if (!(_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfExclusion) && _cursor.isNull(_cursorIndexOfRecurEndDate))) {

          _tmpRecurrence = new Recurrence();

          _tmpRecurrence.unit = _cursor.getInt(_cursorIndexOfUnit);

          if (_cursor.isNull(_cursorIndexOfInterval)) {

            _tmpRecurrence.interval = null;

          } else {

            _tmpRecurrence.interval = _cursor.getString(_cursorIndexOfInterval);

          }

          final String _tmp;

          if (_cursor.isNull(_cursorIndexOfExclusion)) {

            _tmp = null;

          } else {

            _tmp = _cursor.getString(_cursorIndexOfExclusion);

          }

          _tmpRecurrence.exclusion = EventConverters.toExclusions(_tmp);

          if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {

            _tmpRecurrence.recurEndDate = null;

          } else {

            _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);

          }

        }  else  {

          _tmpRecurrence = null;

        }

        final Location _tmpLocation;

        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName))) {

          _tmpLocation = new Location();

          String _tmpAddress;

          if (_cursor.isNull(_cursorIndexOfAddress)) {

            _tmpAddress = null;

          } else {

            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);

          }

          _tmpLocation.setAddress(_tmpAddress);;

          String _tmpLongitude;

          if (_cursor.isNull(_cursorIndexOfLongitude)) {

            _tmpLongitude = null;

          } else {

            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);

          }

          _tmpLocation.setLongitude(_tmpLongitude);;

          String _tmpLat;

          if (_cursor.isNull(_cursorIndexOfLat)) {

            _tmpLat = null;

          } else {

            _tmpLat = _cursor.getString(_cursorIndexOfLat);

          }

          _tmpLocation.setLat(_tmpLat);;

          String _tmpFilteredLocation;

          if (_cursor.isNull(_cursorIndexOfFilteredLocation)) {

            _tmpFilteredLocation = null;

          } else {

            _tmpFilteredLocation = _cursor.getString(_cursorIndexOfFilteredLocation);

          }

          _tmpLocation.setFilteredLocation(_tmpFilteredLocation);;

          String _tmpAddressName;

          if (_cursor.isNull(_cursorIndexOfAddressName)) {

            _tmpAddressName = null;

          } else {

            _tmpAddressName = _cursor.getString(_cursorIndexOfAddressName);

          }

          _tmpLocation.setAddressName(_tmpAddressName);;

        }  else  {

          _tmpLocation = null;

        }

        final Event24Me _item = new Event24Me();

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

        String _tmpStartDate;

        if (_cursor.isNull(_cursorIndexOfStartDate)) {

          _tmpStartDate = null;

        } else {

          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);

        }

        _item.setStartDate(_tmpStartDate);;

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

        final String _tmp_1;

        if (_cursor.isNull(_cursorIndexOfLocationReminders)) {

          _tmp_1 = null;

        } else {

          _tmp_1 = _cursor.getString(_cursorIndexOfLocationReminders);

        }

        _item.locationReminders = EventConverters.toLocationReminders(_tmp_1);

        String _tmpAllDay;

        if (_cursor.isNull(_cursorIndexOfAllDay)) {

          _tmpAllDay = null;

        } else {

          _tmpAllDay = _cursor.getString(_cursorIndexOfAllDay);

        }

        _item.setAllDay(_tmpAllDay);;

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

        final String _tmp_2;

        if (_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs)) {

          _tmp_2 = null;

        } else {

          _tmp_2 = _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs);

        }

        _item.supplementaryGroupsIDs = EventConverters.toGroupIds(_tmp_2);

        if (_cursor.isNull(_cursorIndexOfPriority)) {

          _item.priority = null;

        } else {

          _item.priority = _cursor.getString(_cursorIndexOfPriority);

        }

        String _tmpRank;

        if (_cursor.isNull(_cursorIndexOfRank)) {

          _tmpRank = null;

        } else {

          _tmpRank = _cursor.getString(_cursorIndexOfRank);

        }

        _item.setRank(_tmpRank);;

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

        final String _tmp_3;

        if (_cursor.isNull(_cursorIndexOfThirdPartyIds)) {

          _tmp_3 = null;

        } else {

          _tmp_3 = _cursor.getString(_cursorIndexOfThirdPartyIds);

        }

        _item.setThirdPartyIds(EventConverters.toThirdPartyIds(_tmp_3));;

        final String _tmp_4;

        if (_cursor.isNull(_cursorIndexOfReminders)) {

          _tmp_4 = null;

        } else {

          _tmp_4 = _cursor.getString(_cursorIndexOfReminders);

        }

        _item.reminders = EventConverters.toReminders(_tmp_4);

        final String _tmp_5;

        if (_cursor.isNull(_cursorIndexOfNotes)) {

          _tmp_5 = null;

        } else {

          _tmp_5 = _cursor.getString(_cursorIndexOfNotes);

        }

        _item.notes = EventConverters.toNotes(_tmp_5);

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

        final String _tmp_6;

        if (_cursor.isNull(_cursorIndexOfLabels)) {

          _tmp_6 = null;

        } else {

          _tmp_6 = _cursor.getString(_cursorIndexOfLabels);

        }

        _item.setLabels(EventConverters.toLabels(_tmp_6));;

        String _tmpShared;

        if (_cursor.isNull(_cursorIndexOfShared)) {

          _tmpShared = null;

        } else {

          _tmpShared = _cursor.getString(_cursorIndexOfShared);

        }

        _item.setShared(_tmpShared);;

        final long _tmpLocalId;

        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);

        _item.setLocalId(_tmpLocalId);

        String _tmpGroupID;

        if (_cursor.isNull(_cursorIndexOfGroupID)) {

          _tmpGroupID = null;

        } else {

          _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);

        }

        _item.setGroupID(_tmpGroupID);;

        final String _tmp_7;

        if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {

          _tmp_7 = null;

        } else {

          _tmp_7 = _cursor.getString(_cursorIndexOfParticipantStatus);

        }

        _item.setParticipantStatus(EventConverters.toParticipantStatus(_tmp_7));;

        String _tmpTimeZoneNameID;

        if (_cursor.isNull(_cursorIndexOfTimeZoneNameID)) {

          _tmpTimeZoneNameID = null;

        } else {

          _tmpTimeZoneNameID = _cursor.getString(_cursorIndexOfTimeZoneNameID);

        }

        _item.setTimeZoneNameID(_tmpTimeZoneNameID);;

        String _tmpAggregatedDeliveryStatus;

        if (_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus)) {

          _tmpAggregatedDeliveryStatus = null;

        } else {

          _tmpAggregatedDeliveryStatus = _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus);

        }

        _item.setAggregatedDeliveryStatus(_tmpAggregatedDeliveryStatus);;

        String _tmpAggregatedConfirmationStatus;

        if (_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus)) {

          _tmpAggregatedConfirmationStatus = null;

        } else {

          _tmpAggregatedConfirmationStatus = _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus);

        }

        _item.setAggregatedConfirmationStatus(_tmpAggregatedConfirmationStatus);;

        if (_cursor.isNull(_cursorIndexOfType)) {

          _item.type = null;

        } else {

          _item.type = _cursor.getString(_cursorIndexOfType);

        }

        final String _tmp_8;

        if (_cursor.isNull(_cursorIndexOfContactDetails)) {

          _tmp_8 = null;

        } else {

          _tmp_8 = _cursor.getString(_cursorIndexOfContactDetails);

        }

        _item.setContactDetails(EventConverters.toContactDetails(_tmp_8));;

        String _tmpLocalUid;

        if (_cursor.isNull(_cursorIndexOfLocalUid)) {

          _tmpLocalUid = null;

        } else {

          _tmpLocalUid = _cursor.getString(_cursorIndexOfLocalUid);

        }

        _item.setLocalUid(_tmpLocalUid);;

        final int _tmpParentLocalId;

        _tmpParentLocalId = _cursor.getInt(_cursorIndexOfParentLocalId);

        _item.setParentLocalId(_tmpParentLocalId);;

        final boolean _tmpIsRecurring;

        final int _tmp_9;

        _tmp_9 = _cursor.getInt(_cursorIndexOfIsRecurring);

        _tmpIsRecurring = _tmp_9 != 0;

        _item.setRecurring(_tmpIsRecurring);;

        String _tmpPayload;

        if (_cursor.isNull(_cursorIndexOfPayload)) {

          _tmpPayload = null;

        } else {

          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);

        }

        _item.setPayload(_tmpPayload);;

        final String _tmp_10;

        if (_cursor.isNull(_cursorIndexOfParticipantStatusToSync)) {

          _tmp_10 = null;

        } else {

          _tmp_10 = _cursor.getString(_cursorIndexOfParticipantStatusToSync);

        }

        _item.setParticipantStatusToSync(EventConverters.toParticipantStatusToSync(_tmp_10));;

        final int _tmpRetryCount;

        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);

        _item.setRetryCount(_tmpRetryCount);;

        final long _tmpConvertDate;

        _tmpConvertDate = _cursor.getLong(_cursorIndexOfConvertDate);

        _item.setConvertDate(_tmpConvertDate);;

        final boolean _tmpNeedSync;

        final int _tmp_11;

        _tmp_11 = _cursor.getInt(_cursorIndexOfNeedSync);

        _tmpNeedSync = _tmp_11 != 0;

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
}
