/*
 * Stores and loads Group objects in the `groups` table of a Room database, flattening each Group
 * into 33 columns and rebuilding it from a cursor row. The constructor prepares three entity
 * adapters (insert, delete and full update, the last two keyed on localId) and eight reusable
 * single-statement writes. Each write method runs its SQL in a transaction of its own and, where
 * it borrowed a shared statement, returns it afterwards. Reads either run once on the caller's
 * thread or, in observeAllGroups and observeGroupById, run again whenever Room sees the `groups`
 * table change, so writes made through this class make those streams query again.
 * markPendingSyncState moves rows from syncState 1 to 3, and 3 is one of the states
 * getGroupsPendingSync selects, so calling the first before the second widens what the second
 * returns.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.BusinessInfo;
import a24me.veltaza.mvvm.model.veltazaModels.Group;
import a24me.veltaza.mvvm.model.veltazaModels.GroupSettings;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import a24me.veltaza.room.converters.VeltazaConverters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDaoImpl implements GroupDao {
  // The database that every adapter, shared statement, query and transaction in this class is tied
  // to; the constructor passes it to each of them, so all reads and writes go through this one
  // instance and its transactions.
  private final RoomDatabase __db;

  // Writes a whole Group with INSERT OR REPLACE; insertGroup is the only method here that uses it.
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  // Deletes the row whose localId equals the Group's localId, ignoring every other field;
  // deleteGroup is its only user here.
  private final EntityDeletionOrUpdateAdapter<Group> __deletionAdapterOfGroup;

  // Rewrites all 33 columns of the row matching the Group's localId; the update method is its only
  // user here.
  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  // Shared UPDATE that sets needSync to 0 for the row with a given localId, taking one long
  // parameter.
  private final SharedSQLiteStatement __preparedStmtOfClearNeedSyncByLocalId;

  // Shared UPDATE that sets needSync to 1 on every row whose name equals the bound value, so
  // groups sharing a name are all flagged together.
  private final SharedSQLiteStatement __preparedStmtOfMarkNeedSyncByName;

  // Shared DELETE without a WHERE clause; deleteAllGroups uses it to empty the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  // Shared UPDATE taking the new lastChange value first and the `id` to match second; used by
  // updateLastChange.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastChange;

  // Shared UPDATE taking the new localPhoto first and the `id` to match second; used by
  // updateLocalPhotoById.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalPhoto;

  // Shared UPDATE that sets needSync to 0 by the `id` column, unlike the statement above that
  // matches on localId.
  private final SharedSQLiteStatement __preparedStmtOfClearNeedSyncById;

  // Shared UPDATE taking the unseenEvents count first and the `id` to match second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnseenEvents;

  // Shared UPDATE with no parameters that changes syncState from 1 to 3 on all matching rows; used
  // by markPendingSyncState.
  private final SharedSQLiteStatement __preparedStmtOfMarkPendingSyncState;

  // Only the SQL text and bind logic are defined here; each adapter and shared statement compiles
  // its SQL when it is first acquired, so constructing this object does not touch the database
  // file.
  public GroupDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the 33 placeholders must stay in the same order as the bind indices
        // below: position 1 is localId, 15 is `photo`, 33 is isAllParticipantsCanAddItems.
        // nullif(?, 0) turns a localId of 0 into NULL, which lets SQLite pick a new key when
        // localId is an integer primary key. OR REPLACE means a row that would break a uniqueness
        // or primary-key constraint is removed first, so inserting a Group whose localId 7 already
        // exists overwrites row 7 instead of failing.
        return "INSERT OR REPLACE INTO `groups` (`localId`,`ownerId`,`id`,`rev`,`userId`,`name`,`status`,`creationDate`,`privacyMode`,`groupColor`,`pendingParticipants`,`participants`,`deviceChangeId`,`lastUpdate`,`photo`,`privateLinkPassword`,`privateLinkUrl`,`type`,`regularCalendarId`,`VerifiedGroupStatus`,`Version`,`lastChange`,`localPhoto`,`lastUpdateMessage`,`unseenEvents`,`localCalendarId`,`needSync`,`syncState`,`text`,`active`,`isAllParticipantsCanAddParticipants`,`isAllParticipantsCanEditGroupMetadata`,`isAllParticipantsCanAddItems`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Reads each field of the entity once and binds it by position. bindString does not accept
      // null, so each nullable string goes to bindNull instead; primitive fields are bound
      // directly with no null case.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Group entity) {
        // Bound as a plain long; a value of 0 reaches the table as NULL because of the nullif in
        // the SQL, while any other value is used as the key as given.
        statement.bindLong(1, entity.localId);
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerId());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getRev() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRev());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        if (entity.getCreationDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreationDate());
        }
        if (entity.getPrivacyMode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrivacyMode());
        }
        if (entity.getGroupColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGroupColor());
        }
        // Pending participants are stored as JSON text made by the converter singleton; a null
        // return is stored as NULL. The readers parse this column back with
        // parsePendingParticipants, so the two conversions must stay inverse to each other or
        // stored groups will not round-trip.
        final String _tmp = VeltazaConverters.INSTANCE.pendingParticipantsToJson(entity.getPendingParticipants());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        // Participants use their own pair of converter methods; this column and
        // pendingParticipants are separate, so a change to one format does not move data into the
        // other.
        final String _tmp_1 = VeltazaConverters.INSTANCE.participantsToJson(entity.getParticipants());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        if (entity.getDeviceChangeId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDeviceChangeId());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLastUpdate());
        }
        // The `photo` column is filled from getDisplayPhoto, while every reader passes it to
        // setPhoto; a rename on either side must keep that pairing, because the column name alone
        // does not show it.
        if (entity.getDisplayPhoto() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDisplayPhoto());
        }
        if (entity.getPrivateLinkPassword() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPrivateLinkPassword());
        }
        if (entity.getPrivateLinkUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPrivateLinkUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getType());
        }
        if (entity.getRegularCalendarId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getRegularCalendarId());
        }
        if (entity.getVerifiedStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getVerifiedStatus());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getVersion());
        }
        // lastChange is a primitive long and always bound; it is the column observeAllGroups sorts
        // by, newest first.
        statement.bindLong(22, entity.getLastChange());
        if (entity.getLocalPhoto() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLocalPhoto());
        }
        if (entity.getLastUpdateMessage() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getLastUpdateMessage());
        }
        // unseenEvents and localCalendarId are written with bindLong, but the readers take them
        // back with getInt, so their values must stay within the int range to survive a round
        // trip.
        statement.bindLong(25, entity.getUnseenEvents());
        statement.bindLong(26, entity.localCalendarId);
        // needSync is stored as 1 or 0; the readers treat any non-zero number as true, so a 2
        // written by other SQL would also read back as true.
        final int _tmp_2 = entity.isNeedSync() ? 1 : 0;
        statement.bindLong(27, _tmp_2);
        // syncState is written unchanged; its values drive markPendingSyncState (1 becomes 3) and
        // getGroupsPendingSync (selects 0, 3 and 4).
        statement.bindLong(28, entity.syncState);
        // BusinessInfo is flattened into the `text` and `active` columns, and a null BusinessInfo
        // writes NULL to both. Readers rebuild the object only when at least one of the two is
        // non-NULL, so a BusinessInfo whose text and active are both null is read back as null.
        final BusinessInfo _tmpBusinessInfo = entity.getBusinessInfo();
        if (_tmpBusinessInfo != null) {
          if (_tmpBusinessInfo.getText() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpBusinessInfo.getText());
          }
          if (_tmpBusinessInfo.getActive() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpBusinessInfo.getActive());
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
        }
        // GroupSettings is flattened into three columns with the same rule: a null object writes
        // three NULLs, and a GroupSettings whose three values are all null is read back as null
        // rather than as an empty object.
        final GroupSettings _tmpGroupSettings = entity.getGroupSettings();
        if (_tmpGroupSettings != null) {
          if (_tmpGroupSettings.getAllParticipantsCanAddParticipants() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpGroupSettings.getAllParticipantsCanAddParticipants());
          }
          if (_tmpGroupSettings.getAllParticipantsCanEditGroupMetadata() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpGroupSettings.getAllParticipantsCanEditGroupMetadata());
          }
          if (_tmpGroupSettings.getAllParticipantsCanAddItems() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpGroupSettings.getAllParticipantsCanAddItems());
          }
        } else {
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
      }
    };
    // Delete adapter keyed only on localId, so deleting needs a Group that carries the stored key,
    // not one that merely matches by `id` or name.
    this.__deletionAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A Group whose other fields differ from the stored row still deletes that row, and one
        // holding localId 0 removes nothing unless a row actually has key 0, since no nullif is
        // applied here.
        return "DELETE FROM `groups` WHERE `localId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Group entity) {
        statement.bindLong(1, entity.localId);
      }
    };
    // Update adapter that overwrites every column of an existing row, found by localId.
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list repeats the insert's column order and sets localId to the same value used
        // in the WHERE clause, so the key does not change through this statement. OR REPLACE means
        // that if the new values clash with a unique constraint on another row, that other row is
        // deleted so this one can be written.
        return "UPDATE OR REPLACE `groups` SET `localId` = ?,`ownerId` = ?,`id` = ?,`rev` = ?,`userId` = ?,`name` = ?,`status` = ?,`creationDate` = ?,`privacyMode` = ?,`groupColor` = ?,`pendingParticipants` = ?,`participants` = ?,`deviceChangeId` = ?,`lastUpdate` = ?,`photo` = ?,`privateLinkPassword` = ?,`privateLinkUrl` = ?,`type` = ?,`regularCalendarId` = ?,`VerifiedGroupStatus` = ?,`Version` = ?,`lastChange` = ?,`localPhoto` = ?,`lastUpdateMessage` = ?,`unseenEvents` = ?,`localCalendarId` = ?,`needSync` = ?,`syncState` = ?,`text` = ?,`active` = ?,`isAllParticipantsCanAddParticipants` = ?,`isAllParticipantsCanEditGroupMetadata` = ?,`isAllParticipantsCanAddItems` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Group entity) {
        // Position 1 writes localId back into itself; it must hold the same value as position 34
        // or the row's key would be changed.
        statement.bindLong(1, entity.localId);
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerId());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getRev() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRev());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        if (entity.getCreationDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreationDate());
        }
        if (entity.getPrivacyMode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrivacyMode());
        }
        if (entity.getGroupColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGroupColor());
        }
        // Same JSON conversion as in the insert binding; if the two bind methods drift apart,
        // inserting and updating the same Group will store different text.
        final String _tmp = VeltazaConverters.INSTANCE.pendingParticipantsToJson(entity.getPendingParticipants());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        final String _tmp_1 = VeltazaConverters.INSTANCE.participantsToJson(entity.getParticipants());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        if (entity.getDeviceChangeId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDeviceChangeId());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLastUpdate());
        }
        if (entity.getDisplayPhoto() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDisplayPhoto());
        }
        if (entity.getPrivateLinkPassword() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPrivateLinkPassword());
        }
        if (entity.getPrivateLinkUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPrivateLinkUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getType());
        }
        if (entity.getRegularCalendarId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getRegularCalendarId());
        }
        if (entity.getVerifiedStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getVerifiedStatus());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getVersion());
        }
        statement.bindLong(22, entity.getLastChange());
        if (entity.getLocalPhoto() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLocalPhoto());
        }
        if (entity.getLastUpdateMessage() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getLastUpdateMessage());
        }
        statement.bindLong(25, entity.getUnseenEvents());
        statement.bindLong(26, entity.localCalendarId);
        final int _tmp_2 = entity.isNeedSync() ? 1 : 0;
        statement.bindLong(27, _tmp_2);
        statement.bindLong(28, entity.syncState);
        // Same flattening of BusinessInfo as on insert, so an update with a null BusinessInfo
        // clears both `text` and `active`.
        final BusinessInfo _tmpBusinessInfo = entity.getBusinessInfo();
        if (_tmpBusinessInfo != null) {
          if (_tmpBusinessInfo.getText() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpBusinessInfo.getText());
          }
          if (_tmpBusinessInfo.getActive() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpBusinessInfo.getActive());
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
        }
        // Likewise, a null GroupSettings on update sets all three permission columns to NULL in
        // the stored row.
        final GroupSettings _tmpGroupSettings = entity.getGroupSettings();
        if (_tmpGroupSettings != null) {
          if (_tmpGroupSettings.getAllParticipantsCanAddParticipants() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpGroupSettings.getAllParticipantsCanAddParticipants());
          }
          if (_tmpGroupSettings.getAllParticipantsCanEditGroupMetadata() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpGroupSettings.getAllParticipantsCanEditGroupMetadata());
          }
          if (_tmpGroupSettings.getAllParticipantsCanAddItems() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpGroupSettings.getAllParticipantsCanAddItems());
          }
        } else {
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // The 34th placeholder is the WHERE key. A Group never inserted, or still holding localId
        // 0, matches no row, and update then returns 0 without inserting anything.
        statement.bindLong(34, entity.localId);
      }
    };
    // Takes one long; a localId with no matching row changes nothing.
    this.__preparedStmtOfClearNeedSyncByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE groups SET needSync = 0 WHERE localId = ?";
        return _query;
      }
    };
    // Matches by name, so every group with that name is flagged, and a null name matches no row
    // because `name = NULL` is never true in SQL.
    this.__preparedStmtOfMarkNeedSyncByName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE groups SET needSync = 1 WHERE name = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row goes; the table and its schema remain.
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM groups";
        return _query;
      }
    };
    // Parameter 1 is the timestamp, parameter 2 the `id`; updateLastChange binds them in that
    // order.
    this.__preparedStmtOfUpdateLastChange = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE groups SET lastChange = ? WHERE id = ?";
        return _query;
      }
    };
    // Parameter 1 is the new localPhoto value (NULL allowed, clearing it), parameter 2 the `id`
    // being matched.
    this.__preparedStmtOfUpdateLocalPhoto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE groups SET localPhoto = ? WHERE id = ?";
        return _query;
      }
    };
    // Matches on `id`; a row whose `id` is NULL cannot be reached by this statement.
    this.__preparedStmtOfClearNeedSyncById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE groups SET needSync = 0 WHERE id = ?";
        return _query;
      }
    };
    // Parameter 1 is the new count, parameter 2 the `id`; the count replaces the stored value and
    // is not added to it.
    this.__preparedStmtOfUpdateUnseenEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE groups SET unseenEvents = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkPendingSyncState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One statement changes all rows whose syncState is 1 to 3 and leaves others alone; for
        // example, rows in states 0, 1, 1, 4 end as 0, 3, 3, 4.
        final String _query = "UPDATE groups SET syncState = 3 WHERE syncState = 1";
        return _query;
      }
    };
  }

  // Returns an empty list; the converter calls in this class reach the converter through its
  // INSTANCE field directly rather than through anything listed here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Flags rows with syncState 1 as 3 in one transaction; the number of changed rows is discarded,
  // so callers cannot tell whether any row matched.
  @Override
  public void markPendingSyncState() {
    // Throws IllegalStateException if this blocking call is reached from a coroutine context
    // inherited from a suspending Room transaction, before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the outer
    // finally, so it goes back to the holder even if beginning or ending the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkPendingSyncState.acquire();
    try {
      __db.beginTransaction();
      try {
        // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the change
        // back.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkPendingSyncState.release(_stmt);
    }
  }

  // Returns how many rows had localPhoto replaced. A null groupId binds NULL, and since `id =
  // NULL` is never true the call changes nothing and returns 0; a null localPhoto clears the
  // column on the matching rows.
  @Override
  public int updateLocalPhotoById(final String localPhoto, final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPhoto.acquire();
    // Bind order follows the SQL: the SET value at 1, then the `id` at 2; swapping them would
    // write the id into localPhoto.
    int _argIndex = 1;
    if (localPhoto == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localPhoto);
    }
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the number of rows the UPDATE changed, which becomes this
        // method's return value once the transaction commits.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLocalPhoto.release(_stmt);
    }
  }

  // Returns the Group stored under the given localId, or null when no row has it. The pooled query
  // and the cursor are both released in the finally block whatever happens.
  @Override
  public Group getGroupByLocalId(final long localId) {
    final String _sql = "SELECT * FROM groups WHERE localId = ?";
    // Borrows a query object from Room's pool sized for one argument; it must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and without opening a transaction, so the read sees whatever has
    // been committed at this moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the reader does not depend on the column
      // order of SELECT *; if any column is missing, getColumnIndexOrThrow throws before a row is
      // read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfPrivacyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyMode");
      final int _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor");
      final int _cursorIndexOfPendingParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingParticipants");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfDeviceChangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeId");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPrivateLinkPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkPassword");
      final int _cursorIndexOfPrivateLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRegularCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "regularCalendarId");
      final int _cursorIndexOfVerifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifiedGroupStatus");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Version");
      final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
      final int _cursorIndexOfLocalPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhoto");
      final int _cursorIndexOfLastUpdateMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateMessage");
      final int _cursorIndexOfUnseenEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenEvents");
      final int _cursorIndexOfLocalCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCalendarId");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIsAllParticipantsCanAddParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddParticipants");
      final int _cursorIndexOfIsAllParticipantsCanEditGroupMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanEditGroupMetadata");
      final int _cursorIndexOfIsAllParticipantsCanAddItems = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddItems");
      final Group _result;
      // Only the first row is read; if no row matches, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final BusinessInfo _tmpBusinessInfo;
        // The BusinessInfo object is built only when `text` or `active` is non-NULL; with both
        // NULL the Group gets a null BusinessInfo.
        if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfActive))) {
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpActive;
          if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmpActive = null;
          } else {
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
          }
          _tmpBusinessInfo = new BusinessInfo(_tmpText,_tmpActive);
        }  else  {
          _tmpBusinessInfo = null;
        }
        final GroupSettings _tmpGroupSettings;
        // The three permission columns decide together: if all are NULL the Group gets no
        // GroupSettings, otherwise a new one is filled through its setters, with NULL columns set
        // to null.
        if (!(_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems))) {
          _tmpGroupSettings = new GroupSettings();
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants)) {
            _tmpGroupSettings.setAllParticipantsCanAddParticipants(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanAddParticipants(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddParticipants));
          }
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata)) {
            _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(_cursor.getString(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata));
          }
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems)) {
            _tmpGroupSettings.setAllParticipantsCanAddItems(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanAddItems(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddItems));
          }
        }  else  {
          _tmpGroupSettings = null;
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRev;
        if (_cursor.isNull(_cursorIndexOfRev)) {
          _tmpRev = null;
        } else {
          _tmpRev = _cursor.getString(_cursorIndexOfRev);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        final String _tmpPrivacyMode;
        if (_cursor.isNull(_cursorIndexOfPrivacyMode)) {
          _tmpPrivacyMode = null;
        } else {
          _tmpPrivacyMode = _cursor.getString(_cursorIndexOfPrivacyMode);
        }
        final String _tmpGroupColor;
        if (_cursor.isNull(_cursorIndexOfGroupColor)) {
          _tmpGroupColor = null;
        } else {
          _tmpGroupColor = _cursor.getString(_cursorIndexOfGroupColor);
        }
        // The participant columns are kept as raw JSON text here and parsed only when the Group is
        // filled in, through the same converter that produced them on write.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPendingParticipants)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPendingParticipants);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParticipants);
        }
        final String _tmpDeviceChangeId;
        if (_cursor.isNull(_cursorIndexOfDeviceChangeId)) {
          _tmpDeviceChangeId = null;
        } else {
          _tmpDeviceChangeId = _cursor.getString(_cursorIndexOfDeviceChangeId);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpDisplayPhoto;
        if (_cursor.isNull(_cursorIndexOfDisplayPhoto)) {
          _tmpDisplayPhoto = null;
        } else {
          _tmpDisplayPhoto = _cursor.getString(_cursorIndexOfDisplayPhoto);
        }
        final String _tmpPrivateLinkPassword;
        if (_cursor.isNull(_cursorIndexOfPrivateLinkPassword)) {
          _tmpPrivateLinkPassword = null;
        } else {
          _tmpPrivateLinkPassword = _cursor.getString(_cursorIndexOfPrivateLinkPassword);
        }
        final String _tmpPrivateLinkUrl;
        if (_cursor.isNull(_cursorIndexOfPrivateLinkUrl)) {
          _tmpPrivateLinkUrl = null;
        } else {
          _tmpPrivateLinkUrl = _cursor.getString(_cursorIndexOfPrivateLinkUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRegularCalendarId;
        if (_cursor.isNull(_cursorIndexOfRegularCalendarId)) {
          _tmpRegularCalendarId = null;
        } else {
          _tmpRegularCalendarId = _cursor.getString(_cursorIndexOfRegularCalendarId);
        }
        final String _tmpVerifiedStatus;
        if (_cursor.isNull(_cursorIndexOfVerifiedStatus)) {
          _tmpVerifiedStatus = null;
        } else {
          _tmpVerifiedStatus = _cursor.getString(_cursorIndexOfVerifiedStatus);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final long _tmpLastChange;
        // lastChange is read without a null check, unlike the string columns, because it is a
        // primitive long in the Group.
        _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
        final String _tmpLocalPhoto;
        if (_cursor.isNull(_cursorIndexOfLocalPhoto)) {
          _tmpLocalPhoto = null;
        } else {
          _tmpLocalPhoto = _cursor.getString(_cursorIndexOfLocalPhoto);
        }
        final String _tmpLastUpdateMessage;
        if (_cursor.isNull(_cursorIndexOfLastUpdateMessage)) {
          _tmpLastUpdateMessage = null;
        } else {
          _tmpLastUpdateMessage = _cursor.getString(_cursorIndexOfLastUpdateMessage);
        }
        final int _tmpUnseenEvents;
        _tmpUnseenEvents = _cursor.getInt(_cursorIndexOfUnseenEvents);
        final boolean _tmpNeedSync;
        final int _tmp_2;
        // needSync is read as an int and any non-zero value becomes true, the inverse of the 1 or
        // 0 written on insert and update.
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp_2 != 0;
        // The Group is created only after every column has been read; localId, localCalendarId and
        // syncState are assigned as fields directly, the rest through setters.
        _result = new Group();
        _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setOwnerId(_tmpOwnerId);
        _result.setId(_tmpId);
        _result.setRev(_tmpRev);
        _result.setUserId(_tmpUserId);
        _result.setName(_tmpName);
        _result.setStatus(_tmpStatus);
        _result.setCreationDate(_tmpCreationDate);
        _result.setPrivacyMode(_tmpPrivacyMode);
        _result.setGroupColor(_tmpGroupColor);
        // A NULL column passes null into the parser; what the Group then holds is whatever
        // parsePendingParticipants returns for null.
        _result.setPendingParticipants(VeltazaConverters.INSTANCE.parsePendingParticipants(_tmp));
        _result.setParticipants(VeltazaConverters.INSTANCE.parseParticipants(_tmp_1));
        _result.setDeviceChangeId(_tmpDeviceChangeId);
        _result.setLastUpdate(_tmpLastUpdate);
        // The `photo` column goes to setPhoto, matching the getDisplayPhoto value bound to the
        // same column on write.
        _result.setPhoto(_tmpDisplayPhoto);
        _result.setPrivateLinkPassword(_tmpPrivateLinkPassword);
        _result.setPrivateLinkUrl(_tmpPrivateLinkUrl);
        _result.setType(_tmpType);
        _result.setRegularCalendarId(_tmpRegularCalendarId);
        _result.setVerifiedStatus(_tmpVerifiedStatus);
        _result.setVersion(_tmpVersion);
        _result.setLastChange(_tmpLastChange);
        _result.setLocalPhoto(_tmpLocalPhoto);
        _result.setLastUpdateMessage(_tmpLastUpdateMessage);
        _result.setUnseenEvents(_tmpUnseenEvents);
        _result.localCalendarId = _cursor.getInt(_cursorIndexOfLocalCalendarId);
        _result.setNeedSync(_tmpNeedSync);
        _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
        _result.setBusinessInfo(_tmpBusinessInfo);
        _result.setGroupSettings(_tmpGroupSettings);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor comes first, then the query goes back to the pool, after which
      // _statement must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces the Group and returns the row id SQLite reports. The Group passed in is
  // not updated, so with localId 0 its new key exists only in the return value; when localId is an
  // integer primary key, SQLite usually gives one more than the largest existing key, for example
  // 42 after 41.
  @Override
  public long insertGroup(final Group group) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; an exception from the adapter skips
    // setTransactionSuccessful, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGroup.insertAndReturnId(group);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with this Group's localId and returns the number of rows removed, 0 when no
  // row has that key.
  @Override
  public int deleteGroup(final Group group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the shared delete statement, runs it and returns the
      // changed-row count.
      final int _total = __deletionAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row that has this Group's localId with every field of the Group and returns the
  // number of rows changed: 1 on a match, 0 otherwise.
  @Override
  public int update(final Group group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update adapter's bind with this Group, writing localId at both positions 1
      // and 34.
      final int _total = __updateAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the `groups` table in one transaction; observers of the table then see an empty list,
  // or for a single-group stream, no further item.
  @Override
  public void deleteAllGroups() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try so the outer finally can always release it, even if the transaction
    // fails to start.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroups.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllGroups.release(_stmt);
    }
  }

  // Returns a stream of all groups, newest lastChange first, that queries again after each change
  // to `groups`. For lastChange values 50, 200 and 120 the list is ordered 200, 120, 50; rows with
  // equal values have no fixed order.
  @Override
  public Flowable<List<Group>> observeAllGroups() {
    final String _sql = "SELECT * FROM groups ORDER BY lastChange DESC";
    // The query object is acquired once for the whole life of the stream and reused on every run,
    // not per emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each query outside a transaction; the table array names `groups` as
    // the table whose changes start a fresh query.
    return RxRoom.createFlowable(__db, false, new String[] {"groups"}, new Callable<List<Group>>() {
      @Override
      @NonNull
      public List<Group> call() throws Exception {
        // Each run opens and closes its own cursor; only the shared _statement outlives the call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfPrivacyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyMode");
          final int _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor");
          final int _cursorIndexOfPendingParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingParticipants");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfDeviceChangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeId");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPrivateLinkPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkPassword");
          final int _cursorIndexOfPrivateLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkUrl");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRegularCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "regularCalendarId");
          final int _cursorIndexOfVerifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifiedGroupStatus");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Version");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfLocalPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhoto");
          final int _cursorIndexOfLastUpdateMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateMessage");
          final int _cursorIndexOfUnseenEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenEvents");
          final int _cursorIndexOfLocalCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCalendarId");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIsAllParticipantsCanAddParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddParticipants");
          final int _cursorIndexOfIsAllParticipantsCanEditGroupMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanEditGroupMetadata");
          final int _cursorIndexOfIsAllParticipantsCanAddItems = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddItems");
          // The list is sized to the cursor's row count; with no rows the stream emits an empty
          // list, not null.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once in
          // the ORDER BY order.
          while (_cursor.moveToNext()) {
            final Group _item;
            final BusinessInfo _tmpBusinessInfo;
            // Same rebuild rule as in the one-shot readers: no BusinessInfo object when `text` and
            // `active` are both NULL.
            if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfActive))) {
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpActive;
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmpActive = null;
              } else {
                _tmpActive = _cursor.getString(_cursorIndexOfActive);
              }
              _tmpBusinessInfo = new BusinessInfo(_tmpText,_tmpActive);
            }  else  {
              _tmpBusinessInfo = null;
            }
            final GroupSettings _tmpGroupSettings;
            if (!(_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems))) {
              _tmpGroupSettings = new GroupSettings();
              if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants)) {
                _tmpGroupSettings.setAllParticipantsCanAddParticipants(null);
              } else {
                _tmpGroupSettings.setAllParticipantsCanAddParticipants(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddParticipants));
              }
              if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata)) {
                _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(null);
              } else {
                _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(_cursor.getString(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata));
              }
              if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems)) {
                _tmpGroupSettings.setAllParticipantsCanAddItems(null);
              } else {
                _tmpGroupSettings.setAllParticipantsCanAddItems(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddItems));
              }
            }  else  {
              _tmpGroupSettings = null;
            }
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpRev;
            if (_cursor.isNull(_cursorIndexOfRev)) {
              _tmpRev = null;
            } else {
              _tmpRev = _cursor.getString(_cursorIndexOfRev);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            }
            final String _tmpPrivacyMode;
            if (_cursor.isNull(_cursorIndexOfPrivacyMode)) {
              _tmpPrivacyMode = null;
            } else {
              _tmpPrivacyMode = _cursor.getString(_cursorIndexOfPrivacyMode);
            }
            final String _tmpGroupColor;
            if (_cursor.isNull(_cursorIndexOfGroupColor)) {
              _tmpGroupColor = null;
            } else {
              _tmpGroupColor = _cursor.getString(_cursorIndexOfGroupColor);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPendingParticipants)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPendingParticipants);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParticipants);
            }
            final String _tmpDeviceChangeId;
            if (_cursor.isNull(_cursorIndexOfDeviceChangeId)) {
              _tmpDeviceChangeId = null;
            } else {
              _tmpDeviceChangeId = _cursor.getString(_cursorIndexOfDeviceChangeId);
            }
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            final String _tmpDisplayPhoto;
            if (_cursor.isNull(_cursorIndexOfDisplayPhoto)) {
              _tmpDisplayPhoto = null;
            } else {
              _tmpDisplayPhoto = _cursor.getString(_cursorIndexOfDisplayPhoto);
            }
            final String _tmpPrivateLinkPassword;
            if (_cursor.isNull(_cursorIndexOfPrivateLinkPassword)) {
              _tmpPrivateLinkPassword = null;
            } else {
              _tmpPrivateLinkPassword = _cursor.getString(_cursorIndexOfPrivateLinkPassword);
            }
            final String _tmpPrivateLinkUrl;
            if (_cursor.isNull(_cursorIndexOfPrivateLinkUrl)) {
              _tmpPrivateLinkUrl = null;
            } else {
              _tmpPrivateLinkUrl = _cursor.getString(_cursorIndexOfPrivateLinkUrl);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRegularCalendarId;
            if (_cursor.isNull(_cursorIndexOfRegularCalendarId)) {
              _tmpRegularCalendarId = null;
            } else {
              _tmpRegularCalendarId = _cursor.getString(_cursorIndexOfRegularCalendarId);
            }
            final String _tmpVerifiedStatus;
            if (_cursor.isNull(_cursorIndexOfVerifiedStatus)) {
              _tmpVerifiedStatus = null;
            } else {
              _tmpVerifiedStatus = _cursor.getString(_cursorIndexOfVerifiedStatus);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final long _tmpLastChange;
            _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            final String _tmpLocalPhoto;
            if (_cursor.isNull(_cursorIndexOfLocalPhoto)) {
              _tmpLocalPhoto = null;
            } else {
              _tmpLocalPhoto = _cursor.getString(_cursorIndexOfLocalPhoto);
            }
            final String _tmpLastUpdateMessage;
            if (_cursor.isNull(_cursorIndexOfLastUpdateMessage)) {
              _tmpLastUpdateMessage = null;
            } else {
              _tmpLastUpdateMessage = _cursor.getString(_cursorIndexOfLastUpdateMessage);
            }
            final int _tmpUnseenEvents;
            _tmpUnseenEvents = _cursor.getInt(_cursorIndexOfUnseenEvents);
            final boolean _tmpNeedSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
            // Any non-zero needSync is read as true here as well, so both kinds of readers agree
            // on the flag.
            _tmpNeedSync = _tmp_2 != 0;
            _item = new Group();
            _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setOwnerId(_tmpOwnerId);
            _item.setId(_tmpId);
            _item.setRev(_tmpRev);
            _item.setUserId(_tmpUserId);
            _item.setName(_tmpName);
            _item.setStatus(_tmpStatus);
            _item.setCreationDate(_tmpCreationDate);
            _item.setPrivacyMode(_tmpPrivacyMode);
            _item.setGroupColor(_tmpGroupColor);
            // The converter runs for every row on every emission, so a large list pays the JSON
            // parsing again each time the table changes.
            _item.setPendingParticipants(VeltazaConverters.INSTANCE.parsePendingParticipants(_tmp));
            _item.setParticipants(VeltazaConverters.INSTANCE.parseParticipants(_tmp_1));
            _item.setDeviceChangeId(_tmpDeviceChangeId);
            _item.setLastUpdate(_tmpLastUpdate);
            _item.setPhoto(_tmpDisplayPhoto);
            _item.setPrivateLinkPassword(_tmpPrivateLinkPassword);
            _item.setPrivateLinkUrl(_tmpPrivateLinkUrl);
            _item.setType(_tmpType);
            _item.setRegularCalendarId(_tmpRegularCalendarId);
            _item.setVerifiedStatus(_tmpVerifiedStatus);
            _item.setVersion(_tmpVersion);
            _item.setLastChange(_tmpLastChange);
            _item.setLocalPhoto(_tmpLocalPhoto);
            _item.setLastUpdateMessage(_tmpLastUpdateMessage);
            _item.setUnseenEvents(_tmpUnseenEvents);
            _item.localCalendarId = _cursor.getInt(_cursorIndexOfLocalCalendarId);
            _item.setNeedSync(_tmpNeedSync);
            _item.syncState = _cursor.getInt(_cursorIndexOfSyncState);
            _item.setBusinessInfo(_tmpBusinessInfo);
            _item.setGroupSettings(_tmpGroupSettings);
            // Rows are appended in cursor order, which keeps the newest-first order set by the
            // SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage-collected, not when the
      // subscriber cancels, since the query is reused for every run while the stream exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every group whose syncState is 0, 3 or 4, in no defined order; rows in state 1 are
  // left out until markPendingSyncState turns them into 3. With no match the result is an empty
  // list, not null.
  @Override
  public List<Group> getGroupsPendingSync() {
    final String _sql = "SELECT * FROM groups WHERE syncState = 0 OR syncState = 4 OR syncState = 3";
    // The query takes no arguments, so the pool entry is acquired with a count of 0 and the state
    // numbers live in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread outside a transaction; a write between this read and a later one
    // may change which groups qualify.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfPrivacyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyMode");
      final int _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor");
      final int _cursorIndexOfPendingParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingParticipants");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfDeviceChangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeId");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPrivateLinkPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkPassword");
      final int _cursorIndexOfPrivateLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRegularCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "regularCalendarId");
      final int _cursorIndexOfVerifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifiedGroupStatus");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Version");
      final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
      final int _cursorIndexOfLocalPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhoto");
      final int _cursorIndexOfLastUpdateMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateMessage");
      final int _cursorIndexOfUnseenEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenEvents");
      final int _cursorIndexOfLocalCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCalendarId");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIsAllParticipantsCanAddParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddParticipants");
      final int _cursorIndexOfIsAllParticipantsCanEditGroupMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanEditGroupMetadata");
      final int _cursorIndexOfIsAllParticipantsCanAddItems = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddItems");
      // Pre-sized from the cursor's row count; each matching row becomes one new Group object, so
      // callers get fresh objects on every call.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _item;
        final BusinessInfo _tmpBusinessInfo;
        // A group with neither `text` nor `active` set comes back with a null BusinessInfo.
        if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfActive))) {
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpActive;
          if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmpActive = null;
          } else {
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
          }
          _tmpBusinessInfo = new BusinessInfo(_tmpText,_tmpActive);
        }  else  {
          _tmpBusinessInfo = null;
        }
        final GroupSettings _tmpGroupSettings;
        // If at least one permission column is set, the other two are still set on the new
        // GroupSettings, as null when their columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems))) {
          _tmpGroupSettings = new GroupSettings();
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants)) {
            _tmpGroupSettings.setAllParticipantsCanAddParticipants(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanAddParticipants(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddParticipants));
          }
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata)) {
            _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(_cursor.getString(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata));
          }
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems)) {
            _tmpGroupSettings.setAllParticipantsCanAddItems(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanAddItems(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddItems));
          }
        }  else  {
          _tmpGroupSettings = null;
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRev;
        if (_cursor.isNull(_cursorIndexOfRev)) {
          _tmpRev = null;
        } else {
          _tmpRev = _cursor.getString(_cursorIndexOfRev);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        final String _tmpPrivacyMode;
        if (_cursor.isNull(_cursorIndexOfPrivacyMode)) {
          _tmpPrivacyMode = null;
        } else {
          _tmpPrivacyMode = _cursor.getString(_cursorIndexOfPrivacyMode);
        }
        final String _tmpGroupColor;
        if (_cursor.isNull(_cursorIndexOfGroupColor)) {
          _tmpGroupColor = null;
        } else {
          _tmpGroupColor = _cursor.getString(_cursorIndexOfGroupColor);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPendingParticipants)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPendingParticipants);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParticipants);
        }
        final String _tmpDeviceChangeId;
        if (_cursor.isNull(_cursorIndexOfDeviceChangeId)) {
          _tmpDeviceChangeId = null;
        } else {
          _tmpDeviceChangeId = _cursor.getString(_cursorIndexOfDeviceChangeId);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpDisplayPhoto;
        if (_cursor.isNull(_cursorIndexOfDisplayPhoto)) {
          _tmpDisplayPhoto = null;
        } else {
          _tmpDisplayPhoto = _cursor.getString(_cursorIndexOfDisplayPhoto);
        }
        final String _tmpPrivateLinkPassword;
        if (_cursor.isNull(_cursorIndexOfPrivateLinkPassword)) {
          _tmpPrivateLinkPassword = null;
        } else {
          _tmpPrivateLinkPassword = _cursor.getString(_cursorIndexOfPrivateLinkPassword);
        }
        final String _tmpPrivateLinkUrl;
        if (_cursor.isNull(_cursorIndexOfPrivateLinkUrl)) {
          _tmpPrivateLinkUrl = null;
        } else {
          _tmpPrivateLinkUrl = _cursor.getString(_cursorIndexOfPrivateLinkUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRegularCalendarId;
        if (_cursor.isNull(_cursorIndexOfRegularCalendarId)) {
          _tmpRegularCalendarId = null;
        } else {
          _tmpRegularCalendarId = _cursor.getString(_cursorIndexOfRegularCalendarId);
        }
        final String _tmpVerifiedStatus;
        if (_cursor.isNull(_cursorIndexOfVerifiedStatus)) {
          _tmpVerifiedStatus = null;
        } else {
          _tmpVerifiedStatus = _cursor.getString(_cursorIndexOfVerifiedStatus);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final long _tmpLastChange;
        _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
        final String _tmpLocalPhoto;
        if (_cursor.isNull(_cursorIndexOfLocalPhoto)) {
          _tmpLocalPhoto = null;
        } else {
          _tmpLocalPhoto = _cursor.getString(_cursorIndexOfLocalPhoto);
        }
        final String _tmpLastUpdateMessage;
        if (_cursor.isNull(_cursorIndexOfLastUpdateMessage)) {
          _tmpLastUpdateMessage = null;
        } else {
          _tmpLastUpdateMessage = _cursor.getString(_cursorIndexOfLastUpdateMessage);
        }
        final int _tmpUnseenEvents;
        _tmpUnseenEvents = _cursor.getInt(_cursorIndexOfUnseenEvents);
        final boolean _tmpNeedSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp_2 != 0;
        _item = new Group();
        // localId is copied from the row, so any Group returned here can be passed straight to
        // update or deleteGroup to reach the same row.
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setOwnerId(_tmpOwnerId);
        _item.setId(_tmpId);
        _item.setRev(_tmpRev);
        _item.setUserId(_tmpUserId);
        _item.setName(_tmpName);
        _item.setStatus(_tmpStatus);
        _item.setCreationDate(_tmpCreationDate);
        _item.setPrivacyMode(_tmpPrivacyMode);
        _item.setGroupColor(_tmpGroupColor);
        _item.setPendingParticipants(VeltazaConverters.INSTANCE.parsePendingParticipants(_tmp));
        _item.setParticipants(VeltazaConverters.INSTANCE.parseParticipants(_tmp_1));
        _item.setDeviceChangeId(_tmpDeviceChangeId);
        _item.setLastUpdate(_tmpLastUpdate);
        _item.setPhoto(_tmpDisplayPhoto);
        _item.setPrivateLinkPassword(_tmpPrivateLinkPassword);
        _item.setPrivateLinkUrl(_tmpPrivateLinkUrl);
        _item.setType(_tmpType);
        _item.setRegularCalendarId(_tmpRegularCalendarId);
        _item.setVerifiedStatus(_tmpVerifiedStatus);
        _item.setVersion(_tmpVersion);
        _item.setLastChange(_tmpLastChange);
        _item.setLocalPhoto(_tmpLocalPhoto);
        _item.setLastUpdateMessage(_tmpLastUpdateMessage);
        _item.setUnseenEvents(_tmpUnseenEvents);
        _item.localCalendarId = _cursor.getInt(_cursorIndexOfLocalCalendarId);
        _item.setNeedSync(_tmpNeedSync);
        // syncState is copied back as stored, so the caller can see which of 0, 3 or 4 caused the
        // row to be picked.
        _item.syncState = _cursor.getInt(_cursorIndexOfSyncState);
        _item.setBusinessInfo(_tmpBusinessInfo);
        _item.setGroupSettings(_tmpGroupSettings);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed before the query is released, so nothing reads from a statement already back
      // in the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a stream of the group with this `id`, queried again after each change to `groups`,
  // even a change to another row, so an unchanged Group can be emitted again. The id is bound once
  // here and fixed for the life of the stream.
  @Override
  public Flowable<Group> observeGroupById(final String id) {
    final String _sql = "SELECT * FROM groups WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which no row can equal in SQL, so such a stream never emits a group.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // RxRoom wraps the callable in a Maybe, so when it returns null because no row matches, the
    // stream emits nothing for that run instead of failing.
    return RxRoom.createFlowable(__db, false, new String[] {"groups"}, new Callable<Group>() {
      @Override
      @Nullable
      public Group call() throws Exception {
        // Each run reads through the same bound query, so every emission uses the id captured when
        // the stream was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfPrivacyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyMode");
          final int _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor");
          final int _cursorIndexOfPendingParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingParticipants");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfDeviceChangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeId");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPrivateLinkPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkPassword");
          final int _cursorIndexOfPrivateLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkUrl");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRegularCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "regularCalendarId");
          final int _cursorIndexOfVerifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifiedGroupStatus");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Version");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfLocalPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhoto");
          final int _cursorIndexOfLastUpdateMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateMessage");
          final int _cursorIndexOfUnseenEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenEvents");
          final int _cursorIndexOfLocalCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCalendarId");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIsAllParticipantsCanAddParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddParticipants");
          final int _cursorIndexOfIsAllParticipantsCanEditGroupMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanEditGroupMetadata");
          final int _cursorIndexOfIsAllParticipantsCanAddItems = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddItems");
          final Group _result;
          // Only the first matching row is used; if several rows share the id, the rest are
          // ignored and which one comes first is not fixed by the SQL.
          if (_cursor.moveToFirst()) {
            final BusinessInfo _tmpBusinessInfo;
            if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfActive))) {
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpActive;
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmpActive = null;
              } else {
                _tmpActive = _cursor.getString(_cursorIndexOfActive);
              }
              _tmpBusinessInfo = new BusinessInfo(_tmpText,_tmpActive);
            }  else  {
              _tmpBusinessInfo = null;
            }
            final GroupSettings _tmpGroupSettings;
            // Permission settings are rebuilt only when one of the three columns has a value, so
            // an emitted Group can carry null GroupSettings.
            if (!(_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems))) {
              _tmpGroupSettings = new GroupSettings();
              if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants)) {
                _tmpGroupSettings.setAllParticipantsCanAddParticipants(null);
              } else {
                _tmpGroupSettings.setAllParticipantsCanAddParticipants(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddParticipants));
              }
              if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata)) {
                _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(null);
              } else {
                _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(_cursor.getString(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata));
              }
              if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems)) {
                _tmpGroupSettings.setAllParticipantsCanAddItems(null);
              } else {
                _tmpGroupSettings.setAllParticipantsCanAddItems(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddItems));
              }
            }  else  {
              _tmpGroupSettings = null;
            }
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpRev;
            if (_cursor.isNull(_cursorIndexOfRev)) {
              _tmpRev = null;
            } else {
              _tmpRev = _cursor.getString(_cursorIndexOfRev);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            }
            final String _tmpPrivacyMode;
            if (_cursor.isNull(_cursorIndexOfPrivacyMode)) {
              _tmpPrivacyMode = null;
            } else {
              _tmpPrivacyMode = _cursor.getString(_cursorIndexOfPrivacyMode);
            }
            final String _tmpGroupColor;
            if (_cursor.isNull(_cursorIndexOfGroupColor)) {
              _tmpGroupColor = null;
            } else {
              _tmpGroupColor = _cursor.getString(_cursorIndexOfGroupColor);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPendingParticipants)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPendingParticipants);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParticipants);
            }
            final String _tmpDeviceChangeId;
            if (_cursor.isNull(_cursorIndexOfDeviceChangeId)) {
              _tmpDeviceChangeId = null;
            } else {
              _tmpDeviceChangeId = _cursor.getString(_cursorIndexOfDeviceChangeId);
            }
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            final String _tmpDisplayPhoto;
            if (_cursor.isNull(_cursorIndexOfDisplayPhoto)) {
              _tmpDisplayPhoto = null;
            } else {
              _tmpDisplayPhoto = _cursor.getString(_cursorIndexOfDisplayPhoto);
            }
            final String _tmpPrivateLinkPassword;
            if (_cursor.isNull(_cursorIndexOfPrivateLinkPassword)) {
              _tmpPrivateLinkPassword = null;
            } else {
              _tmpPrivateLinkPassword = _cursor.getString(_cursorIndexOfPrivateLinkPassword);
            }
            final String _tmpPrivateLinkUrl;
            if (_cursor.isNull(_cursorIndexOfPrivateLinkUrl)) {
              _tmpPrivateLinkUrl = null;
            } else {
              _tmpPrivateLinkUrl = _cursor.getString(_cursorIndexOfPrivateLinkUrl);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRegularCalendarId;
            if (_cursor.isNull(_cursorIndexOfRegularCalendarId)) {
              _tmpRegularCalendarId = null;
            } else {
              _tmpRegularCalendarId = _cursor.getString(_cursorIndexOfRegularCalendarId);
            }
            final String _tmpVerifiedStatus;
            if (_cursor.isNull(_cursorIndexOfVerifiedStatus)) {
              _tmpVerifiedStatus = null;
            } else {
              _tmpVerifiedStatus = _cursor.getString(_cursorIndexOfVerifiedStatus);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final long _tmpLastChange;
            _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            final String _tmpLocalPhoto;
            if (_cursor.isNull(_cursorIndexOfLocalPhoto)) {
              _tmpLocalPhoto = null;
            } else {
              _tmpLocalPhoto = _cursor.getString(_cursorIndexOfLocalPhoto);
            }
            final String _tmpLastUpdateMessage;
            if (_cursor.isNull(_cursorIndexOfLastUpdateMessage)) {
              _tmpLastUpdateMessage = null;
            } else {
              _tmpLastUpdateMessage = _cursor.getString(_cursorIndexOfLastUpdateMessage);
            }
            final int _tmpUnseenEvents;
            _tmpUnseenEvents = _cursor.getInt(_cursorIndexOfUnseenEvents);
            final boolean _tmpNeedSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
            // The stored 0 or 1 becomes a boolean, and any other non-zero value also counts as
            // true.
            _tmpNeedSync = _tmp_2 != 0;
            _result = new Group();
            _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
            _result.setOwnerId(_tmpOwnerId);
            _result.setId(_tmpId);
            _result.setRev(_tmpRev);
            _result.setUserId(_tmpUserId);
            _result.setName(_tmpName);
            _result.setStatus(_tmpStatus);
            _result.setCreationDate(_tmpCreationDate);
            _result.setPrivacyMode(_tmpPrivacyMode);
            _result.setGroupColor(_tmpGroupColor);
            _result.setPendingParticipants(VeltazaConverters.INSTANCE.parsePendingParticipants(_tmp));
            _result.setParticipants(VeltazaConverters.INSTANCE.parseParticipants(_tmp_1));
            _result.setDeviceChangeId(_tmpDeviceChangeId);
            _result.setLastUpdate(_tmpLastUpdate);
            _result.setPhoto(_tmpDisplayPhoto);
            _result.setPrivateLinkPassword(_tmpPrivateLinkPassword);
            _result.setPrivateLinkUrl(_tmpPrivateLinkUrl);
            _result.setType(_tmpType);
            _result.setRegularCalendarId(_tmpRegularCalendarId);
            _result.setVerifiedStatus(_tmpVerifiedStatus);
            _result.setVersion(_tmpVersion);
            _result.setLastChange(_tmpLastChange);
            _result.setLocalPhoto(_tmpLocalPhoto);
            _result.setLastUpdateMessage(_tmpLastUpdateMessage);
            _result.setUnseenEvents(_tmpUnseenEvents);
            _result.localCalendarId = _cursor.getInt(_cursorIndexOfLocalCalendarId);
            _result.setNeedSync(_tmpNeedSync);
            _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
            _result.setBusinessInfo(_tmpBusinessInfo);
            _result.setGroupSettings(_tmpGroupSettings);
          } else {
            // Null here means no row matched; RxRoom turns that into a run that emits nothing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Like observeAllGroups, the pooled query is returned only when the callable is collected,
      // since each rerun still needs the bound id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes the given value into the lastChange column of rows whose `id` matches and returns the
  // number changed. The parameter lastUpdate fills lastChange, not the lastUpdate column. Raising
  // it above all others moves the group to the front of observeAllGroups: 300 against 200 and 120
  // puts it first.
  @Override
  public int updateLastChange(final String id, final long lastUpdate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastChange.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL: the timestamp at 1, the id at 2; a null id binds NULL and
    // changes no row.
    _stmt.bindLong(_argIndex, lastUpdate);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // The returned count counts every matching row, so more than 1 means several rows share
        // this id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLastChange.release(_stmt);
    }
  }

  // Returns the first group whose regularCalendarId equals the argument, or null when none does. A
  // null argument binds NULL and so always returns null; if several groups share the value, which
  // one is returned is not fixed, since there is no ORDER BY.
  @Override
  public Group getGroupByRegularCalendarId(final String regularCalendarId) {
    final String _sql = "SELECT * FROM groups WHERE regularCalendarId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (regularCalendarId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regularCalendarId);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs on the calling thread outside any transaction, like getGroupByLocalId.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfPrivacyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyMode");
      final int _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor");
      final int _cursorIndexOfPendingParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingParticipants");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfDeviceChangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeId");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPrivateLinkPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkPassword");
      final int _cursorIndexOfPrivateLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRegularCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "regularCalendarId");
      final int _cursorIndexOfVerifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifiedGroupStatus");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Version");
      final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
      final int _cursorIndexOfLocalPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhoto");
      final int _cursorIndexOfLastUpdateMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateMessage");
      final int _cursorIndexOfUnseenEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenEvents");
      final int _cursorIndexOfLocalCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCalendarId");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIsAllParticipantsCanAddParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddParticipants");
      final int _cursorIndexOfIsAllParticipantsCanEditGroupMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanEditGroupMetadata");
      final int _cursorIndexOfIsAllParticipantsCanAddItems = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddItems");
      final Group _result;
      // Reading stops after the first row; any further matching groups are neither returned nor
      // reported.
      if (_cursor.moveToFirst()) {
        final BusinessInfo _tmpBusinessInfo;
        // A group with both `text` and `active` unset is returned with a null BusinessInfo.
        if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfActive))) {
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpActive;
          if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmpActive = null;
          } else {
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
          }
          _tmpBusinessInfo = new BusinessInfo(_tmpText,_tmpActive);
        }  else  {
          _tmpBusinessInfo = null;
        }
        final GroupSettings _tmpGroupSettings;
        // The three permission columns are tested together before any GroupSettings is created.
        if (!(_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems))) {
          _tmpGroupSettings = new GroupSettings();
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants)) {
            _tmpGroupSettings.setAllParticipantsCanAddParticipants(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanAddParticipants(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddParticipants));
          }
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata)) {
            _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(_cursor.getString(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata));
          }
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems)) {
            _tmpGroupSettings.setAllParticipantsCanAddItems(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanAddItems(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddItems));
          }
        }  else  {
          _tmpGroupSettings = null;
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRev;
        if (_cursor.isNull(_cursorIndexOfRev)) {
          _tmpRev = null;
        } else {
          _tmpRev = _cursor.getString(_cursorIndexOfRev);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        final String _tmpPrivacyMode;
        if (_cursor.isNull(_cursorIndexOfPrivacyMode)) {
          _tmpPrivacyMode = null;
        } else {
          _tmpPrivacyMode = _cursor.getString(_cursorIndexOfPrivacyMode);
        }
        final String _tmpGroupColor;
        if (_cursor.isNull(_cursorIndexOfGroupColor)) {
          _tmpGroupColor = null;
        } else {
          _tmpGroupColor = _cursor.getString(_cursorIndexOfGroupColor);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPendingParticipants)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPendingParticipants);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParticipants);
        }
        final String _tmpDeviceChangeId;
        if (_cursor.isNull(_cursorIndexOfDeviceChangeId)) {
          _tmpDeviceChangeId = null;
        } else {
          _tmpDeviceChangeId = _cursor.getString(_cursorIndexOfDeviceChangeId);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpDisplayPhoto;
        if (_cursor.isNull(_cursorIndexOfDisplayPhoto)) {
          _tmpDisplayPhoto = null;
        } else {
          _tmpDisplayPhoto = _cursor.getString(_cursorIndexOfDisplayPhoto);
        }
        final String _tmpPrivateLinkPassword;
        if (_cursor.isNull(_cursorIndexOfPrivateLinkPassword)) {
          _tmpPrivateLinkPassword = null;
        } else {
          _tmpPrivateLinkPassword = _cursor.getString(_cursorIndexOfPrivateLinkPassword);
        }
        final String _tmpPrivateLinkUrl;
        if (_cursor.isNull(_cursorIndexOfPrivateLinkUrl)) {
          _tmpPrivateLinkUrl = null;
        } else {
          _tmpPrivateLinkUrl = _cursor.getString(_cursorIndexOfPrivateLinkUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRegularCalendarId;
        if (_cursor.isNull(_cursorIndexOfRegularCalendarId)) {
          _tmpRegularCalendarId = null;
        } else {
          _tmpRegularCalendarId = _cursor.getString(_cursorIndexOfRegularCalendarId);
        }
        final String _tmpVerifiedStatus;
        if (_cursor.isNull(_cursorIndexOfVerifiedStatus)) {
          _tmpVerifiedStatus = null;
        } else {
          _tmpVerifiedStatus = _cursor.getString(_cursorIndexOfVerifiedStatus);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final long _tmpLastChange;
        _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
        final String _tmpLocalPhoto;
        if (_cursor.isNull(_cursorIndexOfLocalPhoto)) {
          _tmpLocalPhoto = null;
        } else {
          _tmpLocalPhoto = _cursor.getString(_cursorIndexOfLocalPhoto);
        }
        final String _tmpLastUpdateMessage;
        if (_cursor.isNull(_cursorIndexOfLastUpdateMessage)) {
          _tmpLastUpdateMessage = null;
        } else {
          _tmpLastUpdateMessage = _cursor.getString(_cursorIndexOfLastUpdateMessage);
        }
        final int _tmpUnseenEvents;
        _tmpUnseenEvents = _cursor.getInt(_cursorIndexOfUnseenEvents);
        final boolean _tmpNeedSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
        // Any non-zero needSync counts as set.
        _tmpNeedSync = _tmp_2 != 0;
        _result = new Group();
        _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setOwnerId(_tmpOwnerId);
        _result.setId(_tmpId);
        _result.setRev(_tmpRev);
        _result.setUserId(_tmpUserId);
        _result.setName(_tmpName);
        _result.setStatus(_tmpStatus);
        _result.setCreationDate(_tmpCreationDate);
        _result.setPrivacyMode(_tmpPrivacyMode);
        _result.setGroupColor(_tmpGroupColor);
        _result.setPendingParticipants(VeltazaConverters.INSTANCE.parsePendingParticipants(_tmp));
        _result.setParticipants(VeltazaConverters.INSTANCE.parseParticipants(_tmp_1));
        _result.setDeviceChangeId(_tmpDeviceChangeId);
        _result.setLastUpdate(_tmpLastUpdate);
        _result.setPhoto(_tmpDisplayPhoto);
        _result.setPrivateLinkPassword(_tmpPrivateLinkPassword);
        _result.setPrivateLinkUrl(_tmpPrivateLinkUrl);
        _result.setType(_tmpType);
        _result.setRegularCalendarId(_tmpRegularCalendarId);
        _result.setVerifiedStatus(_tmpVerifiedStatus);
        _result.setVersion(_tmpVersion);
        _result.setLastChange(_tmpLastChange);
        _result.setLocalPhoto(_tmpLocalPhoto);
        _result.setLastUpdateMessage(_tmpLastUpdateMessage);
        _result.setUnseenEvents(_tmpUnseenEvents);
        _result.localCalendarId = _cursor.getInt(_cursorIndexOfLocalCalendarId);
        _result.setNeedSync(_tmpNeedSync);
        _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
        _result.setBusinessInfo(_tmpBusinessInfo);
        _result.setGroupSettings(_tmpGroupSettings);
      } else {
        // No matching calendar id gives null; the caller must check for it before using the Group.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot form of observeGroupById: returns the first group whose `id` equals the argument, or
  // null when none matches or the argument is null, since `id = NULL` never matches.
  @Override
  public Group getGroupById(final String id) {
    final String _sql = "SELECT * FROM groups WHERE id = ?";
    // Borrowed from the pool for one argument and released in the finally block after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs once on the caller's thread; later changes to the row are not reflected in the returned
    // Group.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfPrivacyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyMode");
      final int _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor");
      final int _cursorIndexOfPendingParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingParticipants");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfDeviceChangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeId");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPrivateLinkPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkPassword");
      final int _cursorIndexOfPrivateLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privateLinkUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRegularCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "regularCalendarId");
      final int _cursorIndexOfVerifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifiedGroupStatus");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Version");
      final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
      final int _cursorIndexOfLocalPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhoto");
      final int _cursorIndexOfLastUpdateMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateMessage");
      final int _cursorIndexOfUnseenEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenEvents");
      final int _cursorIndexOfLocalCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCalendarId");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIsAllParticipantsCanAddParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddParticipants");
      final int _cursorIndexOfIsAllParticipantsCanEditGroupMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanEditGroupMetadata");
      final int _cursorIndexOfIsAllParticipantsCanAddItems = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllParticipantsCanAddItems");
      final Group _result;
      // Only the first matching row is read, so duplicate ids return whichever row the database
      // yields first.
      if (_cursor.moveToFirst()) {
        final BusinessInfo _tmpBusinessInfo;
        if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfActive))) {
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpActive;
          if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmpActive = null;
          } else {
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
          }
          _tmpBusinessInfo = new BusinessInfo(_tmpText,_tmpActive);
        }  else  {
          _tmpBusinessInfo = null;
        }
        final GroupSettings _tmpGroupSettings;
        // When all three permission columns are NULL, the Group gets null GroupSettings rather
        // than an empty one.
        if (!(_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata) && _cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems))) {
          _tmpGroupSettings = new GroupSettings();
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddParticipants)) {
            _tmpGroupSettings.setAllParticipantsCanAddParticipants(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanAddParticipants(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddParticipants));
          }
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata)) {
            _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanEditGroupMetadata(_cursor.getString(_cursorIndexOfIsAllParticipantsCanEditGroupMetadata));
          }
          if (_cursor.isNull(_cursorIndexOfIsAllParticipantsCanAddItems)) {
            _tmpGroupSettings.setAllParticipantsCanAddItems(null);
          } else {
            _tmpGroupSettings.setAllParticipantsCanAddItems(_cursor.getString(_cursorIndexOfIsAllParticipantsCanAddItems));
          }
        }  else  {
          _tmpGroupSettings = null;
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRev;
        if (_cursor.isNull(_cursorIndexOfRev)) {
          _tmpRev = null;
        } else {
          _tmpRev = _cursor.getString(_cursorIndexOfRev);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        final String _tmpPrivacyMode;
        if (_cursor.isNull(_cursorIndexOfPrivacyMode)) {
          _tmpPrivacyMode = null;
        } else {
          _tmpPrivacyMode = _cursor.getString(_cursorIndexOfPrivacyMode);
        }
        final String _tmpGroupColor;
        if (_cursor.isNull(_cursorIndexOfGroupColor)) {
          _tmpGroupColor = null;
        } else {
          _tmpGroupColor = _cursor.getString(_cursorIndexOfGroupColor);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPendingParticipants)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPendingParticipants);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParticipants);
        }
        final String _tmpDeviceChangeId;
        if (_cursor.isNull(_cursorIndexOfDeviceChangeId)) {
          _tmpDeviceChangeId = null;
        } else {
          _tmpDeviceChangeId = _cursor.getString(_cursorIndexOfDeviceChangeId);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpDisplayPhoto;
        if (_cursor.isNull(_cursorIndexOfDisplayPhoto)) {
          _tmpDisplayPhoto = null;
        } else {
          _tmpDisplayPhoto = _cursor.getString(_cursorIndexOfDisplayPhoto);
        }
        final String _tmpPrivateLinkPassword;
        if (_cursor.isNull(_cursorIndexOfPrivateLinkPassword)) {
          _tmpPrivateLinkPassword = null;
        } else {
          _tmpPrivateLinkPassword = _cursor.getString(_cursorIndexOfPrivateLinkPassword);
        }
        final String _tmpPrivateLinkUrl;
        if (_cursor.isNull(_cursorIndexOfPrivateLinkUrl)) {
          _tmpPrivateLinkUrl = null;
        } else {
          _tmpPrivateLinkUrl = _cursor.getString(_cursorIndexOfPrivateLinkUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRegularCalendarId;
        if (_cursor.isNull(_cursorIndexOfRegularCalendarId)) {
          _tmpRegularCalendarId = null;
        } else {
          _tmpRegularCalendarId = _cursor.getString(_cursorIndexOfRegularCalendarId);
        }
        final String _tmpVerifiedStatus;
        if (_cursor.isNull(_cursorIndexOfVerifiedStatus)) {
          _tmpVerifiedStatus = null;
        } else {
          _tmpVerifiedStatus = _cursor.getString(_cursorIndexOfVerifiedStatus);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final long _tmpLastChange;
        _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
        final String _tmpLocalPhoto;
        if (_cursor.isNull(_cursorIndexOfLocalPhoto)) {
          _tmpLocalPhoto = null;
        } else {
          _tmpLocalPhoto = _cursor.getString(_cursorIndexOfLocalPhoto);
        }
        final String _tmpLastUpdateMessage;
        if (_cursor.isNull(_cursorIndexOfLastUpdateMessage)) {
          _tmpLastUpdateMessage = null;
        } else {
          _tmpLastUpdateMessage = _cursor.getString(_cursorIndexOfLastUpdateMessage);
        }
        final int _tmpUnseenEvents;
        _tmpUnseenEvents = _cursor.getInt(_cursorIndexOfUnseenEvents);
        final boolean _tmpNeedSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
        // The stored integer becomes the needSync flag, with any non-zero value as true.
        _tmpNeedSync = _tmp_2 != 0;
        _result = new Group();
        _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setOwnerId(_tmpOwnerId);
        _result.setId(_tmpId);
        _result.setRev(_tmpRev);
        _result.setUserId(_tmpUserId);
        _result.setName(_tmpName);
        _result.setStatus(_tmpStatus);
        _result.setCreationDate(_tmpCreationDate);
        _result.setPrivacyMode(_tmpPrivacyMode);
        _result.setGroupColor(_tmpGroupColor);
        _result.setPendingParticipants(VeltazaConverters.INSTANCE.parsePendingParticipants(_tmp));
        _result.setParticipants(VeltazaConverters.INSTANCE.parseParticipants(_tmp_1));
        _result.setDeviceChangeId(_tmpDeviceChangeId);
        _result.setLastUpdate(_tmpLastUpdate);
        _result.setPhoto(_tmpDisplayPhoto);
        _result.setPrivateLinkPassword(_tmpPrivateLinkPassword);
        _result.setPrivateLinkUrl(_tmpPrivateLinkUrl);
        _result.setType(_tmpType);
        _result.setRegularCalendarId(_tmpRegularCalendarId);
        _result.setVerifiedStatus(_tmpVerifiedStatus);
        _result.setVersion(_tmpVersion);
        _result.setLastChange(_tmpLastChange);
        _result.setLocalPhoto(_tmpLocalPhoto);
        _result.setLastUpdateMessage(_tmpLastUpdateMessage);
        _result.setUnseenEvents(_tmpUnseenEvents);
        _result.localCalendarId = _cursor.getInt(_cursorIndexOfLocalCalendarId);
        _result.setNeedSync(_tmpNeedSync);
        _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
        _result.setBusinessInfo(_tmpBusinessInfo);
        _result.setGroupSettings(_tmpGroupSettings);
      } else {
        // No row with this id gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on both the found and the
      // not-found path, and also when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
