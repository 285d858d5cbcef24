package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import a24me.veltaza.mvvm.model.ContactModel
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.veltaza.managers.SynchronizationManager
import app.veltaza.managers.io
import app.veltaza.managers.runEnqueued
import app.veltaza.managers.signUpAndLogIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class GroupScreensTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @After
    fun stop() = app.backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) { Thread.sleep(50); idle() }
        assertTrue(condition())
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }

    /** The wizard refuses an empty name, makes a group shared with two contacts; hiding it from the groups home lasts. */
    @Test
    fun aGroupMadeInTheWizardWithTwoContactsStaysHidden() {
        app.signUpAndLogIn()
        app.spInteractor.setUserEmail("ann@example.com") // as LoginStatusViewModel keeps the sign-up's answer
        SynchronizationManager.requestSync(app)
        app.runEnqueued("synchronization") // the user settings
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.READ_CONTACTS)
        io { listOf("Carl" to "+15550101", "Dana" to "+15550102").forEach { (n, p) -> app.database.contactsDao().insert(ContactModel().apply { name = n; phone = p }) } }

        val home = start(SelectGroupActivity.createIntent(app))
        home.findViewById<View>(R.id.n7f0b00d0).performClick()
        val wizard = start(shadowOf(home).nextStartedActivity)
        val next = wizard.findViewById<View>(R.id.createButton)
        assertFalse(next.isEnabled) // no name yet
        wizard.findViewById<View>(R.id.input_field).findViewById<EditText>(R.id.editText).setText("Family")
        idle()
        next.performClick(); idle() // how to share
        wizard.findViewById<View>(R.id.firstOption).performClick(); idle()
        next.performClick(); idle() // the people
        val people = wizard.findViewById<RecyclerView>(R.id.allPersonsRecycler)
        (0 until 2).forEach { people.getChildAt(it).performClick(); idle() }
        next.performClick()
        waitFor { io { app.groupsManager.getGroups().any { it.name == "Family" && it.id != null } } }
        val id = io { app.groupsManager.getGroups().single().id!! }
        assertEquals(setOf("+15550101", "+15550102"), app.backend.document(id)!!.getAsJsonObject("PendingParticipants").keySet())

        val groups = start(SelectGroupActivity.createIntent(app))
        groups.findViewById<RecyclerView>(R.id.n7f0b0378).getChildAt(0).performLongClick(); idle()
        shadowOf(groups).clickMenuItem(R.id.cabShowHide); idle()
        waitFor { io { app.groupsManager.getGroups().single().isInvisible } } // read anew from the store and the settings
    }
}
