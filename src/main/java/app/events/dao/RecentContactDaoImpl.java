/*
 * Keeps a list of recent contacts in the recentContacts table. Each row is an id plus an embedded
 * ContactModel whose twenty fields are flattened into columns. insertContact writes one contact in
 * its own transaction. getAllContacts returns a Flowable that re-reads the whole table each time
 * it changes. A null ContactModel is written as NULL in every embedded column, and the read treats
 * a row whose embedded columns are all NULL as having no contact, so the write and the read must
 * keep the same column list and order. The phone number and email lists each pass through
 * VeltazaConverters as one string column.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.ContactModel;
import a24me.veltaza.mvvm.model.recentModels.RecentContact;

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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentContactDaoImpl implements RecentContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentContact> __insertionAdapterOfRecentContact;

  private final EntityDeletionOrUpdateAdapter<RecentContact> __deletionAdapterOfRecentContact;

  public RecentContactDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentContact = new EntityInsertionAdapter<RecentContact>(__db) {
      @Override
      protected String createQuery() {
        // nullif stores an id of 0 as NULL, so a new recent contact does not take key 0; for an
        // integer primary key, SQLite assigns one. OR REPLACE lets a contact with an existing id
        // overwrite that row.
        return "INSERT OR REPLACE INTO `recentContacts` (`id`,`localId`,`name`,`email`,`photoPath`,`photoServer`,`phone`,`osId`,`type`,`serverId`,`firstName`,`middleName`,`lastName`,`nickName`,`fullNameFromServer`,`source`,`phoneNumbers`,`emails`,`postalAddress`,`lastUpdateFromServer`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentContact value) {
        // The id is bound outside the contact check, so a row carries its id even when the contact
        // is absent.
        stmt.bindLong(1, value.id);
        // The contact is read once into a local, so the null check and every bind below see the
        // same object.
        final ContactModel _tmpContactModel = value.contactModel;
        if (_tmpContactModel != null) {
          // localId, type and selected are always bound as numbers when a contact exists. Such a
          // row is therefore never all NULL and reads back as a contact, not null.
          stmt.bindLong(2, _tmpContactModel.localId);
          if (_tmpContactModel.name == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpContactModel.name);
          }
          if (_tmpContactModel.email == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpContactModel.email);
          }
          if (_tmpContactModel.photoPath == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpContactModel.photoPath);
          }
          if (_tmpContactModel.photoServer == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpContactModel.photoServer);
          }
          if (_tmpContactModel.phone == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpContactModel.phone);
          }
          if (_tmpContactModel.osId == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpContactModel.osId);
          }
          stmt.bindLong(9, _tmpContactModel.type);
          if (_tmpContactModel.getServerId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpContactModel.getServerId());
          }
          if (_tmpContactModel.getFirstName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpContactModel.getFirstName());
          }
          if (_tmpContactModel.getMiddleName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpContactModel.getMiddleName());
          }
          if (_tmpContactModel.getLastName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpContactModel.getLastName());
          }
          if (_tmpContactModel.getNickName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpContactModel.getNickName());
          }
          if (_tmpContactModel.getFullNameFromServer() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpContactModel.getFullNameFromServer());
          }
          if (_tmpContactModel.getSource() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpContactModel.getSource());
          }
          final String _tmp;
          // The phone number list is turned into one string. A null from the converter is stored
          // as NULL.
          _tmp = VeltazaConverters.INSTANCE.stringListToJson(_tmpContactModel.getPhoneNumbers());
          if (_tmp == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp);
          }
          final String _tmp_1;
          // Emails go through the same converter as phone numbers, so getAllContacts can parse
          // both with parseStringList.
          _tmp_1 = VeltazaConverters.INSTANCE.stringListToJson(_tmpContactModel.getEmails());
          if (_tmp_1 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_1);
          }
          if (_tmpContactModel.getPostalAddress() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpContactModel.getPostalAddress());
          }
          if (_tmpContactModel.getLastUpdateFromServer() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpContactModel.getLastUpdateFromServer());
          }
          final int _tmp_2;
          // selected becomes 1 for true and 0 for false; the read treats any non-zero value as
          // true.
          _tmp_2 = _tmpContactModel.isSelected() ? 1 : 0;
          stmt.bindLong(21, _tmp_2);
        } else {
          // With no contact, positions 2 through 21, the twenty embedded columns, all get NULL.
          // That is exactly the pattern getAllContacts restores as a null contact, so the null
          // survives a round trip.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    this.__deletionAdapterOfRecentContact = new EntityDeletionOrUpdateAdapter<RecentContact>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by id alone; the embedded contact fields play no part.
        return "DELETE FROM `recentContacts` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentContact value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  // Returns no classes. The list converters used here are reached directly through
  // VeltazaConverters.INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertContact(RecentContact contact) {
    // This is a blocking call, so Room rejects it when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is not returned. A contact whose id already exists replaces the stored row.
      __insertionAdapterOfRecentContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<RecentContact>> getAllContacts() {
    final String _sql = "SELECT * FROM recentContacts";
    // The query takes no arguments. It is acquired once and reused by every re-run of call below,
    // which is why call never releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call again whenever recentContacts changes through this database and emits the
    // whole list each time. An empty table emits an empty list, not null.
    return RxRoom.createFlowable(__db, false, new String[]{"recentContacts"}, new Callable<List<RecentContact>>() {
      @Override
      public List<RecentContact> call() throws Exception {
        // Each run opens a fresh cursor, so every emission reflects the table at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on each run. A missing column throws before any
          // row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
          final int _cursorIndexOfPhotoServer = CursorUtil.getColumnIndexOrThrow(_cursor, "photoServer");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfOsId = CursorUtil.getColumnIndexOrThrow(_cursor, "osId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfFullNameFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameFromServer");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postalAddress");
          final int _cursorIndexOfLastUpdateFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateFromServer");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // The list is presized to the row count, so the loop below adds exactly one item per
          // row.
          final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentContact _item;
            // Example: a row inserted with a null contact has NULL in all twenty embedded columns,
            // so the test below is false and the contact stays null. A row with only localId set
            // still passes the test and becomes a contact.
            final ContactModel _tmpContactModel;
            // The embedded contact is null only when every one of its columns is null
            if (!(_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfPhotoServer) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfOsId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfFullNameFromServer) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPhoneNumbers) && _cursor.isNull(_cursorIndexOfEmails) && _cursor.isNull(_cursorIndexOfPostalAddress) && _cursor.isNull(_cursorIndexOfLastUpdateFromServer) && _cursor.isNull(_cursorIndexOfSelected))) {
              _tmpContactModel = new ContactModel();
              final long _tmpLocalId;
              // If localId is NULL while another embedded column is set, Android's cursor returns
              // 0 here instead of failing.
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              _tmpContactModel.localId = _tmpLocalId;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpContactModel.name = null;
              } else {
                _tmpContactModel.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpContactModel.email = null;
              } else {
                _tmpContactModel.email = _cursor.getString(_cursorIndexOfEmail);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
                _tmpContactModel.photoPath = null;
              } else {
                _tmpContactModel.photoPath = _cursor.getString(_cursorIndexOfPhotoPath);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoServer)) {
                _tmpContactModel.photoServer = null;
              } else {
                _tmpContactModel.photoServer = _cursor.getString(_cursorIndexOfPhotoServer);
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpContactModel.phone = null;
              } else {
                _tmpContactModel.phone = _cursor.getString(_cursorIndexOfPhone);
              }
              if (_cursor.isNull(_cursorIndexOfOsId)) {
                _tmpContactModel.osId = null;
              } else {
                _tmpContactModel.osId = _cursor.getString(_cursorIndexOfOsId);
              }
              final int _tmpType;
              // type is read as an int with no NULL check, so a NULL stored type becomes 0 once
              // the contact exists.
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _tmpContactModel.type = _tmpType;
              final String _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              }
              _tmpContactModel.setServerId(_tmpServerId);
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              _tmpContactModel.setFirstName(_tmpFirstName);
              final String _tmpMiddleName;
              if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                _tmpMiddleName = null;
              } else {
                _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
              }
              _tmpContactModel.setMiddleName(_tmpMiddleName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              _tmpContactModel.setLastName(_tmpLastName);
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              _tmpContactModel.setNickName(_tmpNickName);
              final String _tmpFullNameFromServer;
              if (_cursor.isNull(_cursorIndexOfFullNameFromServer)) {
                _tmpFullNameFromServer = null;
              } else {
                _tmpFullNameFromServer = _cursor.getString(_cursorIndexOfFullNameFromServer);
              }
              _tmpContactModel.setFullNameFromServer(_tmpFullNameFromServer);
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              _tmpContactModel.setSource(_tmpSource);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPhoneNumbers);
              }
              // parseStringList receives null when the column is NULL, and its result for that
              // case is set on the contact as is.
              _tmpContactModel.setPhoneNumbers(VeltazaConverters.INSTANCE.parseStringList(_tmp));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEmails)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
              }
              // Emails are decoded with the same converter used for phone numbers on the write
              // side.
              _tmpContactModel.setEmails(VeltazaConverters.INSTANCE.parseStringList(_tmp_1));
              final String _tmpPostalAddress;
              if (_cursor.isNull(_cursorIndexOfPostalAddress)) {
                _tmpPostalAddress = null;
              } else {
                _tmpPostalAddress = _cursor.getString(_cursorIndexOfPostalAddress);
              }
              _tmpContactModel.setPostalAddress(_tmpPostalAddress);
              final String _tmpLastUpdateFromServer;
              if (_cursor.isNull(_cursorIndexOfLastUpdateFromServer)) {
                _tmpLastUpdateFromServer = null;
              } else {
                _tmpLastUpdateFromServer = _cursor.getString(_cursorIndexOfLastUpdateFromServer);
              }
              _tmpContactModel.setLastUpdateFromServer(_tmpLastUpdateFromServer);
              final boolean _tmpSelected;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
              // Any non-zero stored value reads back as true, matching the 1 or 0 written by the
              // insert adapter.
              _tmpSelected = _tmp_2 != 0;
              _tmpContactModel.setSelected(_tmpSelected);
            } else {
              _tmpContactModel = null;
            }
            _item = new RecentContact();
            final long _tmpId;
            // The row id is read outside the contact branch, so every item keeps its id even when
            // its contact is null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            // This can be null, as decided above, so code reading recent contacts has to check it
            // before use.
            _item.contactModel = _tmpContactModel;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the shared query stays alive for later emissions.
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
