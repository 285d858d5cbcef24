package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Location;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import androidx.room.SharedSQLiteStatement;
import java.util.Collections;
import java.util.List;
import converters.EventConverters;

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

  public EventDaoImpl(final androidx.room.RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Event24Me>(__db) {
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
            EventConverters.locationRemindersToString(entity.locationReminders);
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
            EventConverters.groupIdsToString(entity.supplementaryGroupsIDs);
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
            EventConverters.thirdPartyIdsToString(entity.getThirdPartyIds());
        if (_tmp3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp3);
        }
        final String _tmp4 =
            EventConverters.remindersToString(entity.reminders);
        if (_tmp4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp4);
        }
        final String _tmp5 =
            EventConverters.notesToString(entity.notes);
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
            EventConverters.labelsToString(entity.getLabels());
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
            EventConverters.participantStatusToString(entity.getParticipantStatus());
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
            EventConverters.contactDetailsToString(entity.getContactDetails());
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
            EventConverters.participantStatusToSyncToString(entity.getParticipantStatusToSync());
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
              EventConverters.exclusionToString(_tmpRecurrence.exclusion);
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
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Event24Me>(__db) {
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
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Event24Me>(__db) {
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
            EventConverters.locationRemindersToString(entity.locationReminders);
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
            EventConverters.groupIdsToString(entity.supplementaryGroupsIDs);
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
            EventConverters.thirdPartyIdsToString(entity.getThirdPartyIds());
        if (_tmp3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp3);
        }
        final String _tmp4 =
            EventConverters.remindersToString(entity.reminders);
        if (_tmp4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp4);
        }
        final String _tmp5 =
            EventConverters.notesToString(entity.notes);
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
            EventConverters.labelsToString(entity.getLabels());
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
            EventConverters.participantStatusToString(entity.getParticipantStatus());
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
            EventConverters.contactDetailsToString(entity.getContactDetails());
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
            EventConverters.participantStatusToSyncToString(entity.getParticipantStatusToSync());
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
              EventConverters.exclusionToString(_tmpRecurrence.exclusion);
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
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET recurEndDate = ? WHERE localId = ?";
        return _query;
      }
    };
    this.updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET syncState = ? WHERE localId = ?";
        return _query;
      }
    };
    this.clearStatement2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET exclusion = ?, syncState = 0 WHERE localId = ?";
        return _query;
      }
    };
    this.clearStatement3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM veltaza_events";
        return _query;
      }
    };
    this.clearParticipantStatusToSyncQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET participantStatusToSync = NULL WHERE serverId = ?";
        return _query;
      }
    };
    this.resetStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET participantStatusToSync = ? WHERE localId = ?";
        return _query;
      }
    };
    this.cleanupStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veltaza_events SET participantStatusToSync = ? WHERE serverId = ?";
        return _query;
      }
    };
    this.statusUpdateStatement = new SharedSQLiteStatement(__db) {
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
}
