package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converters.EventConverters;
import dbutil.CursorColumns;
import dbutil.QueryRunner;

import java.util.ArrayList;
import java.util.List;

// Reads events from the veltaza_events table.
public final class EventDaoImpl extends EventDao {
  private final RoomDatabase database;

  @Override
  public List<Event24Me> getPendingSyncEvents() {
    final String _sql = "SELECT * FROM veltaza_events WHERE syncState = 0 OR syncState = 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.d();
    final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorColumns.columnIndex(_cursor, "userID");
      final int _cursorIndexOfIsDeleted = CursorColumns.columnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorColumns.columnIndex(_cursor, "startDate");
      final int _cursorIndexOfOpenDate = CursorColumns.columnIndex(_cursor, "openDate");
      final int _cursorIndexOfObjectType = CursorColumns.columnIndex(_cursor, "objectType");
      final int _cursorIndexOfText = CursorColumns.columnIndex(_cursor, "text");
      final int _cursorIndexOfLastUpdate = CursorColumns.columnIndex(_cursor, "lastUpdate");
      final int _cursorIndexOfOwnerID = CursorColumns.columnIndex(_cursor, "ownerID");
      final int _cursorIndexOfLocationReminders = CursorColumns.columnIndex(_cursor, "locationReminders");
      final int _cursorIndexOfAllDay = CursorColumns.columnIndex(_cursor, "allDay");
      final int _cursorIndexOfTaskType = CursorColumns.columnIndex(_cursor, "taskType");
      final int _cursorIndexOfStatus = CursorColumns.columnIndex(_cursor, "status");
      final int _cursorIndexOfRequestConfirmation = CursorColumns.columnIndex(_cursor, "requestConfirmation");
      final int _cursorIndexOfSupplementaryGroupsIDs = CursorColumns.columnIndex(_cursor, "supplementaryGroupsIDs");
      final int _cursorIndexOfPriority = CursorColumns.columnIndex(_cursor, "priority");
      final int _cursorIndexOfRank = CursorColumns.columnIndex(_cursor, "rank");
      final int _cursorIndexOfDeviceChangeID = CursorColumns.columnIndex(_cursor, "deviceChangeID");
      final int _cursorIndexOfEndDate = CursorColumns.columnIndex(_cursor, "endDate");
      final int _cursorIndexOfThirdPartyIds = CursorColumns.columnIndex(_cursor, "thirdPartyIds");
      final int _cursorIndexOfReminders = CursorColumns.columnIndex(_cursor, "reminders");
      final int _cursorIndexOfNotes = CursorColumns.columnIndex(_cursor, "notes");
      final int _cursorIndexOfServerId = CursorColumns.columnIndex(_cursor, "serverId");
      final int _cursorIndexOfRev = CursorColumns.columnIndex(_cursor, "rev");
      final int _cursorIndexOfTfmColor = CursorColumns.columnIndex(_cursor, "color");
      final int _cursorIndexOfLabels = CursorColumns.columnIndex(_cursor, "labels");
      final int _cursorIndexOfShared = CursorColumns.columnIndex(_cursor, "shared");
      final int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "localId");
      final int _cursorIndexOfGroupIDEvt = CursorColumns.columnIndex(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorColumns.columnIndex(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameID = CursorColumns.columnIndex(_cursor, "timeZoneNameID");
      final int _cursorIndexOfPushDeliveryStatus = CursorColumns.columnIndex(_cursor, "aggregatedDeliveryStatus");
      final int _cursorIndexOfPushConfirmationStatus = CursorColumns.columnIndex(_cursor, "aggregatedConfirmationStatus");
      final int _cursorIndexOfEventType = CursorColumns.columnIndex(_cursor, "type");
      final int _cursorIndexOfContactDetails = CursorColumns.columnIndex(_cursor, "contactDetails");
      final int _cursorIndexOfLocalUid = CursorColumns.columnIndex(_cursor, "localUid");
      final int _cursorIndexOfParentLocalId = CursorColumns.columnIndex(_cursor, "parentLocalId");
      final int _cursorIndexOfIsRecurring = CursorColumns.columnIndex(_cursor, "isRecurring");
      final int _cursorIndexOfPayload = CursorColumns.columnIndex(_cursor, "payload");
      final int _cursorIndexOfParticipantStatusToSync = CursorColumns.columnIndex(_cursor, "participantStatusToSync");
      final int _cursorIndexOfRetryCount = CursorColumns.columnIndex(_cursor, "retryCount");
      final int _cursorIndexOfConvertDate = CursorColumns.columnIndex(_cursor, "convertDate");
      final int _cursorIndexOfNeedSync = CursorColumns.columnIndex(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorColumns.columnIndex(_cursor, "syncState");
      final int _cursorIndexOfUnit = CursorColumns.columnIndex(_cursor, "unit");
      final int _cursorIndexOfInterval = CursorColumns.columnIndex(_cursor, "interval");
      final int _cursorIndexOfExclusion = CursorColumns.columnIndex(_cursor, "exclusion");
      final int _cursorIndexOfRecurEndDate = CursorColumns.columnIndex(_cursor, "recurEndDate");
      final int _cursorIndexOfFilteredAddress = CursorColumns.columnIndex(_cursor, "address");
      final int _cursorIndexOfFilteredLongitude = CursorColumns.columnIndex(_cursor, "_long");
      final int _cursorIndexOfFilteredLatitude = CursorColumns.columnIndex(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorColumns.columnIndex(_cursor, "filteredLocation");
      final int _cursorIndexOfFilteredAddressName = CursorColumns.columnIndex(_cursor, "addressName");
      final List<Event24Me> _result = new ArrayList<Event24Me>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Recurrence _tmpRecurrence;
        if ((_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfExclusion) && _cursor.isNull(_cursorIndexOfRecurEndDate))) {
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
          _tmpRecurrence.exclusion = EventConverters.toExclusion(_tmp);
          if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
            _tmpRecurrence.recurEndDate = null;
          } else {
            _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
          }
        }
        final Location _tmpFilteredLocation;
        if ((_cursor.isNull(_cursorIndexOfFilteredAddress) && _cursor.isNull(_cursorIndexOfFilteredLongitude) && _cursor.isNull(_cursorIndexOfFilteredLatitude) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfFilteredAddressName))) {
          _tmpFilteredLocation = null;
        } else {
          _tmpFilteredLocation = new Location();
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfFilteredAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfFilteredAddress);
          }
          _tmpFilteredLocation.setAddress(_tmpAddress);
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfFilteredLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfFilteredLongitude);
          }
          _tmpFilteredLocation.setLongitude(_tmpLongitude);
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfFilteredLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfFilteredLatitude);
          }
          _tmpFilteredLocation.setLatitude(_tmpLatitude);
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfFilteredLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfFilteredLocation);
          }
          _tmpFilteredLocation.setFilteredLocation(_tmpLocation);
          final String _tmpAddressName;
          if (_cursor.isNull(_cursorIndexOfFilteredAddressName)) {
            _tmpAddressName = null;
          } else {
            _tmpAddressName = _cursor.getString(_cursorIndexOfFilteredAddressName);
          }
          _tmpFilteredLocation.setAddressName(_tmpAddressName);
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
        final String _tmpLocationReminders;
        if (_cursor.isNull(_cursorIndexOfLocationReminders)) {
          _tmpLocationReminders = null;
        } else {
          _tmpLocationReminders = _cursor.getString(_cursorIndexOfLocationReminders);
        }
        _item.locationReminders = EventConverters.toLocationReminders(_tmpLocationReminders);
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
        final String _tmpSupplementaryGroupsIDs;
        if (_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs)) {
          _tmpSupplementaryGroupsIDs = null;
        } else {
          _tmpSupplementaryGroupsIDs = _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs);
        }
        _item.supplementaryGroupsIDs = EventConverters.toSupplementaryGroupsIds(_tmpSupplementaryGroupsIDs);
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
        final String _tmpThirdPartyIds;
        if (_cursor.isNull(_cursorIndexOfThirdPartyIds)) {
          _tmpThirdPartyIds = null;
        } else {
          _tmpThirdPartyIds = _cursor.getString(_cursorIndexOfThirdPartyIds);
        }
        _item.setThirdPartyIds(EventConverters.toThirdPartyIds(_tmpThirdPartyIds));
        final String _tmpReminders;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmpReminders = null;
        } else {
          _tmpReminders = _cursor.getString(_cursorIndexOfReminders);
        }
        _item.reminders = EventConverters.toReminders(_tmpReminders);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.notes = EventConverters.toNotes(_tmpNotes);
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
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        _item.setLabels(EventConverters.toLabels(_tmpLabels));
        final String _tmpShared;
        if (_cursor.isNull(_cursorIndexOfShared)) {
          _tmpShared = null;
        } else {
          _tmpShared = _cursor.getString(_cursorIndexOfShared);
        }
        _item.setShared(_tmpShared);
        _item.setLocalId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpGroupIDEvt;
        if (_cursor.isNull(_cursorIndexOfGroupIDEvt)) {
          _tmpGroupIDEvt = null;
        } else {
          _tmpGroupIDEvt = _cursor.getString(_cursorIndexOfGroupIDEvt);
        }
        _item.setGroupID(_tmpGroupIDEvt);
        final String _tmpParticipantStatus;
        if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
          _tmpParticipantStatus = null;
        } else {
          _tmpParticipantStatus = _cursor.getString(_cursorIndexOfParticipantStatus);
        }
        _item.setParticipantStatus(EventConverters.toParticipantStatus(_tmpParticipantStatus));
        final String _tmpTimeZoneNameID;
        if (_cursor.isNull(_cursorIndexOfTimeZoneNameID)) {
          _tmpTimeZoneNameID = null;
        } else {
          _tmpTimeZoneNameID = _cursor.getString(_cursorIndexOfTimeZoneNameID);
        }
        _item.setTimeZoneNameID(_tmpTimeZoneNameID);
        final String _tmpPushDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfPushDeliveryStatus)) {
          _tmpPushDeliveryStatus = null;
        } else {
          _tmpPushDeliveryStatus = _cursor.getString(_cursorIndexOfPushDeliveryStatus);
        }
        _item.setAggregatedDeliveryStatus(_tmpPushDeliveryStatus);
        final String _tmpPushConfirmationStatus;
        if (_cursor.isNull(_cursorIndexOfPushConfirmationStatus)) {
          _tmpPushConfirmationStatus = null;
        } else {
          _tmpPushConfirmationStatus = _cursor.getString(_cursorIndexOfPushConfirmationStatus);
        }
        _item.setAggregatedConfirmationStatus(_tmpPushConfirmationStatus);
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfEventType);
        }
        final String _tmpContactDetails;
        if (_cursor.isNull(_cursorIndexOfContactDetails)) {
          _tmpContactDetails = null;
        } else {
          _tmpContactDetails = _cursor.getString(_cursorIndexOfContactDetails);
        }
        _item.setContactDetails(EventConverters.toContactDetails(_tmpContactDetails));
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
        final String _tmpParticipantStatusToSync;
        if (_cursor.isNull(_cursorIndexOfParticipantStatusToSync)) {
          _tmpParticipantStatusToSync = null;
        } else {
          _tmpParticipantStatusToSync = _cursor.getString(_cursorIndexOfParticipantStatusToSync);
        }
        _item.setParticipantStatusToSync(EventConverters.toParticipantStatusToSync(_tmpParticipantStatusToSync));
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _item.setConvertDate(_cursor.getLong(_cursorIndexOfConvertDate));
        final boolean _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync) != 0;
        _item.setNeedSync(_tmpNeedSync);
        _item.syncState = _cursor.getInt(_cursorIndexOfSyncState);
        _item.recurrence = _tmpRecurrence;
        _item.setLocation(_tmpFilteredLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Event24Me> getEventsWithStatusThree() {
    final String _sql = "SELECT * FROM veltaza_events WHERE status = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.d();
    final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorColumns.columnIndex(_cursor, "userID");
      final int _cursorIndexOfIsDeleted = CursorColumns.columnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorColumns.columnIndex(_cursor, "startDate");
      final int _cursorIndexOfOpenDate = CursorColumns.columnIndex(_cursor, "openDate");
      final int _cursorIndexOfObjectType = CursorColumns.columnIndex(_cursor, "objectType");
      final int _cursorIndexOfText = CursorColumns.columnIndex(_cursor, "text");
      final int _cursorIndexOfLastUpdate = CursorColumns.columnIndex(_cursor, "lastUpdate");
      final int _cursorIndexOfOwnerID = CursorColumns.columnIndex(_cursor, "ownerID");
      final int _cursorIndexOfLocationReminders = CursorColumns.columnIndex(_cursor, "locationReminders");
      final int _cursorIndexOfAllDay = CursorColumns.columnIndex(_cursor, "allDay");
      final int _cursorIndexOfTaskType = CursorColumns.columnIndex(_cursor, "taskType");
      final int _cursorIndexOfStatus = CursorColumns.columnIndex(_cursor, "status");
      final int _cursorIndexOfRequestConfirmation = CursorColumns.columnIndex(_cursor, "requestConfirmation");
      final int _cursorIndexOfSupplementaryGroupsIDs = CursorColumns.columnIndex(_cursor, "supplementaryGroupsIDs");
      final int _cursorIndexOfPriority = CursorColumns.columnIndex(_cursor, "priority");
      final int _cursorIndexOfRank = CursorColumns.columnIndex(_cursor, "rank");
      final int _cursorIndexOfDeviceChangeID = CursorColumns.columnIndex(_cursor, "deviceChangeID");
      final int _cursorIndexOfEndDate = CursorColumns.columnIndex(_cursor, "endDate");
      final int _cursorIndexOfThirdPartyIds = CursorColumns.columnIndex(_cursor, "thirdPartyIds");
      final int _cursorIndexOfReminders = CursorColumns.columnIndex(_cursor, "reminders");
      final int _cursorIndexOfNotes = CursorColumns.columnIndex(_cursor, "notes");
      final int _cursorIndexOfServerId = CursorColumns.columnIndex(_cursor, "serverId");
      final int _cursorIndexOfRev = CursorColumns.columnIndex(_cursor, "rev");
      final int _cursorIndexOfTfmColor = CursorColumns.columnIndex(_cursor, "color");
      final int _cursorIndexOfLabels = CursorColumns.columnIndex(_cursor, "labels");
      final int _cursorIndexOfShared = CursorColumns.columnIndex(_cursor, "shared");
      final int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "localId");
      final int _cursorIndexOfGroupIDEvt = CursorColumns.columnIndex(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorColumns.columnIndex(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameID = CursorColumns.columnIndex(_cursor, "timeZoneNameID");
      final int _cursorIndexOfPushDeliveryStatus = CursorColumns.columnIndex(_cursor, "aggregatedDeliveryStatus");
      final int _cursorIndexOfPushConfirmationStatus = CursorColumns.columnIndex(_cursor, "aggregatedConfirmationStatus");
      final int _cursorIndexOfEventType = CursorColumns.columnIndex(_cursor, "type");
      final int _cursorIndexOfContactDetails = CursorColumns.columnIndex(_cursor, "contactDetails");
      final int _cursorIndexOfLocalUid = CursorColumns.columnIndex(_cursor, "localUid");
      final int _cursorIndexOfParentLocalId = CursorColumns.columnIndex(_cursor, "parentLocalId");
      final int _cursorIndexOfIsRecurring = CursorColumns.columnIndex(_cursor, "isRecurring");
      final int _cursorIndexOfPayload = CursorColumns.columnIndex(_cursor, "payload");
      final int _cursorIndexOfParticipantStatusToSync = CursorColumns.columnIndex(_cursor, "participantStatusToSync");
      final int _cursorIndexOfRetryCount = CursorColumns.columnIndex(_cursor, "retryCount");
      final int _cursorIndexOfConvertDate = CursorColumns.columnIndex(_cursor, "convertDate");
      final int _cursorIndexOfNeedSync = CursorColumns.columnIndex(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorColumns.columnIndex(_cursor, "syncState");
      final int _cursorIndexOfUnit = CursorColumns.columnIndex(_cursor, "unit");
      final int _cursorIndexOfInterval = CursorColumns.columnIndex(_cursor, "interval");
      final int _cursorIndexOfExclusion = CursorColumns.columnIndex(_cursor, "exclusion");
      final int _cursorIndexOfRecurEndDate = CursorColumns.columnIndex(_cursor, "recurEndDate");
      final int _cursorIndexOfFilteredAddress = CursorColumns.columnIndex(_cursor, "address");
      final int _cursorIndexOfFilteredLongitude = CursorColumns.columnIndex(_cursor, "_long");
      final int _cursorIndexOfFilteredLatitude = CursorColumns.columnIndex(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorColumns.columnIndex(_cursor, "filteredLocation");
      final int _cursorIndexOfFilteredAddressName = CursorColumns.columnIndex(_cursor, "addressName");
      final List<Event24Me> _result = new ArrayList<Event24Me>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Recurrence _tmpRecurrence;
        if ((_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfExclusion) && _cursor.isNull(_cursorIndexOfRecurEndDate))) {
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
          _tmpRecurrence.exclusion = EventConverters.toExclusion(_tmp);
          if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
            _tmpRecurrence.recurEndDate = null;
          } else {
            _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
          }
        }
        final Location _tmpFilteredLocation;
        if ((_cursor.isNull(_cursorIndexOfFilteredAddress) && _cursor.isNull(_cursorIndexOfFilteredLongitude) && _cursor.isNull(_cursorIndexOfFilteredLatitude) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfFilteredAddressName))) {
          _tmpFilteredLocation = null;
        } else {
          _tmpFilteredLocation = new Location();
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfFilteredAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfFilteredAddress);
          }
          _tmpFilteredLocation.setAddress(_tmpAddress);
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfFilteredLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfFilteredLongitude);
          }
          _tmpFilteredLocation.setLongitude(_tmpLongitude);
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfFilteredLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfFilteredLatitude);
          }
          _tmpFilteredLocation.setLatitude(_tmpLatitude);
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfFilteredLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfFilteredLocation);
          }
          _tmpFilteredLocation.setFilteredLocation(_tmpLocation);
          final String _tmpAddressName;
          if (_cursor.isNull(_cursorIndexOfFilteredAddressName)) {
            _tmpAddressName = null;
          } else {
            _tmpAddressName = _cursor.getString(_cursorIndexOfFilteredAddressName);
          }
          _tmpFilteredLocation.setAddressName(_tmpAddressName);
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
        final String _tmpLocationReminders;
        if (_cursor.isNull(_cursorIndexOfLocationReminders)) {
          _tmpLocationReminders = null;
        } else {
          _tmpLocationReminders = _cursor.getString(_cursorIndexOfLocationReminders);
        }
        _item.locationReminders = EventConverters.toLocationReminders(_tmpLocationReminders);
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
        final String _tmpSupplementaryGroupsIDs;
        if (_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs)) {
          _tmpSupplementaryGroupsIDs = null;
        } else {
          _tmpSupplementaryGroupsIDs = _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs);
        }
        _item.supplementaryGroupsIDs = EventConverters.toSupplementaryGroupsIds(_tmpSupplementaryGroupsIDs);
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
        final String _tmpThirdPartyIds;
        if (_cursor.isNull(_cursorIndexOfThirdPartyIds)) {
          _tmpThirdPartyIds = null;
        } else {
          _tmpThirdPartyIds = _cursor.getString(_cursorIndexOfThirdPartyIds);
        }
        _item.setThirdPartyIds(EventConverters.toThirdPartyIds(_tmpThirdPartyIds));
        final String _tmpReminders;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmpReminders = null;
        } else {
          _tmpReminders = _cursor.getString(_cursorIndexOfReminders);
        }
        _item.reminders = EventConverters.toReminders(_tmpReminders);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.notes = EventConverters.toNotes(_tmpNotes);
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
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        _item.setLabels(EventConverters.toLabels(_tmpLabels));
        final String _tmpShared;
        if (_cursor.isNull(_cursorIndexOfShared)) {
          _tmpShared = null;
        } else {
          _tmpShared = _cursor.getString(_cursorIndexOfShared);
        }
        _item.setShared(_tmpShared);
        _item.setLocalId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpGroupIDEvt;
        if (_cursor.isNull(_cursorIndexOfGroupIDEvt)) {
          _tmpGroupIDEvt = null;
        } else {
          _tmpGroupIDEvt = _cursor.getString(_cursorIndexOfGroupIDEvt);
        }
        _item.setGroupID(_tmpGroupIDEvt);
        final String _tmpParticipantStatus;
        if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
          _tmpParticipantStatus = null;
        } else {
          _tmpParticipantStatus = _cursor.getString(_cursorIndexOfParticipantStatus);
        }
        _item.setParticipantStatus(EventConverters.toParticipantStatus(_tmpParticipantStatus));
        final String _tmpTimeZoneNameID;
        if (_cursor.isNull(_cursorIndexOfTimeZoneNameID)) {
          _tmpTimeZoneNameID = null;
        } else {
          _tmpTimeZoneNameID = _cursor.getString(_cursorIndexOfTimeZoneNameID);
        }
        _item.setTimeZoneNameID(_tmpTimeZoneNameID);
        final String _tmpPushDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfPushDeliveryStatus)) {
          _tmpPushDeliveryStatus = null;
        } else {
          _tmpPushDeliveryStatus = _cursor.getString(_cursorIndexOfPushDeliveryStatus);
        }
        _item.setAggregatedDeliveryStatus(_tmpPushDeliveryStatus);
        final String _tmpPushConfirmationStatus;
        if (_cursor.isNull(_cursorIndexOfPushConfirmationStatus)) {
          _tmpPushConfirmationStatus = null;
        } else {
          _tmpPushConfirmationStatus = _cursor.getString(_cursorIndexOfPushConfirmationStatus);
        }
        _item.setAggregatedConfirmationStatus(_tmpPushConfirmationStatus);
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfEventType);
        }
        final String _tmpContactDetails;
        if (_cursor.isNull(_cursorIndexOfContactDetails)) {
          _tmpContactDetails = null;
        } else {
          _tmpContactDetails = _cursor.getString(_cursorIndexOfContactDetails);
        }
        _item.setContactDetails(EventConverters.toContactDetails(_tmpContactDetails));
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
        final String _tmpParticipantStatusToSync;
        if (_cursor.isNull(_cursorIndexOfParticipantStatusToSync)) {
          _tmpParticipantStatusToSync = null;
        } else {
          _tmpParticipantStatusToSync = _cursor.getString(_cursorIndexOfParticipantStatusToSync);
        }
        _item.setParticipantStatusToSync(EventConverters.toParticipantStatusToSync(_tmpParticipantStatusToSync));
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _item.setConvertDate(_cursor.getLong(_cursorIndexOfConvertDate));
        final boolean _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync) != 0;
        _item.setNeedSync(_tmpNeedSync);
        _item.syncState = _cursor.getInt(_cursorIndexOfSyncState);
        _item.recurrence = _tmpRecurrence;
        _item.setLocation(_tmpFilteredLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
