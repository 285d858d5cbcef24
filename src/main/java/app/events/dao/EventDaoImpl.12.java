package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Exclusion;

import androidx.room.SharedSQLiteStatement;
import converters.EventConverters;
import java.util.Collection;
import java.util.HashMap;

public final class EventDaoImpl extends EventDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<Event24Me> __insertionAdapterOfEvent24Me;

  private final androidx.room.EntityDeletionOrUpdateAdapter<Event24Me> __deletionAdapterOfEvent24Me;

  private final androidx.room.EntityDeletionOrUpdateAdapter<Event24Me> __updateAdapterOfEvent24Me;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExclusions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCleanUpExclusions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventsForChangedKey;

  private final SharedSQLiteStatement __preparedStmtOfReleaseInvitingChanged;

  @Override
  public int deleteExclusions(final long id, final HashMap<Long, Exclusion> series) {
    this.__db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteExclusions.acquire();
    String _tmp;
    _tmp = EventConverters.toJson(series);
    if (_tmp == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, _tmp);
    }
    acquire.bindLong(2, id);
    try {
      this.__db.beginTransaction();
      try {
        final int _result = acquire.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteExclusions.release(acquire);
    }
  }

  @Override
  public int deleteByKey(final long id, final String seriesKey) {
    this.__db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByKey.acquire();
    if (seriesKey == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, seriesKey);
    }
    acquire.bindLong(2, id);
    try {
      this.__db.beginTransaction();
      try {
        final int _result = acquire.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteByKey.release(acquire);
    }
  }

  @Override
  public int updateStatusById(final long id, final int statusCode) {
    this.__db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateStatusById.acquire();
    acquire.bindLong(1, statusCode);
    acquire.bindLong(2, id);
    try {
      this.__db.beginTransaction();
      try {
        final int _result = acquire.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateStatusById.release(acquire);
    }
  }

  @Override
  public long insertEvent(final Event24Me event) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfEvent24Me.insertAndReturnId(event);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteEvent(final Event24Me event) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _result = this.__deletionAdapterOfEvent24Me.handle(event);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int upsertEvents(final Collection<? extends Event24Me> possibleUpdatedEvents) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _result = this.__updateAdapterOfEvent24Me.handleMultiple(possibleUpdatedEvents);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final Event24Me event) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _result = this.__updateAdapterOfEvent24Me.handle(event);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int updateEvents(final Collection<? extends Event24Me> events) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _result = this.__updateAdapterOfEvent24Me.handleMultiple(events);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long[] insertEvents(final Collection<? extends Event24Me> events) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long[] _result = this.__insertionAdapterOfEvent24Me.insertAndReturnIdsArray(events);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }
}
