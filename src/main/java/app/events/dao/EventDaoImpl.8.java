package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import converters.EventConverters;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventDaoImpl extends EventDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter<Event24Me> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<Event24Me> deletionOrUpdateAdapter;
    private final SharedSQLiteStatement firstSharedStatement;
    private final SharedSQLiteStatement secondSharedStatement;
    private final SharedSQLiteStatement thirdSharedStatement;
    private final SharedSQLiteStatement fourthSharedStatement;
    private final SharedSQLiteStatement fifthSharedStatement;
    private final SharedSQLiteStatement sixthSharedStatement;

    @Override
    public List<Event24Me> getValidEvents() {
        final String _sql = "SELECT * FROM veltaza_events WHERE status !=3 AND status != 4 AND endDate >= startDate AND unit NOT NULL";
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
            final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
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
                final Recurrence _tmpRecurrence;
                if (!(_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfExclusion) && _cursor.isNull(_cursorIndexOfRecurEndDate))) {
                    _tmpRecurrence = new Recurrence();
                    _tmpRecurrence.unit = _cursor.getInt(_cursorIndexOfUnit);
                    if (_cursor.isNull(_cursorIndexOfInterval)) {
                        _tmpRecurrence.interval = null;
                    } else {
                        _tmpRecurrence.interval = _cursor.getString(_cursorIndexOfInterval);
                    }
                    _tmpRecurrence.exclusion = EventConverters.exclusionFromString(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
                    if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
                        _tmpRecurrence.recurEndDate = null;
                    } else {
                        _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
                    }
                } else {
                    _tmpRecurrence = null;
                }
                final Location _tmpLocation;
                if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName))) {
                    _tmpLocation = new Location();
                    _tmpLocation.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                    _tmpLocation.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
                    _tmpLocation.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat));
                    _tmpLocation.setFilteredLocation(_cursor.isNull(_cursorIndexOfFilteredLocation) ? null : _cursor.getString(_cursorIndexOfFilteredLocation));
                    _tmpLocation.setAddressName(_cursor.isNull(_cursorIndexOfAddressName) ? null : _cursor.getString(_cursorIndexOfAddressName));
                } else {
                    _tmpLocation = null;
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
                _item.locationReminders = EventConverters.locationRemindersFromString(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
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
                _item.supplementaryGroupsIDs = EventConverters.supplementaryGroupsFromString(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                    _item.priority = null;
                } else {
                    _item.priority = _cursor.getString(_cursorIndexOfPriority);
                }
                _item.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : _cursor.getString(_cursorIndexOfRank));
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
                _item.setThirdPartyIds(EventConverters.thirdPartyIdsFromString(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
                _item.reminders = EventConverters.remindersFromString(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
                _item.notes = EventConverters.notesFromString(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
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
                _item.setLabels(EventConverters.labelsFromString(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
                _item.setShared(_cursor.isNull(_cursorIndexOfShared) ? null : _cursor.getString(_cursorIndexOfShared));
                _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
                _item.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
                _item.setParticipantStatus(EventConverters.participantStatusFromString(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
                _item.setTimeZoneNameID(_cursor.isNull(_cursorIndexOfTimeZoneNameID) ? null : _cursor.getString(_cursorIndexOfTimeZoneNameID));
                _item.setAggregatedDeliveryStatus(_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus));
                _item.setAggregatedConfirmationStatus(_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus));
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                _item.setContactDetails(EventConverters.contactDetailsFromString(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
                _item.setLocalUid(_cursor.isNull(_cursorIndexOfLocalUid) ? null : _cursor.getString(_cursorIndexOfLocalUid));
                _item.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
                final boolean _tmpIsRecurring;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRecurring);
                _tmpIsRecurring = _tmp != 0;
                _item.setRecurring(_tmpIsRecurring);
                _item.setPayload(_cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload));
                _item.setParticipantStatusToSync(EventConverters.participantStatusToSyncFromString(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
                _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
                _item.setConvertDate(_cursor.getLong(_cursorIndexOfConvertDate));
                final boolean _tmpNeedSync;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
                _tmpNeedSync = _tmp_1 != 0;
                _item.setNeedSync(_tmpNeedSync);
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
    public Single<Event24Me> loadEventByLocalId(final long localId) {
        final String _sql = "SELECT * FROM veltaza_events WHERE localId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex,localId);
        return RxRoom.createSingle(new Callable<Event24Me>() {
                    // The query is held for the lifetime of the callable and released with it
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }

                    @Override
                    public Event24Me call() throws Exception {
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
                            final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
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
                            final Event24Me _result;
                            if(_cursor.moveToFirst()) {
                                final Recurrence _tmpRecurrence;
                                if (!(_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfExclusion) && _cursor.isNull(_cursorIndexOfRecurEndDate))) {
                                    _tmpRecurrence = new Recurrence();
                                    _tmpRecurrence.unit = _cursor.getInt(_cursorIndexOfUnit);
                                    if (_cursor.isNull(_cursorIndexOfInterval)) {
                                        _tmpRecurrence.interval = null;
                                    } else {
                                        _tmpRecurrence.interval = _cursor.getString(_cursorIndexOfInterval);
                                    }
                                    _tmpRecurrence.exclusion = EventConverters.exclusionFromString(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
                                    if (_cursor.isNull(_cursorIndexOfRecurEndDate)) {
                                        _tmpRecurrence.recurEndDate = null;
                                    } else {
                                        _tmpRecurrence.recurEndDate = _cursor.getString(_cursorIndexOfRecurEndDate);
                                    }
                                } else {
                                    _tmpRecurrence = null;
                                }
                                final Location _tmpLocation;
                                if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfFilteredLocation) && _cursor.isNull(_cursorIndexOfAddressName))) {
                                    _tmpLocation = new Location();
                                    _tmpLocation.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                                    _tmpLocation.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
                                    _tmpLocation.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat));
                                    _tmpLocation.setFilteredLocation(_cursor.isNull(_cursorIndexOfFilteredLocation) ? null : _cursor.getString(_cursorIndexOfFilteredLocation));
                                    _tmpLocation.setAddressName(_cursor.isNull(_cursorIndexOfAddressName) ? null : _cursor.getString(_cursorIndexOfAddressName));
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
                                _result.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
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
                                _result.locationReminders = EventConverters.locationRemindersFromString(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
                                _result.setAllDay(_cursor.isNull(_cursorIndexOfAllDay) ? null : _cursor.getString(_cursorIndexOfAllDay));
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
                                _result.supplementaryGroupsIDs = EventConverters.supplementaryGroupsFromString(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
                                if (_cursor.isNull(_cursorIndexOfPriority)) {
                                    _result.priority = null;
                                } else {
                                    _result.priority = _cursor.getString(_cursorIndexOfPriority);
                                }
                                _result.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : _cursor.getString(_cursorIndexOfRank));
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
                                _result.setThirdPartyIds(EventConverters.thirdPartyIdsFromString(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
                                _result.reminders = EventConverters.remindersFromString(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
                                _result.notes = EventConverters.notesFromString(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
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
                                if (_cursor.isNull(_cursorIndexOfTfmColor)) {
                                    _result.tfmColor = null;
                                } else {
                                    _result.tfmColor = _cursor.getString(_cursorIndexOfTfmColor);
                                }
                                _result.setLabels(EventConverters.labelsFromString(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
                                _result.setShared(_cursor.isNull(_cursorIndexOfShared) ? null : _cursor.getString(_cursorIndexOfShared));
                                _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
                                _result.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
                                _result.setParticipantStatus(EventConverters.participantStatusFromString(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
                                _result.setTimeZoneNameID(_cursor.isNull(_cursorIndexOfTimeZoneNameID) ? null : _cursor.getString(_cursorIndexOfTimeZoneNameID));
                                _result.setAggregatedDeliveryStatus(_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus));
                                _result.setAggregatedConfirmationStatus(_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus));
                                if (_cursor.isNull(_cursorIndexOfType)) {
                                    _result.type = null;
                                } else {
                                    _result.type = _cursor.getString(_cursorIndexOfType);
                                }
                                _result.setContactDetails(EventConverters.contactDetailsFromString(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
                                _result.setLocalUid(_cursor.isNull(_cursorIndexOfLocalUid) ? null : _cursor.getString(_cursorIndexOfLocalUid));
                                _result.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
                                final boolean _tmpIsRecurring;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfRecurring);
                                _tmpIsRecurring = _tmp != 0;
                                _result.setRecurring(_tmpIsRecurring);
                                _result.setPayload(_cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload));
                                _result.setParticipantStatusToSync(EventConverters.participantStatusToSyncFromString(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
                                _result.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
                                _result.setConvertDate(_cursor.getLong(_cursorIndexOfConvertDate));
                                final boolean _tmpNeedSync;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
                                _tmpNeedSync = _tmp_1 != 0;
                                _result.setNeedSync(_tmpNeedSync);
                                _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
                                _result.recurrence = _tmpRecurrence;
                                _result.setLocation(_tmpLocation);
                            } else {
                                _result = null;
                            }
                            if (_result == null) {
                                throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }

}
