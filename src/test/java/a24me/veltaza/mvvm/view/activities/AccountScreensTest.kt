package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import a24me.veltaza.mvvm.view.fragments.NamePasswordDialogFragment
import a24me.veltaza.mvvm.viewmodel.SignupState
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.work.ListenableWorker
import app.veltaza.managers.SynchronizationManager
import app.veltaza.managers.UnusedPlaceholder
import app.veltaza.managers.io
import app.veltaza.managers.runEnqueued
import app.veltaza.managers.signUpAndLogIn
import com.google.android.material.textfield.TextInputLayout
import org.joda.time.DateTime
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The sign-in and account screens as a user goes through them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class AccountScreensTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @After
    fun stop() = app.backend.stop()

    /** Runs the main looper until [done] holds, letting the io threads answer meanwhile. */
    private fun settle(done: () -> Boolean) {
        // Runs up to 60 rounds of a 100 ms real sleep and one second of virtual looper time. It
        // returns quietly when the rounds run out, so the assertion that follows reports any
        // timeout.
        repeat(60) { if (done()) return; Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    /**
     * By default the intent only names the class. A caller passes its own intent when extras are
     * needed.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Starts the calendar and forgets what it opens by itself (the yearly Pro offer), as the queue of started activities is shared. */
    private fun calendar() = start(CalendarActivity::class.java).also { while (shadowOf(it).nextStartedActivity != null) Unit }

    /** The activity [from] started next, started. */
    private fun follow(from: Activity): Activity {
        // Waits until the activity has started something, then takes that intent off the queue and
        // starts the class it names with it.
        settle { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the buttons' debounce
    }

    @Test
    fun signingUpByEmailChecksTheAddressThenSignsInAndOpensTheCalendarWhoseDrawerShowsTheAccount() {
        // A guest's drawer header asks the user to log in before anything else has run.
        val guestHeader = calendar().headerViewHolder!!.getBinding()
        assertEquals(app.getString(R.string.tap_to_login_to_your_account), guestHeader.titleView.text.toString())
        // Tapping action_text on NewUserActivity starts the next screen, which is the sign-up form
        // used below.
        val signUp = start(NewUserActivity::class.java).also { it.tap(R.id.action_text) }.let { follow(it) }
        // The name goes into passwordField, and the drawer header later shows it as its title.
        signUp.type(R.id.passwordField, "Ann Lee")
        signUp.type(R.id.emailInput, "ann@")
        // Three characters are fewer than the six that the error message asks for.
        signUp.type(R.id.n7f0b02a0, "abc")
        signUp.tap(R.id.submitButton)
        // An address with nothing after the @ is rejected with error_invalid_email.
        assertEquals(signUp.getString(R.string.error_invalid_email), signUp.findViewById<EditText>(R.id.emailInput).error)
        assertEquals("Use a password of at least 6 characters", signUp.findViewById<EditText>(R.id.n7f0b02a0).error.toString())

        signUp.type(R.id.emailInput, "ann@example.com")
        signUp.type(R.id.n7f0b02a0, "secret12")
        // With valid input the sign-up goes through, and the next screen started must be the
        // calendar.
        signUp.tap(R.id.submitButton)
        val main = follow(signUp) as CalendarActivity
        assertTrue(app.spInteractor.isUserSignedIn)
        assertTrue(app.spInteractor.getUserId()!!.isNotEmpty())
        // The count is read through io each time the lambda runs, so settle can poll it. A missing
        // master label counts as 0.
        val labels = { io { app.userDataManager.getMasterLabel()?.getLabels()?.size ?: 0 } }
        settle { labels() > 0 }
        assertEquals(3, labels()) // the signed-in user's master label, with the default labels, that the rows' label colours read
        assertEquals(ListenableWorker.Result.success(), app.runEnqueued("synchronization")) // brings the account
        val header = main.headerViewHolder!!.getBinding() // the drawer's header names who is signed in
        // The header is filled once sync brings the account, and settle waits for the email before
        // the checks.
        settle { header.subtitleView.text.toString() == "ann@example.com" }
        assertEquals("Ann Lee", header.titleView.text.toString())
        assertEquals("ann@example.com", header.subtitleView.text.toString())
        assertEquals("Log out", start(SettingsActivity::class.java).findViewById<android.widget.TextView>(R.id.loginLogout).text.toString()) // its tap asks to log out
    }

    @Test
    fun afterLogOutLoggingInAgainBringsTheItemsAndTheUsersSettingsBackFromTheServer() {
        // An account is created and signed in. One event dated tomorrow, named Buy milk, is then
        // stored and uploaded by a forced sync run.
        app.signUpAndLogIn()
        val manager = app.calendarAccountsManager
        io { manager.updateEventInDb(manager.createEventWithDefaults(DateTime.now().plusDays(1), false, true, null).blockingGet().apply { text = "Buy milk" }) }
        SynchronizationManager.requestSync(app)
        assertEquals(ListenableWorker.Result.success(), app.runEnqueued("synchronization"))

        val main = calendar()
        main.settingsViewModel.logout() // the settings screen's log-out confirmation
        assertEquals(WelcomeActivity::class.java, follow(main).javaClass)
        // Log-out clears the local events, so no active event is left.
        assertTrue(io { app.database.eventDao().loadActiveEvents() }.isEmpty())

        // Tapping secondary_text on NewUserActivity leads to the log-in form.
        val login = start(NewUserActivity::class.java).also { it.tap(R.id.secondary_text) }.let { follow(it) }
        login.type(R.id.emailInput, "ann@example.com")
        login.type(R.id.n7f0b02a0, "secret1") // a wrong password first: the screen's wrong-password state
        login.tap(R.id.submitButton)
        // The view model's live state is polled until it holds a value, and the wrong password
        // must yield WRONG_PASS.
        val state = (login as SignupEmailActivity).loginStatusViewModel.getSignupProcessLive()
        settle { state.value != null }
        assertEquals(SignupState.WRONG_PASS, state.value)
        login.type(R.id.n7f0b02a0, "secret")
        login.tap(R.id.submitButton)
        // The right password opens the calendar, and a sync run then brings the uploaded item
        // back.
        assertEquals(CalendarActivity::class.java, follow(login).javaClass)
        assertEquals(ListenableWorker.Result.success(), app.runEnqueued("synchronization"))
        // Only the uploaded event returns, with its text unchanged.
        assertEquals(listOf("Buy milk"), io { app.database.eventDao().loadActiveEvents() }.map { it.text })
        assertNotNull(app.spInteractor.getAccountId())
        val firstDay = start(SettingsActivity::class.java).findViewById<android.widget.TextView>(R.id.firstDayText)
        // firstDayText is filled after the screen starts, so it is polled until it is not empty.
        settle { firstDay.text.isNotEmpty() }
        assertEquals("Sunday", firstDay.text.toString()) // the user's own settings, read by their id as after the sign-up
    }

    @Test
    fun passwordRecoveryConfirmsAKnownAddressOnly() {
        app.signUpAndLogIn()
        // settle { false } never ends early, so each recovery attempt waits all 60 rounds for the
        // server's answer before its label is checked.
        fun recover(email: String) = start(PasswordRecoveryActivity::class.java,
            Intent(app, PasswordRecoveryActivity::class.java).putExtra(PasswordRecoveryActivity.ARG_EMAIL, email))
            .also { it.tap(R.id.submitButton); settle { false } }
        assertEquals(View.GONE, recover("nobody@example.com").findViewById<View>(R.id.label).visibility) // the server's 404
        // A known address shows the confirmation label.
        assertEquals(View.VISIBLE, recover("ann@example.com").findViewById<View>(R.id.label).visibility)
    }

    @Test
    fun theUpdatePhonePromptOpensThePhoneSignInWhichChecksTheNumber() {
        val main = calendar()
        EventBus.getDefault().post(UnusedPlaceholder()) // a group's landline-only feature (showOutOfTierDialog)
        // Idling delivers the posted event so that its dialog is shown.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(2131428663).performClick() // "Yes, update now"
        // Confirming in the dialog must start AuthActivity.
        val auth = follow(main) as AuthActivity
        // Waits until the view n7f0b0173 is shown before any field is used.
        settle { auth.findViewById<View>(R.id.n7f0b0173).visibility == View.VISIBLE }
        auth.tap(R.id.n7f0b0570) // personal
        // Submitting with an empty number sets error_empty_text on inputLayout.
        auth.tap(R.id.submitButton)
        assertEquals(auth.getString(R.string.error_empty_text), auth.findViewById<TextInputLayout>(R.id.inputLayout).error)

        // A ten-digit number is typed, then submitted and confirmed in the dialog that follows.
        auth.type(R.id.inputField, "2025550123")
        auth.tap(R.id.submitButton)
        ShadowDialog.getLatestDialog().findViewById<View>(2131428663).performClick() // the number is right
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(auth.getString(R.string.error_network), ShadowToast.getTextOfLatestToast()) // CheckMobi can't be reached
        // After the failure, the submit button is shown.
        assertEquals(View.VISIBLE, auth.findViewById<View>(R.id.submitButton).visibility)
    }

    @Test
    fun deletingTheAccountAfterTypingTheConfirmationReturnsToWelcome() {
        app.signUpAndLogIn()
        SynchronizationManager.requestSync(app)
        assertEquals(ListenableWorker.Result.success(), app.runEnqueued("synchronization")) // the account document
        val main = calendar()
        // The dialog is shown on the calendar's fragment manager and then idled, so that its view
        // exists for requireView.
        val dialog = NamePasswordDialogFragment().also { it.show(main.supportFragmentManager, null) }
        shadowOf(Looper.getMainLooper()).idle()
        fun tap(id: Int) = dialog.requireView().findViewById<View>(id).performClick()
        tap(R.id.n7f0b0537) // next
        // The confirmation field must hold the delete string before the final step.
        dialog.requireView().findViewById<EditText>(R.id.deleteField).setText(main.getString(R.string.delete))
        // subtitle acts as the final confirmation, after which the calendar starts
        // WelcomeActivity.
        tap(R.id.subtitle)
        assertEquals(WelcomeActivity::class.java, follow(main).javaClass)
        // listOfNotNull turns the lookup into an empty list when no account row has that email, so
        // this checks that the account was removed locally.
        assertTrue(io { listOfNotNull(app.database.accountDao().findByEmail("ann@example.com")) }.isEmpty())
    }
}
