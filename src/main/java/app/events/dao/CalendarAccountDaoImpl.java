/*
 * Stores calendar accounts in the calendar_accounts table of a Room database. Each row holds an
 * id, a calendar id and a visibility flag kept as 1 or 0. The constructor builds one SQL adapter
 * for each kind of write. Each public write runs its adapter inside its own transaction, which
 * commits only after setTransactionSuccessful, so if one item in a batch throws, the whole batch
 * is rolled back. Reads map cursor columns back onto new CalendarAccount objects.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.CalendarAccount;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarAccountDaoImpl implements CalendarAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarAccount> __insertionAdapterOfCalendarAccount;

  private final EntityDeletionOrUpdateAdapter<CalendarAccount> __deletionAdapterOfCalendarAccount;

  private final EntityDeletionOrUpdateAdapter<CalendarAccount> __updateAdapterOfCalendarAccount;

  // Compiled once and reused across calls, so each use must pair acquire with release, as
  // updateVisibility does in its outer finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVisibility;

  public CalendarAccountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarAccount = new EntityInsertionAdapter<CalendarAccount>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved account is not stored under key 0; for
        // an integer primary key, SQLite then picks a fresh key. OR REPLACE overwrites an existing
        // row with the same id instead of failing.
        return "INSERT OR REPLACE INTO `calendar_accounts` (`id`,`calendarId`,`visible`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarAccount value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.calendarId);
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0. getAllAccounts
        // reads any non-zero value back as true.
        _tmp = value.getVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfCalendarAccount = new EntityDeletionOrUpdateAdapter<CalendarAccount>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `calendar_accounts` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarAccount value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCalendarAccount = new EntityDeletionOrUpdateAdapter<CalendarAccount>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound both as the new value and as the WHERE key, so an update never moves a
        // row to another key. OR REPLACE removes any other row the new values would clash with.
        return "UPDATE OR REPLACE `calendar_accounts` SET `id` = ?,`calendarId` = ?,`visible` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarAccount value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.calendarId);
        final int _tmp;
        _tmp = value.getVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfUpdateVisibility = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE calendar_accounts SET visible = ? WHERE calendarId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int deleteAccounts(Collection<? extends CalendarAccount> accounts) {
    // This is a blocking call, so Room rejects it when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the total number of rows deleted across the collection. An account whose id
      // matches no row adds 0, so the total can be smaller than the collection size.
      final int _total = __deletionAdapterOfCalendarAccount.handleMultiple(accounts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAccounts(Collection<? extends CalendarAccount> accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCalendarAccount.handleMultiple(accounts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CalendarAccount> getAllAccounts() {
    final String _sql = "SELECT * FROM calendar_accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<CalendarAccount> _result = new ArrayList<CalendarAccount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalendarAccount _item;
        _item = new CalendarAccount();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCalendarId;
        _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
        _item.calendarId = _tmpCalendarId;
        final boolean _tmpVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp != 0;
        _item.setVisible(_tmpVisible);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is returned even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertAccounts(Collection<? extends CalendarAccount> calendarAccounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per account, in the collection's iteration order.
      final long[] _result = __insertionAdapterOfCalendarAccount.insertAndReturnIdsArray(calendarAccounts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateVisibility(int visibility, long calendarId) {
    __db.assertNotSuspendingTransaction();
    // Every account that shares calendarId is changed. For example, three accounts with calendarId
    // 7 and a visibility of 0 set all three rows and return 3.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisibility.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, visibility);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, calendarId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is handed back here, even if binding succeeded but the update or
      // commit then threw.
      __preparedStmtOfUpdateVisibility.release(_stmt);
    }
  }
}
