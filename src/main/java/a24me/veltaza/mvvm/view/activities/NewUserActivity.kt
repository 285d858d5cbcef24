/*
 * Shows the entry screen where a user chooses how to sign up or log in, and opens the privacy and
 * terms pages in a browser. onCreate inflates the binding and calls initViews, which reads the
 * existing flag, sets up auth, the toolbar and styled text, and observes two loginStatusViewModel
 * streams that close the progress dialog. A true sign-in result opens CalendarActivity and
 * finishes this screen. The existing flag is shared by initViews, setupToolbar and
 * createWithEmailClick, so it has to be read before they run.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.ToolbarScreenBinding
import app.veltaza.managers.ProgressDialogHelper
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ViewUtils
import com.google.firebase.auth.FirebaseAuth

class NewUserActivity : BaseActivity() {
    private val TAG = javaClass.name
    private lateinit var binding: ToolbarScreenBinding
    /**
     * Stays false unless the launching intent carries ARG_EXISTING as true; when true, the screen
     * shows login wording and the email button goes to login.
     */
    private var existing: Boolean = false

    private lateinit var loadingManager: ProgressDialogHelper

    private lateinit var mAuth: FirebaseAuth


    private fun initViews() {
        // Missing extras and a missing key both fall back to false.
        existing = intent.extras?.getBoolean(ARG_EXISTING) ?: false
        if (existing) {
            binding.titleText.visibility = View.GONE
        }
        loadingManager = ProgressDialogHelper(this, getString(R.string.please_wait))
        // Must run after existing is set, because setupToolbar reads it to choose the title.
        initAuth()
        setupToolbar()
        styleLegalLinks()
        loginStatusViewModel.getSignupProcessLive().observe(this, {
            loadingManager.hide()
        })
        loginStatusViewModel.getUserSignedInLive(false).observe(this, { loginResult ->
            AppLogger.Logger.info(TAG, "initViewModels: login result $loginResult")
            if (loginResult == true) {

                // Navigation waits until the dialog reports it is done, and finish closes this
                // screen so Back does not return to it.
                loadingManager.dismissWhenReady(object : ProgressDialogHelper.OnDoneListener {
                    override fun done() {
                        CalendarActivity.openAllCalendars(this@NewUserActivity, true)
                        finish()
                    }
                })

            } else {

                // A false or null result only closes the dialog and leaves the user on this
                // screen.
                loadingManager.dismissWhenReady(object : ProgressDialogHelper.OnDoneListener {
                    override fun done() {
                    }
                })
            }
        })

        val fullText =
            resources.getString(R.string.instead_create_a_group, resources.getString(R.string.create_event))
        val spannableText = SpannableStringBuilder(
            fullText
        )
        // The span starts at the unformatted string's length minus 2 and ends at the formatted
        // length, so only the tail is styled; for example, a raw string of 20 characters formatted
        // to 30 gets characters 18 to 30 underlined.
        spannableText.setSpan(
            UnderlineSpan(),
            getString(R.string.instead_create_a_group).length - 2,
            spannableText.length,
            0
        )

        // Uses the same range as the underline, so the colour and the underline match.
        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.blueGreen)),
            getString(R.string.instead_create_a_group).length - 2,
            spannableText.length,
            0
        )
        // Set even when titleText was hidden for existing users.
        binding.titleText.text = spannableText

        binding.titleText.contentDescription = "logIn"
    }

    private fun styleLegalLinks() {
        ViewUtils.applyUnderline(binding.hintText)
        ViewUtils.applyUnderline(binding.primaryText)
    }


    private fun initAuth() {
        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance()

    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { v ->
            this.closeOnNavigate(
                v
            )
        }
        if (existing) {
            binding.toolbar.setTitle(R.string.already_have_a_account)
        }
    }


    private fun closeOnNavigate(v: View) {
        finish()
    }

    /**
     * The guest path opens the same login entry that existing users reach through the email
     * button.
     */
    fun asGuestClick(v: View) {


        SignupEmailActivity.startLogin(this)


    }

    /**
     * New users start SignupEmailActivity with no extras, while existing users go through
     * startLogin.
     */
    fun createWithEmailClick(v: View) {
        if (existing) {
            SignupEmailActivity.startLogin(this)
        } else {
            startActivity(Intent(this, SignupEmailActivity::class.java))
        }
    }

    fun createWithFacebookClick(v: View) {
    }

    fun goToPp(v: View) {
        // Exceptions from startActivity, such as no app being able to open the link, are logged
        // instead of crashing the screen.
        try {
            val browserIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(AppConstants.privacyUrl)
            )

            startActivity(browserIntent)
        } catch (e: Exception) {
            AppLogger.Logger.error(e, TAG)
        }
    }

    /**
     * Works the same way as goToPp, but opens termsUrl.
     */
    fun goToTos(v: View) {
        try {
            val browserIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(AppConstants.termsUrl)
            )

            startActivity(browserIntent)
        } catch (e: Exception) {
            AppLogger.Logger.error(e, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before initViews, since every view access there goes through this
        // lateinit binding.
        binding = ToolbarScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    companion object {
        private const val ARG_EXISTING = "EXISTING"
    }
}
