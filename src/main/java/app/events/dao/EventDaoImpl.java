package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Exclusion;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantStatus;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;
import a24me.veltaza.room.converters.VeltazaConverters;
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
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access implementation for the {@code veltaza_events} table.
 */
public final class EventDaoImpl extends EventDao {
  private final androidx.room.RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<Event24Me> insertionAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<Event24Me> deleteAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<Event24Me> updateAdapter;

  private final SharedSQLiteStatement clearStatement;

  private final SharedSQLiteStatement updateStatusStatement;

  private final SharedSQLiteStatement clearStatement2;

  private final SharedSQLiteStatement clearStatement3;

  private final SharedSQLiteStatement clearParticipantStatusToSyncQuery;

  private final SharedSQLiteStatement resetStatement;

  private final SharedSQLiteStatement cleanupStatement;

  private final SharedSQLiteStatement statusUpdateStatement;

  public EventDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Event24Me>(database) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) on localId lets SQLite assign a new row id when the entity has none yet
        return "INSERT OR REPLACE INTO `veltaza_events` (`userID`,`isDeleted`,`startDate`,`openDate`,`objectType`,`text`,`lastUpdate`,`ownerID`,`locationReminders`,`allDay`,`taskType`,`status`,`requestConfirmation`,`supplementaryGroupsIDs`,`priority`,`rank`,`deviceChangeID`,`endDate`,`thirdPartyIds`,`reminders`,`notes`,`serverId`,`rev`,`color`,`labels`,`shared`,`localId`,`groupID`,`participantStatus`,`timeZoneNameID`,`aggregatedDeliveryStatus`,`aggregatedConfirmationStatus`,`type`,`contactDetails`,`localUid`,`parentLocalId`,`isRecurring`,`payload`,`participantStatusToSync`,`retryCount`,`convertDate`,`needSync`,`syncState`,`unit`,`interval`,`exclusion`,`recurEndDate`,`address`,`_long`,`lat`,`filteredLocation`,`addressName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final Event24Me entity) {
        if (entity.userID == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.userID);
        }
        if (entity.isDeleted == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.isDeleted);
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStartDate());
        }
        if (entity.openDate == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.openDate);
        }
        if (entity.objectType == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.objectType);
        }
        if (entity.text == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.text);
        }
        if (entity.lastUpdate == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.lastUpdate);
        }
        if (entity.ownerID == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.ownerID);
        }
        final String _tmp1 =
            VeltazaConverters.INSTANCE.locationRemindersToJson(entity.locationReminders);
        if (_tmp1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp1);
        }
        if (entity.getAllDay() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAllDay());
        }
        if (entity.taskType == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.taskType);
        }
        if (entity.status == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.status);
        }
        if (entity.requestConfirmation == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.requestConfirmation);
        }
        final String _tmp2 =
            VeltazaConverters.INSTANCE.joinStrings(entity.supplementaryGroupsIDs);
        if (_tmp2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp2);
        }
        if (entity.priority == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.priority);
        }
        if (entity.getRank() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRank());
        }
        if (entity.deviceChangeID == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.deviceChangeID);
        }
        if (entity.endDate == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.endDate);
        }
        final String _tmp3 =
            VeltazaConverters.INSTANCE.stringMapToJson(entity.getThirdPartyIds());
        if (_tmp3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp3);
        }
        final String _tmp4 =
            VeltazaConverters.INSTANCE.remindersToJson(entity.reminders);
        if (_tmp4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp4);
        }
        final String _tmp5 =
            VeltazaConverters.INSTANCE.notesToJson(entity.notes);
        if (_tmp5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp5);
        }
        if (entity.serverId == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.serverId);
        }
        if (entity.rev == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.rev);
        }
        if (entity.tfmColor == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.tfmColor);
        }
        final String _tmp6 =
            VeltazaConverters.INSTANCE.simpleLabelsToJson(entity.getLabels());
        if (_tmp6 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp6);
        }
        if (entity.getShared() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getShared());
        }
        statement.bindLong(27, entity.getLocalId());
        if (entity.getGroupID() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getGroupID());
        }
        final String _tmp7 =
            VeltazaConverters.INSTANCE.statusesToJson(entity.getParticipantStatus());
        if (_tmp7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp7);
        }
        if (entity.getTimeZoneNameID() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTimeZoneNameID());
        }
        if (entity.getAggregatedDeliveryStatus() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAggregatedDeliveryStatus());
        }
        if (entity.getAggregatedConfirmationStatus() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getAggregatedConfirmationStatus());
        }
        if (entity.type == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.type);
        }
        final String _tmp8 =
            VeltazaConverters.INSTANCE.contactDetailsToJson(entity.getContactDetails());
        if (_tmp8 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp8);
        }
        if (entity.getLocalUid() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getLocalUid());
        }
        statement.bindLong(36, entity.getParentLocalId());
        final int _tmp9;
        _tmp9 = entity.isRecurring() ? 1 : 0;
        statement.bindLong(37, _tmp9);
        if (entity.getPayload() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getPayload());
        }
        final String _tmp10 =
            VeltazaConverters.INSTANCE.participantStatusToJson(entity.getParticipantStatusToSync());
        if (_tmp10 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp10);
        }
        statement.bindLong(40, entity.getRetryCount());
        statement.bindLong(41, entity.getConvertDate());
        final int _tmp11;
        _tmp11 = entity.isNeedSync() ? 1 : 0;
        statement.bindLong(42, _tmp11);
        statement.bindLong(43, entity.syncState);
        final Recurrence _tmpRecurrence = entity.recurrence;
        if (_tmpRecurrence != null) {
          statement.bindLong(44, _tmpRecurrence.unit);
          if (_tmpRecurrence.interval == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpRecurrence.interval);
          }
          final String _tmp12 =
              VeltazaConverters.INSTANCE.exclusionsToJson(_tmpRecurrence.exclusion);
          if (_tmp12 == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmp12);
          }
          if (_tmpRecurrence.recurEndDate == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpRecurrence.recurEndDate);
          }
        } else {
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getAddress() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpLocation.getAddress());
          }
          if (_tmpLocation.getLongitude() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpLocation.getLongitude());
          }
          if (_tmpLocation.getLatitude() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpLocation.getLatitude());
          }
          if (_tmpLocation.getFilteredLocation() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpLocation.getFilteredLocation());
          }
          if (_tmpLocation.getAddressName() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpLocation.getAddressName());
          }
        } else {
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
        }
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Event24Me>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `veltaza_events` WHERE `localId` = ?";
      }

      @Override
      protected void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final Event24Me entity) {
        statement.bindLong(1, entity.getLocalId());
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Event24Me>(database) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `veltaza_events` SET `userID` = ?,`isDeleted` = ?,`startDate` = ?,`openDate` = ?,`objectType` = ?,`text` = ?,`lastUpdate` = ?,`ownerID` = ?,`locationReminders` = ?,`allDay` = ?,`taskType` = ?,`status` = ?,`requestConfirmation` = ?,`supplementaryGroupsIDs` = ?,`priority` = ?,`rank` = ?,`deviceChangeID` = ?,`endDate` = ?,`thirdPartyIds` = ?,`reminders` = ?,`notes` = ?,`serverId` = ?,`rev` = ?,`color` = ?,`labels` = ?,`shared` = ?,`localId` = ?,`groupID` = ?,`participantStatus` = ?,`timeZoneNameID` = ?,`aggregatedDeliveryStatus` = ?,`aggregatedConfirmationStatus` = ?,`type` = ?,`contactDetails` = ?,`localUid` = ?,`parentLocalId` = ?,`isRecurring` = ?,`payload` = ?,`participantStatusToSync` = ?,`retryCount` = ?,`convertDate` = ?,`needSync` = ?,`syncState` = ?,`unit` = ?,`interval` = ?,`exclusion` = ?,`recurEndDate` = ?,`address` = ?,`_long` = ?,`lat` = ?,`filteredLocation` = ?,`addressName` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final Event24Me entity) {
        if (entity.userID == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.userID);
        }
        if (entity.isDeleted == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.isDeleted);
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStartDate());
        }
        if (entity.openDate == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.openDate);
        }
        if (entity.objectType == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.objectType);
        }
        if (entity.text == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.text);
        }
        if (entity.lastUpdate == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.lastUpdate);
        }
        if (entity.ownerID == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.ownerID);
        }
        final String _tmp1 =
            VeltazaConverters.INSTANCE.locationRemindersToJson(entity.locationReminders);
        if (_tmp1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp1);
        }
        if (entity.getAllDay() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAllDay());
        }
        if (entity.taskType == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.taskType);
        }
        if (entity.status == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.status);
        }
        if (entity.requestConfirmation == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.requestConfirmation);
        }
        final String _tmp2 =
            VeltazaConverters.INSTANCE.joinStrings(entity.supplementaryGroupsIDs);
        if (_tmp2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp2);
        }
        if (entity.priority == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.priority);
        }
        if (entity.getRank() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRank());
        }
        if (entity.deviceChangeID == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.deviceChangeID);
        }
        if (entity.endDate == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.endDate);
        }
        final String _tmp3 =
            VeltazaConverters.INSTANCE.stringMapToJson(entity.getThirdPartyIds());
        if (_tmp3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp3);
        }
        final String _tmp4 =
            VeltazaConverters.INSTANCE.remindersToJson(entity.reminders);
        if (_tmp4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp4);
        }
        final String _tmp5 =
            VeltazaConverters.INSTANCE.notesToJson(entity.notes);
        if (_tmp5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp5);
        }
        if (entity.serverId == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.serverId);
        }
        if (entity.rev == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.rev);
        }
        if (entity.tfmColor == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.tfmColor);
        }
        final String _tmp6 =
            VeltazaConverters.INSTANCE.simpleLabelsToJson(entity.getLabels());
        if (_tmp6 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp6);
        }
        if (entity.getShared() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getShared());
        }
        statement.bindLong(27, entity.getLocalId());
        if (entity.getGroupID() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getGroupID());
        }
        final String _tmp7 =
            VeltazaConverters.INSTANCE.statusesToJson(entity.getParticipantStatus());
        if (_tmp7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp7);
        }
        if (entity.getTimeZoneNameID() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTimeZoneNameID());
        }
        if (entity.getAggregatedDeliveryStatus() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAggregatedDeliveryStatus());
        }
        if (entity.getAggregatedConfirmationStatus() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getAggregatedConfirmationStatus());
        }
        if (entity.type == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.type);
        }
        final String _tmp8 =
            VeltazaConverters.INSTANCE.contactDetailsToJson(entity.getContactDetails());
        if (_tmp8 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp8);
        }
        if (entity.getLocalUid() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getLocalUid());
        }
        statement.bindLong(36, entity.getParentLocalId());
        final int _tmp9;
        _tmp9 = entity.isRecurring() ? 1 : 0;
        statement.bindLong(37, _tmp9);
        if (entity.getPayload() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getPayload());
        }
        final String _tmp10 =
            VeltazaConverters.INSTANCE.participantStatusToJson(entity.getParticipantStatusToSync());
        if (_tmp10 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp10);
        }
        statement.bindLong(40, entity.getRetryCount());
        statement.bindLong(41, entity.getConvertDate());
        final int _tmp11;
        _tmp11 = entity.isNeedSync() ? 1 : 0;
        statement.bindLong(42, _tmp11);
        statement.bindLong(43, entity.syncState);
        final Recurrence _tmpRecurrence = entity.recurrence;
        if (_tmpRecurrence != null) {
          statement.bindLong(44, _tmpRecurrence.unit);
          if (_tmpRecurrence.interval == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpRecurrence.interval);
          }
          final String _tmp12 =
              VeltazaConverters.INSTANCE.exclusionsToJson(_tmpRecurrence.exclusion);
          if (_tmp12 == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmp12);
          }
          if (_tmpRecurrence.recurEndDate == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpRecurrence.recurEndDate);
          }
        } else {
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getAddress() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpLocation.getAddress());
          }
          if (_tmpLocation.getLongitude() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpLocation.getLongitude());
          }
          if (_tmpLocation.getLatitude() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpLocation.getLatitude());
          }
          if (_tmpLocation.getFilteredLocation() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpLocation.getFilteredLocation());
          }
          if (_tmpLocation.getAddressName() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpLocation.getAddressName());
          }
        } else {
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
        }
        // WHERE clause key
        statement.bindLong(53, entity.getLocalId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET recurEndDate = ? WHERE localId = ?";
        return _query;
      }
    };
    this.updateStatusStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET syncState = ? WHERE localId = ?";
        return _query;
      }
    };
    this.clearStatement2 = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET exclusion = ?, syncState = 0 WHERE localId = ?";
        return _query;
      }
    };
    this.clearStatement3 = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM veltaza_events";
        return _query;
      }
    };
    this.clearParticipantStatusToSyncQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET participantStatusToSync = NULL WHERE serverId = ?";
        return _query;
      }
    };
    this.resetStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET participantStatusToSync = ? WHERE localId = ?";
        return _query;
      }
    };
    this.cleanupStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET participantStatusToSync = ? WHERE serverId = ?";
        return _query;
      }
    };
    this.statusUpdateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET syncState = ? WHERE localId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // ---- from EventDaoImpl.2.java ----
  @Override
  public List<Event24Me> getPendingSyncEvents() {
    final String _sql = "SELECT * FROM veltaza_events WHERE syncState = 0 OR syncState = 4";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGroupIDEvt = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameID = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneNameID");
      final int _cursorIndexOfPushDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregatedDeliveryStatus");
      final int _cursorIndexOfPushConfirmationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregatedConfirmationStatus");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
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
      final int _cursorIndexOfFilteredAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfFilteredLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");
      final int _cursorIndexOfFilteredLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredLocation");
      final int _cursorIndexOfFilteredAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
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
          _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_tmp);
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
        _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_tmpLocationReminders);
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
        _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_tmpSupplementaryGroupsIDs);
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
        _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_tmpThirdPartyIds));
        final String _tmpReminders;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmpReminders = null;
        } else {
          _tmpReminders = _cursor.getString(_cursorIndexOfReminders);
        }
        _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_tmpReminders);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.notes = VeltazaConverters.INSTANCE.parseNotes(_tmpNotes);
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
        _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_tmpLabels));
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
        _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_tmpParticipantStatus));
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
        _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_tmpContactDetails));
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
        _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_tmpParticipantStatusToSync));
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGroupIDEvt = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameID = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneNameID");
      final int _cursorIndexOfPushDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregatedDeliveryStatus");
      final int _cursorIndexOfPushConfirmationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregatedConfirmationStatus");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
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
      final int _cursorIndexOfFilteredAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfFilteredLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");
      final int _cursorIndexOfFilteredLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredLocation");
      final int _cursorIndexOfFilteredAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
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
          _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_tmp);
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
        _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_tmpLocationReminders);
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
        _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_tmpSupplementaryGroupsIDs);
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
        _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_tmpThirdPartyIds));
        final String _tmpReminders;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmpReminders = null;
        } else {
          _tmpReminders = _cursor.getString(_cursorIndexOfReminders);
        }
        _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_tmpReminders);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.notes = VeltazaConverters.INSTANCE.parseNotes(_tmpNotes);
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
        _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_tmpLabels));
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
        _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_tmpParticipantStatus));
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
        _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_tmpContactDetails));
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
        _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_tmpParticipantStatusToSync));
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

  // ---- from EventDaoImpl.3.java ----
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

          _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_tmp);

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

        _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_tmp_1);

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

        _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_tmp_2);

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

        _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_tmp_3));;

        final String _tmp_4;

        if (_cursor.isNull(_cursorIndexOfReminders)) {

          _tmp_4 = null;

        } else {

          _tmp_4 = _cursor.getString(_cursorIndexOfReminders);

        }

        _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_tmp_4);

        final String _tmp_5;

        if (_cursor.isNull(_cursorIndexOfNotes)) {

          _tmp_5 = null;

        } else {

          _tmp_5 = _cursor.getString(_cursorIndexOfNotes);

        }

        _item.notes = VeltazaConverters.INSTANCE.parseNotes(_tmp_5);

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

        _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_tmp_6));;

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

        _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_tmp_7));;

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

        _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_tmp_8));;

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

        _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_tmp_10));;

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

          _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_tmp);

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

        _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_tmp_1);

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

        _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_tmp_2);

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

        _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_tmp_3));;

        final String _tmp_4;

        if (_cursor.isNull(_cursorIndexOfReminders)) {

          _tmp_4 = null;

        } else {

          _tmp_4 = _cursor.getString(_cursorIndexOfReminders);

        }

        _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_tmp_4);

        final String _tmp_5;

        if (_cursor.isNull(_cursorIndexOfNotes)) {

          _tmp_5 = null;

        } else {

          _tmp_5 = _cursor.getString(_cursorIndexOfNotes);

        }

        _item.notes = VeltazaConverters.INSTANCE.parseNotes(_tmp_5);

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

        _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_tmp_6));;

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

        _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_tmp_7));;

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

        _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_tmp_8));;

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

        _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_tmp_10));;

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

  // ---- from EventDaoImpl.4.java ----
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
    database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
              _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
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
          _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_tmpLocationReminders);
          _item.setAllDay(_tmpAllDay);
          _item.taskType = _tmpTaskType;
          _item.status = _tmpStatus;
          _item.requestConfirmation = _tmpRequestConfirmation;
          _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_tmpSupplementaryGroupsIDs);
          _item.priority = _tmpPriority;
          _item.setRank(_tmpRank);
          _item.deviceChangeID = _tmpDeviceChangeID;
          _item.endDate = _tmpEndDate;
          _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_tmpThirdPartyIds));
          _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_tmpReminders);
          _item.notes = VeltazaConverters.INSTANCE.parseNotes(_tmpNotes);
          _item.serverId = _tmpServerId;
          _item.rev = _tmpRev;
          _item.tfmColor = _tmpColor;
          _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_tmpLabels));
          _item.setShared(_tmpShared);
          _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
          _item.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
          _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_tmpParticipantStatus));
          _item.setTimeZoneNameID(_tmpTimeZoneNameID);
          _item.setAggregatedDeliveryStatus(_tmpAggregatedDeliveryStatus);
          _item.setAggregatedConfirmationStatus(_tmpAggregatedConfirmationStatus);
          _item.type = _tmpType;
          _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_tmpContactDetails));
          _item.setLocalUid(_tmpLocalUid);
          _item.setParentLocalId(_tmpParentLocalId);
          _item.setRecurring(_tmpIsRecurring);
          _item.setPayload(_tmpPayload);
          _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_tmpParticipantStatusToSync));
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
    database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
              _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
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
          _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_tmpLocationReminders);
          _item.setAllDay(_tmpAllDay);
          _item.taskType = _tmpTaskType;
          _item.status = _tmpStatus;
          _item.requestConfirmation = _tmpRequestConfirmation;
          _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_tmpSupplementaryGroupsIDs);
          _item.priority = _tmpPriority;
          _item.setRank(_tmpRank);
          _item.deviceChangeID = _tmpDeviceChangeID;
          _item.endDate = _tmpEndDate;
          _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_tmpThirdPartyIds));
          _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_tmpReminders);
          _item.notes = VeltazaConverters.INSTANCE.parseNotes(_tmpNotes);
          _item.serverId = _tmpServerId;
          _item.rev = _tmpRev;
          _item.tfmColor = _tmpColor;
          _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_tmpLabels));
          _item.setShared(_tmpShared);
          _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
          _item.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
          _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_tmpParticipantStatus));
          _item.setTimeZoneNameID(_tmpTimeZoneNameID);
          _item.setAggregatedDeliveryStatus(_tmpAggregatedDeliveryStatus);
          _item.setAggregatedConfirmationStatus(_tmpAggregatedConfirmationStatus);
          _item.type = _tmpType;
          _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_tmpContactDetails));
          _item.setLocalUid(_tmpLocalUid);
          _item.setParentLocalId(_tmpParentLocalId);
          _item.setRecurring(_tmpIsRecurring);
          _item.setPayload(_tmpPayload);
          _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_tmpParticipantStatusToSync));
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

  // ---- from EventDaoImpl.5.java ----
    // Re-runs the query whenever veltaza_events changes and maps each row into an Event24Me.
    @Override
    public Flowable<List<Event24Me>> observeEvents() {
        String sql = "SELECT * FROM veltaza_events WHERE status != 3 AND status != 4 AND startDate > 0 AND endDate > 0";
        final RoomSQLiteQuery st = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createFlowable(this.database, false, new String[]{"veltaza_events"}, new Callable<List<Event24Me>>() {
            @Override
            public List<Event24Me> call() throws Exception {
                Cursor cursor = DBUtil.query(database, st, false, null);
                try {
                    int idx_userID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                    int idx_isDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int idx_startDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
                    int idx_openDate = CursorUtil.getColumnIndexOrThrow(cursor, "openDate");
                    int idx_objectType = CursorUtil.getColumnIndexOrThrow(cursor, "objectType");
                    int idx_text = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int idx_lastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
                    int idx_ownerID = CursorUtil.getColumnIndexOrThrow(cursor, "ownerID");
                    int idx_locationReminders = CursorUtil.getColumnIndexOrThrow(cursor, "locationReminders");
                    int idx_allDay = CursorUtil.getColumnIndexOrThrow(cursor, "allDay");
                    int idx_taskType = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
                    int idx_status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int idx_requestConfirmation = CursorUtil.getColumnIndexOrThrow(cursor, "requestConfirmation");
                    int idx_supplementaryGroupsIDs = CursorUtil.getColumnIndexOrThrow(cursor, "supplementaryGroupsIDs");
                    int idx_priority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    int idx_rank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                    int idx_deviceChangeID = CursorUtil.getColumnIndexOrThrow(cursor, "deviceChangeID");
                    int idx_endDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                    int idx_thirdPartyIds = CursorUtil.getColumnIndexOrThrow(cursor, "thirdPartyIds");
                    int idx_reminders = CursorUtil.getColumnIndexOrThrow(cursor, "reminders");
                    int idx_notes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    int idx_serverId = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                    int idx_rev = CursorUtil.getColumnIndexOrThrow(cursor, "rev");
                    int idx_color = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int idx_labels = CursorUtil.getColumnIndexOrThrow(cursor, "labels");
                    int idx_shared = CursorUtil.getColumnIndexOrThrow(cursor, "shared");
                    int idx_localId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int idx_groupID = CursorUtil.getColumnIndexOrThrow(cursor, "groupID");
                    int idx_participant_status = CursorUtil.getColumnIndexOrThrow(cursor, "participantStatus");
                    int idx_timeZoneNameID = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneNameID");
                    int idx_aggregatedDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "aggregatedDeliveryStatus");
                    int idx_aggregatedConfirmationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "aggregatedConfirmationStatus");
                    int idx_type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int idx_contactDetails = CursorUtil.getColumnIndexOrThrow(cursor, "contactDetails");
                    int idx_localUid = CursorUtil.getColumnIndexOrThrow(cursor, "localUid");
                    int idx_parentLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "parentLocalId");
                    int idx_isRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "isRecurring");
                    int idx_payload = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int idx_ParticipantStatusToSync = CursorUtil.getColumnIndexOrThrow(cursor, "participantStatusToSync");
                    int idx_retryCount = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
                    int idx_convertDate = CursorUtil.getColumnIndexOrThrow(cursor, "convertDate");
                    int idx_needSync = CursorUtil.getColumnIndexOrThrow(cursor, "needSync");
                    int idx_syncState = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
                    int idx_unit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    int idx_interval = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
                    int idx_exclusion = CursorUtil.getColumnIndexOrThrow(cursor, "exclusion");
                    int idx_recurEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "recurEndDate");
                    int idx_address = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int idx_longitude = CursorUtil.getColumnIndexOrThrow(cursor, "_long");
                    int idx_lat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int idx_filteredLocation = CursorUtil.getColumnIndexOrThrow(cursor, "filteredLocation");
                    int idx_addressName = CursorUtil.getColumnIndexOrThrow(cursor, "addressName");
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
                            _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(cursor.isNull(idx_exclusion) ? null : cursor.getString(idx_exclusion));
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
                        _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(cursor.isNull(idx_locationReminders) ? null : cursor.getString(idx_locationReminders));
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
                        _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(cursor.isNull(idx_supplementaryGroupsIDs) ? null : cursor.getString(idx_supplementaryGroupsIDs));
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
                        _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(cursor.isNull(idx_thirdPartyIds) ? null : cursor.getString(idx_thirdPartyIds)));
                        _item.reminders = VeltazaConverters.INSTANCE.parseReminders(cursor.isNull(idx_reminders) ? null : cursor.getString(idx_reminders));
                        _item.notes = VeltazaConverters.INSTANCE.parseNotes(cursor.isNull(idx_notes) ? null : cursor.getString(idx_notes));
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
                        _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(cursor.isNull(idx_labels) ? null : cursor.getString(idx_labels)));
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
                        _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(cursor.isNull(idx_participant_status) ? null : cursor.getString(idx_participant_status)));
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
                        _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(cursor.isNull(idx_contactDetails) ? null : cursor.getString(idx_contactDetails)));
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
                        _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(cursor.isNull(idx_ParticipantStatusToSync) ? null : cursor.getString(idx_ParticipantStatusToSync)));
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

  // ---- from EventDaoImpl.6.java ----
    // Events whose participant status still has to be synced and whose sync state is not 3.
    @Override
    public List<Event24Me> getPendingParticipantSync() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM veltaza_events WHERE participantStatusToSync NOT NULL AND syncState != 3", 0);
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
            final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredLocation");
            final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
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
                    _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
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
                _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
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
                _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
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
                _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
                _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
                _item.notes = VeltazaConverters.INSTANCE.parseNotes(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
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
                _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
                _item.setShared(_cursor.isNull(_cursorIndexOfShared) ? null : _cursor.getString(_cursorIndexOfShared));
                _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
                _item.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
                _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
                _item.setTimeZoneNameID(_cursor.isNull(_cursorIndexOfTimeZoneNameID) ? null : _cursor.getString(_cursorIndexOfTimeZoneNameID));
                _item.setAggregatedDeliveryStatus(_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus));
                _item.setAggregatedConfirmationStatus(_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus));
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
                _item.setLocalUid(_cursor.isNull(_cursorIndexOfLocalUid) ? null : _cursor.getString(_cursorIndexOfLocalUid));
                _item.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
                final boolean _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRecurring) != 0;
                _item.setRecurring(_tmp);
                _item.setPayload(_cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload));
                _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM veltaza_events WHERE syncState = 0 OR syncState = 4", 0);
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
            final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredLocation");
            final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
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
                    _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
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
                _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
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
                _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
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
                _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
                _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
                _item.notes = VeltazaConverters.INSTANCE.parseNotes(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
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
                _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
                _item.setShared(_cursor.isNull(_cursorIndexOfShared) ? null : _cursor.getString(_cursorIndexOfShared));
                _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
                _item.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
                _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
                _item.setTimeZoneNameID(_cursor.isNull(_cursorIndexOfTimeZoneNameID) ? null : _cursor.getString(_cursorIndexOfTimeZoneNameID));
                _item.setAggregatedDeliveryStatus(_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus));
                _item.setAggregatedConfirmationStatus(_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus));
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
                _item.setLocalUid(_cursor.isNull(_cursorIndexOfLocalUid) ? null : _cursor.getString(_cursorIndexOfLocalUid));
                _item.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
                final boolean _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRecurring) != 0;
                _item.setRecurring(_tmp);
                _item.setPayload(_cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload));
                _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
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

  // ---- from EventDaoImpl.7.java ----
  @Override
  public List<Event24Me> getActiveEvents() {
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
      final int _cursorIndexOfTfmColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneNameID");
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
      final int _cursorIndexOfHasToUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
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
          _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_tmp);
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
        _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_tmp_1);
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
        _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_tmp_2);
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
        _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReminders);
        }
        _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.notes = VeltazaConverters.INSTANCE.parseNotes(_tmp_5);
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
        _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_tmp_6));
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
        _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_tmp_7));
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
        _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_tmp_8));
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
        _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_tmp_9));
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatus");
      final int _cursorIndexOfTimeZoneNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneNameID");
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
      final int _cursorIndexOfHasToUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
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
          _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_tmp);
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
        _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_tmp_1);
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
        _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_tmp_2);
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
        _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReminders);
        }
        _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.notes = VeltazaConverters.INSTANCE.parseNotes(_tmp_5);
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
        _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_tmp_6));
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
        _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_tmp_7));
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
        _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_tmp_8));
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
        _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_tmp_9));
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

  // ---- from EventDaoImpl.8.java ----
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
                    _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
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
                _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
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
                _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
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
                _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
                _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
                _item.notes = VeltazaConverters.INSTANCE.parseNotes(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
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
                _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
                _item.setShared(_cursor.isNull(_cursorIndexOfShared) ? null : _cursor.getString(_cursorIndexOfShared));
                _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
                _item.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
                _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
                _item.setTimeZoneNameID(_cursor.isNull(_cursorIndexOfTimeZoneNameID) ? null : _cursor.getString(_cursorIndexOfTimeZoneNameID));
                _item.setAggregatedDeliveryStatus(_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus));
                _item.setAggregatedConfirmationStatus(_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus));
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
                _item.setLocalUid(_cursor.isNull(_cursorIndexOfLocalUid) ? null : _cursor.getString(_cursorIndexOfLocalUid));
                _item.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
                final boolean _tmpIsRecurring;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRecurring);
                _tmpIsRecurring = _tmp != 0;
                _item.setRecurring(_tmpIsRecurring);
                _item.setPayload(_cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload));
                _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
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
                                    _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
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
                                _result.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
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
                                _result.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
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
                                _result.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
                                _result.reminders = VeltazaConverters.INSTANCE.parseReminders(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
                                _result.notes = VeltazaConverters.INSTANCE.parseNotes(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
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
                                _result.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
                                _result.setShared(_cursor.isNull(_cursorIndexOfShared) ? null : _cursor.getString(_cursorIndexOfShared));
                                _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
                                _result.setGroupID(_cursor.isNull(_cursorIndexOfGroupID) ? null : _cursor.getString(_cursorIndexOfGroupID));
                                _result.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
                                _result.setTimeZoneNameID(_cursor.isNull(_cursorIndexOfTimeZoneNameID) ? null : _cursor.getString(_cursorIndexOfTimeZoneNameID));
                                _result.setAggregatedDeliveryStatus(_cursor.isNull(_cursorIndexOfAggregatedDeliveryStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedDeliveryStatus));
                                _result.setAggregatedConfirmationStatus(_cursor.isNull(_cursorIndexOfAggregatedConfirmationStatus) ? null : _cursor.getString(_cursorIndexOfAggregatedConfirmationStatus));
                                if (_cursor.isNull(_cursorIndexOfType)) {
                                    _result.type = null;
                                } else {
                                    _result.type = _cursor.getString(_cursorIndexOfType);
                                }
                                _result.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
                                _result.setLocalUid(_cursor.isNull(_cursorIndexOfLocalUid) ? null : _cursor.getString(_cursorIndexOfLocalUid));
                                _result.setParentLocalId(_cursor.getInt(_cursorIndexOfParentLocalId));
                                final boolean _tmpIsRecurring;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfRecurring);
                                _tmpIsRecurring = _tmp != 0;
                                _result.setRecurring(_tmpIsRecurring);
                                _result.setPayload(_cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload));
                                _result.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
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

  // ---- from EventDaoImpl.9.java ----
  @Override
  public Event24Me getEventByLocalId(long localId) {
    final String _sql = "SELECT * FROM veltaza_events WHERE localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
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
          _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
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
        _result.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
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
        _result.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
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
        _result.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
        _result.reminders = VeltazaConverters.INSTANCE.parseReminders(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
        _result.notes = VeltazaConverters.INSTANCE.parseNotes(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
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
        _result.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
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
        _result.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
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
        _result.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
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
        _result.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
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
          _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_cursor.isNull(_cursorIndexOfExclusion) ? null : _cursor.getString(_cursorIndexOfExclusion));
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
        _result.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_cursor.isNull(_cursorIndexOfLocationReminders) ? null : _cursor.getString(_cursorIndexOfLocationReminders));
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
        _result.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_cursor.isNull(_cursorIndexOfSupplementaryGroupsIDs) ? null : _cursor.getString(_cursorIndexOfSupplementaryGroupsIDs));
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
        _result.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_cursor.isNull(_cursorIndexOfThirdPartyIds) ? null : _cursor.getString(_cursorIndexOfThirdPartyIds)));
        _result.reminders = VeltazaConverters.INSTANCE.parseReminders(_cursor.isNull(_cursorIndexOfReminders) ? null : _cursor.getString(_cursorIndexOfReminders));
        _result.notes = VeltazaConverters.INSTANCE.parseNotes(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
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
        _result.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)));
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
        _result.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_cursor.isNull(_cursorIndexOfParticipantStatus) ? null : _cursor.getString(_cursorIndexOfParticipantStatus)));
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
        _result.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_cursor.isNull(_cursorIndexOfContactDetails) ? null : _cursor.getString(_cursorIndexOfContactDetails)));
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
        _result.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_cursor.isNull(_cursorIndexOfParticipantStatusToSync) ? null : _cursor.getString(_cursorIndexOfParticipantStatusToSync)));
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

  // ---- from EventDaoImpl.10.java ----
    @Override
    public Single<Event24Me> observeByServerId(String serverId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM veltaza_events WHERE serverId = ?", 1);
        if (serverId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serverId);
        }
        return RxRoom.createSingle(new Callable<Event24Me>() {
            @Override
            public Event24Me call() throws Exception {
                Recurrence recurrence;
                Location location;
                boolean recurring;
                boolean needSync;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int indexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                    int indexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int indexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
                    int indexOfOpenDate = CursorUtil.getColumnIndexOrThrow(cursor, "openDate");
                    int indexOfObjectType = CursorUtil.getColumnIndexOrThrow(cursor, "objectType");
                    int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int indexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
                    int indexOfOwnerID = CursorUtil.getColumnIndexOrThrow(cursor, "ownerID");
                    int indexOfLocationReminders = CursorUtil.getColumnIndexOrThrow(cursor, "locationReminders");
                    int indexOfAllDay = CursorUtil.getColumnIndexOrThrow(cursor, "allDay");
                    int indexOfTaskType = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
                    int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int indexOfRequestConfirmation = CursorUtil.getColumnIndexOrThrow(cursor, "requestConfirmation");
                    int indexOfSupplementaryGroupsIDs = CursorUtil.getColumnIndexOrThrow(cursor, "supplementaryGroupsIDs");
                    int indexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    int indexOfRank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                    int indexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(cursor, "deviceChangeID");
                    int indexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                    int indexOfThirdPartyIds = CursorUtil.getColumnIndexOrThrow(cursor, "thirdPartyIds");
                    int indexOfReminders = CursorUtil.getColumnIndexOrThrow(cursor, "reminders");
                    int indexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    int indexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                    int indexOfRev = CursorUtil.getColumnIndexOrThrow(cursor, "rev");
                    int indexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int indexOfLabels = CursorUtil.getColumnIndexOrThrow(cursor, "labels");
                    int indexOfShared = CursorUtil.getColumnIndexOrThrow(cursor, "shared");
                    int indexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int indexOfGroupID = CursorUtil.getColumnIndexOrThrow(cursor, "groupID");
                    int indexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(cursor, "participantStatus");
                    int indexOfTimeZoneNameID = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneNameID");
                    int indexOfAggregatedDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "aggregatedDeliveryStatus");
                    int indexOfAggregatedConfirmationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "aggregatedConfirmationStatus");
                    int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int indexOfContactDetails = CursorUtil.getColumnIndexOrThrow(cursor, "contactDetails");
                    int indexOfLocalUid = CursorUtil.getColumnIndexOrThrow(cursor, "localUid");
                    int indexOfParentLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "parentLocalId");
                    int indexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "isRecurring");
                    int indexOfPayload = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int indexOfParticipantStatusToSync = CursorUtil.getColumnIndexOrThrow(cursor, "participantStatusToSync");
                    int indexOfRetryCount = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
                    int indexOfConvertDate = CursorUtil.getColumnIndexOrThrow(cursor, "convertDate");
                    int indexOfNeedSync = CursorUtil.getColumnIndexOrThrow(cursor, "needSync");
                    int indexOfSyncState = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
                    int indexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    int indexOfInterval = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
                    int indexOfExclusion = CursorUtil.getColumnIndexOrThrow(cursor, "exclusion");
                    int indexOfRecurEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "recurEndDate");
                    int indexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int indexOfLong = CursorUtil.getColumnIndexOrThrow(cursor, "_long");
                    int indexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int indexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(cursor, "filteredLocation");
                    int indexOfAddressName = CursorUtil.getColumnIndexOrThrow(cursor, "addressName");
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
                            recurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(cursor.isNull(indexOfExclusion) ? null : cursor.getString(indexOfExclusion));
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
                        event.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(cursor.isNull(indexOfLocationReminders) ? null : cursor.getString(indexOfLocationReminders));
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
                        event.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(cursor.isNull(indexOfSupplementaryGroupsIDs) ? null : cursor.getString(indexOfSupplementaryGroupsIDs));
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
                        event.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(cursor.isNull(indexOfThirdPartyIds) ? null : cursor.getString(indexOfThirdPartyIds)));
                        event.reminders = VeltazaConverters.INSTANCE.parseReminders(cursor.isNull(indexOfReminders) ? null : cursor.getString(indexOfReminders));
                        event.notes = VeltazaConverters.INSTANCE.parseNotes(cursor.isNull(indexOfNotes) ? null : cursor.getString(indexOfNotes));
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
                        event.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(cursor.isNull(indexOfLabels) ? null : cursor.getString(indexOfLabels)));
                        event.setShared(cursor.isNull(indexOfShared) ? null : cursor.getString(indexOfShared));
                        event.setLocalId(cursor.getLong(indexOfLocalId));
                        event.setGroupID(cursor.isNull(indexOfGroupID) ? null : cursor.getString(indexOfGroupID));
                        event.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(cursor.isNull(indexOfParticipantStatus) ? null : cursor.getString(indexOfParticipantStatus)));
                        event.setTimeZoneNameID(cursor.isNull(indexOfTimeZoneNameID) ? null : cursor.getString(indexOfTimeZoneNameID));
                        event.setAggregatedDeliveryStatus(cursor.isNull(indexOfAggregatedDeliveryStatus) ? null : cursor.getString(indexOfAggregatedDeliveryStatus));
                        event.setAggregatedConfirmationStatus(cursor.isNull(indexOfAggregatedConfirmationStatus) ? null : cursor.getString(indexOfAggregatedConfirmationStatus));
                        if (cursor.isNull(indexOfType)) {
                            event.type = null;
                        } else {
                            event.type = cursor.getString(indexOfType);
                        }
                        event.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(cursor.isNull(indexOfContactDetails) ? null : cursor.getString(indexOfContactDetails)));
                        event.setLocalUid(cursor.isNull(indexOfLocalUid) ? null : cursor.getString(indexOfLocalUid));
                        event.setParentLocalId(cursor.getInt(indexOfParentLocalId));
                        if (cursor.getInt(indexOfIsRecurring) != 0) {
                            recurring = true;
                        } else {
                            recurring = false;
                        }
                        event.setRecurring(recurring);
                        event.setPayload(cursor.isNull(indexOfPayload) ? null : cursor.getString(indexOfPayload));
                        event.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(cursor.isNull(indexOfParticipantStatusToSync) ? null : cursor.getString(indexOfParticipantStatusToSync)));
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
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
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
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM veltaza_events WHERE serverId = ?", 1);
        if (serverId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serverId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int indexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            int indexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            int indexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            int indexOfOpenDate = CursorUtil.getColumnIndexOrThrow(cursor, "openDate");
            int indexOfObjectType = CursorUtil.getColumnIndexOrThrow(cursor, "objectType");
            int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int indexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
            int indexOfOwnerID = CursorUtil.getColumnIndexOrThrow(cursor, "ownerID");
            int indexOfLocationReminders = CursorUtil.getColumnIndexOrThrow(cursor, "locationReminders");
            int indexOfAllDay = CursorUtil.getColumnIndexOrThrow(cursor, "allDay");
            int indexOfTaskType = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
            int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int indexOfRequestConfirmation = CursorUtil.getColumnIndexOrThrow(cursor, "requestConfirmation");
            int indexOfSupplementaryGroupsIDs = CursorUtil.getColumnIndexOrThrow(cursor, "supplementaryGroupsIDs");
            int indexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            int indexOfRank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int indexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(cursor, "deviceChangeID");
            int indexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            int indexOfThirdPartyIds = CursorUtil.getColumnIndexOrThrow(cursor, "thirdPartyIds");
            int indexOfReminders = CursorUtil.getColumnIndexOrThrow(cursor, "reminders");
            int indexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int indexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int indexOfRev = CursorUtil.getColumnIndexOrThrow(cursor, "rev");
            int indexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int indexOfLabels = CursorUtil.getColumnIndexOrThrow(cursor, "labels");
            int indexOfShared = CursorUtil.getColumnIndexOrThrow(cursor, "shared");
            int indexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            int indexOfGroupID = CursorUtil.getColumnIndexOrThrow(cursor, "groupID");
            int indexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(cursor, "participantStatus");
            int indexOfTimeZoneNameID = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneNameID");
            int indexOfAggregatedDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "aggregatedDeliveryStatus");
            int indexOfAggregatedConfirmationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "aggregatedConfirmationStatus");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfContactDetails = CursorUtil.getColumnIndexOrThrow(cursor, "contactDetails");
            int indexOfLocalUid = CursorUtil.getColumnIndexOrThrow(cursor, "localUid");
            int indexOfParentLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "parentLocalId");
            int indexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "isRecurring");
            int indexOfPayload = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
            int indexOfParticipantStatusToSync = CursorUtil.getColumnIndexOrThrow(cursor, "participantStatusToSync");
            int indexOfRetryCount = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
            int indexOfConvertDate = CursorUtil.getColumnIndexOrThrow(cursor, "convertDate");
            int indexOfNeedSync = CursorUtil.getColumnIndexOrThrow(cursor, "needSync");
            int indexOfSyncState = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
            int indexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            int indexOfInterval = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            int indexOfExclusion = CursorUtil.getColumnIndexOrThrow(cursor, "exclusion");
            int indexOfRecurEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "recurEndDate");
            int indexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int indexOfLong = CursorUtil.getColumnIndexOrThrow(cursor, "_long");
            int indexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int indexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(cursor, "filteredLocation");
            int indexOfAddressName = CursorUtil.getColumnIndexOrThrow(cursor, "addressName");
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
                    recurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(cursor.isNull(indexOfExclusion) ? null : cursor.getString(indexOfExclusion));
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
                event.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(cursor.isNull(indexOfLocationReminders) ? null : cursor.getString(indexOfLocationReminders));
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
                event.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(cursor.isNull(indexOfSupplementaryGroupsIDs) ? null : cursor.getString(indexOfSupplementaryGroupsIDs));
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
                event.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(cursor.isNull(indexOfThirdPartyIds) ? null : cursor.getString(indexOfThirdPartyIds)));
                event.reminders = VeltazaConverters.INSTANCE.parseReminders(cursor.isNull(indexOfReminders) ? null : cursor.getString(indexOfReminders));
                event.notes = VeltazaConverters.INSTANCE.parseNotes(cursor.isNull(indexOfNotes) ? null : cursor.getString(indexOfNotes));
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
                event.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(cursor.isNull(indexOfLabels) ? null : cursor.getString(indexOfLabels)));
                event.setShared(cursor.isNull(indexOfShared) ? null : cursor.getString(indexOfShared));
                event.setLocalId(cursor.getLong(indexOfLocalId));
                event.setGroupID(cursor.isNull(indexOfGroupID) ? null : cursor.getString(indexOfGroupID));
                event.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(cursor.isNull(indexOfParticipantStatus) ? null : cursor.getString(indexOfParticipantStatus)));
                event.setTimeZoneNameID(cursor.isNull(indexOfTimeZoneNameID) ? null : cursor.getString(indexOfTimeZoneNameID));
                event.setAggregatedDeliveryStatus(cursor.isNull(indexOfAggregatedDeliveryStatus) ? null : cursor.getString(indexOfAggregatedDeliveryStatus));
                event.setAggregatedConfirmationStatus(cursor.isNull(indexOfAggregatedConfirmationStatus) ? null : cursor.getString(indexOfAggregatedConfirmationStatus));
                if (cursor.isNull(indexOfType)) {
                    event.type = null;
                } else {
                    event.type = cursor.getString(indexOfType);
                }
                event.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(cursor.isNull(indexOfContactDetails) ? null : cursor.getString(indexOfContactDetails)));
                event.setLocalUid(cursor.isNull(indexOfLocalUid) ? null : cursor.getString(indexOfLocalUid));
                event.setParentLocalId(cursor.getInt(indexOfParentLocalId));
                if (cursor.getInt(indexOfIsRecurring) != 0) {
                    recurring = true;
                } else {
                    recurring = false;
                }
                event.setRecurring(recurring);
                event.setPayload(cursor.isNull(indexOfPayload) ? null : cursor.getString(indexOfPayload));
                event.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(cursor.isNull(indexOfParticipantStatusToSync) ? null : cursor.getString(indexOfParticipantStatusToSync)));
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

  // ---- from EventDaoImpl.11.java ----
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
      final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredLocation");
      final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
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
          _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_tmp_11);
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
        _item.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_tmp);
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
        _item.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_tmp_1);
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
        _item.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReminders);
        }
        _item.reminders = VeltazaConverters.INSTANCE.parseReminders(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.notes = VeltazaConverters.INSTANCE.parseNotes(_tmp_4);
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
        _item.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_tmp_5));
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
        _item.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_tmp_6));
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
        _item.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_tmp_7));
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
        _item.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_tmp_9));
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
      final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfFilteredLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredLocation");
      final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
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
          _tmpRecurrence.exclusion = VeltazaConverters.INSTANCE.parseExclusions(_tmp_11);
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
        _result.locationReminders = VeltazaConverters.INSTANCE.parseLocationReminders(_tmp);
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
        _result.supplementaryGroupsIDs = VeltazaConverters.INSTANCE.splitCommaString(_tmp_1);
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
        _result.setThirdPartyIds(VeltazaConverters.INSTANCE.parseStringMap(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReminders);
        }
        _result.reminders = VeltazaConverters.INSTANCE.parseReminders(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.notes = VeltazaConverters.INSTANCE.parseNotes(_tmp_4);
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
        _result.setLabels(VeltazaConverters.INSTANCE.parseSimpleLabels(_tmp_5));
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
        _result.setParticipantStatus(VeltazaConverters.INSTANCE.parseStatuses(_tmp_6));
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
        _result.setContactDetails(VeltazaConverters.INSTANCE.parseContactDetails(_tmp_7));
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
        _result.setParticipantStatusToSync(VeltazaConverters.INSTANCE.parseParticipantStatus(_tmp_9));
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
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = cleanupStatement.acquire();
    int _argIndex = 1;
    final String _tmp = VeltazaConverters.INSTANCE.participantStatusToJson(status);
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
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      cleanupStatement.release(_stmt);
    }
  }

  @Override
  public int updateStatusByLocalId(long localId, int status) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statusUpdateStatement.acquire();
    int _argIndex_1 = 1;
    _stmt.bindLong(_argIndex_1, status);
    _argIndex_1 = 2;
    _stmt.bindLong(_argIndex_1, localId);
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      statusUpdateStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAllEvents() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearStatement3.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearStatement3.release(_stmt);
    }
  }

  // ---- from EventDaoImpl.12.java ----
  @Override
  public int deleteExclusions(final long id, final HashMap<Long, Exclusion> series) {
    this.database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement acquire = this.clearStatement2.acquire();
    String _tmp;
    _tmp = VeltazaConverters.INSTANCE.exclusionsToJson(series);
    if (_tmp == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, _tmp);
    }
    acquire.bindLong(2, id);
    try {
      this.database.beginTransaction();
      try {
        final int _result = acquire.executeUpdateDelete();
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.clearStatement2.release(acquire);
    }
  }

  @Override
  public int deleteByKey(final long id, final String seriesKey) {
    this.database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement acquire = this.clearStatement.acquire();
    if (seriesKey == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, seriesKey);
    }
    acquire.bindLong(2, id);
    try {
      this.database.beginTransaction();
      try {
        final int _result = acquire.executeUpdateDelete();
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.clearStatement.release(acquire);
    }
  }

  @Override
  public int updateStatusById(final long id, final int statusCode) {
    this.database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement acquire = this.updateStatusStatement.acquire();
    acquire.bindLong(1, statusCode);
    acquire.bindLong(2, id);
    try {
      this.database.beginTransaction();
      try {
        final int _result = acquire.executeUpdateDelete();
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.updateStatusStatement.release(acquire);
    }
  }

  @Override
  public long insertEvent(final Event24Me event) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final long _result = this.insertionAdapter.insertAndReturnId(event);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int deleteEvent(final Event24Me event) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final int _result = this.deleteAdapter.handle(event);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int upsertEvents(final Collection<? extends Event24Me> possibleUpdatedEvents) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final int _result = this.updateAdapter.handleMultiple(possibleUpdatedEvents);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int update(final Event24Me event) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final int _result = this.updateAdapter.handle(event);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int updateEvents(final Collection<? extends Event24Me> events) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final int _result = this.updateAdapter.handleMultiple(events);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long[] insertEvents(final Collection<? extends Event24Me> events) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final long[] _result = this.insertionAdapter.insertAndReturnIdsArray(events);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }
}
