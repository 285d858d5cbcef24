/*
 * Keeps snooze records in the snoozes table; each row holds an id, an eventId, a numeric triggerAt
 * and an isVeltaza flag stored as 0 or 1. New records go through insert, which runs in its own
 * transaction and returns the row id. findTriggeredAfter reads back every record whose trigger
 * time is strictly later than a given value.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.SnoozeEventModel;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SnoozeDaoImpl implements SnoozeDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SnoozeEventModel> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SnoozeEventModel> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<SnoozeEventModel> updateAdapter;

  public SnoozeDaoImpl(final RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<SnoozeEventModel>(database) {
      @Override
      protected String createQuery() {
        // nullif sends an id of 0 as NULL, so SQLite assigns the key for a new snooze, and OR
        // REPLACE makes a record with an existing id overwrite that row.
        return "INSERT OR REPLACE INTO `snoozes` (`id`,`eventId`,`triggerAt`,`isVeltaza`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SnoozeEventModel entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getEventId());
        stmt.bindLong(3, entity.getTriggerAt());
        final int _tmp;
        // Stored as 1 or 0; findTriggeredAfter reads any nonzero value back as true.
        _tmp = entity.isVeltaza() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SnoozeEventModel>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `snoozes` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SnoozeEventModel entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    // Overwrites all four columns of the row whose id matches. The id is bound twice: index 1 for
    // the SET and index 5 for the WHERE.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SnoozeEventModel>(database) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `snoozes` SET `id` = ?,`eventId` = ?,`triggerAt` = ?,`isVeltaza` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SnoozeEventModel entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getEventId());
        stmt.bindLong(3, entity.getTriggerAt());
        final int _tmp;
        _tmp = entity.isVeltaza() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, entity.getId());
      }
    };
  }

  // Returns an empty list, so no converter instances are requested for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Blocking query for every snooze with triggerAt greater than lastTrigger. The comparison is
  // strict: with lastTrigger 1000, a row at 1000 is skipped and one at 1001 is returned. There is
  // no ORDER BY, so the order is not fixed, and an empty list comes back when nothing qualifies.
  @Override
  public List<SnoozeEventModel> findTriggeredAfter(final long lastTrigger) {
    final String _sql = "SELECT * FROM snoozes WHERE triggerAt > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastTrigger);
    // Room throws here if the caller is inside a suspending transaction, where this blocking query
    // is not allowed.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfTriggerAt = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerAt");
      final int _cursorIndexOfIsVeltaza = CursorUtil.getColumnIndexOrThrow(_cursor, "isVeltaza");
      final List<SnoozeEventModel> _result = new ArrayList<SnoozeEventModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SnoozeEventModel _item;
        _item = new SnoozeEventModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        final long _tmpTriggerAt;
        _tmpTriggerAt = _cursor.getLong(_cursorIndexOfTriggerAt);
        _item.setTriggerAt(_tmpTriggerAt);
        final boolean _tmpIsVeltaza;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVeltaza);
        _tmpIsVeltaza = _tmp != 0;
        _item.setVeltaza(_tmpIsVeltaza);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, since the cursor depends on
      // that statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rowid of the inserted or replacing row; the transaction rolls back if the adapter
  // throws, and commits only after setTransactionSuccessful.
  @Override
  public long insert(final SnoozeEventModel snoozeEventModel) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      long _result = this.insertionAdapter.insertAndReturnId(snoozeEventModel);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }
}
