/*
 * Stores and reads UserSettings rows in a SQLite table through Room, keyed by the long localId and
 * looked up by the userID column. The constructor builds one insertion adapter, two
 * delete-or-update adapters and one shared statement, and the public methods reuse them on every
 * call. Writes run inside a transaction so the row change commits only if the adapter call returns
 * normally. Reads select by userID and map each column by name onto a fresh UserSettings, with
 * groups settings converted from and to JSON through VeltazaConverters. They come in three forms:
 * a one-shot Single, a Flowable that re-runs when the table changes, and a blocking call on the
 * caller's thread.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings;
import a24me.veltaza.mvvm.model.veltazaModels.GroupsSettings;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;
import a24me.veltaza.room.converters.VeltazaConverters;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements UserSettingsDao against one RoomDatabase; the adapters and statements below are
 * created once and shared by all calls on this instance.
 */
public final class UserSettingsDaoImpl implements UserSettingsDao {
  /**
   * Every query, adapter and transaction in this class runs against this database, so all of them
   * see the same connection pool and invalidation tracker.
   */
  private final RoomDatabase database;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so a row that breaks a uniqueness constraint is
   * replaced rather than rejected; used by insert.
   */
  private final EntityInsertionAdapter<UserSettings> insertionAdapter;

  /**
   * Deletes the row whose localId matches the entity; no other field of the entity takes part in
   * the match.
   */
  private final EntityDeletionOrUpdateAdapter<UserSettings> deletionAdapter;

  /**
   * Rewrites every column of the row whose localId matches the entity; used by update, which
   * returns the number of rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter<UserSettings> updateAdapter;

  /**
   * Holds a reusable statement that sets needSync to 1 on the rows of the profile table with a
   * given userID; Room recompiles or reuses it as needed.
   */
  private final SharedSQLiteStatement needSyncStatement;

  /**
   * Builds each adapter's SQL and bind logic here; the statements are compiled lazily by Room, so
   * nothing touches the database until a method runs.
   */
  public UserSettingsDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserSettings>(database) {
      @Override
      protected String createQuery() {
        // The 17 placeholders follow the column list order, and bind below must fill them in that
        // same order. nullif(?, 0) turns a localId of 0 into NULL, so an entity that was never
        // saved does not write a literal 0 key.
        return "INSERT OR REPLACE INTO `UserSettings` (`localId`,`firstDayOfTheWeek`,`lastUpdate`,`locale`,`gender`,`timeZone`,`type`,`language`,`userID`,`reminderSounds`,`rev`,`id`,`deviceChangeID`,`groupsSettingsHashMap`,`timeZoneOffsetInSecFromGMT`,`needSync`,`syncState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserSettings entity) {
        // Bind indexes are 1-based and match the column list above: 1 is localId, 2 is
        // firstDayOfTheWeek, and so on to 17 for syncState. localId is bound as a raw long; the
        // SQL, not this line, maps 0 to NULL.
        statement.bindLong(1, entity.localId);
        // Nullable Integer and String fields bind SQL NULL when absent. This also avoids unboxing
        // a null Integer, which would throw a NullPointerException.
        if (entity.getFirstDayOfTheWeek() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getFirstDayOfTheWeek());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastUpdate());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocale());
        }
        if (entity.getGender() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGender());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTimeZone());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLanguage());
        }
        if (entity.getUserID() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserID());
        }
        if (entity.getReminderSounds() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getReminderSounds());
        }
        if (entity.getRev() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRev());
        }
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
        if (entity.getDeviceChangeID() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDeviceChangeID());
        }
        // The groups settings map is stored as one JSON text column, groupsSettingsHashMap; when
        // the converter returns null, the column is set to NULL.
        final String _tmp = VeltazaConverters.INSTANCE.groupsSettingsToJson(entity.getGroupsSettings());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        if (entity.getTimeZoneOffsetInSecFromGMT() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTimeZoneOffsetInSecFromGMT());
        }
        // SQLite has no boolean type, so needSync is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        final int _tmp_1 = entity.isNeedSync() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        // syncState is a primitive int field and is always bound; it never becomes NULL.
        statement.bindLong(17, entity.syncState);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserSettings>(database) {
      @Override
      protected String createQuery() {
        // Matches on localId only, so deleting an entity whose localId is 0 or stale affects no
        // row.
        return "DELETE FROM `UserSettings` WHERE `localId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserSettings entity) {
        statement.bindLong(1, entity.localId);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserSettings>(database) {
      @Override
      protected String createQuery() {
        // Sets all 17 columns and then selects the target row by localId through an 18th
        // placeholder. OR REPLACE resolves a uniqueness clash by removing the conflicting row
        // instead of failing the update.
        return "UPDATE OR REPLACE `UserSettings` SET `localId` = ?,`firstDayOfTheWeek` = ?,`lastUpdate` = ?,`locale` = ?,`gender` = ?,`timeZone` = ?,`type` = ?,`language` = ?,`userID` = ?,`reminderSounds` = ?,`rev` = ?,`id` = ?,`deviceChangeID` = ?,`groupsSettingsHashMap` = ?,`timeZoneOffsetInSecFromGMT` = ?,`needSync` = ?,`syncState` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserSettings entity) {
        // Placeholders 1 to 17 receive the same values, in the same order, as the insert binding.
        // Placeholder 18 is the WHERE key.
        statement.bindLong(1, entity.localId);
        if (entity.getFirstDayOfTheWeek() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getFirstDayOfTheWeek());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastUpdate());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocale());
        }
        if (entity.getGender() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGender());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTimeZone());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLanguage());
        }
        if (entity.getUserID() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserID());
        }
        if (entity.getReminderSounds() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getReminderSounds());
        }
        if (entity.getRev() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRev());
        }
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
        if (entity.getDeviceChangeID() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDeviceChangeID());
        }
        final String _tmp = VeltazaConverters.INSTANCE.groupsSettingsToJson(entity.getGroupsSettings());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        if (entity.getTimeZoneOffsetInSecFromGMT() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTimeZoneOffsetInSecFromGMT());
        }
        final int _tmp_1 = entity.isNeedSync() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        statement.bindLong(17, entity.syncState);
        // The WHERE key is the entity's own localId, so the row that is rewritten is the one
        // holding that key. For example, localId 5 binds both SET localId = 5 and WHERE localId =
        // 5, leaving the key unchanged.
        statement.bindLong(18, entity.localId);
      }
    };
    this.needSyncStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The single placeholder takes the userID whose profile rows get needSync = 1.
        final String _query = "UPDATE profile SET needSync = 1 WHERE userID = ?";
        return _query;
      }
    };
  }

  /**
   * Reports no converter classes for Room to supply; the groups settings conversion calls
   * VeltazaConverters.INSTANCE directly instead of going through a registered converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final UserSettings userSettings) {
    // Throws if the current thread is inside a suspending transaction, where this blocking call
    // could deadlock or bypass that transaction's connection.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final long _result = insertionAdapter.insertAndReturnId(userSettings);
      // Marking success before endTransaction makes the write commit. If the adapter throws, this
      // line is skipped and endTransaction in finally rolls back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final UserSettings userSettings) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the entity and executes the update, returning the affected-row count.
      final int _result = updateAdapter.handle(userSettings);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<UserSettings> findSingleByUserId(final String userId) {
    // Takes a pooled statement with one argument slot. It is bound now but only executed inside
    // the Callable, so one binding serves every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM usersettings WHERE userID = ?", 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL. Because userID = NULL is never true in SQL, the query then
    // finds no row and the Single fails with EmptyResultSetException.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // createSingle wraps the Callable so the query runs at subscription time, on whatever
    // scheduler the subscriber chooses.
    return RxRoom.createSingle(new Callable<UserSettings>() {
      @Override
      public UserSettings call() throws Exception {
        // The false flag asks for a plain cursor rather than a copy, and null means the query
        // cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(UserSettingsDaoImpl.this.database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the SELECT * column order does
          // not matter. A column missing from the table throws here before any row is read.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfFirstDayOfTheWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDayOfTheWeek");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfReminderSounds = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderSounds");
          final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeID");
          final int _cursorIndexOfGroupsSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsSettingsHashMap");
          final int _cursorIndexOfTimeZoneOffsetInSecFromGMT = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneOffsetInSecFromGMT");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final UserSettings _result;
          // Only the first row is mapped; if several rows share the same userID, the rest are
          // ignored, and which one comes first is not fixed by the query.
          if (_cursor.moveToFirst()) {
            _result = new UserSettings();
            // localId is read as a primitive long, so a NULL in that column would read as 0.
            _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
            final Integer _tmpFirstDayOfTheWeek;
            // Each nullable column is checked with isNull first, because getInt would return 0 for
            // NULL and lose the difference between "unset" and 0.
            if (_cursor.isNull(_cursorIndexOfFirstDayOfTheWeek)) {
              _tmpFirstDayOfTheWeek = null;
            } else {
              _tmpFirstDayOfTheWeek = _cursor.getInt(_cursorIndexOfFirstDayOfTheWeek);
            }
            _result.setFirstDayOfTheWeek(_tmpFirstDayOfTheWeek);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _result.setLastUpdate(_tmpLastUpdate);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.setLocale(_tmpLocale);
            final Integer _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            _result.setGender(_tmpGender);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _result.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            _result.setUserID(_tmpUserID);
            final Integer _tmpReminderSounds;
            if (_cursor.isNull(_cursorIndexOfReminderSounds)) {
              _tmpReminderSounds = null;
            } else {
              _tmpReminderSounds = _cursor.getInt(_cursorIndexOfReminderSounds);
            }
            _result.setReminderSounds(_tmpReminderSounds);
            final String _tmpRev;
            if (_cursor.isNull(_cursorIndexOfRev)) {
              _tmpRev = null;
            } else {
              _tmpRev = _cursor.getString(_cursorIndexOfRev);
            }
            _result.setRev(_tmpRev);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpDeviceChangeID;
            if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
              _tmpDeviceChangeID = null;
            } else {
              _tmpDeviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
            }
            _result.setDeviceChangeID(_tmpDeviceChangeID);
            final HashMap<String, GroupsSettings> _tmpGroupsSettings;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroupsSettings)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroupsSettings);
            }
            // The converter receives the raw JSON text, or null when the column is NULL, and
            // returns the map that is set on the entity.
            _tmpGroupsSettings = VeltazaConverters.INSTANCE.parseGroupsSettings(_tmp);
            _result.setGroupsSettings(_tmpGroupsSettings);
            final String _tmpTimeZoneOffsetInSecFromGMT;
            if (_cursor.isNull(_cursorIndexOfTimeZoneOffsetInSecFromGMT)) {
              _tmpTimeZoneOffsetInSecFromGMT = null;
            } else {
              _tmpTimeZoneOffsetInSecFromGMT = _cursor.getString(_cursorIndexOfTimeZoneOffsetInSecFromGMT);
            }
            _result.setTimeZoneOffsetInSecFromGMT(_tmpTimeZoneOffsetInSecFromGMT);
            final boolean _tmpNeedSync;
            final int _tmp_1;
            // needSync is read as an int and turned into a boolean with != 0; for example, 1
            // becomes true and 0 becomes false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_1 != 0;
            _result.setNeedSync(_tmpNeedSync);
            // syncState is read without a null check and assigned straight to the public field.
            _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
          } else {
            _result = null;
          }
          // RxJava Single cannot emit null, so an empty result becomes an EmptyResultSetException
          // that carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws. The statement itself
          // stays open so later subscriptions can reuse it.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable is garbage collected, because the
      // Single may be subscribed many times and each subscription reuses the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<UserSettings> observeByUserId(final String userId) {
    // The statement is bound once here; each re-run after a table change executes the same binding
    // for the same userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM usersettings WHERE userID = ?", 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The table-name array tells Room's invalidation tracker which writes should trigger a
    // re-query; the false flag means the query runs outside a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"usersettings"}, new Callable<UserSettings>() {
      @Override
      public UserSettings call() throws Exception {
        // The query is re-executed on each invalidation, so every emitted value is a freshly built
        // UserSettings, never an instance mutated in place.
        final Cursor _cursor = DBUtil.query(UserSettingsDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfFirstDayOfTheWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDayOfTheWeek");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfReminderSounds = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderSounds");
          final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeID");
          final int _cursorIndexOfGroupsSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsSettingsHashMap");
          final int _cursorIndexOfTimeZoneOffsetInSecFromGMT = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneOffsetInSecFromGMT");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final UserSettings _result;
          // Mapping matches findSingleByUserId column for column. A change to the entity's fields
          // needs the same edit in all three readers and both write bindings.
          if (_cursor.moveToFirst()) {
            _result = new UserSettings();
            _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
            final Integer _tmpFirstDayOfTheWeek;
            if (_cursor.isNull(_cursorIndexOfFirstDayOfTheWeek)) {
              _tmpFirstDayOfTheWeek = null;
            } else {
              _tmpFirstDayOfTheWeek = _cursor.getInt(_cursorIndexOfFirstDayOfTheWeek);
            }
            _result.setFirstDayOfTheWeek(_tmpFirstDayOfTheWeek);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _result.setLastUpdate(_tmpLastUpdate);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.setLocale(_tmpLocale);
            final Integer _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            _result.setGender(_tmpGender);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _result.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            _result.setUserID(_tmpUserID);
            final Integer _tmpReminderSounds;
            if (_cursor.isNull(_cursorIndexOfReminderSounds)) {
              _tmpReminderSounds = null;
            } else {
              _tmpReminderSounds = _cursor.getInt(_cursorIndexOfReminderSounds);
            }
            _result.setReminderSounds(_tmpReminderSounds);
            final String _tmpRev;
            if (_cursor.isNull(_cursorIndexOfRev)) {
              _tmpRev = null;
            } else {
              _tmpRev = _cursor.getString(_cursorIndexOfRev);
            }
            _result.setRev(_tmpRev);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpDeviceChangeID;
            if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
              _tmpDeviceChangeID = null;
            } else {
              _tmpDeviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
            }
            _result.setDeviceChangeID(_tmpDeviceChangeID);
            final HashMap<String, GroupsSettings> _tmpGroupsSettings;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroupsSettings)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroupsSettings);
            }
            // The groups settings come back through the same converter used on write, so the
            // stored JSON text must stay in the format that converter parses.
            _tmpGroupsSettings = VeltazaConverters.INSTANCE.parseGroupsSettings(_tmp);
            _result.setGroupsSettings(_tmpGroupsSettings);
            final String _tmpTimeZoneOffsetInSecFromGMT;
            if (_cursor.isNull(_cursorIndexOfTimeZoneOffsetInSecFromGMT)) {
              _tmpTimeZoneOffsetInSecFromGMT = null;
            } else {
              _tmpTimeZoneOffsetInSecFromGMT = _cursor.getString(_cursorIndexOfTimeZoneOffsetInSecFromGMT);
            }
            _result.setTimeZoneOffsetInSecFromGMT(_tmpTimeZoneOffsetInSecFromGMT);
            final boolean _tmpNeedSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_1 != 0;
            _result.setNeedSync(_tmpNeedSync);
            _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
          } else {
            // With no matching row, the Callable returns null rather than throwing as
            // findSingleByUserId does.
            _result = null;
          }
          // The mapped value, or null, goes to RxRoom, which decides what the Flowable emits for
          // it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage collected, since every
      // re-query after an invalidation needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserSettings findByUserId(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM usersettings WHERE userID = ?", 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Throws when called inside a suspending transaction on this thread; the query below blocks
    // until the cursor is built.
    database.assertNotSuspendingTransaction();
    // The cursor is opened on the calling thread, so calling this from the main thread does
    // database I/O there.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfFirstDayOfTheWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDayOfTheWeek");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfReminderSounds = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderSounds");
      final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeID");
      final int _cursorIndexOfGroupsSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsSettingsHashMap");
      final int _cursorIndexOfTimeZoneOffsetInSecFromGMT = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneOffsetInSecFromGMT");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final UserSettings _result;
      // Only the first row is read; duplicates for the same userID are ignored, as in the reactive
      // readers.
      if (_cursor.moveToFirst()) {
        _result = new UserSettings();
        _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final Integer _tmpFirstDayOfTheWeek;
        if (_cursor.isNull(_cursorIndexOfFirstDayOfTheWeek)) {
          _tmpFirstDayOfTheWeek = null;
        } else {
          _tmpFirstDayOfTheWeek = _cursor.getInt(_cursorIndexOfFirstDayOfTheWeek);
        }
        _result.setFirstDayOfTheWeek(_tmpFirstDayOfTheWeek);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        _result.setLastUpdate(_tmpLastUpdate);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmpLocale);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _result.setUserID(_tmpUserID);
        final Integer _tmpReminderSounds;
        if (_cursor.isNull(_cursorIndexOfReminderSounds)) {
          _tmpReminderSounds = null;
        } else {
          _tmpReminderSounds = _cursor.getInt(_cursorIndexOfReminderSounds);
        }
        _result.setReminderSounds(_tmpReminderSounds);
        final String _tmpRev;
        if (_cursor.isNull(_cursorIndexOfRev)) {
          _tmpRev = null;
        } else {
          _tmpRev = _cursor.getString(_cursorIndexOfRev);
        }
        _result.setRev(_tmpRev);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpDeviceChangeID;
        if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
          _tmpDeviceChangeID = null;
        } else {
          _tmpDeviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
        }
        _result.setDeviceChangeID(_tmpDeviceChangeID);
        final HashMap<String, GroupsSettings> _tmpGroupsSettings;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroupsSettings)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroupsSettings);
        }
        // Decodes the stored JSON, or null, into the groups settings map before setting it on the
        // entity.
        _tmpGroupsSettings = VeltazaConverters.INSTANCE.parseGroupsSettings(_tmp);
        _result.setGroupsSettings(_tmpGroupsSettings);
        final String _tmpTimeZoneOffsetInSecFromGMT;
        if (_cursor.isNull(_cursorIndexOfTimeZoneOffsetInSecFromGMT)) {
          _tmpTimeZoneOffsetInSecFromGMT = null;
        } else {
          _tmpTimeZoneOffsetInSecFromGMT = _cursor.getString(_cursorIndexOfTimeZoneOffsetInSecFromGMT);
        }
        _result.setTimeZoneOffsetInSecFromGMT(_tmpTimeZoneOffsetInSecFromGMT);
        final boolean _tmpNeedSync;
        final int _tmp_1;
        // needSync comes back as an int: any nonzero value gives true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp_1 != 0;
        _result.setNeedSync(_tmpNeedSync);
        _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
      } else {
        // No row yields null here; callers must check for it rather than expect an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed whether mapping succeeds or throws.
      _cursor.close();
      // Unlike the reactive readers, this method runs the query only once, so the pooled statement
      // is released as soon as the cursor is done.
      _statement.release();
    }
  }


}
