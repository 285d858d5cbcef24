/*
 * Stores Account rows in a SQLite table through Room and reads them back. An insertion adapter and
 * an update adapter bind every entity field to positional parameters, and shared one-purpose
 * statements handle bulk delete and the id/rev sync write. Reads select whole rows by email or by
 * server id and rebuild an Account. They nest the credit/type columns into a UserType and the name
 * columns into a Name, and parse devices, dataProviders and products from JSON text through
 * VeltazaConverters. Writes run in explicit transactions on the caller's thread, while
 * observeByEmail hands a re-runnable query to RxRoom so subscribers get a fresh Account after each
 * change to the table.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.responses.signupResponse.Account;
import a24me.veltaza.mvvm.model.responses.signupResponse.Name;
import a24me.veltaza.mvvm.model.responses.signupResponse.UserType;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import io.reactivex.Flowable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import a24me.veltaza.room.converters.VeltazaConverters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method except observeByEmail runs its SQL on the calling thread and returns once it is
 * done. The write methods begin and end their own transaction. If a caller already holds one on
 * the same database, these nest into it and commit only when the outer transaction does.
 */
public final class AccountDaoImpl implements AccountDao {
  /**
   * The one database every adapter and statement is bound to. Each write below opens and closes a
   * transaction on it. Writes committed through it are what Room's invalidation tracking reports
   * to the Flowable built by observeByEmail.
   */
  private final RoomDatabase database;

  /**
   * Upserts a whole Account through 26 positional parameters, in the column order of its INSERT OR
   * REPLACE statement. Only insert uses it, and gets back the row id of the written row.
   */
  private final EntityInsertionAdapter<Account> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Account> deletionAdapter;

  /**
   * Rewrites every column of the row whose localId equals the entity's own localId, with 27
   * parameters, the last being the WHERE key. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Account> updateAdapter;

  /**
   * Reused compiled statement that writes the server id and rev for one row, selected by localId,
   * and clears needSync in the same statement. Each use pairs acquire with release.
   */
  private final SharedSQLiteStatement updateIdAndRevQuery;

  private final SharedSQLiteStatement markNeedSyncQuery;

  /**
   * Reused compiled statement that removes every row of the account table; only deleteAll uses it.
   */
  private final SharedSQLiteStatement deleteAllQuery;

  /**
   * Builds the adapters and statements but runs no SQL. Each one holds its SQL text and compiles
   * it against __db when first acquired, so constructing this object does not touch the database.
   */
  public AccountDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    // createQuery supplies the SQL text once for compiling, and bind fills its 26 parameters from
    // one Account every time the adapter runs.
    this.insertionAdapter = new EntityInsertionAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        // The table is written `Account` here and account in the query strings below; SQLite
        // compares table names without regard to case, so all of them refer to one table.
        // nullif(?, 0) binds a localId of 0 as NULL so the table assigns the key. An Account with
        // localId 0 gets a new row, while one with localId 7 replaces row 7 if it exists. OR
        // REPLACE also deletes any other row whose values would break a uniqueness constraint.
        return "INSERT OR REPLACE INTO `Account` (`localId`,`veltazaActivatedDate`,`password`,`devices`,`deviceChangeID`,`type`,`facebookID`,`accessToken`,`tokenExpires`,`dataProviders`,`lastUpdate`,`isDeleted`,`email`,`phoneNumber`,`products`,`rev`,`id`,`phoneNumberType`,`needSync`,`syncState`,`usedCredits`,`userType`,`givenCredits`,`firstName`,`lastName`,`fullName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Account entity) {
        // Parameter 1 is localId because it comes first in the column list. Every index below is
        // positional, so reordering columns in createQuery means renumbering every bind in both
        // this adapter and the update adapter.
        statement.bindLong(1, entity.localId);
        // Each nullable String below follows one pattern: null binds SQL NULL, anything else binds
        // the text as is. An empty string is therefore stored as empty text, distinct from NULL.
        if (entity.getVeltazaActivatedDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVeltazaActivatedDate());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        // devices, dataProviders and products are stored as the JSON text VeltazaConverters
        // returns for them. If the converter returns null, the column is bound as SQL NULL rather
        // than as text.
        final String _tmp = VeltazaConverters.INSTANCE.devicesToJson(entity.getDevices());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getDeviceChangeID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeviceChangeID());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getFacebookID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFacebookID());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAccessToken());
        }
        if (entity.getTokenExpires() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTokenExpires());
        }
        final String _tmp_1 = VeltazaConverters.INSTANCE.dataProvidersToJson(entity.getDataProviders());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLastUpdate());
        }
        // isDeleted is read as a field rather than through a getter and is stored as text, so
        // whatever string the entity holds is written unchanged.
        if (entity.isDeleted == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.isDeleted);
        }
        if (entity.getEmail() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEmail());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPhoneNumber());
        }
        final String _tmp_2 = VeltazaConverters.INSTANCE.productsToJson(entity.getProducts());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        if (entity.getRev() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRev());
        }
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getId());
        }
        if (entity.getPhoneNumberType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPhoneNumberType());
        }
        // SQLite has no boolean type, so needSync is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true.
        statement.bindLong(19, entity.getNeedSync() ? 1L : 0L);
        // syncState is a primitive int field, so this parameter is always bound to a number and
        // never to NULL.
        statement.bindLong(20, entity.syncState);
        // UserType is flattened into parameters 21 to 23 instead of a table of its own. The
        // readers rebuild it only when at least one of those columns is non-null. So a UserType
        // whose three values are all null is written as three NULLs and read back as a null
        // UserType, not an empty object.
        final UserType _tmpUserType = entity.getUserType();
        if (_tmpUserType != null) {
          if (_tmpUserType.getUsedCredits() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpUserType.getUsedCredits());
          }
          if (_tmpUserType.getUserType() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpUserType.getUserType());
          }
          if (_tmpUserType.getGivenCredits() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpUserType.getGivenCredits());
          }
        } else {
          // The compiled statement is reused across calls, so every parameter is set on every
          // call. Binding NULL here keeps an earlier entity's credit or type values from being
          // written into this row.
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Name is flattened the same way into parameters 24 to 26, with the same rule on reading:
        // firstName, lastName and fullName all null read back as a null Name. fullName is stored
        // as given and is not derived from the other two.
        final Name _tmpName = entity.getName();
        if (_tmpName != null) {
          if (_tmpName.getFirstName() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpName.getFirstName());
          }
          if (_tmpName.getLastName() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpName.getLastName());
          }
          if (_tmpName.getFullName() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpName.getFullName());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Account` WHERE `localId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Account entity) {
        statement.bindLong(1, entity.localId);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        // Every column, localId included, is set from the entity, and parameter 27 repeats localId
        // as the row selector. So this changes only a row whose key already equals the entity's
        // localId; an Account never stored, or one with localId 0, matches nothing. OR REPLACE
        // deletes any other row that the new values would collide with on a uniqueness constraint.
        return "UPDATE OR REPLACE `Account` SET `localId` = ?,`veltazaActivatedDate` = ?,`password` = ?,`devices` = ?,`deviceChangeID` = ?,`type` = ?,`facebookID` = ?,`accessToken` = ?,`tokenExpires` = ?,`dataProviders` = ?,`lastUpdate` = ?,`isDeleted` = ?,`email` = ?,`phoneNumber` = ?,`products` = ?,`rev` = ?,`id` = ?,`phoneNumberType` = ?,`needSync` = ?,`syncState` = ?,`usedCredits` = ?,`userType` = ?,`givenCredits` = ?,`firstName` = ?,`lastName` = ?,`fullName` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Account entity) {
        // Parameters 1 to 26 are bound exactly as in the insertion adapter. A column added to one
        // adapter must be added to the other at the same position.
        statement.bindLong(1, entity.localId);
        if (entity.getVeltazaActivatedDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVeltazaActivatedDate());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        final String _tmp = VeltazaConverters.INSTANCE.devicesToJson(entity.getDevices());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getDeviceChangeID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeviceChangeID());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getFacebookID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFacebookID());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAccessToken());
        }
        if (entity.getTokenExpires() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTokenExpires());
        }
        final String _tmp_1 = VeltazaConverters.INSTANCE.dataProvidersToJson(entity.getDataProviders());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLastUpdate());
        }
        if (entity.isDeleted == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.isDeleted);
        }
        if (entity.getEmail() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEmail());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPhoneNumber());
        }
        final String _tmp_2 = VeltazaConverters.INSTANCE.productsToJson(entity.getProducts());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        if (entity.getRev() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRev());
        }
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getId());
        }
        if (entity.getPhoneNumberType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPhoneNumberType());
        }
        statement.bindLong(19, entity.getNeedSync() ? 1L : 0L);
        statement.bindLong(20, entity.syncState);
        final UserType _tmpUserType = entity.getUserType();
        if (_tmpUserType != null) {
          if (_tmpUserType.getUsedCredits() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpUserType.getUsedCredits());
          }
          if (_tmpUserType.getUserType() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpUserType.getUserType());
          }
          if (_tmpUserType.getGivenCredits() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpUserType.getGivenCredits());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final Name _tmpName = entity.getName();
        if (_tmpName != null) {
          if (_tmpName.getFirstName() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpName.getFirstName());
          }
          if (_tmpName.getLastName() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpName.getLastName());
          }
          if (_tmpName.getFullName() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpName.getFullName());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // Parameter 27 is the WHERE key. Column localId is set to the same value it is matched on,
        // so the key stays unchanged.
        statement.bindLong(27, entity.localId);
      }
    };
    // A shared statement keeps one compiled statement for reuse; createQuery is only asked for the
    // SQL text when that statement has to be compiled.
    this.updateIdAndRevQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is cleared in the same write that stores the server values, so id, rev and
        // needSync change together.
        final String _query = "UPDATE account SET id = ?, rev = ?, needSync = 0 WHERE localId = ?";
        return _query;
      }
    };
    this.markNeedSyncQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE account SET needSync = 1 WHERE phoneNumber = ?";
        return _query;
      }
    };
    this.deleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, including rows still flagged
        // needSync.
        final String _query = "DELETE FROM account";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the written row; with localId 0 that is the newly
   * assigned key. This method does not copy that key back into account, so a caller that needs it
   * must take it from the return value.
   */
  @Override
  public long insert(final Account account) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // beginTransaction nests if the calling thread already has a transaction open; the write then
    // commits only when the outermost transaction ends successfully.
    this.database.beginTransaction();
    try {
      // Binds account through the insertion adapter and runs INSERT OR REPLACE. If binding or the
      // write throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      final long _result = this.insertionAdapter.insertAndReturnId(account);
      // The transaction is marked successful only after the write has returned; endTransaction in
      // the finally then commits, or rolls back if this point was never reached.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with account.localId exists, 0 when none
   * does. In the second case nothing is inserted.
   */
  @Override
  public int update(final Account account) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle binds account through the update adapter, executes it once and returns the
      // affected-row count.
      final int _total = this.updateAdapter.handle(account) ;
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Runs the delete in its own transaction on the calling thread and discards the count of removed
   * rows.
   */
  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The outer finally releases it even when the
    // transaction throws, so later calls can use it again.
    final SupportSQLiteStatement _stmt = this.deleteAllQuery.acquire();
    try {
      // The transaction begins inside the try that owns the statement, so the statement is
      // released even if beginning the transaction fails.
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteAllQuery.release(_stmt);
    }
  }

  /**
   * Returns a Flowable that runs the email query at once and again after every committed write to
   * the account table, emitting the first matching Account each time. Any write to the table
   * starts a re-run, even a write to another email's row, so subscribers can receive an unchanged
   * Account more than once.
   */
  @Override
  public Flowable<Account> observeByEmail(final String email) {
    final String _sql = "SELECT * FROM account WHERE email = ?";
    // Takes a query object from Room's pool, sized for one bind argument. The email is bound once
    // here and reused by every re-run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null email binds SQL NULL. In SQL, email = NULL is never true, so the stream then matches
    // no row, not even rows whose email is NULL.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // false means each run is not wrapped in a transaction. The table list is what Room's
    // invalidation tracker watches to decide when to re-run call. When call returns null, RxRoom
    // produces no item for that run, because RxJava streams cannot carry null items.
    return RxRoom.createFlowable(this.database, false, new String[] {"account"}, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        // Runs on a thread from the database's query executor, not on the subscriber's thread. A
        // new cursor is opened on every run and closed in the finally below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name, not assumed from the order of SELECT *.
          // getColumnIndexOrThrow throws if the table lacks one of these names, so a schema
          // without a column fails here instead of reading the wrong data.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfVeltazaActivatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "veltazaActivatedDate");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "devices");
          final int _cursorIndexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFacebookID = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookID");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfTokenExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpires");
          final int _cursorIndexOfDataProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProviders");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberType");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUsedCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCredits");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfGivenCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "givenCredits");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final Account _result;
          // The query has no ORDER BY. If several rows share this email, only the first row SQLite
          // returns is mapped and the rest are ignored.
          if (_cursor.moveToFirst()) {
            final UserType _tmpUserType;
            // All three columns NULL means no UserType, and one non-null column is enough to build
            // one. For example, usedCredits NULL, userType "x" and givenCredits NULL give a
            // UserType holding only userType.
            if (_cursor.isNull(_cursorIndexOfUsedCredits) && _cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfGivenCredits)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = new UserType();
              // Each embedded field turns NULL into Java null, so a partly filled UserType keeps
              // null for its missing values.
              _tmpUserType.setUsedCredits(_cursor.isNull(_cursorIndexOfUsedCredits) ? null : _cursor.getString(_cursorIndexOfUsedCredits));
              _tmpUserType.setUserType(_cursor.isNull(_cursorIndexOfUserType) ? null : _cursor.getString(_cursorIndexOfUserType));
              _tmpUserType.setGivenCredits(_cursor.isNull(_cursorIndexOfGivenCredits) ? null : _cursor.getString(_cursorIndexOfGivenCredits));
            }
            final Name _tmpName;
            if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName)) {
              _tmpName = null;
            } else {
              _tmpName = new Name();
              _tmpName.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
              _tmpName.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
              _tmpName.setFullName(_cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName));
            }
            _result = new Account();
            _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpVeltazaActivatedDate;
            if (_cursor.isNull(_cursorIndexOfVeltazaActivatedDate)) {
              _tmpVeltazaActivatedDate = null;
            } else {
              _tmpVeltazaActivatedDate = _cursor.getString(_cursorIndexOfVeltazaActivatedDate);
            }
            _result.setVeltazaActivatedDate(_tmpVeltazaActivatedDate);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDevices)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDevices);
            }
            // The raw JSON text, or null for a NULL column, goes to parseDevices. An exception
            // thrown while parsing propagates out of call.
            _result.setDevices(VeltazaConverters.INSTANCE.parseDevices(_tmp));
            final String _tmpDeviceChangeID;
            if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
              _tmpDeviceChangeID = null;
            } else {
              _tmpDeviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
            }
            _result.setDeviceChangeID(_tmpDeviceChangeID);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpFacebookID;
            if (_cursor.isNull(_cursorIndexOfFacebookID)) {
              _tmpFacebookID = null;
            } else {
              _tmpFacebookID = _cursor.getString(_cursorIndexOfFacebookID);
            }
            _result.setFacebookID(_tmpFacebookID);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            _result.setAccessToken(_tmpAccessToken);
            final String _tmpTokenExpires;
            if (_cursor.isNull(_cursorIndexOfTokenExpires)) {
              _tmpTokenExpires = null;
            } else {
              _tmpTokenExpires = _cursor.getString(_cursorIndexOfTokenExpires);
            }
            _result.setTokenExpires(_tmpTokenExpires);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDataProviders)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDataProviders);
            }
            _result.setDataProviders(VeltazaConverters.INSTANCE.parseDataProviders(_tmp_1));
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _result.setLastUpdate(_tmpLastUpdate);
            // isDeleted is assigned as a field, matching how the adapters read it when writing.
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _result.isDeleted = null;
            } else {
              _result.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _result.setPhoneNumber(_tmpPhoneNumber);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProducts);
            }
            _result.setProducts(VeltazaConverters.INSTANCE.parseProducts(_tmp_2));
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
            final String _tmpPhoneNumberType;
            if (_cursor.isNull(_cursorIndexOfPhoneNumberType)) {
              _tmpPhoneNumberType = null;
            } else {
              _tmpPhoneNumberType = _cursor.getString(_cursorIndexOfPhoneNumberType);
            }
            _result.setPhoneNumberType(_tmpPhoneNumberType);
            final boolean _tmpNeedSync;
            // Any non-zero integer reads as true, so only 0 means no sync is pending.
            _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync) != 0;
            _result.setNeedSync(_tmpNeedSync);
            // syncState is read as a plain int, with no NULL check.
            _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
            // The embedded objects built above are attached last; either may be null under the
            // all-NULL rule.
            _result.setUserType(_tmpUserType);
            _result.setName(_tmpName);
          } else {
            // No matching row gives null, and the cursor is still closed in the finally.
            _result = null;
          }
          return _result;
        } finally {
          // Closing on every run matters because call runs again after each table change. The
          // bound query outlives each cursor.
          _cursor.close();
        }
      }

      // The query stays bound for as long as the observed stream may re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking one-shot counterpart of observeByEmail. It uses the same query, row mapping,
   * null-email rule and first-row rule, runs once on the calling thread, and returns null when
   * nothing matches.
   */
  @Override
  public Account findByEmail(final String email) {
    final String _sql = "SELECT * FROM account WHERE email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    this.database.assertNotSuspendingTransaction();
    // Runs the select immediately on the calling thread; false tells Room not to copy the cursor
    // into memory first.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfVeltazaActivatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "veltazaActivatedDate");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "devices");
      final int _cursorIndexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFacebookID = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookID");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfTokenExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpires");
      final int _cursorIndexOfDataProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProviders");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhoneNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberType");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUsedCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCredits");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfGivenCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "givenCredits");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final Account _result;
      // Only the first row is mapped, as in observeByEmail. The mapping from here down must match
      // that one, since both rebuild the same Account from the same columns.
      if (_cursor.moveToFirst()) {
        final UserType _tmpUserType;
        // Same rule as the other readers: if the usedCredits, userType and givenCredits columns
        // are all NULL, the UserType is null.
        if (_cursor.isNull(_cursorIndexOfUsedCredits) && _cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfGivenCredits)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = new UserType();
          _tmpUserType.setUsedCredits(_cursor.isNull(_cursorIndexOfUsedCredits) ? null : _cursor.getString(_cursorIndexOfUsedCredits));
          _tmpUserType.setUserType(_cursor.isNull(_cursorIndexOfUserType) ? null : _cursor.getString(_cursorIndexOfUserType));
          _tmpUserType.setGivenCredits(_cursor.isNull(_cursorIndexOfGivenCredits) ? null : _cursor.getString(_cursorIndexOfGivenCredits));
        }
        final Name _tmpName;
        if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName)) {
          _tmpName = null;
        } else {
          _tmpName = new Name();
          _tmpName.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
          _tmpName.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
          _tmpName.setFullName(_cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName));
        }
        _result = new Account();
        _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpVeltazaActivatedDate;
        if (_cursor.isNull(_cursorIndexOfVeltazaActivatedDate)) {
          _tmpVeltazaActivatedDate = null;
        } else {
          _tmpVeltazaActivatedDate = _cursor.getString(_cursorIndexOfVeltazaActivatedDate);
        }
        _result.setVeltazaActivatedDate(_tmpVeltazaActivatedDate);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDevices)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDevices);
        }
        _result.setDevices(VeltazaConverters.INSTANCE.parseDevices(_tmp));
        final String _tmpDeviceChangeID;
        if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
          _tmpDeviceChangeID = null;
        } else {
          _tmpDeviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
        }
        _result.setDeviceChangeID(_tmpDeviceChangeID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpFacebookID;
        if (_cursor.isNull(_cursorIndexOfFacebookID)) {
          _tmpFacebookID = null;
        } else {
          _tmpFacebookID = _cursor.getString(_cursorIndexOfFacebookID);
        }
        _result.setFacebookID(_tmpFacebookID);
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        _result.setAccessToken(_tmpAccessToken);
        final String _tmpTokenExpires;
        if (_cursor.isNull(_cursorIndexOfTokenExpires)) {
          _tmpTokenExpires = null;
        } else {
          _tmpTokenExpires = _cursor.getString(_cursorIndexOfTokenExpires);
        }
        _result.setTokenExpires(_tmpTokenExpires);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDataProviders)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDataProviders);
        }
        _result.setDataProviders(VeltazaConverters.INSTANCE.parseDataProviders(_tmp_1));
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        _result.setLastUpdate(_tmpLastUpdate);
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _result.isDeleted = null;
        } else {
          _result.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProducts);
        }
        _result.setProducts(VeltazaConverters.INSTANCE.parseProducts(_tmp_2));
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
        final String _tmpPhoneNumberType;
        if (_cursor.isNull(_cursorIndexOfPhoneNumberType)) {
          _tmpPhoneNumberType = null;
        } else {
          _tmpPhoneNumberType = _cursor.getString(_cursorIndexOfPhoneNumberType);
        }
        _result.setPhoneNumberType(_tmpPhoneNumberType);
        final boolean _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync) != 0;
        _result.setNeedSync(_tmpNeedSync);
        _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
        _result.setUserType(_tmpUserType);
        _result.setName(_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, which returns it to Room's pool for
      // later queries.
      _statement.release();
    }
  }

  /**
   * Finds the row by the id column, the value updateIdAndRev writes, not by localId. A row whose
   * id is NULL cannot be found this way, and a null accountId finds nothing, since id = NULL never
   * matches.
   */
  @Override
  public Account getAccount(final String accountId) {
    final String _sql = "SELECT * FROM account WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfVeltazaActivatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "veltazaActivatedDate");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "devices");
      final int _cursorIndexOfDeviceChangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceChangeID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFacebookID = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookID");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfTokenExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpires");
      final int _cursorIndexOfDataProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProviders");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRev = CursorUtil.getColumnIndexOrThrow(_cursor, "rev");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhoneNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberType");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUsedCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCredits");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfGivenCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "givenCredits");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final Account _result;
      if (_cursor.moveToFirst()) {
        final UserType _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUsedCredits) && _cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfGivenCredits)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = new UserType();
          _tmpUserType.setUsedCredits(_cursor.isNull(_cursorIndexOfUsedCredits) ? null : _cursor.getString(_cursorIndexOfUsedCredits));
          _tmpUserType.setUserType(_cursor.isNull(_cursorIndexOfUserType) ? null : _cursor.getString(_cursorIndexOfUserType));
          _tmpUserType.setGivenCredits(_cursor.isNull(_cursorIndexOfGivenCredits) ? null : _cursor.getString(_cursorIndexOfGivenCredits));
        }
        final Name _tmpName;
        if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName)) {
          _tmpName = null;
        } else {
          _tmpName = new Name();
          _tmpName.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
          _tmpName.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
          _tmpName.setFullName(_cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName));
        }
        _result = new Account();
        _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpVeltazaActivatedDate;
        if (_cursor.isNull(_cursorIndexOfVeltazaActivatedDate)) {
          _tmpVeltazaActivatedDate = null;
        } else {
          _tmpVeltazaActivatedDate = _cursor.getString(_cursorIndexOfVeltazaActivatedDate);
        }
        _result.setVeltazaActivatedDate(_tmpVeltazaActivatedDate);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDevices)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDevices);
        }
        _result.setDevices(VeltazaConverters.INSTANCE.parseDevices(_tmp));
        final String _tmpDeviceChangeID;
        if (_cursor.isNull(_cursorIndexOfDeviceChangeID)) {
          _tmpDeviceChangeID = null;
        } else {
          _tmpDeviceChangeID = _cursor.getString(_cursorIndexOfDeviceChangeID);
        }
        _result.setDeviceChangeID(_tmpDeviceChangeID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpFacebookID;
        if (_cursor.isNull(_cursorIndexOfFacebookID)) {
          _tmpFacebookID = null;
        } else {
          _tmpFacebookID = _cursor.getString(_cursorIndexOfFacebookID);
        }
        _result.setFacebookID(_tmpFacebookID);
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        _result.setAccessToken(_tmpAccessToken);
        final String _tmpTokenExpires;
        if (_cursor.isNull(_cursorIndexOfTokenExpires)) {
          _tmpTokenExpires = null;
        } else {
          _tmpTokenExpires = _cursor.getString(_cursorIndexOfTokenExpires);
        }
        _result.setTokenExpires(_tmpTokenExpires);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDataProviders)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDataProviders);
        }
        _result.setDataProviders(VeltazaConverters.INSTANCE.parseDataProviders(_tmp_1));
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        _result.setLastUpdate(_tmpLastUpdate);
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _result.isDeleted = null;
        } else {
          _result.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProducts);
        }
        _result.setProducts(VeltazaConverters.INSTANCE.parseProducts(_tmp_2));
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
        final String _tmpPhoneNumberType;
        if (_cursor.isNull(_cursorIndexOfPhoneNumberType)) {
          _tmpPhoneNumberType = null;
        } else {
          _tmpPhoneNumberType = _cursor.getString(_cursorIndexOfPhoneNumberType);
        }
        _result.setPhoneNumberType(_tmpPhoneNumberType);
        final boolean _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync) != 0;
        _result.setNeedSync(_tmpNeedSync);
        _result.syncState = _cursor.getInt(_cursorIndexOfSyncState);
        _result.setUserType(_tmpUserType);
        _result.setName(_tmpName);
      } else {
        _result = null;
      }
      // Null when no row has this id. With several matches it is the first row SQLite returns,
      // since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes the server id and rev onto the row with this localId and clears its needSync flag.
   * Nothing reports whether a row matched: an unknown localId changes no row and the method
   * returns normally.
   */
  @Override
  public void updateIdAndRev(final long localId, final String newId, final String newRev) {
    this.database.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction starts, in the SQL's order id, rev, localId, so
    // index 3 has to stay localId.
    final SupportSQLiteStatement _stmt = this.updateIdAndRevQuery.acquire();
    int _argIndex = 1;
    if (newId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newId);
    }
    _argIndex = 2;
    if (newRev == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newRev);
    }
    _argIndex = 3;
    // localId is a primitive long, so this parameter is never NULL. For example, updateIdAndRev(4,
    // "a", "b") sets id to "a", rev to "b" and needSync to 0 on row 4 only.
    _stmt.bindLong(_argIndex, localId);
    try {
      this.database.beginTransaction();
      try {
        // The updated-row count is discarded. The write commits only if this call returns, because
        // an exception skips setTransactionSuccessful.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the shared statement even when the update throws.
      this.updateIdAndRevQuery.release(_stmt);
    }
  }

  // Type converter classes this DAO requires: none.
  public static List<Class<?>> emptyClassList() {
    // Collections.emptyList is immutable, so a caller that tries to add to the result gets an
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
