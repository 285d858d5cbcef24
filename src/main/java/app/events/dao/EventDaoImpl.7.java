package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.events.dao.Converters;
import roomutil.CursorColumns;
import roomutil.QueryUtil;

import java.util.ArrayList;
import java.util.List;

// Reads rows of the veltaza_events table and maps each row to an Event24Me.
public final class EventDaoImpl extends EventDao {
  private final RoomDatabase __db;

  @Override
  public List<Event24Me> getActiveEvents() {
    final String _sql = "SELECT * FROM veltaza_events WHERE status != 3 AND status != 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.d();
    final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorColumns.indexOf(_cursor, "userID");
      final int _cursorIndexOfIsDeleted = CursorColumns.indexOf(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorColumns.indexOf(_cursor, "startDate");
      final int _cursorIndexOfOpenDate = CursorColumns.indexOf(_cursor, "openDate");
      final int _cursorIndexOfObjectType = CursorColumns.indexOf(_cursor, "objectType");
      final int _cursorIndexOfText = CursorColumns.indexOf(_cursor, "text");
      final int _cursorIndexOfLastUpdate = CursorColumns.indexOf(_cursor, "lastUpdate");
      final int _cursorIndexOfOwnerID = CursorColumns.indexOf(_cursor, "ownerID");
      final int _cursorIndexOfLocationReminders = CursorColumns.indexOf(_cursor, "locationReminders");
      final int _cursorIndexOfAllDay = CursorColumns.indexOf(_cursor, "allDay");
      final int _cursorIndexOfTaskType = CursorColumns.indexOf(_cursor, "taskType");
      final int _cursorIndexOfStatus = CursorColumns.indexOf(_cursor, "status");
      final int _cursorIndexOfRequestConfirmation = CursorColumns.indexOf(_cursor, "requestConfirmation");
      final int _cursorIndexOfSupplementaryGroupsIDs = CursorColumns.indexOf(_cursor, "supplementaryGroupsIDs");
      final int _cursorIndexOfPriority = CursorColumns.indexOf(_cursor, "priority");
      final int _cursorIndexOfRank = CursorColumns.indexOf(_cursor, "rank");
      final int _cursorIndexOfDeviceChangeID = CursorColumns.indexOf(_cursor, "deviceChangeID");
      final int _cursorIndexOfEndDate = CursorColumns.indexOf(_cursor, "endDate");
      final int _cursorIndexOfThirdPartyIds = CursorColumns.indexOf(_cursor, "thirdPartyIds");
      final int _cursorIndexOfReminders = CursorColumns.indexOf(_cursor, "reminders");
      final int _cursorIndexOfNotes = CursorColumns.indexOf(_cursor, "notes");
      final int _cursorIndexOfServerId = CursorColumns.indexOf(_cursor, "serverId");
      final int _cursorIndexOfRev = CursorColumns.indexOf(_cursor, "rev");
      final int _cursorIndexOfTfmColor = CursorColumns.indexOf(_cursor, "color");
      final int _cursorIndexOfLabels = CursorColumns.indexOf(_cursor, "labels");
      final int _cursorIndexOfShared = CursorColumns.indexOf(_cursor, "shared");
      final int _cursorIndexOfLocalId = CursorColumns.indexOf(_cursor, "localId");
      final int _cursorIndexOfGroupId = CursorColumns.indexOf(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorColumns.indexOf(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameId = CursorColumns.indexOf(_cursor, "timeZoneNameID");
      final int _cursorIndexOfAggregatedDeliveryStatus = CursorColumns.indexOf(_cursor, "aggregatedDeliveryStatus");
      final int _cursorIndexOfAggregatedConfirmationStatus = CursorColumns.indexOf(_cursor, "aggregatedConfirmationStatus");
      final int _cursorIndexOfType = CursorColumns.indexOf(_cursor, "type");
      final int _cursorIndexOfContactDetails = CursorColumns.indexOf(_cursor, "contactDetails");
      final int _cursorIndexOfLocalUid = CursorColumns.indexOf(_cursor, "localUid");
      final int _cursorIndexOfParentLocalId = CursorColumns.indexOf(_cursor, "parentLocalId");
      final int _cursorIndexOfIsRecurring = CursorColumns.indexOf(_cursor, "isRecurring");
      final int _cursorIndexOfPayload = CursorColumns.indexOf(_cursor, "payload");
      final int _cursorIndexOfParticipantStatusToSync = CursorColumns.indexOf(_cursor, "participantStatusToSync");
      final int _cursorIndexOfRetryCount = CursorColumns.indexOf(_cursor, "retryCount");
      final int _cursorIndexOfConvertDate = CursorColumns.indexOf(_cursor, "convertDate");
      final int _cursorIndexOfHasToUpload = CursorColumns.indexOf(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorColumns.indexOf(_cursor, "syncState");
      final int _cursorIndexOfUnit = CursorColumns.indexOf(_cursor, "unit");
      final int _cursorIndexOfInterval = CursorColumns.indexOf(_cursor, "interval");
      final int _cursorIndexOfExclusion = CursorColumns.indexOf(_cursor, "exclusion");
      final int _cursorIndexOfRecurEndDate = CursorColumns.indexOf(_cursor, "recurEndDate");
      final int _cursorIndexOfAddress = CursorColumns.indexOf(_cursor, "address");
      final int _cursorIndexOfLongitude = CursorColumns.indexOf(_cursor, "_long");
      final int _cursorIndexOfLat = CursorColumns.indexOf(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorColumns.indexOf(_cursor, "filteredLocation");
      final int _cursorIndexOfAddressName = CursorColumns.indexOf(_cursor, "addressName");
      final List<Event24Me> _result = new ArrayList<Event24Me>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event24Me _item;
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
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfExclusion)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfExclusion);
          }
          _tmpRecurrence.exclusion = Converters.toExclusion(_tmp);
          if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
            _tmpRecurrence.recurEndDate = null;
          } else {
            _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
          }
        }
        final Location _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = new Location();
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpLocation.setAddress(_tmpAddress);
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          }
          _tmpLocation.setLongitude(_tmpLongitude);
          final String _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
          }
          _tmpLocation.setLat(_tmpLat);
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
        }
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
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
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
        _item.locationReminders = Converters.toLocationReminders(_tmp_1);
        final String _tmpAllDay;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmpAllDay = null;
        } else {
          _tmpAllDay = _cursor.getString(_cursorIndexOfAllDay);
        }
        _item.setAllDay(_tmpAllDay);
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
        _item.supplementaryGroupsIDs = Converters.toSupplementaryGroupsIds(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _item.priority = null;
        } else {
          _item.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getString(_cursorIndexOfRank);
        }
        _item.setRank(_tmpRank);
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
        _item.setThirdPartyIds(Converters.toThirdPartyIds(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReminders);
        }
        _item.reminders = Converters.toReminders(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.notes = Converters.toNotes(_tmp_5);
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
        if (_cursor.isNull(_cursorIndexOfTfmColor)) {
          _item.tfmColor = null;
        } else {
          _item.tfmColor = _cursor.getString(_cursorIndexOfTfmColor);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLabels);
        }
        _item.setLabels(Converters.toLabels(_tmp_6));
        final String _tmpShared;
        if (_cursor.isNull(_cursorIndexOfShared)) {
          _tmpShared = null;
        } else {
          _tmpShared = _cursor.getString(_cursorIndexOfShared);
        }
        _item.setShared(_tmpShared);
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        final String _tmpGroupID;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupID = null;
        } else {
          _tmpGroupID = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupID(_tmpGroupID);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfParticipantStatus);
        }
        _item.setParticipantStatus(Converters.toParticipantStatus(_tmp_7));
        final String _tmpTimeZoneNameID;
        if (_cursor.isNull(_cursorIndexOfTimeZoneNameId)) {
          _tmpTimeZoneNameID = null;
        } else {
          _tmpTimeZoneNameID = _cursor.getString(_cursorIndexOfTimeZoneNameId);
        }
        _item.setTimeZoneNameID(_tmpTimeZoneNameID);
        final String _tmpAggregatedDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus)) {
          _tmpAggregatedDeliveryStatus = null;
        } else {
          _tmpAggregatedDeliveryStatus = _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus);
        }
        _item.setAggregatedDeliveryStatus(_tmpAggregatedDeliveryStatus);
        final String _tmpAggregatedConfirmationStatus;
        if (_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus)) {
          _tmpAggregatedConfirmationStatus = null;
        } else {
          _tmpAggregatedConfirmationStatus = _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus);
        }
        _item.setAggregatedConfirmationStatus(_tmpAggregatedConfirmationStatus);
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
        _item.setContactDetails(Converters.toContactDetails(_tmp_8));
        final String _tmpLocalUid;
        if (_cursor.isNull(_cursorIndexOfLocalUid)) {
          _tmpLocalUid = null;
        } else {
          _tmpLocalUid = _cursor.getString(_cursorIndexOfLocalUid);
        }
        _item.setLocalUid(_tmpLocalUid);
        _item.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
        final boolean _tmpIsRecurring;
        _tmpIsRecurring = _cursor.getInt(_cursorIndexOfIsRecurring) != 0;
        _item.setRecurring(_tmpIsRecurring);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        _item.setPayload(_tmpPayload);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfParticipantStatusToSync)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfParticipantStatusToSync);
        }
        _item.setParticipantStatusToSync(Converters.toParticipantStatusToSync(_tmp_9));
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _item.setConvertDate(_cursor.getLong(_cursorIndexOfConvertDate));
        _item.setNeedSync(_cursor.getInt(_cursorIndexOfHasToUpload) != 0);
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

  @Override
  public List<Event24Me> getEventsInRange(final long start, final long end, final String type) {
    final String _sql = "SELECT * FROM veltaza_events WHERE startDate >= ? AND endDate <= ? AND status !=3 AND status != 4 AND endDate >= startDate AND unit IS NULL AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.d();
    final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorColumns.indexOf(_cursor, "userID");
      final int _cursorIndexOfIsDeleted = CursorColumns.indexOf(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorColumns.indexOf(_cursor, "startDate");
      final int _cursorIndexOfOpenDate = CursorColumns.indexOf(_cursor, "openDate");
      final int _cursorIndexOfObjectType = CursorColumns.indexOf(_cursor, "objectType");
      final int _cursorIndexOfText = CursorColumns.indexOf(_cursor, "text");
      final int _cursorIndexOfLastUpdate = CursorColumns.indexOf(_cursor, "lastUpdate");
      final int _cursorIndexOfOwnerID = CursorColumns.indexOf(_cursor, "ownerID");
      final int _cursorIndexOfLocationReminders = CursorColumns.indexOf(_cursor, "locationReminders");
      final int _cursorIndexOfAllDay = CursorColumns.indexOf(_cursor, "allDay");
      final int _cursorIndexOfTaskType = CursorColumns.indexOf(_cursor, "taskType");
      final int _cursorIndexOfStatus = CursorColumns.indexOf(_cursor, "status");
      final int _cursorIndexOfRequestConfirmation = CursorColumns.indexOf(_cursor, "requestConfirmation");
      final int _cursorIndexOfSupplementaryGroupsIDs = CursorColumns.indexOf(_cursor, "supplementaryGroupsIDs");
      final int _cursorIndexOfPriority = CursorColumns.indexOf(_cursor, "priority");
      final int _cursorIndexOfRank = CursorColumns.indexOf(_cursor, "rank");
      final int _cursorIndexOfDeviceChangeID = CursorColumns.indexOf(_cursor, "deviceChangeID");
      final int _cursorIndexOfEndDate = CursorColumns.indexOf(_cursor, "endDate");
      final int _cursorIndexOfThirdPartyIds = CursorColumns.indexOf(_cursor, "thirdPartyIds");
      final int _cursorIndexOfReminders = CursorColumns.indexOf(_cursor, "reminders");
      final int _cursorIndexOfNotes = CursorColumns.indexOf(_cursor, "notes");
      final int _cursorIndexOfServerId = CursorColumns.indexOf(_cursor, "serverId");
      final int _cursorIndexOfRev = CursorColumns.indexOf(_cursor, "rev");
      final int _cursorIndexOfTfmColor = CursorColumns.indexOf(_cursor, "color");
      final int _cursorIndexOfLabels = CursorColumns.indexOf(_cursor, "labels");
      final int _cursorIndexOfShared = CursorColumns.indexOf(_cursor, "shared");
      final int _cursorIndexOfLocalId = CursorColumns.indexOf(_cursor, "localId");
      final int _cursorIndexOfGroupId = CursorColumns.indexOf(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorColumns.indexOf(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameId = CursorColumns.indexOf(_cursor, "timeZoneNameID");
      final int _cursorIndexOfAggregatedDeliveryStatus = CursorColumns.indexOf(_cursor, "aggregatedDeliveryStatus");
      final int _cursorIndexOfAggregatedConfirmationStatus = CursorColumns.indexOf(_cursor, "aggregatedConfirmationStatus");
      final int _cursorIndexOfType = CursorColumns.indexOf(_cursor, "type");
      final int _cursorIndexOfContactDetails = CursorColumns.indexOf(_cursor, "contactDetails");
      final int _cursorIndexOfLocalUid = CursorColumns.indexOf(_cursor, "localUid");
      final int _cursorIndexOfParentLocalId = CursorColumns.indexOf(_cursor, "parentLocalId");
      final int _cursorIndexOfIsRecurring = CursorColumns.indexOf(_cursor, "isRecurring");
      final int _cursorIndexOfPayload = CursorColumns.indexOf(_cursor, "payload");
      final int _cursorIndexOfParticipantStatusToSync = CursorColumns.indexOf(_cursor, "participantStatusToSync");
      final int _cursorIndexOfRetryCount = CursorColumns.indexOf(_cursor, "retryCount");
      final int _cursorIndexOfConvertDate = CursorColumns.indexOf(_cursor, "convertDate");
      final int _cursorIndexOfHasToUpload = CursorColumns.indexOf(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorColumns.indexOf(_cursor, "syncState");
      final int _cursorIndexOfUnit = CursorColumns.indexOf(_cursor, "unit");
      final int _cursorIndexOfInterval = CursorColumns.indexOf(_cursor, "interval");
      final int _cursorIndexOfExclusion = CursorColumns.indexOf(_cursor, "exclusion");
      final int _cursorIndexOfRecurEndDate = CursorColumns.indexOf(_cursor, "recurEndDate");
      final int _cursorIndexOfAddress = CursorColumns.indexOf(_cursor, "address");
      final int _cursorIndexOfLongitude = CursorColumns.indexOf(_cursor, "_long");
      final int _cursorIndexOfLat = CursorColumns.indexOf(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorColumns.indexOf(_cursor, "filteredLocation");
      final int _cursorIndexOfAddressName = CursorColumns.indexOf(_cursor, "addressName");
      final List<Event24Me> _result = new ArrayList<Event24Me>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event24Me _item;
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
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfExclusion)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfExclusion);
          }
          _tmpRecurrence.exclusion = Converters.toExclusion(_tmp);
          if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
            _tmpRecurrence.recurEndDate = null;
          } else {
            _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
          }
        }
        final Location _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = new Location();
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpLocation.setAddress(_tmpAddress);
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          }
          _tmpLocation.setLongitude(_tmpLongitude);
          final String _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
          }
          _tmpLocation.setLat(_tmpLat);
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
        }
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
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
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
        _item.locationReminders = Converters.toLocationReminders(_tmp_1);
        final String _tmpAllDay;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmpAllDay = null;
        } else {
          _tmpAllDay = _cursor.getString(_cursorIndexOfAllDay);
        }
        _item.setAllDay(_tmpAllDay);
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
        _item.supplementaryGroupsIDs = Converters.toSupplementaryGroupsIds(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _item.priority = null;
        } else {
          _item.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getString(_cursorIndexOfRank);
        }
        _item.setRank(_tmpRank);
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
        _item.setThirdPartyIds(Converters.toThirdPartyIds(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReminders);
        }
        _item.reminders = Converters.toReminders(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.notes = Converters.toNotes(_tmp_5);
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
        if (_cursor.isNull(_cursorIndexOfTfmColor)) {
          _item.tfmColor = null;
        } else {
          _item.tfmColor = _cursor.getString(_cursorIndexOfTfmColor);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLabels);
        }
        _item.setLabels(Converters.toLabels(_tmp_6));
        final String _tmpShared;
        if (_cursor.isNull(_cursorIndexOfShared)) {
          _tmpShared = null;
        } else {
          _tmpShared = _cursor.getString(_cursorIndexOfShared);
        }
        _item.setShared(_tmpShared);
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        final String _tmpGroupID;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupID = null;
        } else {
          _tmpGroupID = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupID(_tmpGroupID);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfParticipantStatus);
        }
        _item.setParticipantStatus(Converters.toParticipantStatus(_tmp_7));
        final String _tmpTimeZoneNameID;
        if (_cursor.isNull(_cursorIndexOfTimeZoneNameId)) {
          _tmpTimeZoneNameID = null;
        } else {
          _tmpTimeZoneNameID = _cursor.getString(_cursorIndexOfTimeZoneNameId);
        }
        _item.setTimeZoneNameID(_tmpTimeZoneNameID);
        final String _tmpAggregatedDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus)) {
          _tmpAggregatedDeliveryStatus = null;
        } else {
          _tmpAggregatedDeliveryStatus = _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus);
        }
        _item.setAggregatedDeliveryStatus(_tmpAggregatedDeliveryStatus);
        final String _tmpAggregatedConfirmationStatus;
        if (_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus)) {
          _tmpAggregatedConfirmationStatus = null;
        } else {
          _tmpAggregatedConfirmationStatus = _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus);
        }
        _item.setAggregatedConfirmationStatus(_tmpAggregatedConfirmationStatus);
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
        _item.setContactDetails(Converters.toContactDetails(_tmp_8));
        final String _tmpLocalUid;
        if (_cursor.isNull(_cursorIndexOfLocalUid)) {
          _tmpLocalUid = null;
        } else {
          _tmpLocalUid = _cursor.getString(_cursorIndexOfLocalUid);
        }
        _item.setLocalUid(_tmpLocalUid);
        _item.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
        final boolean _tmpIsRecurring;
        _tmpIsRecurring = _cursor.getInt(_cursorIndexOfIsRecurring) != 0;
        _item.setRecurring(_tmpIsRecurring);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        _item.setPayload(_tmpPayload);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfParticipantStatusToSync)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfParticipantStatusToSync);
        }
        _item.setParticipantStatusToSync(Converters.toParticipantStatusToSync(_tmp_9));
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _item.setConvertDate(_cursor.getLong(_cursorIndexOfConvertDate));
        _item.setNeedSync(_cursor.getInt(_cursorIndexOfHasToUpload) != 0);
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
