package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.databinding.SummaryRowBinding
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.utils.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permissions.dispatcher.ktx.constructPermissionsRequest

@AndroidEntryPoint
class NotGrantedCalendar : Hilt_NotGrantedCalendar() {
    private lateinit var binding: SummaryRowBinding

    @Inject
    lateinit var spInteractor: AppPreferences
    /**
     * Sets the label to the grant-permission text and replaces its click listener, so a tap opens
     * system settings instead of asking for the permission again; the debounced listener drops
     * rapid repeated taps.
     */
    private fun showGrantButton() {
        binding.labelText.setText(R.string.grant_permission)
        binding.labelText.setOnClickListener(DebouncedClickListener {
            openAppSettings(it)
        })
    }

    /**
     * Opens this app's own details page in system settings, addressed by a "package:<packageName>"
     * URI, where the user can grant the permission by hand.
     */
    private fun openAppSettings(it: View?) {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun closeScreen() {
        finish()
    }

    private fun goBack(
        it: View?
    ) {
        onBackPressed()
    }

    /**
     * A plain denial leaves the screen unchanged so the user can tap again; only a never-ask-again
     * answer switches the screen to the settings button.
     */
    private fun requestCalendarPermission(it: View?) {
        constructPermissionsRequest(
            Manifest.permission.READ_CALENDAR,
            onPermissionDenied = {},
            onNeverAskAgain = { onPermissionDenied() },
            requiresPermission = { onPermissionGranted() }
        ).launch()
    }


    /**
     * Reports RESULT_OK to the caller and closes the screen.
     */
    fun onPermissionGranted() {
        setResult(Activity.RESULT_OK)
        closeScreen()
    }

    // Called when the user chose never to be asked again
    fun onPermissionDenied() {
        // Saves the never-ask-again state so the next onCreate shows the settings button without
        // asking first.
        spInteractor.setCalAcc(true)
        showGrantButton()
    }

    /** The names [NotGrantedCalendarPermissionsDispatcher] calls. */
    fun onCalendarPermissionGranted() = onPermissionGranted()

    fun onCalendarPermissionNeverAskAgain() = onPermissionDenied()

    fun onCalendarPermissionDenied() {}

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SummaryRowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shows the settings button when the saved flag is set or the system offers no rationale
        // for the calendar permission.
        if (spInteractor.isCalAcc() || !shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
            showGrantButton()
        }
        binding.statusText.text =
            getString(R.string.warning_permission_denied, getString(R.string.app_name)) + " " + getString(
                R.string.notice_to_enable_calendar_list,
                getString(R.string.app_name)
            )

        binding.valueText.setOnClickListener { view -> goBack(view) }
        binding.labelText.setOnClickListener { view -> requestCalendarPermission(view) }
    }

    /**
     * Checks again on every resume, for example after the user comes back from settings. If the
     * permission is now held, the screen reports success, closes and clears the saved flag.
     */
    override fun onResume() {
        super.onResume()
        val selfPermission = checkSelfPermission(Manifest.permission.READ_CALENDAR)

        if (selfPermission == PackageManager.PERMISSION_GRANTED) {
            setResult(Activity.RESULT_OK)
            closeScreen()
            spInteractor.setCalAcc(false)
        }
    }
}
