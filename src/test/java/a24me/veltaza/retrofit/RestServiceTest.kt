/*
 * Checks the app's REST service against the backend that BackendTestApp runs. Each test starts
 * signed up and logged in, then either uploads an item and finds it again in the change feed, or
 * checks how an expired session and a server error are handled. The @Before step has to come first
 * because every call here needs a logged-in session, and @After stops the backend after each test.
 */
package a24me.veltaza.retrofit

import a24me.veltaza.BackendTestApp
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.body.EventBatchBody
import a24me.veltaza.mvvm.model.body.GetChangesBody
import a24me.veltaza.mvvm.model.body.Signup24ME
import a24me.veltaza.mvvm.model.responses.ErrorResponse
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class RestServiceTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp
    private val rest get() = app.retrofitService

    @Before
    fun signUpAndLogIn() {
        // The user id in this response must already be the one the app keeps in its preferences,
        // so the sign-up call itself stores it.
        val signup = rest.signUpUser(Signup24ME("Ann", "Lee", "ann@example.com", "secret", "push", "device-1")).blockingFirst()
        assertEquals(signup.userId, app.spInteractor.getUserId())
        app.spInteractor.setUser("ann@example.com")
        runBlocking { app.spInteractor.saveUserPassword("secret") }
        assertEquals("OK", rest.login(false).blockingFirst().loginStatus)
    }

    @After
    fun stop() = app.backend.stop()

    @Test
    fun uploadedBatchComesBackInTheChanges() {
        val event = Event24Me(DateTime(2026, 12, 14, 9, 0), false, -1, app).apply { text = "Dentist"; type = "Event" }
        val added = rest.addEventBatch(EventBatchBody(arrayListOf(event))).blockingFirst().single()
        assertTrue(added.ok)
        // The changes are requested for the device id given at sign-up, and the uploaded item is
        // picked out of them by the server id that the batch answer gave it.
        val changes = rest.getChanges(GetChangesBody("0", "device-1")).blockingFirst()
        val doc = changes.results!!.mapNotNull { it.doc }.single { it.id == added.serverId }
        assertEquals("Dentist", Event24Me(doc).text)
    }

    @Test
    fun anExpiredSessionIsRenewedByLoggingInAgainWhileAMissingItemIsTheServersError() {
        val event = Event24Me(DateTime(2026, 12, 15, 9, 0), false, -1, app).apply { text = "Gym"; type = "Event" }
        val added = rest.addEvent(event).blockingFirst()
        app.backend.expireSessions()
        // Even after the server has expired every session, the call must still return the item, so
        // the service has to get a new session on its own before it answers.
        assertEquals(added.serverId, rest.getTask(added.serverId!!).blockingFirst().id)

        // the error body is read (as on a phone), so the 404 is handed on instead of logging in and asking again
        val missing = assertThrows(RuntimeException::class.java) { rest.getTask("no-such-event").blockingFirst() }.cause as ErrorResponse
        assertEquals(-105, missing.code)
    }
}
