/*
 * Stores and lists recently used time zones in the recentTimeZones table. Each RecentTimeZone is a
 * numeric id plus a TimezoneModel whose four fields are flattened into the columns tzId,
 * displayName, currentOffset and selected. insert runs in its own transaction and replaces any row
 * with the same key. observeAll reads the whole table into new objects and rebuilds the embedded
 * model only when at least one of its columns is non-null.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.TimezoneModel;
import a24me.veltaza.mvvm.model.recentModels.RecentTimeZone;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Single;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentTimeZoneDaoImpl implements RecentTimeZoneDao {
  // The database that the adapters are bound to and that observeAll queries.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<RecentTimeZone> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<RecentTimeZone> deletionAdapter;

  public RecentTimeZoneDaoImpl(final RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<RecentTimeZone>(database) {
      @Override
      protected String createQuery() {
        // nullif sends an id of 0 as NULL, so a new entry gets its key from SQLite, and OR REPLACE
        // lets an entry with an existing id overwrite that row.
        return "INSERT OR REPLACE INTO `recentTimeZones` (`id`,`tzId`,`displayName`,`currentOffset`,`selected`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentTimeZone entity) {
        stmt.bindLong(1, entity.id);
        // A null timezoneModel is written as four NULL columns. A present one always writes
        // selected as 0 or 1, never NULL, so the read path can tell the two cases apart.
        final TimezoneModel _tmpTimezoneModel = entity.timezoneModel;
        if (_tmpTimezoneModel != null) {
          if (_tmpTimezoneModel.getTzId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpTimezoneModel.getTzId());
          }
          if (_tmpTimezoneModel.getDisplayName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpTimezoneModel.getDisplayName());
          }
          if (_tmpTimezoneModel.getCurrentOffset() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTimezoneModel.getCurrentOffset());
          }
          final int _tmp;
          _tmp = _tmpTimezoneModel.isSelected() ? 1 : 0;
          stmt.bindLong(5, _tmp);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    // Removes by id only; the embedded model's columns play no part.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecentTimeZone>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `recentTimeZones` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentTimeZone entity) {
        stmt.bindLong(1, entity.id);
      }
    };
  }

  // Returns an empty list, so no converter instances are requested for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns nothing, so the key SQLite picks for an id of 0 is not reported back; the write
  // commits only if the adapter does not throw.
  @Override
  public void insert(final RecentTimeZone recentTimeZone) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      insertionAdapter.insert(recentTimeZone);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Single<List<RecentTimeZone>> observeAll() {
    final String _sql = "SELECT * FROM recentTimeZones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<RecentTimeZone>>() {
      @Override
      public List<RecentTimeZone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTzId = CursorUtil.getColumnIndexOrThrow(_cursor, "tzId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCurrentOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOffset");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // The capacity comes from the row count, so the list does not grow while it is filled.
          final List<RecentTimeZone> _result = new ArrayList<RecentTimeZone>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TimezoneModel _tmpTimezoneModel;
            // All four embedded columns being NULL means the entity was stored with a null model,
            // so the field stays null. For example, row (5, NULL, NULL, NULL, NULL) becomes id 5
            // with a null timezoneModel, while (6, NULL, NULL, NULL, 0) gets a model with selected
            // false.
            if (_cursor.isNull(_cursorIndexOfTzId) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfCurrentOffset) && _cursor.isNull(_cursorIndexOfSelected)) {
              _tmpTimezoneModel = null;
            } else {
              _tmpTimezoneModel = new TimezoneModel();
              final String _tmpTzId;
              if (_cursor.isNull(_cursorIndexOfTzId)) {
                _tmpTzId = null;
              } else {
                _tmpTzId = _cursor.getString(_cursorIndexOfTzId);
              }
              _tmpTimezoneModel.setTzId(_tmpTzId);
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              _tmpTimezoneModel.setDisplayName(_tmpDisplayName);
              final String _tmpCurrentOffset;
              if (_cursor.isNull(_cursorIndexOfCurrentOffset)) {
                _tmpCurrentOffset = null;
              } else {
                _tmpCurrentOffset = _cursor.getString(_cursorIndexOfCurrentOffset);
              }
              _tmpTimezoneModel.setCurrentOffset(_tmpCurrentOffset);
              final boolean _tmpSelected;
              final int _tmp;
              // A NULL selected next to a non-null column reads as 0 from the cursor, which gives
              // false.
              _tmp = _cursor.getInt(_cursorIndexOfSelected);
              _tmpSelected = _tmp != 0;
              _tmpTimezoneModel.setSelected(_tmpSelected);
            }
            final RecentTimeZone _item;
            _item = new RecentTimeZone();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.timezoneModel = _tmpTimezoneModel;
            _result.add(_item);
          }
          return _result;
        } finally {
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
