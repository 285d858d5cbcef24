package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import converters.EventConverters;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDaoImpl extends EventDao {
  private final RoomDatabase __db;

  @Override
  public List<Event24Me> getEventsByType(String type) {
    final String _sql = "SELECT * FROM veltaza_events WHERE status != 3 AND status != 4 AND type = ? AND unit IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final int _cursorIndexOfTfmColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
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
        final Event24Me _item;
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        final String _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpOpenDate;
        if (_cursor.isNull(_cursorIndexOfOpenDate)) {
          _tmpOpenDate = null;
        } else {
          _tmpOpenDate = _cursor.getString(_cursorIndexOfOpenDate);
        }
        final String _tmpObjectType;
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _tmpObjectType = null;
        } else {
          _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpOwnerID;
        if (_cursor.isNull(_cursorIndexOfOwnerID)) {
          _tmpOwnerID = null;
        } else {
          _tmpOwnerID = _cursor.getString(_cursorIndexOfOwnerID);
        }
        final String _tmpLocationReminders;
        if (_cursor.isNull(_cursorIndexOfLocationReminders)) {
          _tmpLocationReminders = null;
        } else {
          _tmpLocationReminders = _cursor.getString(_cursorIndexOfLocationReminders);
        }
        final String _tmpAllDay;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmpAllDay = null;
        } else {
          _tmpAllDay = _cursor.getString(_cursorIndexOfAllDay);
        }
        final String _tmpTaskType;
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpRequestConfirmation;
        if (_cursor.isNull(_cursorIndexOfRequestConfirmation)) {
          _tmpRequestConfirmation = null;
        } else {
          _tmpRequestConfirmation = _cursor.getString(_cursorIndexOfRequestConfirmation);
        }
        final String _tmpSupplementaryGroupsIDs;
        if (_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs)) {
          _tmpSupplementaryGroupsIDs = null;
        } else {
          _tmpSupplementaryGroupsIDs = _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs);
        }
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getString(_cursorIndexOfRank);
        }
        final String _tmpDeviceChangeID;
        if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
          _tmpDeviceChangeID = null;
        } else {
          _tmpDeviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpThirdPartyIds;
        if (_cursor.isNull(_cursorIndexOfThirdPartyIds)) {
          _tmpThirdPartyIds = null;
        } else {
          _tmpThirdPartyIds = _cursor.getString(_cursorIndexOfThirdPartyIds);
        }
        final String _tmpReminders;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmpReminders = null;
        } else {
          _tmpReminders = _cursor.getString(_cursorIndexOfReminders);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpRev;
        if (_cursor.isNull(_cursorIndexOfRev)) {
          _tmpRev = null;
        } else {
          _tmpRev = _cursor.getString(_cursorIndexOfRev);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfTfmColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfTfmColor);
        }
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        final String _tmpShared;
        if (_cursor.isNull(_cursorIndexOfShared)) {
          _tmpShared = null;
        } else {
          _tmpShared = _cursor.getString(_cursorIndexOfShared);
        }
        final String _tmpParticipantStatus;
        if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
          _tmpParticipantStatus = null;
        } else {
          _tmpParticipantStatus = _cursor.getString(_cursorIndexOfParticipantStatus);
        }
        final String _tmpTimeZoneNameID;
        if (_cursor.isNull(_cursorIndexOfTimeZoneNameID)) {
          _tmpTimeZoneNameID = null;
        } else {
          _tmpTimeZoneNameID = _cursor.getString(_cursorIndexOfTimeZoneNameID);
        }
        final String _tmpAggregatedDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus)) {
          _tmpAggregatedDeliveryStatus = null;
        } else {
          _tmpAggregatedDeliveryStatus = _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus);
        }
        final String _tmpAggregatedConfirmationStatus;
        if (_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus)) {
          _tmpAggregatedConfirmationStatus = null;
        } else {
          _tmpAggregatedConfirmationStatus = _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpContactDetails;
        if (_cursor.isNull(_cursorIndexOfContactDetails)) {
          _tmpContactDetails = null;
        } else {
          _tmpContactDetails = _cursor.getString(_cursorIndexOfContactDetails);
        }
        final String _tmpLocalUid;
        if (_cursor.isNull(_cursorIndexOfLocalUid)) {
          _tmpLocalUid = null;
        } else {
          _tmpLocalUid = _cursor.getString(_cursorIndexOfLocalUid);
        }
        final int _tmpParentLocalId;
        _tmpParentLocalId = _cursor.getInt(_cursorIndexOfParentLocalId);
        final boolean _tmpIsRecurring;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRecurring);
        _tmpIsRecurring = _tmp != 0;
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final String _tmpParticipantStatusToSync;
        if (_cursor.isNull(_cursorIndexOfParticipantStatusToSync)) {
          _tmpParticipantStatusToSync = null;
        } else {
          _tmpParticipantStatusToSync = _cursor.getString(_cursorIndexOfParticipantStatusToSync);
        }
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final long _tmpConvertDate;
        _tmpConvertDate = _cursor.getLong(_cursorIndexOfConvertDate);
        final boolean _tmpNeedSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp_1 != 0;
        final int _tmpSyncState;
        _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
          // Embedded recurrence and location stay null when all of their columns are null
          Recurrence _tmpRecurrence;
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
              _tmpRecurrence.exclusion = EventConverters.exclusionsFromString(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
              if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
                  _tmpRecurrence.recurEndDate = null;
              } else {
                  _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
              }
          }
          Location _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName)) {
              _tmpLocation = null;
          } else {
              _tmpLocation = new Location();
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpLocation.setAddress(null);
              } else {
                  _tmpLocation.setAddress(_cursor.getString(_cursorIndexOfAddress));
              }
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLocation.setLongitude(null);
              } else {
                  _tmpLocation.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
              }
              if (_cursor.isNull(_cursorIndexOfLat)) {
                  _tmpLocation.setLat(null);
              } else {
                  _tmpLocation.setLat(_cursor.getString(_cursorIndexOfLat));
              }
              if (_cursor.isNull(_cursorIndexOfFilteredLocation)) {
                  _tmpLocation.setFilteredLocation(null);
              } else {
                  _tmpLocation.setFilteredLocation(_cursor.getString(_cursorIndexOfFilteredLocation));
              }
              if (_cursor.isNull(_cursorIndexOfAddressName)) {
                  _tmpLocation.setAddressName(null);
              } else {
                  _tmpLocation.setAddressName(_cursor.getString(_cursorIndexOfAddressName));
              }
          }
          _item = new Event24Me();
          _item.userID = _tmpUserID;
          _item.isDeleted = _tmpIsDeleted;
          _item.setStartDate(_tmpStartDate);
          _item.openDate = _tmpOpenDate;
          _item.objectType = _tmpObjectType;
          _item.text = _tmpText;
          _item.lastUpdate = _tmpLastUpdate;
          _item.ownerID = _tmpOwnerID;
          _item.locationReminders = EventConverters.locationRemindersFromString(_tmpLocationReminders);
          _item.setAllDay(_tmpAllDay);
          _item.taskType = _tmpTaskType;
          _item.status = _tmpStatus;
          _item.requestConfirmation = _tmpRequestConfirmation;
          _item.supplementaryGroupsIDs = EventConverters.supplementaryGroupsFromString(_tmpSupplementaryGroupsIDs);
          _item.priority = _tmpPriority;
          _item.setRank(_tmpRank);
          _item.deviceChangeID = _tmpDeviceChangeID;
          _item.endDate = _tmpEndDate;
          _item.setThirdPartyIds(EventConverters.thirdPartyIdsFromString(_tmpThirdPartyIds));
          _item.reminders = EventConverters.remindersFromString(_tmpReminders);
          _item.notes = EventConverters.notesFromString(_tmpNotes);
          _item.serverId = _tmpServerId;
          _item.rev = _tmpRev;
          _item.tfmColor = _tmpColor;
          _item.setLabels(EventConverters.labelsFromString(_tmpLabels));
          _item.setShared(_tmpShared);
          _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
          _item.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
          _item.setParticipantStatus(EventConverters.participantStatusFromString(_tmpParticipantStatus));
          _item.setTimeZoneNameID(_tmpTimeZoneNameID);
          _item.setAggregatedDeliveryStatus(_tmpAggregatedDeliveryStatus);
          _item.setAggregatedConfirmationStatus(_tmpAggregatedConfirmationStatus);
          _item.type = _tmpType;
          _item.setContactDetails(EventConverters.contactDetailsFromString(_tmpContactDetails));
          _item.setLocalUid(_tmpLocalUid);
          _item.setParentLocalId(_tmpParentLocalId);
          _item.setRecurring(_tmpIsRecurring);
          _item.setPayload(_tmpPayload);
          _item.setParticipantStatusToSync(EventConverters.participantStatusToSyncFromString(_tmpParticipantStatusToSync));
          _item.setRetryCount(_tmpRetryCount);
          _item.setConvertDate(_tmpConvertDate);
          _item.setNeedSync(_tmpNeedSync);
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
  public List<Event24Me> getEventsWithThirdPartyIds() {
    final String _sql = "SELECT * FROM veltaza_events where thirdPartyIds NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final int _cursorIndexOfTfmColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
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
        final Event24Me _item;
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        final String _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpOpenDate;
        if (_cursor.isNull(_cursorIndexOfOpenDate)) {
          _tmpOpenDate = null;
        } else {
          _tmpOpenDate = _cursor.getString(_cursorIndexOfOpenDate);
        }
        final String _tmpObjectType;
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _tmpObjectType = null;
        } else {
          _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpOwnerID;
        if (_cursor.isNull(_cursorIndexOfOwnerID)) {
          _tmpOwnerID = null;
        } else {
          _tmpOwnerID = _cursor.getString(_cursorIndexOfOwnerID);
        }
        final String _tmpLocationReminders;
        if (_cursor.isNull(_cursorIndexOfLocationReminders)) {
          _tmpLocationReminders = null;
        } else {
          _tmpLocationReminders = _cursor.getString(_cursorIndexOfLocationReminders);
        }
        final String _tmpAllDay;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmpAllDay = null;
        } else {
          _tmpAllDay = _cursor.getString(_cursorIndexOfAllDay);
        }
        final String _tmpTaskType;
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpRequestConfirmation;
        if (_cursor.isNull(_cursorIndexOfRequestConfirmation)) {
          _tmpRequestConfirmation = null;
        } else {
          _tmpRequestConfirmation = _cursor.getString(_cursorIndexOfRequestConfirmation);
        }
        final String _tmpSupplementaryGroupsIDs;
        if (_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs)) {
          _tmpSupplementaryGroupsIDs = null;
        } else {
          _tmpSupplementaryGroupsIDs = _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs);
        }
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getString(_cursorIndexOfRank);
        }
        final String _tmpDeviceChangeID;
        if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
          _tmpDeviceChangeID = null;
        } else {
          _tmpDeviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpThirdPartyIds;
        if (_cursor.isNull(_cursorIndexOfThirdPartyIds)) {
          _tmpThirdPartyIds = null;
        } else {
          _tmpThirdPartyIds = _cursor.getString(_cursorIndexOfThirdPartyIds);
        }
        final String _tmpReminders;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmpReminders = null;
        } else {
          _tmpReminders = _cursor.getString(_cursorIndexOfReminders);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpRev;
        if (_cursor.isNull(_cursorIndexOfRev)) {
          _tmpRev = null;
        } else {
          _tmpRev = _cursor.getString(_cursorIndexOfRev);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfTfmColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfTfmColor);
        }
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        final String _tmpShared;
        if (_cursor.isNull(_cursorIndexOfShared)) {
          _tmpShared = null;
        } else {
          _tmpShared = _cursor.getString(_cursorIndexOfShared);
        }
        final String _tmpParticipantStatus;
        if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
          _tmpParticipantStatus = null;
        } else {
          _tmpParticipantStatus = _cursor.getString(_cursorIndexOfParticipantStatus);
        }
        final String _tmpTimeZoneNameID;
        if (_cursor.isNull(_cursorIndexOfTimeZoneNameID)) {
          _tmpTimeZoneNameID = null;
        } else {
          _tmpTimeZoneNameID = _cursor.getString(_cursorIndexOfTimeZoneNameID);
        }
        final String _tmpAggregatedDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus)) {
          _tmpAggregatedDeliveryStatus = null;
        } else {
          _tmpAggregatedDeliveryStatus = _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus);
        }
        final String _tmpAggregatedConfirmationStatus;
        if (_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus)) {
          _tmpAggregatedConfirmationStatus = null;
        } else {
          _tmpAggregatedConfirmationStatus = _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpContactDetails;
        if (_cursor.isNull(_cursorIndexOfContactDetails)) {
          _tmpContactDetails = null;
        } else {
          _tmpContactDetails = _cursor.getString(_cursorIndexOfContactDetails);
        }
        final String _tmpLocalUid;
        if (_cursor.isNull(_cursorIndexOfLocalUid)) {
          _tmpLocalUid = null;
        } else {
          _tmpLocalUid = _cursor.getString(_cursorIndexOfLocalUid);
        }
        final int _tmpParentLocalId;
        _tmpParentLocalId = _cursor.getInt(_cursorIndexOfParentLocalId);
        final boolean _tmpIsRecurring;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRecurring);
        _tmpIsRecurring = _tmp != 0;
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final String _tmpParticipantStatusToSync;
        if (_cursor.isNull(_cursorIndexOfParticipantStatusToSync)) {
          _tmpParticipantStatusToSync = null;
        } else {
          _tmpParticipantStatusToSync = _cursor.getString(_cursorIndexOfParticipantStatusToSync);
        }
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final long _tmpConvertDate;
        _tmpConvertDate = _cursor.getLong(_cursorIndexOfConvertDate);
        final boolean _tmpNeedSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp_1 != 0;
        final int _tmpSyncState;
        _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
          // Embedded recurrence and location stay null when all of their columns are null
          Recurrence _tmpRecurrence;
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
              _tmpRecurrence.exclusion = EventConverters.exclusionsFromString(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
              if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
                  _tmpRecurrence.recurEndDate = null;
              } else {
                  _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
              }
          }
          Location _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName)) {
              _tmpLocation = null;
          } else {
              _tmpLocation = new Location();
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpLocation.setAddress(null);
              } else {
                  _tmpLocation.setAddress(_cursor.getString(_cursorIndexOfAddress));
              }
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLocation.setLongitude(null);
              } else {
                  _tmpLocation.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
              }
              if (_cursor.isNull(_cursorIndexOfLat)) {
                  _tmpLocation.setLat(null);
              } else {
                  _tmpLocation.setLat(_cursor.getString(_cursorIndexOfLat));
              }
              if (_cursor.isNull(_cursorIndexOfFilteredLocation)) {
                  _tmpLocation.setFilteredLocation(null);
              } else {
                  _tmpLocation.setFilteredLocation(_cursor.getString(_cursorIndexOfFilteredLocation));
              }
              if (_cursor.isNull(_cursorIndexOfAddressName)) {
                  _tmpLocation.setAddressName(null);
              } else {
                  _tmpLocation.setAddressName(_cursor.getString(_cursorIndexOfAddressName));
              }
          }
          _item = new Event24Me();
          _item.userID = _tmpUserID;
          _item.isDeleted = _tmpIsDeleted;
          _item.setStartDate(_tmpStartDate);
          _item.openDate = _tmpOpenDate;
          _item.objectType = _tmpObjectType;
          _item.text = _tmpText;
          _item.lastUpdate = _tmpLastUpdate;
          _item.ownerID = _tmpOwnerID;
          _item.locationReminders = EventConverters.locationRemindersFromString(_tmpLocationReminders);
          _item.setAllDay(_tmpAllDay);
          _item.taskType = _tmpTaskType;
          _item.status = _tmpStatus;
          _item.requestConfirmation = _tmpRequestConfirmation;
          _item.supplementaryGroupsIDs = EventConverters.supplementaryGroupsFromString(_tmpSupplementaryGroupsIDs);
          _item.priority = _tmpPriority;
          _item.setRank(_tmpRank);
          _item.deviceChangeID = _tmpDeviceChangeID;
          _item.endDate = _tmpEndDate;
          _item.setThirdPartyIds(EventConverters.thirdPartyIdsFromString(_tmpThirdPartyIds));
          _item.reminders = EventConverters.remindersFromString(_tmpReminders);
          _item.notes = EventConverters.notesFromString(_tmpNotes);
          _item.serverId = _tmpServerId;
          _item.rev = _tmpRev;
          _item.tfmColor = _tmpColor;
          _item.setLabels(EventConverters.labelsFromString(_tmpLabels));
          _item.setShared(_tmpShared);
          _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
          _item.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
          _item.setParticipantStatus(EventConverters.participantStatusFromString(_tmpParticipantStatus));
          _item.setTimeZoneNameID(_tmpTimeZoneNameID);
          _item.setAggregatedDeliveryStatus(_tmpAggregatedDeliveryStatus);
          _item.setAggregatedConfirmationStatus(_tmpAggregatedConfirmationStatus);
          _item.type = _tmpType;
          _item.setContactDetails(EventConverters.contactDetailsFromString(_tmpContactDetails));
          _item.setLocalUid(_tmpLocalUid);
          _item.setParentLocalId(_tmpParentLocalId);
          _item.setRecurring(_tmpIsRecurring);
          _item.setPayload(_tmpPayload);
          _item.setParticipantStatusToSync(EventConverters.participantStatusToSyncFromString(_tmpParticipantStatusToSync));
          _item.setRetryCount(_tmpRetryCount);
          _item.setConvertDate(_tmpConvertDate);
          _item.setNeedSync(_tmpNeedSync);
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
