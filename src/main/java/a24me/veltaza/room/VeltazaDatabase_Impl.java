/*
 * Opens, checks and wipes one SQLite database of eleven tables, and hands out the data access
 * objects that read and write them. createOpenHelper wires a RoomOpenHelper delegate that builds
 * the tables on first use, drops them on destructive migration and, on every open, compares the
 * live schema against the expected one. The table names appear in clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema, so adding,
 * renaming or removing a table means touching every one of them together. The DAO accessors share
 * the database instance as their monitor and each caches one implementation object in a volatile
 * field.
 */
package a24me.veltaza.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.events.dao.AccountDao;
import app.events.dao.AccountDaoImpl;
import app.events.dao.CalendarAccountDao;
import app.events.dao.CalendarAccountDaoImpl;
import app.events.dao.ContactDao;
import app.events.dao.ContactDaoImpl;
import app.events.dao.EventDao;
import app.events.dao.EventDaoImpl;
import app.events.dao.GroupDao;
import app.events.dao.GroupDaoImpl;
import app.events.dao.MasterLabelDao;
import app.events.dao.MasterLabelDaoImpl;
import app.events.dao.ProfileDao;
import app.events.dao.ProfileDaoImpl;
import app.events.dao.RecentContactDao;
import app.events.dao.RecentContactDaoImpl;
import app.events.dao.RecentTimeZoneDao;
import app.events.dao.RecentTimeZoneDaoImpl;
import app.events.dao.SnoozeDao;
import app.events.dao.SnoozeDaoImpl;
import app.events.dao.UserSettingsDao;
import app.events.dao.UserSettingsDaoImpl;

/**
 * Concrete database whose eleven accessors each lazily create and cache one DAO implementation
 * bound to this instance. The schema checks run through the helper built in createOpenHelper,
 * which the base class calls once during setup.
 */
public final class VeltazaDatabase_Impl extends VeltazaDatabase {
  /**
   * Holds the RecentContactDao handed out by recurrenceDao(); null until that accessor first runs.
   * volatile so a thread that reads a non-null value also sees the object fully built.
   */
  private volatile RecentContactDao recentContactDao;

  /**
   * Holds the RecentTimeZoneDao handed out by exclusionDao(); null until that accessor first runs.
   */
  private volatile RecentTimeZoneDao timeZoneDao;

  /**
   * Holds the EventDao handed out by taskDao(); null until that accessor first runs.
   */
  private volatile EventDao veltazaEventDao;

  /**
   * Holds the SnoozeDao handed out by contactDao(); null until that accessor first runs.
   */
  private volatile SnoozeDao snoozeDao;

  /**
   * Holds the ProfileDao handed out by reminderDao(); null until that accessor first runs.
   */
  private volatile ProfileDao profileDao;

  /**
   * Holds the AccountDao handed out by accountDao(); null until that accessor first runs.
   */
  private volatile AccountDao userAccountDao;

  /**
   * Holds the UserSettingsDao handed out by userDao(); null until that accessor first runs.
   */
  private volatile UserSettingsDao userSettingsDao;

  /**
   * Holds the GroupDao handed out by groupsDao(); null until that accessor first runs.
   */
  private volatile GroupDao groupsDao;

  /**
   * Holds the ContactDao handed out by contactsDao(); null until that accessor first runs.
   */
  private volatile ContactDao groupContactDao;

  /**
   * Holds the MasterLabelDao handed out by noteDao(); null until that accessor first runs.
   */
  private volatile MasterLabelDao masterLabelDao;

  /**
   * Holds the CalendarAccountDao handed out by groupDao(); null until that accessor first runs.
   */
  private volatile CalendarAccountDao calendarAccountsDao;

  /**
   * Returns the one AccountDaoImpl for this database using double-checked locking. If two threads
   * call this at the same moment, both can see null and queue on the monitor. The first one
   * creates the object. The second re-checks, finds it set and returns the same instance, so
   * callers share one DAO and one set of prepared statements.
   */
  @Override
  public AccountDao accountDao() {
    // The fast path reads the volatile field without locking, so every call after the first costs
    // a single read.
    if (userAccountDao != null) {
      return userAccountDao;
    } else {
      // Locks on the database object itself, the same monitor the other ten accessors use, so
      // first calls to different accessors briefly wait on each other.
      synchronized(this) {
        // The second null check is what stops a thread that waited on the lock from replacing the
        // instance another thread has just stored.
        if(userAccountDao == null) {
          userAccountDao = new AccountDaoImpl(this);
        }
        // Reads the field again inside the lock, so the value returned is whichever instance ended
        // up stored.
        return userAccountDao;
      }
    }
  }

  /**
   * Despite the method name, this returns the CalendarAccountDaoImpl cached in
   * calendarAccountsDao. It uses the same check, lock and re-check sequence as accountDao().
   */
  @Override
  public CalendarAccountDao groupDao() {
    if (calendarAccountsDao != null) {
      return calendarAccountsDao;
    } else {
      synchronized(this) {
        if(calendarAccountsDao == null) {
          calendarAccountsDao = new CalendarAccountDaoImpl(this);
        }
        return calendarAccountsDao;
      }
    }
  }

  /**
   * Returns the one GroupDaoImpl, cached in the field of the same name as this method, created
   * under the shared lock on first use.
   */
  @Override
  public GroupDao groupsDao() {
    if (groupsDao != null) {
      return groupsDao;
    } else {
      synchronized(this) {
        if(groupsDao == null) {
          groupsDao = new GroupDaoImpl(this);
        }
        return groupsDao;
      }
    }
  }

  /**
   * Returns the one ContactDaoImpl, cached in groupContactDao. The accessor named contactDao()
   * returns the SnoozeDao instead, so callers must choose by return type.
   */
  @Override
  public ContactDao contactsDao() {
    if (groupContactDao != null) {
      return groupContactDao;
    } else {
      synchronized(this) {
        if(groupContactDao == null) {
          groupContactDao = new ContactDaoImpl(this);
        }
        return groupContactDao;
      }
    }
  }

  /**
   * Returns the one EventDaoImpl, cached in veltazaEventDao and bound to this database. Its
   * queries run against the veltaza_events table and its unique serverId index.
   */
  @Override
  public EventDao taskDao() {
    if (veltazaEventDao != null) {
      return veltazaEventDao;
    } else {
      synchronized(this) {
        if(veltazaEventDao == null) {
          veltazaEventDao = new EventDaoImpl(this);
        }
        return veltazaEventDao;
      }
    }
  }

  /**
   * Returns the one MasterLabelDaoImpl, cached in masterLabelDao, created lazily under the shared
   * monitor.
   */
  @Override
  public MasterLabelDao noteDao() {
    if (masterLabelDao != null) {
      return masterLabelDao;
    } else {
      synchronized(this) {
        if(masterLabelDao == null) {
          masterLabelDao = new MasterLabelDaoImpl(this);
        }
        return masterLabelDao;
      }
    }
  }

  /**
   * Returns the one ProfileDaoImpl, cached in profileDao, created lazily under the shared monitor.
   */
  @Override
  public ProfileDao reminderDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new ProfileDaoImpl(this);
        }
        return profileDao;
      }
    }
  }

  /**
   * Returns the one RecentContactDaoImpl, cached in recentContactDao, created lazily under the
   * shared monitor.
   */
  @Override
  public RecentContactDao recurrenceDao() {
    if (recentContactDao != null) {
      return recentContactDao;
    } else {
      synchronized(this) {
        if(recentContactDao == null) {
          recentContactDao = new RecentContactDaoImpl(this);
        }
        return recentContactDao;
      }
    }
  }

  /**
   * Returns the one RecentTimeZoneDaoImpl, cached in timeZoneDao, created lazily under the shared
   * monitor.
   */
  @Override
  public RecentTimeZoneDao exclusionDao() {
    if (timeZoneDao != null) {
      return timeZoneDao;
    } else {
      synchronized(this) {
        if(timeZoneDao == null) {
          timeZoneDao = new RecentTimeZoneDaoImpl(this);
        }
        return timeZoneDao;
      }
    }
  }

  /**
   * Returns the one SnoozeDaoImpl, cached in snoozeDao. This is the SnoozeDao, not a contact DAO.
   */
  @Override
  public SnoozeDao contactDao() {
    if (snoozeDao != null) {
      return snoozeDao;
    } else {
      synchronized(this) {
        if(snoozeDao == null) {
          snoozeDao = new SnoozeDaoImpl(this);
        }
        return snoozeDao;
      }
    }
  }

  /**
   * Returns the one UserSettingsDaoImpl, cached in userSettingsDao, created lazily under the
   * shared monitor.
   */
  @Override
  public UserSettingsDao userDao() {
    if (userSettingsDao != null) {
      return userSettingsDao;
    } else {
      synchronized(this) {
        if(userSettingsDao == null) {
          userSettingsDao = new UserSettingsDaoImpl(this);
        }
        return userSettingsDao;
      }
    }
  }

  /**
   * Empties every table in one transaction but keeps the tables, their indexes and
   * room_master_table. After the rows are deleted, it shrinks the file with a checkpoint and
   * VACUUM. The cached DAOs stay valid because the schema is unchanged.
   */
  @Override
  public void clearAllTables() {
    // Room rejects this on the main thread unless the builder allowed main-thread queries, because
    // the deletes and the VACUUM can take a long time.
    super.assertNotMainThread();
    // Gets the writable connection first so the same handle can run the statements, the checkpoint
    // and the VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database object rather than the raw handle, so the
      // invalidation tracker takes part in it and observers of these tables hear about the wipe
      // when it ends.
      super.beginTransaction();
      // No table declares a foreign key (every _foreignKeys set in onValidateSchema is empty), so
      // the order of these deletes does not matter. A new table must also be added to this list,
      // or its rows survive a wipe.
      _db.execSQL("DELETE FROM `recentContacts`");
      _db.execSQL("DELETE FROM `recentTimeZones`");
      _db.execSQL("DELETE FROM `veltaza_events`");
      _db.execSQL("DELETE FROM `snoozes`");
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `UserSettings`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `veltaza_contacts`");
      _db.execSQL("DELETE FROM `master_labels`");
      _db.execSQL("DELETE FROM `calendar_accounts`");
      // Only marks the transaction to commit. If any DELETE throws before this line,
      // endTransaction rolls every delete back and the tables stay as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete failed, ending the transaction as either a commit or a rollback.
      super.endTransaction();
      // A full WAL checkpoint moves the committed deletions from the write-ahead log into the main
      // file before VACUUM rebuilds it. The returned cursor is closed immediately because only the
      // side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller had already opened an outer
      // transaction, the handle is still in one here and the VACUUM is skipped, leaving the rows
      // deleted but the file its old size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that records writes to the listed tables and tells observers about them.
   * The two empty maps mean there are no FTS shadow tables and no views to map onto base tables.
   * The name list must match the eleven tables created in createAllTables; a table missing here
   * would never notify its observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentContacts","recentTimeZones","veltaza_events","snoozes","Profile","Account","UserSettings","groups","veltaza_contacts","master_labels","calendar_accounts");
  }

  /**
   * Builds the SQLite open helper that opens the database and runs the delegate below.
   * RoomOpenHelper.Delegate(12) declares schema version 12, which SQLite compares with the stored
   * user version to decide between creating, migrating and simply opening. The two strings passed
   * after the delegate are the identity hash and the legacy hash. On open, RoomOpenHelper checks
   * them against the value kept in room_master_table and refuses a database whose stored hash
   * differs.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // recentContacts leaves type and selected nullable, while veltaza_contacts declares them
        // NOT NULL. onValidateSchema checks this nullability, so the two tables must stay as
        // written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentContacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localId` INTEGER, `name` TEXT, `email` TEXT, `photoPath` TEXT, `photoServer` TEXT, `phone` TEXT, `osId` TEXT, `type` INTEGER, `serverId` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `nickName` TEXT, `fullNameFromServer` TEXT, `source` TEXT, `phoneNumbers` TEXT, `emails` TEXT, `postalAddress` TEXT, `lastUpdateFromServer` TEXT, `selected` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentTimeZones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tzId` TEXT, `displayName` TEXT, `currentOffset` TEXT, `selected` INTEGER)");
        // The one event table: localId is the AUTOINCREMENT key, and locationReminders,
        // thirdPartyIds and timeZoneNameID are NOT NULL. An insert that binds null to any of those
        // three fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `veltaza_events` (`userID` TEXT, `isDeleted` TEXT, `startDate` TEXT, `openDate` TEXT, `objectType` TEXT, `text` TEXT, `lastUpdate` TEXT, `ownerID` TEXT, `locationReminders` TEXT NOT NULL, `allDay` TEXT, `taskType` TEXT, `status` TEXT, `requestConfirmation` TEXT, `supplementaryGroupsIDs` TEXT, `priority` TEXT, `rank` TEXT, `deviceChangeID` TEXT, `endDate` TEXT, `thirdPartyIds` TEXT NOT NULL, `reminders` TEXT, `notes` TEXT, `serverId` TEXT, `rev` TEXT, `color` TEXT, `labels` TEXT, `shared` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupID` TEXT, `participantStatus` TEXT, `timeZoneNameID` TEXT NOT NULL, `aggregatedDeliveryStatus` TEXT, `aggregatedConfirmationStatus` TEXT, `type` TEXT, `contactDetails` TEXT, `localUid` TEXT, `parentLocalId` INTEGER NOT NULL, `isRecurring` INTEGER NOT NULL, `payload` TEXT, `participantStatusToSync` TEXT, `retryCount` INTEGER NOT NULL, `convertDate` INTEGER NOT NULL, `needSync` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, `unit` INTEGER, `interval` TEXT, `exclusion` TEXT, `recurEndDate` TEXT, `address` TEXT, `_long` TEXT, `lat` TEXT, `filteredLocation` TEXT, `addressName` TEXT)");
        // Stops two event rows from sharing a serverId. SQLite treats NULLs as distinct in a
        // unique index, so any number of rows without a serverId can coexist.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_veltaza_events_serverId` ON `veltaza_events` (`serverId`)");
        // Only the id is generated; eventId, triggerAt and isVeltaza are all required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `snoozes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `triggerAt` INTEGER NOT NULL, `isVeltaza` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userID` TEXT, `activeProviders` TEXT, `facebook` TEXT, `dataProviders` TEXT, `notifications` TEXT, `newsletters` TEXT, `type` TEXT, `lastUpdate` TEXT, `deviceChangeID` TEXT, `profilePicture` TEXT, `docId` TEXT, `lastVisitDate` TEXT, `isDeleted` TEXT, `needSync` INTEGER NOT NULL, `syncState` INTEGER NOT NULL)");
        // Allows at most one Profile row per non-null userID.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Profile_userID` ON `Profile` (`userID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `veltazaActivatedDate` TEXT, `password` TEXT, `devices` TEXT, `deviceChangeID` TEXT, `type` TEXT, `facebookID` TEXT, `accessToken` TEXT, `tokenExpires` TEXT, `dataProviders` TEXT, `lastUpdate` TEXT, `isDeleted` TEXT, `email` TEXT, `phoneNumber` TEXT, `products` TEXT, `rev` TEXT, `id` TEXT, `phoneNumberType` TEXT, `needSync` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, `usedCredits` TEXT, `userType` TEXT, `givenCredits` TEXT, `firstName` TEXT, `lastName` TEXT, `fullName` TEXT)");
        // Allows at most one Account row per non-null phoneNumber. A second insert with the same
        // number fails, or is resolved by the DAO's conflict strategy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Account_phoneNumber` ON `Account` (`phoneNumber`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSettings` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstDayOfTheWeek` INTEGER, `lastUpdate` TEXT, `locale` TEXT, `gender` INTEGER, `timeZone` TEXT, `type` TEXT, `language` TEXT, `userID` TEXT, `reminderSounds` INTEGER, `rev` TEXT, `id` TEXT, `deviceChangeID` TEXT, `groupsSettingsHashMap` TEXT, `timeZoneOffsetInSecFromGMT` TEXT, `needSync` INTEGER NOT NULL, `syncState` INTEGER NOT NULL)");
        // Allows at most one UserSettings row per non-null userID.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserSettings_userID` ON `UserSettings` (`userID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerId` TEXT, `id` TEXT, `rev` TEXT, `userId` TEXT, `name` TEXT, `status` TEXT, `creationDate` TEXT, `privacyMode` TEXT, `groupColor` TEXT, `pendingParticipants` TEXT, `participants` TEXT, `deviceChangeId` TEXT, `lastUpdate` TEXT, `photo` TEXT, `privateLinkPassword` TEXT, `privateLinkUrl` TEXT, `type` TEXT, `regularCalendarId` TEXT, `VerifiedGroupStatus` TEXT, `Version` TEXT, `lastChange` INTEGER NOT NULL, `localPhoto` TEXT, `lastUpdateMessage` TEXT, `unseenEvents` INTEGER NOT NULL, `localCalendarId` INTEGER NOT NULL, `needSync` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, `text` TEXT, `active` TEXT, `isAllParticipantsCanAddParticipants` TEXT, `isAllParticipantsCanEditGroupMetadata` TEXT, `isAllParticipantsCanAddItems` TEXT)");
        // Allows at most one groups row per non-null id. The AUTOINCREMENT localId stays the
        // primary key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `veltaza_contacts` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `email` TEXT, `photoPath` TEXT, `photoServer` TEXT, `phone` TEXT, `osId` TEXT, `type` INTEGER NOT NULL, `serverId` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `nickName` TEXT, `fullNameFromServer` TEXT, `source` TEXT, `phoneNumbers` TEXT, `emails` TEXT, `postalAddress` TEXT, `lastUpdateFromServer` TEXT, `selected` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_labels` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `userId` TEXT, `lastUpdate` TEXT, `deviceChangeId` TEXT, `labels` TEXT, `serverId` TEXT, `rev` TEXT, `needSync` INTEGER NOT NULL, `syncState` INTEGER NOT NULL)");
        // Maps a calendar id to a visibility flag. Both columns are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `calendarId` INTEGER NOT NULL, `visible` INTEGER NOT NULL)");
        // With calendarId NOT NULL and unique, the table holds at most one row per calendar.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_calendar_accounts_calendarId` ON `calendar_accounts` (`calendarId`)");
        // room_master_table stores the schema identity hash that RoomOpenHelper reads back on each
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row. The hash written here must
        // equal the first hash passed to RoomOpenHelper, or the next open is rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd182430e031bf1bbede3078622e9b1ab')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recentContacts`");
        _db.execSQL("DROP TABLE IF EXISTS `recentTimeZones`");
        _db.execSQL("DROP TABLE IF EXISTS `veltaza_events`");
        _db.execSQL("DROP TABLE IF EXISTS `snoozes`");
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `groups`");
        _db.execSQL("DROP TABLE IF EXISTS `veltaza_contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `master_labels`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_accounts`");
        // mCallbacks holds the listeners registered on the database builder and may be null when
        // none were added. Each listener learns that the data was discarded after the drops have
        // run.
        if (mCallbacks != null) {
          // The size is read once before the loop, so listeners added while it runs are not
          // visited.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the handle the base class uses from now on. It is set before the tracker is
        // initialised and before listeners run, so code they trigger sees an open database.
        mDatabase = _db;
        // Sets up change tracking on this connection. Without it, writes made through the DAOs
        // would not reach observers of the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The HashMap capacity matches the number of put calls that follow (21 for
        // recentContacts). Adding a column to the CREATE statement without adding its put here
        // makes validation fail on every open.
        final HashMap<String, TableInfo.Column> _columnsRecentContacts = new HashMap<String, TableInfo.Column>(21);
        // Column arguments are name, SQL type, not-null flag, primary key position and default
        // value. For "id", INTEGER with true and 1 means a required column that is the first and
        // only primary key column. The 0 on the other columns means they are not part of the key.
        _columnsRecentContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentContacts.put("localId", new TableInfo.Column("localId", "INTEGER", false, 0, null, 1));
        _columnsRecentContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("photoPath", new TableInfo.Column("photoPath", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("photoServer", new TableInfo.Column("photoServer", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("osId", new TableInfo.Column("osId", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsRecentContacts.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("fullNameFromServer", new TableInfo.Column("fullNameFromServer", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("phoneNumbers", new TableInfo.Column("phoneNumbers", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("postalAddress", new TableInfo.Column("postalAddress", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("lastUpdateFromServer", new TableInfo.Column("lastUpdateFromServer", "TEXT", false, 0, null, 1));
        _columnsRecentContacts.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
        // No foreign keys and no indexes are expected on this table, so any index added to the
        // file by hand would also fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentContacts = new TableInfo("recentContacts", _columnsRecentContacts, _foreignKeysRecentContacts, _indicesRecentContacts);
        // Reads the live table definition from the open file so it can be compared with the
        // expected one.
        final TableInfo _existingRecentContacts = TableInfo.read(_db, "recentContacts");
        // equals compares name, columns, foreign keys and indexes. For example, if the file had
        // selected as INTEGER NOT NULL, the not-null flag would differ from the false above and
        // the open would stop here.
        if (! _infoRecentContacts.equals(_existingRecentContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "recentContacts(a24me.veltaza.mvvm.model.recentModels.RecentContact).\n"
                  + " Expected:\n" + _infoRecentContacts + "\n"
                  + " Found:\n" + _existingRecentContacts);
        }
        // Five nullable columns apart from the integer id key, matching the recentTimeZones CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsRecentTimeZones = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentTimeZones.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentTimeZones.put("tzId", new TableInfo.Column("tzId", "TEXT", false, 0, null, 1));
        _columnsRecentTimeZones.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsRecentTimeZones.put("currentOffset", new TableInfo.Column("currentOffset", "TEXT", false, 0, null, 1));
        _columnsRecentTimeZones.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTimeZones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTimeZones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTimeZones = new TableInfo("recentTimeZones", _columnsRecentTimeZones, _foreignKeysRecentTimeZones, _indicesRecentTimeZones);
        final TableInfo _existingRecentTimeZones = TableInfo.read(_db, "recentTimeZones");
        if (! _infoRecentTimeZones.equals(_existingRecentTimeZones)) {
          return new RoomOpenHelper.ValidationResult(false, "recentTimeZones(a24me.veltaza.mvvm.model.recentModels.RecentTimeZone).\n"
                  + " Expected:\n" + _infoRecentTimeZones + "\n"
                  + " Found:\n" + _existingRecentTimeZones);
        }
        // 52 columns. localId is the primary key at position 1 and, unlike the other tables, is
        // not the first column.
        final HashMap<String, TableInfo.Column> _columnsVeltazaEvents = new HashMap<String, TableInfo.Column>(52);
        _columnsVeltazaEvents.put("userID", new TableInfo.Column("userID", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("openDate", new TableInfo.Column("openDate", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("objectType", new TableInfo.Column("objectType", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("ownerID", new TableInfo.Column("ownerID", "TEXT", false, 0, null, 1));
        // true here mirrors the NOT NULL on locationReminders in the CREATE statement. The same
        // applies to thirdPartyIds and timeZoneNameID below.
        _columnsVeltazaEvents.put("locationReminders", new TableInfo.Column("locationReminders", "TEXT", true, 0, null, 1));
        _columnsVeltazaEvents.put("allDay", new TableInfo.Column("allDay", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("taskType", new TableInfo.Column("taskType", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("requestConfirmation", new TableInfo.Column("requestConfirmation", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("supplementaryGroupsIDs", new TableInfo.Column("supplementaryGroupsIDs", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("rank", new TableInfo.Column("rank", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("deviceChangeID", new TableInfo.Column("deviceChangeID", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("thirdPartyIds", new TableInfo.Column("thirdPartyIds", "TEXT", true, 0, null, 1));
        _columnsVeltazaEvents.put("reminders", new TableInfo.Column("reminders", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("rev", new TableInfo.Column("rev", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("shared", new TableInfo.Column("shared", "TEXT", false, 0, null, 1));
        // Even though it is declared in the middle of the column list, localId is still primary
        // key position 1, because the key position is independent of column order.
        _columnsVeltazaEvents.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsVeltazaEvents.put("groupID", new TableInfo.Column("groupID", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("participantStatus", new TableInfo.Column("participantStatus", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("timeZoneNameID", new TableInfo.Column("timeZoneNameID", "TEXT", true, 0, null, 1));
        _columnsVeltazaEvents.put("aggregatedDeliveryStatus", new TableInfo.Column("aggregatedDeliveryStatus", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("aggregatedConfirmationStatus", new TableInfo.Column("aggregatedConfirmationStatus", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("contactDetails", new TableInfo.Column("contactDetails", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("localUid", new TableInfo.Column("localUid", "TEXT", false, 0, null, 1));
        // These six INTEGER columns are NOT NULL, so rows need real values for parentLocalId,
        // isRecurring, retryCount, convertDate, needSync and syncState.
        _columnsVeltazaEvents.put("parentLocalId", new TableInfo.Column("parentLocalId", "INTEGER", true, 0, null, 1));
        _columnsVeltazaEvents.put("isRecurring", new TableInfo.Column("isRecurring", "INTEGER", true, 0, null, 1));
        _columnsVeltazaEvents.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("participantStatusToSync", new TableInfo.Column("participantStatusToSync", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
        _columnsVeltazaEvents.put("convertDate", new TableInfo.Column("convertDate", "INTEGER", true, 0, null, 1));
        _columnsVeltazaEvents.put("needSync", new TableInfo.Column("needSync", "INTEGER", true, 0, null, 1));
        _columnsVeltazaEvents.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
        _columnsVeltazaEvents.put("unit", new TableInfo.Column("unit", "INTEGER", false, 0, null, 1));
        _columnsVeltazaEvents.put("interval", new TableInfo.Column("interval", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("exclusion", new TableInfo.Column("exclusion", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("recurEndDate", new TableInfo.Column("recurEndDate", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("_long", new TableInfo.Column("_long", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("filteredLocation", new TableInfo.Column("filteredLocation", "TEXT", false, 0, null, 1));
        _columnsVeltazaEvents.put("addressName", new TableInfo.Column("addressName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVeltazaEvents = new HashSet<TableInfo.ForeignKey>(0);
        // Exactly one index is expected, and it must match on name, uniqueness, column list and
        // sort order.
        final HashSet<TableInfo.Index> _indicesVeltazaEvents = new HashSet<TableInfo.Index>(1);
        // Describes index_veltaza_events_serverId as unique on serverId ascending, the same index
        // createAllTables builds. Renaming one without the other fails validation.
        _indicesVeltazaEvents.add(new TableInfo.Index("index_veltaza_events_serverId", true, Arrays.asList("serverId"), Arrays.asList("ASC")));
        final TableInfo _infoVeltazaEvents = new TableInfo("veltaza_events", _columnsVeltazaEvents, _foreignKeysVeltazaEvents, _indicesVeltazaEvents);
        final TableInfo _existingVeltazaEvents = TableInfo.read(_db, "veltaza_events");
        if (! _infoVeltazaEvents.equals(_existingVeltazaEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "veltaza_events(a24me.veltaza.mvvm.model.Event24Me).\n"
                  + " Expected:\n" + _infoVeltazaEvents + "\n"
                  + " Found:\n" + _existingVeltazaEvents);
        }
        // All four columns are required integers, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsSnoozes = new HashMap<String, TableInfo.Column>(4);
        _columnsSnoozes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSnoozes.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
        _columnsSnoozes.put("triggerAt", new TableInfo.Column("triggerAt", "INTEGER", true, 0, null, 1));
        _columnsSnoozes.put("isVeltaza", new TableInfo.Column("isVeltaza", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnoozes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSnoozes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnoozes = new TableInfo("snoozes", _columnsSnoozes, _foreignKeysSnoozes, _indicesSnoozes);
        final TableInfo _existingSnoozes = TableInfo.read(_db, "snoozes");
        if (! _infoSnoozes.equals(_existingSnoozes)) {
          return new RoomOpenHelper.ValidationResult(false, "snoozes(a24me.veltaza.mvvm.model.SnoozeEventModel).\n"
                  + " Expected:\n" + _infoSnoozes + "\n"
                  + " Found:\n" + _existingSnoozes);
        }
        // Sixteen columns; needSync and syncState are the only required ones besides localId.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(16);
        _columnsProfile.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsProfile.put("userID", new TableInfo.Column("userID", "TEXT", false, 0, null, 1));
        _columnsProfile.put("activeProviders", new TableInfo.Column("activeProviders", "TEXT", false, 0, null, 1));
        _columnsProfile.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, 1));
        _columnsProfile.put("dataProviders", new TableInfo.Column("dataProviders", "TEXT", false, 0, null, 1));
        _columnsProfile.put("notifications", new TableInfo.Column("notifications", "TEXT", false, 0, null, 1));
        _columnsProfile.put("newsletters", new TableInfo.Column("newsletters", "TEXT", false, 0, null, 1));
        _columnsProfile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsProfile.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, 1));
        _columnsProfile.put("deviceChangeID", new TableInfo.Column("deviceChangeID", "TEXT", false, 0, null, 1));
        _columnsProfile.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, 1));
        _columnsProfile.put("docId", new TableInfo.Column("docId", "TEXT", false, 0, null, 1));
        _columnsProfile.put("lastVisitDate", new TableInfo.Column("lastVisitDate", "TEXT", false, 0, null, 1));
        _columnsProfile.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0, null, 1));
        _columnsProfile.put("needSync", new TableInfo.Column("needSync", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        // The Profile check expects the unique userID index created in createAllTables.
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(1);
        _indicesProfile.add(new TableInfo.Index("index_Profile_userID", true, Arrays.asList("userID"), Arrays.asList("ASC")));
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "Profile");
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(a24me.veltaza.mvvm.model.responses.signupResponse.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Twenty-six columns. Here id is a nullable TEXT column and not the key, because the
        // integer localId is the primary key.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(26);
        _columnsAccount.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsAccount.put("veltazaActivatedDate", new TableInfo.Column("veltazaActivatedDate", "TEXT", false, 0, null, 1));
        _columnsAccount.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsAccount.put("devices", new TableInfo.Column("devices", "TEXT", false, 0, null, 1));
        _columnsAccount.put("deviceChangeID", new TableInfo.Column("deviceChangeID", "TEXT", false, 0, null, 1));
        _columnsAccount.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAccount.put("facebookID", new TableInfo.Column("facebookID", "TEXT", false, 0, null, 1));
        _columnsAccount.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 1));
        _columnsAccount.put("tokenExpires", new TableInfo.Column("tokenExpires", "TEXT", false, 0, null, 1));
        _columnsAccount.put("dataProviders", new TableInfo.Column("dataProviders", "TEXT", false, 0, null, 1));
        _columnsAccount.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, 1));
        _columnsAccount.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0, null, 1));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsAccount.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsAccount.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, 1));
        _columnsAccount.put("rev", new TableInfo.Column("rev", "TEXT", false, 0, null, 1));
        _columnsAccount.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsAccount.put("phoneNumberType", new TableInfo.Column("phoneNumberType", "TEXT", false, 0, null, 1));
        _columnsAccount.put("needSync", new TableInfo.Column("needSync", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("usedCredits", new TableInfo.Column("usedCredits", "TEXT", false, 0, null, 1));
        _columnsAccount.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, 1));
        _columnsAccount.put("givenCredits", new TableInfo.Column("givenCredits", "TEXT", false, 0, null, 1));
        _columnsAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsAccount.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        // The unique index on phoneNumber must be present, or validation fails.
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(1);
        _indicesAccount.add(new TableInfo.Index("index_Account_phoneNumber", true, Arrays.asList("phoneNumber"), Arrays.asList("ASC")));
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        if (! _infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "Account(a24me.veltaza.mvvm.model.responses.signupResponse.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Seventeen columns; firstDayOfTheWeek, gender and reminderSounds are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsUserSettings = new HashMap<String, TableInfo.Column>(17);
        _columnsUserSettings.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsUserSettings.put("firstDayOfTheWeek", new TableInfo.Column("firstDayOfTheWeek", "INTEGER", false, 0, null, 1));
        _columnsUserSettings.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, 1));
        _columnsUserSettings.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsUserSettings.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
        _columnsUserSettings.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, 1));
        _columnsUserSettings.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsUserSettings.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsUserSettings.put("userID", new TableInfo.Column("userID", "TEXT", false, 0, null, 1));
        _columnsUserSettings.put("reminderSounds", new TableInfo.Column("reminderSounds", "INTEGER", false, 0, null, 1));
        _columnsUserSettings.put("rev", new TableInfo.Column("rev", "TEXT", false, 0, null, 1));
        _columnsUserSettings.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsUserSettings.put("deviceChangeID", new TableInfo.Column("deviceChangeID", "TEXT", false, 0, null, 1));
        _columnsUserSettings.put("groupsSettingsHashMap", new TableInfo.Column("groupsSettingsHashMap", "TEXT", false, 0, null, 1));
        _columnsUserSettings.put("timeZoneOffsetInSecFromGMT", new TableInfo.Column("timeZoneOffsetInSecFromGMT", "TEXT", false, 0, null, 1));
        _columnsUserSettings.put("needSync", new TableInfo.Column("needSync", "INTEGER", true, 0, null, 1));
        _columnsUserSettings.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettings = new HashSet<TableInfo.ForeignKey>(0);
        // Expects the unique userID index for UserSettings.
        final HashSet<TableInfo.Index> _indicesUserSettings = new HashSet<TableInfo.Index>(1);
        _indicesUserSettings.add(new TableInfo.Index("index_UserSettings_userID", true, Arrays.asList("userID"), Arrays.asList("ASC")));
        final TableInfo _infoUserSettings = new TableInfo("UserSettings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings);
        final TableInfo _existingUserSettings = TableInfo.read(_db, "UserSettings");
        if (! _infoUserSettings.equals(_existingUserSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSettings(a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings).\n"
                  + " Expected:\n" + _infoUserSettings + "\n"
                  + " Found:\n" + _existingUserSettings);
        }
        // Thirty-three columns. The names VerifiedGroupStatus and Version are capitalised exactly
        // as in the CREATE statement, and that spelling must be kept for the comparison.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(33);
        _columnsGroups.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsGroups.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, 1));
        _columnsGroups.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsGroups.put("rev", new TableInfo.Column("rev", "TEXT", false, 0, null, 1));
        _columnsGroups.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsGroups.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsGroups.put("creationDate", new TableInfo.Column("creationDate", "TEXT", false, 0, null, 1));
        _columnsGroups.put("privacyMode", new TableInfo.Column("privacyMode", "TEXT", false, 0, null, 1));
        _columnsGroups.put("groupColor", new TableInfo.Column("groupColor", "TEXT", false, 0, null, 1));
        _columnsGroups.put("pendingParticipants", new TableInfo.Column("pendingParticipants", "TEXT", false, 0, null, 1));
        _columnsGroups.put("participants", new TableInfo.Column("participants", "TEXT", false, 0, null, 1));
        _columnsGroups.put("deviceChangeId", new TableInfo.Column("deviceChangeId", "TEXT", false, 0, null, 1));
        _columnsGroups.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, 1));
        _columnsGroups.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsGroups.put("privateLinkPassword", new TableInfo.Column("privateLinkPassword", "TEXT", false, 0, null, 1));
        _columnsGroups.put("privateLinkUrl", new TableInfo.Column("privateLinkUrl", "TEXT", false, 0, null, 1));
        _columnsGroups.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsGroups.put("regularCalendarId", new TableInfo.Column("regularCalendarId", "TEXT", false, 0, null, 1));
        _columnsGroups.put("VerifiedGroupStatus", new TableInfo.Column("VerifiedGroupStatus", "TEXT", false, 0, null, 1));
        _columnsGroups.put("Version", new TableInfo.Column("Version", "TEXT", false, 0, null, 1));
        // lastChange, unseenEvents, localCalendarId, needSync and syncState are the required
        // integers of the groups table.
        _columnsGroups.put("lastChange", new TableInfo.Column("lastChange", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("localPhoto", new TableInfo.Column("localPhoto", "TEXT", false, 0, null, 1));
        _columnsGroups.put("lastUpdateMessage", new TableInfo.Column("lastUpdateMessage", "TEXT", false, 0, null, 1));
        _columnsGroups.put("unseenEvents", new TableInfo.Column("unseenEvents", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("localCalendarId", new TableInfo.Column("localCalendarId", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("needSync", new TableInfo.Column("needSync", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsGroups.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, 1));
        _columnsGroups.put("isAllParticipantsCanAddParticipants", new TableInfo.Column("isAllParticipantsCanAddParticipants", "TEXT", false, 0, null, 1));
        _columnsGroups.put("isAllParticipantsCanEditGroupMetadata", new TableInfo.Column("isAllParticipantsCanEditGroupMetadata", "TEXT", false, 0, null, 1));
        _columnsGroups.put("isAllParticipantsCanAddItems", new TableInfo.Column("isAllParticipantsCanAddItems", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        // Expects only the unique index on the TEXT id column; localId stays the primary key.
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(1);
        _indicesGroups.add(new TableInfo.Index("index_groups_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(_db, "groups");
        if (! _infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(a24me.veltaza.mvvm.model.veltazaModels.Group).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // Twenty columns. Unlike recentContacts, type and selected are NOT NULL here, and there is
        // no separate localId column besides the key.
        final HashMap<String, TableInfo.Column> _columnsVeltazaContacts = new HashMap<String, TableInfo.Column>(20);
        _columnsVeltazaContacts.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsVeltazaContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("photoPath", new TableInfo.Column("photoPath", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("photoServer", new TableInfo.Column("photoServer", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("osId", new TableInfo.Column("osId", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsVeltazaContacts.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("fullNameFromServer", new TableInfo.Column("fullNameFromServer", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("phoneNumbers", new TableInfo.Column("phoneNumbers", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("postalAddress", new TableInfo.Column("postalAddress", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("lastUpdateFromServer", new TableInfo.Column("lastUpdateFromServer", "TEXT", false, 0, null, 1));
        _columnsVeltazaContacts.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVeltazaContacts = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on veltaza_contacts, so serverId is not unique here.
        final HashSet<TableInfo.Index> _indicesVeltazaContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVeltazaContacts = new TableInfo("veltaza_contacts", _columnsVeltazaContacts, _foreignKeysVeltazaContacts, _indicesVeltazaContacts);
        final TableInfo _existingVeltazaContacts = TableInfo.read(_db, "veltaza_contacts");
        if (! _infoVeltazaContacts.equals(_existingVeltazaContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "veltaza_contacts(a24me.veltaza.mvvm.model.ContactModel).\n"
                  + " Expected:\n" + _infoVeltazaContacts + "\n"
                  + " Found:\n" + _existingVeltazaContacts);
        }
        // Ten columns with no indexes; needSync and syncState are required.
        final HashMap<String, TableInfo.Column> _columnsMasterLabels = new HashMap<String, TableInfo.Column>(10);
        _columnsMasterLabels.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsMasterLabels.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMasterLabels.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsMasterLabels.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, 1));
        _columnsMasterLabels.put("deviceChangeId", new TableInfo.Column("deviceChangeId", "TEXT", false, 0, null, 1));
        _columnsMasterLabels.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, 1));
        _columnsMasterLabels.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        _columnsMasterLabels.put("rev", new TableInfo.Column("rev", "TEXT", false, 0, null, 1));
        _columnsMasterLabels.put("needSync", new TableInfo.Column("needSync", "INTEGER", true, 0, null, 1));
        _columnsMasterLabels.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterLabels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterLabels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterLabels = new TableInfo("master_labels", _columnsMasterLabels, _foreignKeysMasterLabels, _indicesMasterLabels);
        final TableInfo _existingMasterLabels = TableInfo.read(_db, "master_labels");
        if (! _infoMasterLabels.equals(_existingMasterLabels)) {
          return new RoomOpenHelper.ValidationResult(false, "master_labels(a24me.veltaza.mvvm.model.veltazaModels.MasterLabel).\n"
                  + " Expected:\n" + _infoMasterLabels + "\n"
                  + " Found:\n" + _existingMasterLabels);
        }
        // Three required integer columns, checked together with the unique calendarId index below.
        final HashMap<String, TableInfo.Column> _columnsCalendarAccounts = new HashMap<String, TableInfo.Column>(3);
        _columnsCalendarAccounts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCalendarAccounts.put("calendarId", new TableInfo.Column("calendarId", "INTEGER", true, 0, null, 1));
        _columnsCalendarAccounts.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarAccounts = new HashSet<TableInfo.Index>(1);
        _indicesCalendarAccounts.add(new TableInfo.Index("index_calendar_accounts_calendarId", true, Arrays.asList("calendarId"), Arrays.asList("ASC")));
        final TableInfo _infoCalendarAccounts = new TableInfo("calendar_accounts", _columnsCalendarAccounts, _foreignKeysCalendarAccounts, _indicesCalendarAccounts);
        final TableInfo _existingCalendarAccounts = TableInfo.read(_db, "calendar_accounts");
        if (! _infoCalendarAccounts.equals(_existingCalendarAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_accounts(a24me.veltaza.mvvm.model.CalendarAccount).\n"
                  + " Expected:\n" + _infoCalendarAccounts + "\n"
                  + " Found:\n" + _existingCalendarAccounts);
        }
        // Reached only after every table has passed the check. No message is needed for success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d182430e031bf1bbede3078622e9b1ab", "7b2e8a3b536e240444192b7eabb9754e");
    // The helper gets the application context and database name from the builder's configuration,
    // and the RoomOpenHelper callback above, so the delegate runs whenever the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses whatever open helper factory the configuration carries, so the SQLite implementation
    // can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns an empty list, so no automatic migrations are registered. Version changes rely on
   * migrations supplied through the builder, or on the destructive path through dropAllTables.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * An empty set means no auto-migration spec classes have to be supplied to the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs. Before the
   * database is used, the builder's converters can be checked against this map.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentContactDao.class, RecentContactDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentTimeZoneDao.class, RecentTimeZoneDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SnoozeDao.class, SnoozeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDaoImpl.getRequiredConverters());
    // The AccountDao entry uses the list from emptyClassList() rather than
    // getRequiredConverters(), unlike the other ten entries.
    _typeConvertersMap.put(AccountDao.class, AccountDaoImpl.emptyClassList());
    _typeConvertersMap.put(UserSettingsDao.class, UserSettingsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MasterLabelDao.class, MasterLabelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CalendarAccountDao.class, CalendarAccountDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
