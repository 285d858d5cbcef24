package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import app.events.dao.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import m1.a_2;
import m1.b_2;

public final class EventDaoImpl extends EventDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Event24Me> eventInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<Event24Me> eventDeletionOrUpdateAdapter;
    private final SharedSQLiteStatement firstSharedStatement;
    private final SharedSQLiteStatement secondSharedStatement;
    private final SharedSQLiteStatement thirdSharedStatement;
    private final SharedSQLiteStatement fourthSharedStatement;
    private final SharedSQLiteStatement fifthSharedStatement;

    // Re-runs the query whenever veltaza_events changes and maps each row into an Event24Me.
    @Override
    public F4.d_2<List<Event24Me>> observeEvents() {
        String sql = "SELECT * FROM veltaza_events WHERE status != 3 AND status != 4 AND startDate > 0 AND endDate > 0";
        final RoomSQLiteQuery st = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.a(this.database, false, new String[]{"veltaza_events"}, new Callable<List<Event24Me>>() {
            @Override
            public List<Event24Me> call() throws Exception {
                Cursor cursor = b_2.b(EventDaoImpl.getDatabase(EventDaoImpl.this), st, false, null);
                try {
                    int idx_userID = a_2.d(cursor, "userID");
                    int idx_isDeleted = a_2.d(cursor, "isDeleted");
                    int idx_startDate = a_2.d(cursor, "startDate");
                    int idx_openDate = a_2.d(cursor, "openDate");
                    int idx_objectType = a_2.d(cursor, "objectType");
                    int idx_text = a_2.d(cursor, "text");
                    int idx_lastUpdate = a_2.d(cursor, "lastUpdate");
                    int idx_ownerID = a_2.d(cursor, "ownerID");
                    int idx_locationReminders = a_2.d(cursor, "locationReminders");
                    int idx_allDay = a_2.d(cursor, "allDay");
                    int idx_taskType = a_2.d(cursor, "taskType");
                    int idx_status = a_2.d(cursor, "status");
                    int idx_requestConfirmation = a_2.d(cursor, "requestConfirmation");
                    int idx_supplementaryGroupsIDs = a_2.d(cursor, "supplementaryGroupsIDs");
                    int idx_priority = a_2.d(cursor, "priority");
                    int idx_rank = a_2.d(cursor, "rank");
                    int idx_deviceChangeID = a_2.d(cursor, "deviceChangeID");
                    int idx_endDate = a_2.d(cursor, "endDate");
                    int idx_thirdPartyIds = a_2.d(cursor, "thirdPartyIds");
                    int idx_reminders = a_2.d(cursor, "reminders");
                    int idx_notes = a_2.d(cursor, "notes");
                    int idx_serverId = a_2.d(cursor, "serverId");
                    int idx_rev = a_2.d(cursor, "rev");
                    int idx_color = a_2.d(cursor, "color");
                    int idx_labels = a_2.d(cursor, "labels");
                    int idx_shared = a_2.d(cursor, "shared");
                    int idx_localId = a_2.d(cursor, "localId");
                    int idx_groupID = a_2.d(cursor, "groupID");
                    int idx_participant_status = a_2.d(cursor, "participantStatus");
                    int idx_timeZoneNameID = a_2.d(cursor, "timeZoneNameID");
                    int idx_aggregatedDeliveryStatus = a_2.d(cursor, "aggregatedDeliveryStatus");
                    int idx_aggregatedConfirmationStatus = a_2.d(cursor, "aggregatedConfirmationStatus");
                    int idx_type = a_2.d(cursor, "type");
                    int idx_contactDetails = a_2.d(cursor, "contactDetails");
                    int idx_localUid = a_2.d(cursor, "localUid");
                    int idx_parentLocalId = a_2.d(cursor, "parentLocalId");
                    int idx_isRecurring = a_2.d(cursor, "isRecurring");
                    int idx_payload = a_2.d(cursor, "payload");
                    int idx_ParticipantStatusToSync = a_2.d(cursor, "participantStatusToSync");
                    int idx_retryCount = a_2.d(cursor, "retryCount");
                    int idx_convertDate = a_2.d(cursor, "convertDate");
                    int idx_needSync = a_2.d(cursor, "needSync");
                    int idx_syncState = a_2.d(cursor, "syncState");
                    int idx_unit = a_2.d(cursor, "unit");
                    int idx_interval = a_2.d(cursor, "interval");
                    int idx_exclusion = a_2.d(cursor, "exclusion");
                    int idx_recurEndDate = a_2.d(cursor, "recurEndDate");
                    int idx_address = a_2.d(cursor, "address");
                    int idx_longitude = a_2.d(cursor, "_long");
                    int idx_lat = a_2.d(cursor, "lat");
                    int idx_filteredLocation = a_2.d(cursor, "filteredLocation");
                    int idx_addressName = a_2.d(cursor, "addressName");
                    int count = cursor.getCount();
                    ArrayList<Event24Me> arrayList = new ArrayList<>(count);
                    while (cursor.moveToNext()) {
                        boolean isRecurring = false;
                        Recurrence _tmpRecurrence = (!cursor.isNull(idx_unit) || !cursor.isNull(idx_interval) || !cursor.isNull(idx_exclusion) || !cursor.isNull(idx_recurEndDate)) ? new Recurrence() : null;
                        if (_tmpRecurrence != null) {
                            _tmpRecurrence.unit = cursor.getInt(idx_unit);
                            if (cursor.isNull(idx_interval)) {
                                _tmpRecurrence.interval = null;
                            } else {
                                _tmpRecurrence.interval = cursor.getString(idx_interval);
                            }
                            _tmpRecurrence.exclusion = Converters.parseExclusions(cursor.isNull(idx_exclusion) ? null : cursor.getString(idx_exclusion));
                            if (cursor.isNull(idx_recurEndDate)) {
                                _tmpRecurrence.recurEndDate = null;
                            } else {
                                _tmpRecurrence.recurEndDate = cursor.getString(idx_recurEndDate);
                            }
                        }
                        Location _tmpLocation = (!cursor.isNull(idx_address) || !cursor.isNull(idx_longitude) || !cursor.isNull(idx_lat) || !cursor.isNull(idx_filteredLocation) || !cursor.isNull(idx_addressName)) ? new Location() : null;
                        if (_tmpLocation != null) {
                            if (cursor.isNull(idx_address)) {
                                _tmpLocation.setAddress(null);
                            } else {
                                _tmpLocation.setAddress(cursor.getString(idx_address));
                            }
                            if (cursor.isNull(idx_longitude)) {
                                _tmpLocation.setLongitude(null);
                            } else {
                                _tmpLocation.setLongitude(cursor.getString(idx_longitude));
                            }
                            if (cursor.isNull(idx_lat)) {
                                _tmpLocation.setLat(null);
                            } else {
                                _tmpLocation.setLat(cursor.getString(idx_lat));
                            }
                            if (cursor.isNull(idx_filteredLocation)) {
                                _tmpLocation.setFilteredLocation(null);
                            } else {
                                _tmpLocation.setFilteredLocation(cursor.getString(idx_filteredLocation));
                            }
                            if (cursor.isNull(idx_addressName)) {
                                _tmpLocation.setAddressName(null);
                            } else {
                                _tmpLocation.setAddressName(cursor.getString(idx_addressName));
                            }
                        }
                        Event24Me _item = new Event24Me();
                        if (cursor.isNull(idx_userID)) {
                            _item.userID = null;
                        } else {
                            _item.userID = cursor.getString(idx_userID);
                        }
                        if (cursor.isNull(idx_isDeleted)) {
                            _item.isDeleted = null;
                        } else {
                            _item.isDeleted = cursor.getString(idx_isDeleted);
                        }
                        if (cursor.isNull(idx_startDate)) {
                            _item.setStartDate(null);
                        } else {
                            _item.setStartDate(cursor.getString(idx_startDate));
                        }
                        if (cursor.isNull(idx_openDate)) {
                            _item.openDate = null;
                        } else {
                            _item.openDate = cursor.getString(idx_openDate);
                        }
                        if (cursor.isNull(idx_objectType)) {
                            _item.objectType = null;
                        } else {
                            _item.objectType = cursor.getString(idx_objectType);
                        }
                        if (cursor.isNull(idx_text)) {
                            _item.text = null;
                        } else {
                            _item.text = cursor.getString(idx_text);
                        }
                        if (cursor.isNull(idx_lastUpdate)) {
                            _item.lastUpdate = null;
                        } else {
                            _item.lastUpdate = cursor.getString(idx_lastUpdate);
                        }
                        if (cursor.isNull(idx_ownerID)) {
                            _item.ownerID = null;
                        } else {
                            _item.ownerID = cursor.getString(idx_ownerID);
                        }
                        _item.locationReminders = Converters.parseLocationReminders(cursor.isNull(idx_locationReminders) ? null : cursor.getString(idx_locationReminders));
                        if (cursor.isNull(idx_allDay)) {
                            _item.setAllDay(null);
                        } else {
                            _item.setAllDay(cursor.getString(idx_allDay));
                        }
                        if (cursor.isNull(idx_taskType)) {
                            _item.taskType = null;
                        } else {
                            _item.taskType = cursor.getString(idx_taskType);
                        }
                        if (cursor.isNull(idx_status)) {
                            _item.status = null;
                        } else {
                            _item.status = cursor.getString(idx_status);
                        }
                        if (cursor.isNull(idx_requestConfirmation)) {
                            _item.requestConfirmation = null;
                        } else {
                            _item.requestConfirmation = cursor.getString(idx_requestConfirmation);
                        }
                        _item.supplementaryGroupsIDs = Converters.parseSupplementaryGroupIds(cursor.isNull(idx_supplementaryGroupsIDs) ? null : cursor.getString(idx_supplementaryGroupsIDs));
                        if (cursor.isNull(idx_priority)) {
                            _item.priority = null;
                        } else {
                            _item.priority = cursor.getString(idx_priority);
                        }
                        if (cursor.isNull(idx_rank)) {
                            _item.setRank(null);
                        } else {
                            _item.setRank(cursor.getString(idx_rank));
                        }
                        if (cursor.isNull(idx_deviceChangeID)) {
                            _item.deviceChangeID = null;
                        } else {
                            _item.deviceChangeID = cursor.getString(idx_deviceChangeID);
                        }
                        if (cursor.isNull(idx_endDate)) {
                            _item.endDate = null;
                        } else {
                            _item.endDate = cursor.getString(idx_endDate);
                        }
                        _item.setThirdPartyIds(Converters.parseThirdPartyIds(cursor.isNull(idx_thirdPartyIds) ? null : cursor.getString(idx_thirdPartyIds)));
                        _item.reminders = Converters.parseReminders(cursor.isNull(idx_reminders) ? null : cursor.getString(idx_reminders));
                        _item.notes = Converters.parseNotes(cursor.isNull(idx_notes) ? null : cursor.getString(idx_notes));
                        if (cursor.isNull(idx_serverId)) {
                            _item.serverId = null;
                        } else {
                            _item.serverId = cursor.getString(idx_serverId);
                        }
                        if (cursor.isNull(idx_rev)) {
                            _item.rev = null;
                        } else {
                            _item.rev = cursor.getString(idx_rev);
                        }
                        if (cursor.isNull(idx_color)) {
                            _item.tfmColor = null;
                        } else {
                            _item.tfmColor = cursor.getString(idx_color);
                        }
                        _item.setLabels(Converters.parseLabels(cursor.isNull(idx_labels) ? null : cursor.getString(idx_labels)));
                        if (cursor.isNull(idx_shared)) {
                            _item.setShared(null);
                        } else {
                            _item.setShared(cursor.getString(idx_shared));
                        }
                        _item.setLocalId(cursor.getLong(idx_localId));
                        if (cursor.isNull(idx_groupID)) {
                            _item.setGroupID(null);
                        } else {
                            _item.setGroupID(cursor.getString(idx_groupID));
                        }
                        _item.setParticipantStatus(Converters.parseParticipantStatus(cursor.isNull(idx_participant_status) ? null : cursor.getString(idx_participant_status)));
                        if (cursor.isNull(idx_timeZoneNameID)) {
                            _item.setTimeZoneNameID(null);
                        } else {
                            _item.setTimeZoneNameID(cursor.getString(idx_timeZoneNameID));
                        }
                        if (cursor.isNull(idx_aggregatedDeliveryStatus)) {
                            _item.setAggregatedDeliveryStatus(null);
                        } else {
                            _item.setAggregatedDeliveryStatus(cursor.getString(idx_aggregatedDeliveryStatus));
                        }
                        if (cursor.isNull(idx_aggregatedConfirmationStatus)) {
                            _item.setAggregatedConfirmationStatus(null);
                        } else {
                            _item.setAggregatedConfirmationStatus(cursor.getString(idx_aggregatedConfirmationStatus));
                        }
                        if (cursor.isNull(idx_type)) {
                            _item.type = null;
                        } else {
                            _item.type = cursor.getString(idx_type);
                        }
                        _item.setContactDetails(Converters.parseContactDetails(cursor.isNull(idx_contactDetails) ? null : cursor.getString(idx_contactDetails)));
                        if (cursor.isNull(idx_localUid)) {
                            _item.setLocalUid(null);
                        } else {
                            _item.setLocalUid(cursor.getString(idx_localUid));
                        }
                        _item.setParentLocalId(cursor.getInt(idx_parentLocalId));
                        if (cursor.getInt(idx_isRecurring) != 0) {
                            isRecurring = true;
                        }
                        _item.setRecurring(isRecurring);
                        if (cursor.isNull(idx_payload)) {
                            _item.setPayload(null);
                        } else {
                            _item.setPayload(cursor.getString(idx_payload));
                        }
                        _item.setParticipantStatusToSync(Converters.parseParticipantStatusToSync(cursor.isNull(idx_ParticipantStatusToSync) ? null : cursor.getString(idx_ParticipantStatusToSync)));
                        _item.setRetryCount(cursor.getInt(idx_retryCount));
                        _item.setConvertDate(cursor.getLong(idx_convertDate));
                        _item.setNeedSync(cursor.getInt(idx_needSync) != 0);
                        _item.syncState = cursor.getInt(idx_syncState);
                        _item.recurrence = _tmpRecurrence;
                        _item.setLocation(_tmpLocation);
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // Returns the pooled query once this callable is no longer referenced.
            @Override
            protected void finalize() {
                st.release();
            }
        });
    }
}
