/*
 * Persists MasterLabel rows in the master_labels table and looks one up by user id, either once or
 * as a live Observable. The insert and update adapters bind the same ten columns in the same
 * order. Absent strings are stored as SQL NULL, the labels value becomes a string through
 * VeltazaConverters.labelsToJson, and needSync is stored as 1 or 0. Both read paths reverse that
 * mapping column by column, parsing labels back with VeltazaConverters.parseLabels. A field added
 * to the entity therefore has to be added to the insert, the update and both reads together.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.veltazaModels.MasterLabel;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import a24me.veltaza.room.converters.VeltazaConverters;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterLabelDaoImpl implements MasterLabelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MasterLabel> __insertionAdapterOfMasterLabel;

  private final EntityDeletionOrUpdateAdapter<MasterLabel> __deletionAdapterOfMasterLabel;

  private final EntityDeletionOrUpdateAdapter<MasterLabel> __updateAdapterOfMasterLabel;

  public MasterLabelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterLabel = new EntityInsertionAdapter<MasterLabel>(__db) {
      @Override
      protected String createQuery() {
        // nullif stores a localId of 0 as NULL, so an unsaved label does not take key 0; for an
        // integer primary key, SQLite chooses a fresh one. OR REPLACE replaces an existing row
        // with the same localId instead of rejecting the insert.
        return "INSERT OR REPLACE INTO `master_labels` (`localId`,`type`,`userId`,`lastUpdate`,`deviceChangeId`,`labels`,`serverId`,`rev`,`needSync`,`syncState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MasterLabel value) {
        stmt.bindLong(1, value.localId);
        // Each nullable string takes this shape, because bindString cannot take a null, so null is
        // bound as SQL NULL instead.
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastUpdate());
        }
        if (value.getDeviceChangeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceChangeId());
        }
        final String _tmp;
        // The labels are converted before binding. A null result from the converter is stored as
        // NULL, the same as any other absent string.
        _tmp = VeltazaConverters.INSTANCE.labelsToJson(value.getLabels());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.serverId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.serverId);
        }
        if (value.rev == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.rev);
        }
        final int _tmp_1;
        // needSync becomes 1 for true and 0 for false; the reads treat any non-zero value as true.
        _tmp_1 = value.isNeedSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.syncState);
      }
    };
    this.__deletionAdapterOfMasterLabel = new EntityDeletionOrUpdateAdapter<MasterLabel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `master_labels` WHERE `localId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MasterLabel value) {
        stmt.bindLong(1, value.localId);
      }
    };
    this.__updateAdapterOfMasterLabel = new EntityDeletionOrUpdateAdapter<MasterLabel>(__db) {
      @Override
      protected String createQuery() {
        // Every column is rewritten, including localId, and the row is selected by its old
        // localId. OR REPLACE removes any other row that the new values would conflict with.
        return "UPDATE OR REPLACE `master_labels` SET `localId` = ?,`type` = ?,`userId` = ?,`lastUpdate` = ?,`deviceChangeId` = ?,`labels` = ?,`serverId` = ?,`rev` = ?,`needSync` = ?,`syncState` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MasterLabel value) {
        stmt.bindLong(1, value.localId);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastUpdate());
        }
        if (value.getDeviceChangeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceChangeId());
        }
        final String _tmp;
        // The same conversion as in the insert adapter, so both writes store labels in one format.
        _tmp = VeltazaConverters.INSTANCE.labelsToJson(value.getLabels());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.serverId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.serverId);
        }
        if (value.rev == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.rev);
        }
        final int _tmp_1;
        _tmp_1 = value.isNeedSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.syncState);
        // This is the WHERE key. It is bound to the same localId as position 1, so an update keeps
        // the row at its key.
        stmt.bindLong(11, value.localId);
      }
    };
  }

  // Returns no classes. The converters used in this class are reached directly through
  // VeltazaConverters.INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertLabel(MasterLabel masterLabel) {
    // This is a blocking call, so Room rejects it when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row. With OR REPLACE, a label whose localId already
      // exists replaces that row rather than failing.
      final long _result = __insertionAdapterOfMasterLabel.insertAndReturnId(masterLabel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MasterLabel label) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with this localId exists and 0 otherwise. A 0 result leaves the table
      // unchanged and creates no row.
      final int _total = __updateAdapterOfMasterLabel.handle(label);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MasterLabel getLabelByUserId(String userId) {
    // userID still matches the userId column, since SQLite compares column names without regard to
    // case.
    final String _sql = "SELECT * FROM master_labels WHERE userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and userID = NULL is never true in SQL, so a null argument always
    // gives a null result.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfDeviceChangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeId");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final MasterLabel _result;
      // Only the first matching row is read. If several labels share the userId, the rest are
      // ignored, and when nothing matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new MasterLabel();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.localId = _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        _result.setLastUpdate(_tmpLastUpdate);
        final String _tmpDeviceChangeId;
        if (_cursor.isNull(_cursorIndexOfDeviceChangeId)) {
          _tmpDeviceChangeId = null;
        } else {
          _tmpDeviceChangeId = _cursor.getString(_cursorIndexOfDeviceChangeId);
        }
        _result.setDeviceChangeId(_tmpDeviceChangeId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLabels);
        }
        // parseLabels receives null when the column is NULL, and whatever it returns for null is
        // set on the label as is.
        _result.setLabels(VeltazaConverters.INSTANCE.parseLabels(_tmp));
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
        final boolean _tmpNeedSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
        // Any non-zero stored value reads back as true, matching the 1 or 0 written by the
        // adapters.
        _tmpNeedSync = _tmp_1 != 0;
        _result.setNeedSync(_tmpNeedSync);
        final int _tmpSyncState;
        _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        _result.syncState = _tmpSyncState;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<MasterLabel> observeLabelByUserId(String userId) {
    final String _sql = "SELECT * FROM master_labels WHERE userID = ?";
    // The statement is bound once here and reused by every re-run of call below, which is why call
    // itself never releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Room runs call again whenever master_labels changes through this database and emits the new
    // result. RxJava 2 allows no null items, so when no row matches, that result is not delivered
    // as an item.
    return RxRoom.createObservable(__db, false, new String[]{"master_labels"}, new Callable<MasterLabel>() {
      @Override
      public MasterLabel call() throws Exception {
        // This runs once per invalidation. Its cursor is closed after each run, while the shared
        // statement stays bound to the same userId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfDeviceChangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeId");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final MasterLabel _result;
          // As in getLabelByUserId, only the first matching row is mapped, and no match yields
          // null.
          if(_cursor.moveToFirst()) {
            _result = new MasterLabel();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _result.localId = _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _result.setLastUpdate(_tmpLastUpdate);
            final String _tmpDeviceChangeId;
            if (_cursor.isNull(_cursorIndexOfDeviceChangeId)) {
              _tmpDeviceChangeId = null;
            } else {
              _tmpDeviceChangeId = _cursor.getString(_cursorIndexOfDeviceChangeId);
            }
            _result.setDeviceChangeId(_tmpDeviceChangeId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLabels)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabels);
            }
            // The same converter as the one-shot read, so both paths decode labels alike.
            _result.setLabels(VeltazaConverters.INSTANCE.parseLabels(_tmp));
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
            final boolean _tmpNeedSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_1 != 0;
            _result.setNeedSync(_tmpNeedSync);
            final int _tmpSyncState;
            _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            _result.syncState = _tmpSyncState;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query is needed again on the next table change.
          _cursor.close();
        }
      }

      // The query is shared by every emission, so it is released only when the callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
