/*
 * Runs account and group flows of the app against the backend that BackendTestApp holds, signing
 * users up and logging them in through the app's REST service. Calls into the app's data layer are
 * wrapped in io so they run on an IO thread, and the backend is stopped after each test. The first
 * test follows an account and the user settings from local storage to the server's documents. The
 * second creates a group as one user, sets its link password and joins it as another.
 */
package app.veltaza.managers

import a24me.veltaza.BackendTestApp
import a24me.veltaza.mvvm.model.body.GetChangesBody
import a24me.veltaza.mvvm.model.body.Signup24ME
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.model.responses.signupResponse.Device
import a24me.veltaza.mvvm.model.responses.signupResponse.SignupResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.Participant
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.SetLinkModel
import android.os.Looper
import android.os.Parcel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class UserAccountAndGroupsTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp
    private val rest get() = app.retrofitService

    /**
     * login(false) runs only after the user and password are stored, and it must answer OK. A
     * later call replaces both, so the requests after it run as the new user.
     */
    private fun signUpAndLogIn(first: String, email: String): SignupResponse {
        val signup = rest.signUpUser(Signup24ME(first, "Lee", email, "secret", "push", "device-1")).blockingFirst()
        app.spInteractor.setUser(email)
        runBlocking { app.spInteractor.saveUserPassword("secret") }
        assertEquals("OK", rest.login(false).blockingFirst().loginStatus)
        return signup
    }

    /** Runs [block] off the main thread, as the app's callers do (Room refuses the main thread). */
    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    @After
    fun stop() = app.backend.stop()

    @Test
    fun accountAndSettingsAreStoredAndSentToTheServer() {
        val users = app.userDataManager
        val signup = signUpAndLogIn("Ann", "ann@example.com")
        val account = io { users.upsertAccount(signup.account!!); users.getCurrentAccount()!! } // as LoginManager.signUpUser keeps it
        account.apply { phoneNumber = "+15550100"; phoneNumberType = "1" }
        // syncAccount sends the locally edited account, and the server's document for the account
        // id must then carry the new phone number.
        assertTrue(users.syncAccount(account).blockingFirst().isOk)
        assertEquals("+15550100", app.backend.document(account.id!!)!!["PhoneNumber"].asString)
        account.devices = listOf(Device("phone-1", app)) // an account with its device goes into a parcel whole
        val parcel = Parcel.obtain().apply { writeParcelable(account, 0); setDataPosition(0) }
        // The device list read back from the parcel must still hold the one device with its UUID.
        assertEquals("phone-1", parcel.readParcelable<Account>(Account::class.java.classLoader)!!.devices!!.single().deviceUUID)

        // Exactly one UserSettings document must be among the changes for device-1, or single
        // throws.
        val doc = rest.getChanges(GetChangesBody("0", "device-1")).blockingFirst().results!!.mapNotNull { it.doc }
            .single { it.type == "UserSettings" }
        io { users.upsertUserSettings(UserSettings(doc)) }
        for (day in listOf(2, 1)) { // as SettingsViewModel.setFirstDayOfWeek does, twice: the second upload needs the new revision
            val marked = users.markUserSettingsForSync(day).test()
            // The test observer is polled while the main looper idles in 10 ms steps, and the loop
            // ends on the first value or error.
            while (marked.valueCount() == 0 && marked.errorCount() == 0) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            val stored = io { users.getUserSettings()!! }
            // Marking must both store the new first day and flag the row for sync before anything
            // is uploaded.
            assertEquals(day to true, stored.firstDayOfTheWeek to stored.needSync)
            // Uploads the stored row, and the server's document must then hold the day just set,
            // first 2 and then 1.
            users.uploadUserSettings(stored)!!.blockingFirst()
            assertEquals(day, app.backend.document(doc.id!!)!!["FirstDayOfTheWeek"].asInt)
        }
    }

    @Test
    fun aGroupIsCreatedJoinedByItsLinkCodeAndListsItsParticipants() {
        signUpAndLogIn("Ann", "ann@example.com")
        val groups = app.groupsManager
        val id = io { groups.uploadGroup(Group().apply { name = "Family"; type = "1"; version = "3"; privacyMode = "1" }).blockingFirst() }.id!!
        val link = SetLinkModel("SetLink", app.spInteractor.getUserId(), id).apply { privateLinkPassword = "k3y" }
        io { groups.updateGroupDetails(link, id).blockingFirst() }

        // From here on the requests run as Bob, so joining with the link password "k3y" adds him
        // to Ann's group.
        signUpAndLogIn("Bob", "bob@example.com")
        io { groups.joinGroup(id, "k3y").blockingFirst() }
        // The names come out as first name plus the "Lee" that signUpAndLogIn passes as the last
        // name. They are compared as a set because their order isn't fixed.
        val members = io { groups.getGroupById(id)!! }.getActiveParticipants().map { it.name }
        assertEquals(setOf("Ann Lee", "Bob Lee"), members.toSet())
        val invited = Group().apply { participants = hashMapOf("carol" to Participant().apply { invitedBy = "ann"; isActive = "2" }) } // Carol hasn't answered Ann yet
        // isInvitedBy takes the inviter's key, so it is true for "ann", who invited a participant,
        // and false for "carol", who invited nobody.
        assertEquals(true to false, invited.isInvitedBy("ann") to invited.isInvitedBy("carol"))
        assertEquals(false, Group().hasInvitedParticipant("ann")) // a group without participants yet
    }
}
