package app.events.dao

import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.room.VeltazaDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactDaoTest {
    private lateinit var db: VeltazaDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VeltazaDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun storesFindsUpdatesUnlinksAndDeletesContacts() {
        val dao = db.contactsDao()
        val bob = ContactModel("Bob", "bob@example.com", null).apply {
            osId = "7"
            serverId = "user-bob"
            phoneNumbers = arrayListOf("+100", "+200")
        }
        bob.localId = dao.insert(bob)
        dao.insertAll(listOf(ContactModel("alice", "alice@example.com", null)))

        assertEquals(listOf("alice", "Bob"), dao.getContactModels().map { it.name })
        val found = dao.getByUserId("user-bob")!!
        assertEquals(arrayListOf("+100", "+200"), found.phoneNumbers)
        assertEquals("7", found.osId)

        found.name = "Robert"
        dao.update(found)
        assertEquals("Robert", dao.getById(found.localId)!!.name)

        assertEquals(1, dao.unlinkFromOs(found.localId))
        assertNull(dao.getById(found.localId)!!.osId)

        dao.delete(found)
        assertNull(dao.getByUserId("user-bob"))
        assertEquals(1, dao.getAll().size)
        assertEquals(1, dao.getAllFlowable().blockingFirst().size)
    }
}
