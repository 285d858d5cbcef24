/*
 * Lets a user request a password reset by email. onCreate inflates the layout, reads an optional
 * email extra and then calls initViews, which pre-fills the field, wires the back arrow and
 * creates the progress dialog. onRecoveryClick validates the typed address, shows the dialog and
 * observes the view model's result. On success the form becomes a confirmation whose button closes
 * the screen. sendSupportEmail opens a mail app with the field's text in the subject.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import app.veltaza.managers.ProgressDialogHelper
import a24me.veltaza.mvvm.viewmodel.LoginStatusViewModel
import a24me.veltaza.utils.ViewUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FormDialogBinding
import de.cketti.mailto.EmailIntentBuilder

@AndroidEntryPoint
class PasswordRecoveryActivity : Hilt_PasswordRecoveryActivity() {
    private val loginStatusViewModel: LoginStatusViewModel by viewModels()
    lateinit var binding: FormDialogBinding

    /**
     * Stays null when the launching intent has no extras, so initViews skips the pre-fill.
     */
    private var email: String? = null
    private var loadingManager: ProgressDialogHelper? =
        null

    private fun initViews() {
        if (!TextUtils.isEmpty(email))
            binding.input.setText(email)
        binding.toolbar.setNavigationOnClickListener { this.onNavigationClick(this,it) }

        loadingManager =
            ProgressDialogHelper(this, getString(R.string.please_wait))
        if (TextUtils.isEmpty(binding.input.text.toString())) {
            ViewUtils.showKeyboardDelayed(binding.input)
        }
        ViewUtils.applyUnderline(findViewById(R.id.emailButton))
    }

    private fun onNavigationClick(activity: PasswordRecoveryActivity, view:View) {
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras?.let {
            // A missing key yields an empty string, which also leaves the field empty.
            email = it.getString(ARG_EMAIL, "")
        }
        // Must run after the binding is inflated, since initViews reads binding views.
        initViews()
    }


    fun onRecoveryClick(view: View) {
        val email = binding.input.text.toString()
        ViewUtils.hideKeyboardDelayed(binding.input)
        // Only the validation uses the trimmed address; the request gets the text as typed
        if (!ViewUtils.isValidEmail(email.trim { it <= ' ' }))
            binding.input.error = getString(R.string.invalid_email)
        else {
            loadingManager?.show()
            val data = loginStatusViewModel.forgotPassword(email)
            // Each valid click adds a new observer, tied to this activity's lifecycle.
            data.observe(this) { isSuccessful ->
                if (isSuccessful) {
                    loadingManager?.dismissWhenReady {
                        binding.subtitle.setText(R.string.pw_recovery_confirmation)
                        binding.inputLayout.visibility = View.INVISIBLE
                        binding.label.visibility = View.VISIBLE
                        binding.submitButton.setText(R.string.gotit)
                        // After success the submit button is rebound to close the screen instead
                        // of sending another request.
                        binding.submitButton.setOnClickListener(DebouncedClickListener { this.onNavigationClick(this,it) })
                    }
                } else {
                    // On failure only the dialog is dismissed; the form stays as it was so the
                    // user can retry.
                    loadingManager?.dismissWhenReady {
                    }
                }
            }
        }
    }

    fun sendSupportEmail(view: View) {
        // The subject is filled with whatever is in the input, even if it is empty or invalid.
        EmailIntentBuilder.from(this)
            .to(getString(R.string.email_recipient))
            .subject(
                    getString(
                            R.string.support_subject_line,
                            binding.input.text.toString()
                    )
            )
            .start()
    }

    companion object {
        /**
         * Extra key for the prefilled email; only this class can reassign it.
         */
        var ARG_EMAIL = "ArgEmail"
            private set
    }
}
