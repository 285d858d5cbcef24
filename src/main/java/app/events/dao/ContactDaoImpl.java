/*
 * Implements the contact DAO over a RoomDatabase with three entity adapters (insert-or-replace,
 * delete and update) and one shared statement that clears osId. bindContact writes a ContactModel
 * into statement slots 1 to 20, and readContact rebuilds one from a cursor row. Phone numbers and
 * emails are stored as JSON text through VeltazaConverters. queryList and queryOne run the SELECTs
 * through readContact. Each write runs in a transaction that commits only if its statement
 * returns, and each method that queries at once first asserts that no suspending transaction is
 * open.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.ContactModel;
import a24me.veltaza.room.converters.VeltazaConverters;
import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** Room implementation of {@link ContactDao} over the {@code veltaza_contacts} table (as Room generates it). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDaoImpl implements ContactDao {
  // The database every adapter and query runs against; it also owns the transactions the write
  // methods begin.
  private final RoomDatabase __db;

  // Backs insert and insertAll; its statement replaces a row that has the same key instead of
  // failing.
  private final EntityInsertionAdapter<ContactModel> __insertionAdapterOfContactModel;

  private final EntityDeletionOrUpdateAdapter<ContactModel> __deletionAdapterOfContactModel;

  private final EntityDeletionOrUpdateAdapter<ContactModel> __updateAdapterOfContactModel;

  // Compiled once and reused across unlinkFromOs calls, so every acquire must be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfUnlinkFromOs;

  public ContactDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactModel = new EntityInsertionAdapter<ContactModel>(__db) {
      @Override
      protected String createQuery() {
        // Columns are listed in the order bindContact fills slots 1 to 20, so adding or moving a
        // column means changing both. nullif sends a localId of 0 as NULL, so a contact with id 0
        // is never written under key 0; any other id replaces the row that already has it.
        return "INSERT OR REPLACE INTO `veltaza_contacts` (`localId`,`name`,`email`,`photoPath`,`photoServer`,`phone`,`osId`,`type`,`serverId`,`firstName`,`middleName`,`lastName`,`nickName`,`fullNameFromServer`,`source`,`phoneNumbers`,`emails`,`postalAddress`,`lastUpdateFromServer`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContactModel value) {
        bindContact(stmt, value);
      }
    };
    this.__deletionAdapterOfContactModel = new EntityDeletionOrUpdateAdapter<ContactModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `veltaza_contacts` WHERE `localId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContactModel value) {
        // Only the key is bound for a delete. A contact whose localId matches no row deletes
        // nothing and raises no error.
        stmt.bindLong(1, value.localId);
      }
    };
    this.__updateAdapterOfContactModel = new EntityDeletionOrUpdateAdapter<ContactModel>(__db) {
      @Override
      protected String createQuery() {
        // Slots 1 to 20 come from bindContact and slot 21 is the WHERE key, so localId is both set
        // and matched with the same value. OR ABORT makes a constraint violation throw instead of
        // skipping the row.
        return "UPDATE OR ABORT `veltaza_contacts` SET `localId` = ?,`name` = ?,`email` = ?,`photoPath` = ?,`photoServer` = ?,`phone` = ?,`osId` = ?,`type` = ?,`serverId` = ?,`firstName` = ?,`middleName` = ?,`lastName` = ?,`nickName` = ?,`fullNameFromServer` = ?,`source` = ?,`phoneNumbers` = ?,`emails` = ?,`postalAddress` = ?,`lastUpdateFromServer` = ?,`selected` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContactModel value) {
        bindContact(stmt, value);
        stmt.bindLong(21, value.localId);
      }
    };
    this.__preparedStmtOfUnlinkFromOs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE veltaza_contacts SET osId = NULL WHERE localId = ?";
      }
    };
  }

  // Reports that no type converter instances are needed; the list columns go through
  // VeltazaConverters.INSTANCE directly in bindContact and readContact.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Null strings become SQL NULL rather than empty text. localId and type are bound as integers,
  // with no null case.
  private static void bindContact(SupportSQLiteStatement stmt, ContactModel value) {
    stmt.bindLong(1, value.localId);
    if (value.name == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.name);
    }
    if (value.email == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.email);
    }
    if (value.photoPath == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.photoPath);
    }
    if (value.photoServer == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.photoServer);
    }
    if (value.phone == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.phone);
    }
    if (value.osId == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.osId);
    }
    stmt.bindLong(8, value.type);
    if (value.getServerId() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getServerId());
    }
    if (value.getFirstName() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getFirstName());
    }
    if (value.getMiddleName() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getMiddleName());
    }
    if (value.getLastName() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getLastName());
    }
    if (value.getNickName() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getNickName());
    }
    if (value.getFullNameFromServer() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getFullNameFromServer());
    }
    if (value.getSource() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getSource());
    }
    // The whole list is stored as one JSON text value; when the converter returns null, the column
    // is bound as NULL.
    final String _tmpPhoneNumbers = VeltazaConverters.INSTANCE.stringListToJson(value.getPhoneNumbers());
    if (_tmpPhoneNumbers == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, _tmpPhoneNumbers);
    }
    final String _tmpEmails = VeltazaConverters.INSTANCE.stringListToJson(value.getEmails());
    if (_tmpEmails == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, _tmpEmails);
    }
    if (value.getPostalAddress() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getPostalAddress());
    }
    if (value.getLastUpdateFromServer() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getLastUpdateFromServer());
    }
    // Stored as 1 when selected and 0 otherwise; readContact turns any non-zero value back into
    // true.
    stmt.bindLong(20, value.isSelected() ? 1 : 0);
  }

  // Column positions are found by name on every call, so any projection works. A column the cursor
  // lacks gives -1, and that field keeps the value new ContactModel() gave it.
  private static ContactModel readContact(Cursor _cursor) {
    final ContactModel _item = new ContactModel();
    final int _iLocalId = _cursor.getColumnIndex("localId");
    final int _iName = _cursor.getColumnIndex("name");
    final int _iEmail = _cursor.getColumnIndex("email");
    final int _iPhotoPath = _cursor.getColumnIndex("photoPath");
    final int _iPhotoServer = _cursor.getColumnIndex("photoServer");
    final int _iPhone = _cursor.getColumnIndex("phone");
    final int _iOsId = _cursor.getColumnIndex("osId");
    final int _iType = _cursor.getColumnIndex("type");
    final int _iServerId = _cursor.getColumnIndex("serverId");
    final int _iFirstName = _cursor.getColumnIndex("firstName");
    final int _iMiddleName = _cursor.getColumnIndex("middleName");
    final int _iLastName = _cursor.getColumnIndex("lastName");
    final int _iNickName = _cursor.getColumnIndex("nickName");
    final int _iFullNameFromServer = _cursor.getColumnIndex("fullNameFromServer");
    final int _iSource = _cursor.getColumnIndex("source");
    final int _iPhoneNumbers = _cursor.getColumnIndex("phoneNumbers");
    final int _iEmails = _cursor.getColumnIndex("emails");
    final int _iPostalAddress = _cursor.getColumnIndex("postalAddress");
    final int _iLastUpdateFromServer = _cursor.getColumnIndex("lastUpdateFromServer");
    final int _iSelected = _cursor.getColumnIndex("selected");
    if (_iLocalId != -1) {
      _item.localId = _cursor.getLong(_iLocalId);
    }
    if (_iName != -1) {
      _item.name = _cursor.isNull(_iName) ? null : _cursor.getString(_iName);
    }
    if (_iEmail != -1) {
      _item.email = _cursor.isNull(_iEmail) ? null : _cursor.getString(_iEmail);
    }
    if (_iPhotoPath != -1) {
      _item.photoPath = _cursor.isNull(_iPhotoPath) ? null : _cursor.getString(_iPhotoPath);
    }
    if (_iPhotoServer != -1) {
      _item.photoServer = _cursor.isNull(_iPhotoServer) ? null : _cursor.getString(_iPhotoServer);
    }
    if (_iPhone != -1) {
      _item.phone = _cursor.isNull(_iPhone) ? null : _cursor.getString(_iPhone);
    }
    if (_iOsId != -1) {
      _item.osId = _cursor.isNull(_iOsId) ? null : _cursor.getString(_iOsId);
    }
    if (_iType != -1) {
      _item.type = _cursor.getInt(_iType);
    }
    if (_iServerId != -1) {
      _item.setServerId(_cursor.isNull(_iServerId) ? null : _cursor.getString(_iServerId));
    }
    if (_iFirstName != -1) {
      _item.setFirstName(_cursor.isNull(_iFirstName) ? null : _cursor.getString(_iFirstName));
    }
    if (_iMiddleName != -1) {
      _item.setMiddleName(_cursor.isNull(_iMiddleName) ? null : _cursor.getString(_iMiddleName));
    }
    if (_iLastName != -1) {
      _item.setLastName(_cursor.isNull(_iLastName) ? null : _cursor.getString(_iLastName));
    }
    if (_iNickName != -1) {
      _item.setNickName(_cursor.isNull(_iNickName) ? null : _cursor.getString(_iNickName));
    }
    if (_iFullNameFromServer != -1) {
      _item.setFullNameFromServer(_cursor.isNull(_iFullNameFromServer) ? null : _cursor.getString(_iFullNameFromServer));
    }
    if (_iSource != -1) {
      _item.setSource(_cursor.isNull(_iSource) ? null : _cursor.getString(_iSource));
    }
    if (_iPhoneNumbers != -1) {
      // The JSON text is parsed back into a list, reversing the stringListToJson step in
      // bindContact; a NULL column is passed on as null.
      _item.setPhoneNumbers(VeltazaConverters.INSTANCE.parseStringList(_cursor.isNull(_iPhoneNumbers) ? null : _cursor.getString(_iPhoneNumbers)));
    }
    if (_iEmails != -1) {
      _item.setEmails(VeltazaConverters.INSTANCE.parseStringList(_cursor.isNull(_iEmails) ? null : _cursor.getString(_iEmails)));
    }
    if (_iPostalAddress != -1) {
      _item.setPostalAddress(_cursor.isNull(_iPostalAddress) ? null : _cursor.getString(_iPostalAddress));
    }
    if (_iLastUpdateFromServer != -1) {
      _item.setLastUpdateFromServer(_cursor.isNull(_iLastUpdateFromServer) ? null : _cursor.getString(_iLastUpdateFromServer));
    }
    if (_iSelected != -1) {
      _item.setSelected(_cursor.getInt(_iSelected) != 0);
    }
    return _item;
  }

  // Closes the cursor even when reading throws, but leaves the statement to the caller to release.
  // The list is sized to the row count, so 12 rows give an ArrayList of capacity 12.
  private List<ContactModel> queryList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ContactModel> _result = new ArrayList<ContactModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readContact(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Unlike queryList, this releases the statement itself, so getById and getByUserId must not
  // touch the statement afterwards. With no matching row, moveToFirst is false and null is
  // returned.
  private ContactModel queryOne(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readContact(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(ContactModel contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. If this throws, setTransactionSuccessful is skipped
      // and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfContactModel.insertAndReturnId(contact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ContactModel> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All contacts go in one transaction, so a failure on the third leaves none of them stored.
      __insertionAdapterOfContactModel.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ContactModel contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but that count is dropped. A contact whose localId
      // has no row updates nothing and raises no error.
      __updateAdapterOfContactModel.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ContactModel contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContactModel.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContactModel> getAll() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after queryList has closed its cursor, so the pooled query is returned
    // whether reading succeeds or throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM veltaza_contacts", 0);
    try {
      return queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<ContactModel>> getAllFlowable() {
    // There is no transaction assertion here because the query runs later, once per emission.
    // Listing veltaza_contacts makes Room re-run the callable whenever that table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM veltaza_contacts", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"veltaza_contacts"}, new Callable<List<ContactModel>>() {
      @Override
      public List<ContactModel> call() throws Exception {
        return queryList(_statement);
      }

      // The query is shared by every emission, so it is released only when the callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ContactModel> getContactModels() {
    __db.assertNotSuspendingTransaction();
    // NOCASE ignores the case of ASCII letters, so 'anna' sorts before 'Bob'. Rows with a NULL
    // name come first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM veltaza_contacts ORDER BY name COLLATE NOCASE", 0);
    try {
      return queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public ContactModel getById(long localId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM veltaza_contacts WHERE localId = ? LIMIT 1", 1);
    // queryOne asserts the transaction state, runs this statement and releases it.
    _statement.bindLong(1, localId);
    return queryOne(_statement);
  }

  @Override
  public ContactModel getByUserId(String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM veltaza_contacts WHERE serverId = ? LIMIT 1", 1);
    // A null userId is bound as NULL, and serverId = NULL is never true in SQL, so a null argument
    // always returns null.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return queryOne(_statement);
  }

  @Override
  public int unlinkFromOs(long localId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and handed back only in finally after the
    // transaction ends, so it is free again however the update ends. The result counts rows whose
    // localId matched, 0 when none did.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnlinkFromOs.acquire();
    _stmt.bindLong(1, localId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnlinkFromOs.release(_stmt);
    }
  }
}
