/*
 * Checks that contact sync reads the device's contacts through ContactsContract into the app's
 * store. The contacts come from a provider registered under the contacts authority, with
 * READ_CONTACTS granted. The sync runs in the background, so the test polls isSyncInProgress for
 * up to ten seconds before it loads the stored models.
 */
package app.veltaza.managers

import a24me.veltaza.VeltaZaApp
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsManagerTest {

    /** The device's contacts: two people with phone numbers, the first with an email address. */
    class DeviceContacts : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            if (uri.path!!.endsWith("emails")) MatrixCursor(arrayOf("data1")).apply {
                if (selection!!.contains("contact_id = 1 ")) addRow(arrayOf("ann@example.com"))
            } else MatrixCursor(arrayOf("contact_id", "display_name", "data1", "photo_uri", "data2", "data4")).apply {
                // The phone rows hold formatted numbers, and the store is expected to keep only
                // their digits, as the final assertion shows.
                addRow(arrayOf("1", "Ann Lee", "050-123 4567", null, 2, "+972501234567"))
                addRow(arrayOf("2", "Bob Ray", "052 765-4321", null, 1, "+972527654321"))
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun theDevicesContactsAreReadIntoTheStore() {
        val app = RuntimeEnvironment.getApplication() as VeltaZaApp
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        app.contactsManager.syncContacts()
        val until = System.currentTimeMillis() + 10_000
        while (app.contactsManager.isSyncInProgress() && System.currentTimeMillis() < until) Thread.sleep(20)
        val stored = app.contactsManager.loadContactModels().blockingFirst().sortedBy { it.name }.map { listOf(it.name, it.phone, it.email) }
        // Bob has no email row, so his stored email is the empty string.
        assertEquals(listOf(listOf("Ann Lee", "0501234567", "ann@example.com"), listOf("Bob Ray", "0527654321", "")), stored)
    }
}
