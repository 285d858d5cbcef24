/*
 * Declares the Room database: its DAO getters and the schema migrations from version 1 up to 12.
 * Room generates the DAO implementations, and each getter returns the DAO of its declared type,
 * whatever its name. The concrete getters at the end call the abstract ones, so every alias hands
 * back the same generated DAO. The migrations change tables in raw SQL one version step at a time,
 * and Room checks the schema against its entities when they finish, so each step must leave column
 * types and NOT NULL flags as the entities declare.
 */
package a24me.veltaza.room

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.events.dao.AccountDao
import app.events.dao.CalendarAccountDao
import app.events.dao.ContactDao
import app.events.dao.EventDao
import app.events.dao.GroupDao
import app.events.dao.MasterLabelDao
import app.events.dao.ProfileDao
import app.events.dao.RecentTimeZoneDao
import app.events.dao.RecentContactDao
import app.events.dao.SnoozeDao
import app.events.dao.UserSettingsDao
import java.util.TimeZone

abstract class VeltazaDatabase : RoomDatabase() {
    /**
     * Room chains these by their start and end versions, so a database at version 5 runs 5→6
     * through 11→12 in order when all are given to the builder; a gap in the chain leaves Room no
     * path for databases older than the gap.
     */
    object Migrations {

        val migration1To2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Columns added without NOT NULL start as NULL in every existing row.
                database.execSQL("ALTER TABLE `groups` ADD COLUMN privateLinkPassword TEXT")
                database.execSQL("ALTER TABLE `groups` ADD COLUMN privateLinkUrl TEXT")
            }
        }
        val migration2To3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `veltaza_events` ADD COLUMN requestConfirmation TEXT")
                database.execSQL("ALTER TABLE `veltaza_events` ADD COLUMN supplementaryGroupsIDs TEXT")
            }
        }
        val migration3To4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `groups` ADD COLUMN type TEXT")
                // SQLite refuses to add a NOT NULL column without a non-null default, so each such
                // column here carries DEFAULT 0 for existing rows.
                database.execSQL("ALTER TABLE `groups` ADD COLUMN localCalendarId INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `groups` ADD COLUMN regularCalendarId TEXT")
                database.execSQL("ALTER TABLE `veltaza_events` ADD COLUMN parentLocalId INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `veltaza_events` ADD COLUMN localUid TEXT")
                database.execSQL("ALTER TABLE `veltaza_events` ADD COLUMN retryCount INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `veltaza_events` ADD COLUMN convertDate INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration4To5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Without IF EXISTS this statement fails when `tasks` is absent, which aborts the
                // migration.
                database.execSQL("DROP TABLE `tasks`")
            }
        }
        val migration5To6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `veltaza_events` ADD COLUMN addressName TEXT")
            }
        }
        val migration6To7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get the empty JSON object string as their value.
                database.execSQL("ALTER TABLE `veltaza_events` ADD COLUMN thirdPartyIds TEXT NOT NULL DEFAULT '{}'")
            }
        }
        val migration7To8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default is the device's time zone ID at the moment of migrating, for example
                // America/New_York, and existing rows take that zone.
                database.execSQL(
                    "ALTER TABLE `veltaza_events` ADD COLUMN timeZoneNameID TEXT NOT NULL DEFAULT '" + TimeZone.getDefault()
                        .id + "'"
                )
            }
        }

        val migration8To9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `groups` ADD COLUMN ownerId TEXT")
            }
        }

        val migration9To10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `groups` ADD COLUMN text TEXT")
                database.execSQL("ALTER TABLE `groups` ADD COLUMN VerifiedGroupStatus TEXT")
                database.execSQL("ALTER TABLE `groups` ADD COLUMN active TEXT")
                database.execSQL("ALTER TABLE `groups` ADD COLUMN Version TEXT")
                database.execSQL("ALTER TABLE `account` ADD COLUMN phoneNumberType TEXT")
            }
        }

        val migration10To11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // id is the primary key, and the unique index below stops two rows from holding
                // the same calendarId.
                database.execSQL("CREATE TABLE `calendar_accounts` (`id` INTEGER NOT NULL, `calendarId` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY (id))")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_calendar_accounts_calendarId ON calendar_accounts (calendarId)")
            }
        }

        val migration11To12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get the empty JSON array string.
                database.execSQL("ALTER TABLE `veltaza_events` ADD COLUMN locationReminders TEXT NOT NULL DEFAULT '[]'")
            }
        }

    }

    abstract fun accountDao(): AccountDao
    /**
     * groupDao returns CalendarAccountDao while groupsDao returns GroupDao; the declared type, not
     * the name, decides which DAO a caller receives.
     */
    abstract fun groupDao(): CalendarAccountDao
    abstract fun groupsDao(): GroupDao
    abstract fun contactsDao(): ContactDao
    abstract fun taskDao(): EventDao
    abstract fun noteDao(): MasterLabelDao
    abstract fun reminderDao(): ProfileDao
    abstract fun recurrenceDao(): RecentContactDao
    abstract fun exclusionDao(): RecentTimeZoneDao
    abstract fun contactDao(): SnoozeDao
    abstract fun userDao(): UserSettingsDao

    // the same DAOs under the other names callers use
    fun eventDao(): EventDao = taskDao()
    /**
     * calendarAccountDao and calendarDao both return groupDao(), the same CalendarAccountDao.
     */
    fun calendarAccountDao(): CalendarAccountDao = groupDao()
    fun calendarDao(): CalendarAccountDao = groupDao()
    fun profileDao(): ProfileDao = reminderDao()
    fun masterLabelDao(): MasterLabelDao = noteDao()
    /**
     * A Kotlin property and a function may share a name, so this getter calls the abstract
     * function rather than itself; db.groupDao and db.groupDao() give the same DAO.
     */
    val groupDao: CalendarAccountDao get() = groupDao()
    val userDao: UserSettingsDao get() = userDao()
    val reminderDao: ProfileDao get() = reminderDao()
}
