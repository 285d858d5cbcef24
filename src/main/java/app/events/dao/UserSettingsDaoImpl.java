package app.events.dao;

import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings;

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

import F4.d_2;
import F4.q_2;
import converters.EventConverters;
import m1.a_2;
import m1.b_2;
import o1.k_2;

public final class UserSettingsDaoImpl implements UserSettingsDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<UserSettings> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserSettings> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserSettings> updateAdapter;

  private final SharedSQLiteStatement needSyncStatement;

  public UserSettingsDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserSettings>(database) {
      @Override
      protected String e() {
        return "INSERT OR REPLACE INTO `UserSettings` (`localId`,`firstDayOfTheWeek`,`lastUpdate`,`locale`,`gender`,`timeZone`,`type`,`language`,`userID`,`reminderSounds`,`rev`,`id`,`deviceChangeID`,`groupsSettingsHashMap`,`timeZoneOffsetInSecFromGMT`,`needSync`,`syncState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement, final UserSettings entity) {
        statement.z0(1, entity.localId);
        if (entity.getFirstDayOfTheWeek() == null) {
          statement.J0(2);
        } else {
          statement.z0(2, entity.getFirstDayOfTheWeek());
        }
        if (entity.getLastUpdate() == null) {
          statement.J0(3);
        } else {
          statement.r0(3, entity.getLastUpdate());
        }
        if (entity.getLocale() == null) {
          statement.J0(4);
        } else {
          statement.r0(4, entity.getLocale());
        }
        if (entity.getGender() == null) {
          statement.J0(5);
        } else {
          statement.z0(5, entity.getGender());
        }
        if (entity.getTimeZone() == null) {
          statement.J0(6);
        } else {
          statement.r0(6, entity.getTimeZone());
        }
        if (entity.getType() == null) {
          statement.J0(7);
        } else {
          statement.r0(7, entity.getType());
        }
        if (entity.getLanguage() == null) {
          statement.J0(8);
        } else {
          statement.r0(8, entity.getLanguage());
        }
        if (entity.getUserID() == null) {
          statement.J0(9);
        } else {
          statement.r0(9, entity.getUserID());
        }
        if (entity.getReminderSounds() == null) {
          statement.J0(10);
        } else {
          statement.z0(10, entity.getReminderSounds());
        }
        if (entity.getRev() == null) {
          statement.J0(11);
        } else {
          statement.r0(11, entity.getRev());
        }
        if (entity.getId() == null) {
          statement.J0(12);
        } else {
          statement.r0(12, entity.getId());
        }
        if (entity.getDeviceChangeID() == null) {
          statement.J0(13);
        } else {
          statement.r0(13, entity.getDeviceChangeID());
        }
        final String _tmp = EventConverters.hashMapToString(entity.getGroupsSettings());
        if (_tmp == null) {
          statement.J0(14);
        } else {
          statement.r0(14, _tmp);
        }
        if (entity.getTimeZoneOffsetInSecFromGMT() == null) {
          statement.J0(15);
        } else {
          statement.r0(15, entity.getTimeZoneOffsetInSecFromGMT());
        }
        final int _tmp_1 = entity.isNeedSync() ? 1 : 0;
        statement.z0(16, _tmp_1);
        statement.z0(17, entity.syncState);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserSettings>(database) {
      @Override
      protected String e() {
        return "DELETE FROM `UserSettings` WHERE `localId` = ?";
      }

      @Override
      protected void i(final k_2 statement, final UserSettings entity) {
        statement.z0(1, entity.localId);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserSettings>(database) {
      @Override
      protected String e() {
        return "UPDATE OR REPLACE `UserSettings` SET `localId` = ?,`firstDayOfTheWeek` = ?,`lastUpdate` = ?,`locale` = ?,`gender` = ?,`timeZone` = ?,`type` = ?,`language` = ?,`userID` = ?,`reminderSounds` = ?,`rev` = ?,`id` = ?,`deviceChangeID` = ?,`groupsSettingsHashMap` = ?,`timeZoneOffsetInSecFromGMT` = ?,`needSync` = ?,`syncState` = ? WHERE `localId` = ?";
      }

      @Override
      protected void i(final k_2 statement, final UserSettings entity) {
        statement.z0(1, entity.localId);
        if (entity.getFirstDayOfTheWeek() == null) {
          statement.J0(2);
        } else {
          statement.z0(2, entity.getFirstDayOfTheWeek());
        }
        if (entity.getLastUpdate() == null) {
          statement.J0(3);
        } else {
          statement.r0(3, entity.getLastUpdate());
        }
        if (entity.getLocale() == null) {
          statement.J0(4);
        } else {
          statement.r0(4, entity.getLocale());
        }
        if (entity.getGender() == null) {
          statement.J0(5);
        } else {
          statement.z0(5, entity.getGender());
        }
        if (entity.getTimeZone() == null) {
          statement.J0(6);
        } else {
          statement.r0(6, entity.getTimeZone());
        }
        if (entity.getType() == null) {
          statement.J0(7);
        } else {
          statement.r0(7, entity.getType());
        }
        if (entity.getLanguage() == null) {
          statement.J0(8);
        } else {
          statement.r0(8, entity.getLanguage());
        }
        if (entity.getUserID() == null) {
          statement.J0(9);
        } else {
          statement.r0(9, entity.getUserID());
        }
        if (entity.getReminderSounds() == null) {
          statement.J0(10);
        } else {
          statement.z0(10, entity.getReminderSounds());
        }
        if (entity.getRev() == null) {
          statement.J0(11);
        } else {
          statement.r0(11, entity.getRev());
        }
        if (entity.getId() == null) {
          statement.J0(12);
        } else {
          statement.r0(12, entity.getId());
        }
        if (entity.getDeviceChangeID() == null) {
          statement.J0(13);
        } else {
          statement.r0(13, entity.getDeviceChangeID());
        }
        final String _tmp = EventConverters.hashMapToString(entity.getGroupsSettings());
        if (_tmp == null) {
          statement.J0(14);
        } else {
          statement.r0(14, _tmp);
        }
        if (entity.getTimeZoneOffsetInSecFromGMT() == null) {
          statement.J0(15);
        } else {
          statement.r0(15, entity.getTimeZoneOffsetInSecFromGMT());
        }
        final int _tmp_1 = entity.isNeedSync() ? 1 : 0;
        statement.z0(16, _tmp_1);
        statement.z0(17, entity.syncState);
        statement.z0(18, entity.localId);
      }
    };
    this.needSyncStatement = new SharedSQLiteStatement(database) {
      @Override
      public String e() {
        final String _query = "UPDATE profile SET needSync = 1 WHERE userID = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final UserSettings userSettings) {
    database.d();
    database.e();
    try {
      final long _result = insertionAdapter.k(userSettings);
      database.D();
      return _result;
    } finally {
      database.j();
    }
  }

  @Override
  public int update(final UserSettings userSettings) {
    database.d();
    database.e();
    try {
      final int _result = updateAdapter.j(userSettings);
      database.D();
      return _result;
    } finally {
      database.j();
    }
  }

  @Override
  public q_2<UserSettings> findSingleByUserId(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.j("SELECT * FROM usersettings WHERE userID = ?", 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.J0(_argIndex);
    } else {
      _statement.r0(_argIndex, userId);
    }
    return RxRoom.e(new Callable<UserSettings>() {
      @Override
      public UserSettings call() throws Exception {
        final Cursor _cursor = b_2.b(UserSettingsDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = a_2.d(_cursor, "localId");
          final int _cursorIndexOfFirstDayOfTheWeek = a_2.d(_cursor, "firstDayOfTheWeek");
          final int _cursorIndexOfLastUpdate = a_2.d(_cursor, "lastUpdate");
          final int _cursorIndexOfLocale = a_2.d(_cursor, "locale");
          final int _cursorIndexOfGender = a_2.d(_cursor, "gender");
          final int _cursorIndexOfTimeZone = a_2.d(_cursor, "timeZone");
          final int _cursorIndexOfType = a_2.d(_cursor, "type");
          final int _cursorIndexOfLanguage = a_2.d(_cursor, "language");
          final int _cursorIndexOfUserID = a_2.d(_cursor, "userID");
          final int _cursorIndexOfReminderSounds = a_2.d(_cursor, "reminderSounds");
          final int _cursorIndexOfRev = a_2.d(_cursor, "rev");
          final int _cursorIndexOfId = a_2.d(_cursor, "id");
          final int _cursorIndexOfDeviceChangeID = a_2.d(_cursor, "deviceChangeID");
          final int _cursorIndexOfGroupsSettings = a_2.d(_cursor, "groupsSettingsHashMap");
          final int _cursorIndexOfTimeZoneOffsetInSecFromGMT = a_2.d(_cursor, "timeZoneOffsetInSecFromGMT");
          final int _cursorIndexOfNeedSync = a_2.d(_cursor, "needSync");
          final int _cursorIndexOfSyncState = a_2.d(_cursor, "syncState");
          final UserSettings _result;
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
            final HashMap<String, String> _tmpGroupsSettings;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroupsSettings)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroupsSettings);
            }
            _tmpGroupsSettings = EventConverters.stringToHashMap(_tmp);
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
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.b());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public d_2<UserSettings> observeByUserId(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.j("SELECT * FROM usersettings WHERE userID = ?", 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.J0(_argIndex);
    } else {
      _statement.r0(_argIndex, userId);
    }
    return RxRoom.a(database, false, new String[]{"usersettings"}, new Callable<UserSettings>() {
      @Override
      public UserSettings call() throws Exception {
        final Cursor _cursor = b_2.b(UserSettingsDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = a_2.d(_cursor, "localId");
          final int _cursorIndexOfFirstDayOfTheWeek = a_2.d(_cursor, "firstDayOfTheWeek");
          final int _cursorIndexOfLastUpdate = a_2.d(_cursor, "lastUpdate");
          final int _cursorIndexOfLocale = a_2.d(_cursor, "locale");
          final int _cursorIndexOfGender = a_2.d(_cursor, "gender");
          final int _cursorIndexOfTimeZone = a_2.d(_cursor, "timeZone");
          final int _cursorIndexOfType = a_2.d(_cursor, "type");
          final int _cursorIndexOfLanguage = a_2.d(_cursor, "language");
          final int _cursorIndexOfUserID = a_2.d(_cursor, "userID");
          final int _cursorIndexOfReminderSounds = a_2.d(_cursor, "reminderSounds");
          final int _cursorIndexOfRev = a_2.d(_cursor, "rev");
          final int _cursorIndexOfId = a_2.d(_cursor, "id");
          final int _cursorIndexOfDeviceChangeID = a_2.d(_cursor, "deviceChangeID");
          final int _cursorIndexOfGroupsSettings = a_2.d(_cursor, "groupsSettingsHashMap");
          final int _cursorIndexOfTimeZoneOffsetInSecFromGMT = a_2.d(_cursor, "timeZoneOffsetInSecFromGMT");
          final int _cursorIndexOfNeedSync = a_2.d(_cursor, "needSync");
          final int _cursorIndexOfSyncState = a_2.d(_cursor, "syncState");
          final UserSettings _result;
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
            final HashMap<String, String> _tmpGroupsSettings;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroupsSettings)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroupsSettings);
            }
            _tmpGroupsSettings = EventConverters.stringToHashMap(_tmp);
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserSettings findByUserId(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.j("SELECT * FROM usersettings WHERE userID = ?", 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.J0(_argIndex);
    } else {
      _statement.r0(_argIndex, userId);
    }
    database.d();
    final Cursor _cursor = b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = a_2.d(_cursor, "localId");
      final int _cursorIndexOfFirstDayOfTheWeek = a_2.d(_cursor, "firstDayOfTheWeek");
      final int _cursorIndexOfLastUpdate = a_2.d(_cursor, "lastUpdate");
      final int _cursorIndexOfLocale = a_2.d(_cursor, "locale");
      final int _cursorIndexOfGender = a_2.d(_cursor, "gender");
      final int _cursorIndexOfTimeZone = a_2.d(_cursor, "timeZone");
      final int _cursorIndexOfType = a_2.d(_cursor, "type");
      final int _cursorIndexOfLanguage = a_2.d(_cursor, "language");
      final int _cursorIndexOfUserID = a_2.d(_cursor, "userID");
      final int _cursorIndexOfReminderSounds = a_2.d(_cursor, "reminderSounds");
      final int _cursorIndexOfRev = a_2.d(_cursor, "rev");
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfDeviceChangeID = a_2.d(_cursor, "deviceChangeID");
      final int _cursorIndexOfGroupsSettings = a_2.d(_cursor, "groupsSettingsHashMap");
      final int _cursorIndexOfTimeZoneOffsetInSecFromGMT = a_2.d(_cursor, "timeZoneOffsetInSecFromGMT");
      final int _cursorIndexOfNeedSync = a_2.d(_cursor, "needSync");
      final int _cursorIndexOfSyncState = a_2.d(_cursor, "syncState");
      final UserSettings _result;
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
        final HashMap<String, String> _tmpGroupsSettings;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroupsSettings)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroupsSettings);
        }
        _tmpGroupsSettings = EventConverters.stringToHashMap(_tmp);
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


}
