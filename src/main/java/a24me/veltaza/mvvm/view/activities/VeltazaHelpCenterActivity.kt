package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.utils.checkProFeature
import a24me.veltaza.utils.openSupportEmail
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.ScreenToolbarBinding
import java.util.Locale
import de.cketti.mailto.EmailIntentBuilder
import zendesk.support.guide.HelpCenterActivity

class VeltazaHelpCenterActivity : BaseActivity() {

    lateinit var binding: ScreenToolbarBinding

    /**
     * Set up all click listeners for the activity.
     */
    private fun setClickListeners() {
        binding.containerLayout.setOnClickListener { openHelpCenter() }
        binding.headerLayout.setOnClickListener { showFeedbackDialog() }
        binding.footerLayout.setOnClickListener { requestPrioritySupport() }
        binding.bodyLayout.setOnClickListener { sendEmailSupport() }
    }

    /**
     * Refresh the hint text through the user data view model.
     */
    private fun refreshSearchHint() {
        binding.hintText.text = userDataViewModel.withProIconDefaults(binding.hintText.text.toString(), tintColor = 0)
    }

    /**
     * Setup the toolbar with a back button.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Open the feedback composer with the billing token appended.
     */
    private fun showFeedbackDialog() {
        EmailIntentBuilder.from(this)
            .to(getString(R.string.send_feedback))
            .subject(getString(R.string.feedback_prompt, getString(R.string.app_name)))
            .body("\n\n\n\n\n" + userDataViewModel.billingToken)
            .start()
    }

    /**
     * Show the priority support composer if the user has access to priority support.
     */
    private fun requestPrioritySupport() {
        if (checkProFeature(this, userDataViewModel, "Priority Support", source = null, requestCode = 241)) {
            showPrioritySupportDialog()
        }
    }

    /**
     * Open an email client to contact support.
     */
    private fun sendEmailSupport() {
        openSupportEmail(this, userDataViewModel.billingToken)
    }

    /**
     * Launch the Zendesk help center.
     */
    private fun openHelpCenter() {
        HelpCenterActivity.builder()
            .withContactUsButtonVisible(false)
            .show(this)
    }

    /**
     * Open the priority support composer with the billing token appended.
     */
    private fun showPrioritySupportDialog() {
        EmailIntentBuilder.from(this)
            .to(getString(R.string.send_feedback))
            .subject(
                getString(R.string.feedback_prompt, getString(R.string.app_name)) +
                    " " + getString(R.string.priority_support).lowercase(Locale.ROOT)
            )
            .body("\n\n\n\n\n" + userDataViewModel.billingToken)
            .start()
    }

    /**
     * Initialize all view components and set their content.
     */
    private fun initViews() {
        // Set the app name in the subtitle
        binding.subtitleText.text = getString(R.string.help_center_subtitle, getString(R.string.app_name))

        // Refresh the hint text
        refreshSearchHint()

        // Hide certain views for specific locales (Japanese and Korean)
        hideLocaleSpecificViews()

        // Set up click listeners for each list item
        setClickListeners()
    }

    /**
     * Hide UI elements that should not appear for certain locales.
     */
    private fun hideLocaleSpecificViews() {
        val language = Locale.getDefault().language
        if (language == Locale("ja").language || language == Locale("ko").language) {
            binding.subtitleText.visibility = View.GONE
            binding.actionList.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 241 is the request code passed when checking priority support access
        if (requestCode == 241 && resultCode == RESULT_OK) {
            showPrioritySupportDialog()
            refreshSearchHint()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        initViews()
    }
}
