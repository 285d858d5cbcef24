/*
 * Reconciles the locally stored calendar accounts with the accounts the OS calendar manager
 * reports, matching them by calendarId. syncAccounts reads both lists once, then renames matched
 * local accounts in place, deletes local accounts that are missing from the OS list, and inserts
 * OS accounts that are missing locally. getAccounts only reads the stored list.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.CalendarAccount
import a24me.veltaza.room.VeltazaDatabase

class CalendarAccountSynchronizer(
    private val veltazaDatabase: VeltazaDatabase,
    private val osCalendarManager: OsCalendarManager
) {
    private val tag = CalendarAccountSynchronizer::class.java.simpleName

    fun syncAccounts(): LongArray {
        val osCalendarAccounts = osCalendarManager.getCalendarAccounts(true)
        val veltazaAccounts = veltazaDatabase.groupDao.getAllAccounts()

        // Accounts to add (in OS but not in Veltaza)
        val accountsToAdd = osCalendarAccounts.filter { osAccount ->
            veltazaAccounts.none { veltazaAccount ->
                veltazaAccount.calendarId == osAccount.calendarId
            }
        }

        // Accounts to update (in both but with different display names)
        val accountsToUpdate = veltazaAccounts.mapNotNull { veltazaAccount ->
            val osAccount = osCalendarAccounts.find { it.calendarId == veltazaAccount.calendarId }
            // Both calendarId and id must match. An account with the same calendarId but a
            // different id keeps its old local name.
            if (osAccount != null && veltazaAccount.displayName != osAccount.displayName && veltazaAccount.id == osAccount.id) {
                // apply changes the entry inside veltazaAccounts itself, so the update writes that
                // changed object.
                veltazaAccount.apply { displayName = osAccount.displayName }
            } else null
        }

        if (accountsToUpdate.isNotEmpty()) veltazaDatabase.groupDao.updateAccounts(accountsToUpdate)

        // Accounts to delete (in Veltaza but not in OS)
        val accountsToDelete = veltazaAccounts.filter { veltazaAccount ->
            osCalendarAccounts.none { osAccount ->
                osAccount.calendarId == veltazaAccount.calendarId
            }
        }

        // The delete call runs even when the list is empty.
        veltazaDatabase.groupDao.deleteAccounts(accountsToDelete)
        // The caller gets back whatever array insertAccounts returns for the newly added accounts.
        return veltazaDatabase.groupDao.insertAccounts(accountsToAdd)
    }

    fun getAccounts(): List<CalendarAccount> {
        return veltazaDatabase.groupDao.getAllAccounts()
    }
}
