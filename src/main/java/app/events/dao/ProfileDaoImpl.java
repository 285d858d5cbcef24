/*
 * Persists Profile rows in a SQLite table through Room: one insert statement, one update
 * statement, and a userID lookup that is offered both as a blocking call and as a Flowable. Each
 * write adapter turns a Profile into positional bindings. activeProviders and dataProviders are
 * flattened to JSON text by VeltazaConverters, and both read paths rebuild the object with the
 * matching parse calls. Writes run inside their own transaction. Reads borrow a pooled
 * RoomSQLiteQuery, which the blocking path returns in its finally block and the Flowable path
 * keeps for as long as the stream object lives.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.responses.signupResponse.Profile;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import a24me.veltaza.room.converters.VeltazaConverters;

import io.reactivex.Flowable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one prepared adapter or shared statement per kind of write, all built once in the
 * constructor against the same database and reused across calls, so the class keeps no per-call
 * state of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDaoImpl implements ProfileDao {
  // Shared by every adapter and query below; all transaction control and cursor queries go through
  // this one database.
  private final RoomDatabase db;

  // Used by insert; its SQL lists 16 columns, whose order must match bind indices 1 to 16 in its
  // bind method.
  private final EntityInsertionAdapter<Profile> insertionAdapter;

  // Deletes by localId alone, so only that field of the passed Profile matters.
  private final EntityDeletionOrUpdateAdapter<Profile> deletionAdapter;

  // Used by update; finds the stored row by localId and overwrites all 16 columns of it.
  private final EntityDeletionOrUpdateAdapter<Profile> updateAdapter;

  // Sets needSync to 1 on every row with the bound userID; unlike the adapters it takes no
  // Profile, only the one string argument.
  private final SharedSQLiteStatement markNeedSyncQuery;

  // Only wires each adapter to the given database; no SQL runs here, only later when a DAO method
  // uses an adapter.
  public ProfileDaoImpl(final RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<Profile>(database) {
      @Override
      protected String createQuery() {
        // nullif turns a localId of 0 into NULL, so a Profile that was never saved has its key
        // chosen by SQLite (the next rowid for an integer primary key), while a nonzero localId is
        // written as is. OR REPLACE makes a conflicting row give way, so inserting a Profile whose
        // localId already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `Profile` (`localId`,`userID`,`activeProviders`,`facebook`,`dataProviders`,`notifications`,`newsletters`,`type`,`lastUpdate`,`deviceChangeID`,`profilePicture`,`docId`,`lastVisitDate`,`isDeleted`,`needSync`,`syncState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Profile entity) {
        // Index 1 feeds the nullif above; for example localId 0 becomes NULL, and localId 7 stays
        // 7.
        stmt.bindLong(1, entity.localId);
        if (entity.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUserID());
        }
        // The provider collections are stored as JSON text, and a null result from the converter
        // is stored as SQL NULL, not as text.
        final String _tmp = VeltazaConverters.INSTANCE.activeProvidersToJson(entity.getActiveProviders());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (entity.getFacebook() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getFacebook());
        }
        final String _tmp_1 = VeltazaConverters.INSTANCE.dataProvidersToJson(entity.getDataProviders());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (entity.getNotifications() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getNotifications());
        }
        if (entity.getNewsletters() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getNewsletters());
        }
        if (entity.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getType());
        }
        if (entity.getLastUpdate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getLastUpdate());
        }
        if (entity.getDeviceChangeID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDeviceChangeID());
        }
        if (entity.getProfilePicture() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getProfilePicture());
        }
        if (entity.getDocId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getDocId());
        }
        if (entity.getLastVisitDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getLastVisitDate());
        }
        // getDeleted returns a string and goes to the isDeleted column, the same pairing the read
        // paths use with setDeleted.
        if (entity.getDeleted() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getDeleted());
        }
        // The boolean is stored as 1 or 0; the read paths treat any nonzero value as true.
        stmt.bindLong(15, entity.isNeedSync() ? 1L : 0L);
        // syncState is written as a long but read back with getInt, so only values that fit in an
        // int round-trip unchanged.
        stmt.bindLong(16, entity.syncState);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Profile>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Profile` WHERE `localId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Profile entity) {
        stmt.bindLong(1, entity.localId);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Profile>(database) {
      @Override
      protected String createQuery() {
        // All 16 columns are set, localId included, and the target row is found by the localId in
        // the 17th placeholder. With OR REPLACE, a uniqueness conflict caused by the new values
        // removes the other row instead of aborting the update.
        return "UPDATE OR REPLACE `Profile` SET `localId` = ?,`userID` = ?,`activeProviders` = ?,`facebook` = ?,`dataProviders` = ?,`notifications` = ?,`newsletters` = ?,`type` = ?,`lastUpdate` = ?,`deviceChangeID` = ?,`profilePicture` = ?,`docId` = ?,`lastVisitDate` = ?,`isDeleted` = ?,`needSync` = ?,`syncState` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Profile entity) {
        // Index 1 sets localId to the value also bound at index 17, so the key of the matched row
        // never changes through this adapter.
        stmt.bindLong(1, entity.localId);
        if (entity.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUserID());
        }
        final String _tmp = VeltazaConverters.INSTANCE.activeProvidersToJson(entity.getActiveProviders());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (entity.getFacebook() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getFacebook());
        }
        final String _tmp_1 = VeltazaConverters.INSTANCE.dataProvidersToJson(entity.getDataProviders());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (entity.getNotifications() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getNotifications());
        }
        if (entity.getNewsletters() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getNewsletters());
        }
        if (entity.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getType());
        }
        if (entity.getLastUpdate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getLastUpdate());
        }
        if (entity.getDeviceChangeID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDeviceChangeID());
        }
        if (entity.getProfilePicture() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getProfilePicture());
        }
        if (entity.getDocId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getDocId());
        }
        if (entity.getLastVisitDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getLastVisitDate());
        }
        if (entity.getDeleted() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getDeleted());
        }
        stmt.bindLong(15, entity.isNeedSync() ? 1L : 0L);
        stmt.bindLong(16, entity.syncState);
        // The WHERE argument picks the row to overwrite; if no row has this localId nothing
        // changes and update returns 0.
        stmt.bindLong(17, entity.localId);
      }
    };
    this.markNeedSyncQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE profile SET needSync = 1 WHERE userID = ?";
        return _query;
      }
    };
  }

  // Returns an empty list, so no converter instances are requested for this DAO; the conversions
  // used here go through VeltazaConverters.INSTANCE directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the insert in its own transaction and returns the rowid that insertAndReturnId reports
  // for the new or replacing row. If binding or the insert throws, endTransaction runs without a
  // success mark and the write is rolled back.
  @Override
  public long insert(final Profile profile) {
    // Room throws here if the current thread is inside a suspending transaction, where a blocking
    // DAO call is not allowed.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      long _result = this.insertionAdapter.insertAndReturnId(profile);
      // Marking success before endTransaction is what commits; without it the finally block would
      // roll back even an insert that worked.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with the Profile's localId exists and 0 when
  // none does. It follows the same transaction pattern as insert.
  @Override
  public int update(final Profile profile) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      int _total = this.updateAdapter.handle(profile);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  // Blocking lookup of the first Profile whose userID equals userId, or null when none does.
  // Because the SQL compares with =, a null userId binds NULL and matches no row, so
  // findByUserId(null) returns null even if rows with a null userID exist.
  @Override
  public Profile findByUserId(final String userId) {
    final String _sql = "SELECT * FROM profile WHERE userID = ?";
    // Borrowed from Room's shared pool with room for one argument; it must be released exactly
    // once, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    this.db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the cursor holds the result until it is closed in finally.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // SELECT * returns columns by name, so each index is looked up once here, and a missing
      // column throws before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfActiveProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "activeProviders");
      final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
      final int _cursorIndexOfDataProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProviders");
      final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
      final int _cursorIndexOfNewsletters = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletters");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeID");
      final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
      final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
      final int _cursorIndexOfLastVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitDate");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final Profile _result;
      // Only the first row is mapped; if several rows share the userID, which one comes first is
      // not fixed, because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new Profile();
        // localId, needSync and syncState are read with no null check, so a NULL in those columns
        // comes back from the cursor as 0.
        _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _result.setUserID(_tmpUserID);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfActiveProviders)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActiveProviders);
        }
        // The stored JSON text, or null, is passed to parseActiveProviders, the read-side
        // counterpart for the column written with activeProvidersToJson.
        _result.setActiveProviders(VeltazaConverters.INSTANCE.parseActiveProviders(_tmp));
        final String _tmpFacebook;
        if (_cursor.isNull(_cursorIndexOfFacebook)) {
          _tmpFacebook = null;
        } else {
          _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
        }
        _result.setFacebook(_tmpFacebook);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDataProviders)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDataProviders);
        }
        _result.setDataProviders(VeltazaConverters.INSTANCE.parseDataProviders(_tmp_1));
        final String _tmpNotifications;
        if (_cursor.isNull(_cursorIndexOfNotifications)) {
          _tmpNotifications = null;
        } else {
          _tmpNotifications = _cursor.getString(_cursorIndexOfNotifications);
        }
        _result.setNotifications(_tmpNotifications);
        final String _tmpNewsletters;
        if (_cursor.isNull(_cursorIndexOfNewsletters)) {
          _tmpNewsletters = null;
        } else {
          _tmpNewsletters = _cursor.getString(_cursorIndexOfNewsletters);
        }
        _result.setNewsletters(_tmpNewsletters);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        _result.setLastUpdate(_tmpLastUpdate);
        final String _tmpDeviceChangeID;
        if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
          _tmpDeviceChangeID = null;
        } else {
          _tmpDeviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
        }
        _result.setDeviceChangeID(_tmpDeviceChangeID);
        final String _tmpProfilePicture;
        if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
          _tmpProfilePicture = null;
        } else {
          _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
        }
        _result.setProfilePicture(_tmpProfilePicture);
        final String _tmpDocId;
        if (_cursor.isNull(_cursorIndexOfDocId)) {
          _tmpDocId = null;
        } else {
          _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
        }
        _result.setDocId(_tmpDocId);
        final String _tmpLastVisitDate;
        if (_cursor.isNull(_cursorIndexOfLastVisitDate)) {
          _tmpLastVisitDate = null;
        } else {
          _tmpLastVisitDate = _cursor.getString(_cursorIndexOfLastVisitDate);
        }
        _result.setLastVisitDate(_tmpLastVisitDate);
        final String _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        }
        // isDeleted is read back as a string into setDeleted, matching how the write adapters
        // store getDeleted.
        _result.setDeleted(_tmpDeleted);
        final boolean _tmpNeedSync;
        // Any nonzero value counts as true; for example 1 gives true and 0 gives false.
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync) != 0;
        _result.setNeedSync(_tmpNeedSync);
        _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
      } else {
        // No matching row means the method returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because the cursor came from the
      // pooled statement and that statement may be handed to another query once released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flowable that runs the same userID lookup on subscription and again each time Room
  // reports a write to the profile table, so subscribers receive a freshly read Profile after such
  // changes. When no row matches, the callable returns null, which Room's Flowable drops, so that
  // run emits nothing rather than a null.
  @Override
  public Flowable<Profile> observeByUserId(final String userId) {
    final String _sql = "SELECT * FROM profile WHERE userID = ?";
    // Bound here once and reused by every rerun of the callable, which is why the callable's
    // finally block does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // false means each run is not wrapped in a transaction; the table-name array is what ties
    // reruns to invalidations of profile.
    return RxRoom.createFlowable(db, false, new String[] {"profile"}, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        // Each run opens a fresh cursor on the shared bound statement and closes it before
        // returning.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfActiveProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "activeProviders");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfDataProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProviders");
          final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
          final int _cursorIndexOfNewsletters = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletters");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeID");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfLastVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final Profile _result;
          // As in findByUserId, only the first matching row becomes the emitted Profile.
          if (_cursor.moveToFirst()) {
            _result = new Profile();
            _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            _result.setUserID(_tmpUserID);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActiveProviders)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActiveProviders);
            }
            _result.setActiveProviders(VeltazaConverters.INSTANCE.parseActiveProviders(_tmp));
            final String _tmpFacebook;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null;
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            }
            _result.setFacebook(_tmpFacebook);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDataProviders)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDataProviders);
            }
            _result.setDataProviders(VeltazaConverters.INSTANCE.parseDataProviders(_tmp_1));
            final String _tmpNotifications;
            if (_cursor.isNull(_cursorIndexOfNotifications)) {
              _tmpNotifications = null;
            } else {
              _tmpNotifications = _cursor.getString(_cursorIndexOfNotifications);
            }
            _result.setNotifications(_tmpNotifications);
            final String _tmpNewsletters;
            if (_cursor.isNull(_cursorIndexOfNewsletters)) {
              _tmpNewsletters = null;
            } else {
              _tmpNewsletters = _cursor.getString(_cursorIndexOfNewsletters);
            }
            _result.setNewsletters(_tmpNewsletters);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _result.setLastUpdate(_tmpLastUpdate);
            final String _tmpDeviceChangeID;
            if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
              _tmpDeviceChangeID = null;
            } else {
              _tmpDeviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
            }
            _result.setDeviceChangeID(_tmpDeviceChangeID);
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            _result.setProfilePicture(_tmpProfilePicture);
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            _result.setDocId(_tmpDocId);
            final String _tmpLastVisitDate;
            if (_cursor.isNull(_cursorIndexOfLastVisitDate)) {
              _tmpLastVisitDate = null;
            } else {
              _tmpLastVisitDate = _cursor.getString(_cursorIndexOfLastVisitDate);
            }
            _result.setLastVisitDate(_tmpLastVisitDate);
            final String _tmpDeleted;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
            }
            _result.setDeleted(_tmpDeleted);
            final boolean _tmpNeedSync;
            _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync) != 0;
            _result.setNeedSync(_tmpNeedSync);
            _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive this run because the next
          // invalidation reuses it.
          _cursor.close();
        }
      }

      // The pooled query is returned only once the stream itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
