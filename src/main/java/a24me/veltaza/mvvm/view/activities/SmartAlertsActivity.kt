/*
 * Drives a settings screen for two alerts and a procrastination switch. Views come from the
 * SettingsBinding2 layout, stored values and toggles live in SmartAlertsViewModel, and
 * PendingIntentHelper schedules or cancels the alerts. ObservableFields carry the two time labels,
 * the time zone ID and the two switch states into the layout. Each switch or time change goes to
 * the view model first and then through refreshAlerts, which re-reads the view model, updates the
 * labels and reschedules. The weather switch needs both location permissions, so clicks, the
 * permission result and onResume all check or reset it.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.mvvm.viewmodel.SmartAlertsViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.PendingIntentHelper
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.openAppSettings
import android.Manifest
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.databinding.SettingsBinding2
import java.util.Arrays
import java.util.TimeZone
import org.joda.time.DateTime

class SmartAlertsActivity : BaseActivity() {

    private val TAG = SmartAlertsActivity::class.java.simpleName

    /**
     * Request code that onRequestPermissionsResult matches to pick out the location request made
     * from the rationale dialog.
     */
    private val LOCATION_PERMISSION_REQ = 999

    private val smartAlertsViewModel: SmartAlertsViewModel by viewModels()

    private val tz = ObservableField<String>()
    private val tomorrows = ObservableField<String>()
    private val todays = ObservableField<String>()

    /**
     * Both stay null until refreshAlerts first sets them, and the !! reads elsewhere rely on that
     * having happened.
     */
    private val enabledSmartAlertsObs = ObservableField<Boolean>()
    private val enabledWeatherAlertsObs = ObservableField<Boolean>()

    lateinit var binding: SettingsBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the calls below, since each of them reads views or fields
        // through it.
        binding = SettingsBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        bindDataToLayout()
        refreshAlerts()
        initProcrastination()
    }

    // Observe changes to Procrastination enabled or disabled
    private fun initProcrastination() {
        // Seeds the switch from the stored value, then the observer sets it again for each value
        // the LiveData emits.
        binding.switchOne.setChecked(smartAlertsViewModel.isProcrastinationEnabled())
        val procrastinationLiveData = smartAlertsViewModel.getProcrastinationLiveData()
        procrastinationLiveData.observe(this) { isOn: Boolean ->
            binding.switchOne.setChecked(isOn)
        }
    }

    private fun refreshAlerts() {
        // The callback is registered before the set below, so the first set from null fires it and
        // applies the enabled state and alpha to both panels.
        enabledSmartAlertsObs.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable,
                propertyId: Int
            ) {
                binding.panelLayout.setEnabled(enabledSmartAlertsObs.get()!!)
                binding.footerLayout.setEnabled(enabledSmartAlertsObs.get()!!)
                if (enabledSmartAlertsObs.get()!!) {
                    binding.panelLayout.setAlpha(1.0f)
                    binding.footerLayout.setAlpha(1.0f)
                } else {
                    // When smart alerts are off, both panels are disabled and dimmed to 30%
                    // opacity, not hidden.
                    binding.panelLayout.setAlpha(0.3f)
                    binding.footerLayout.setAlpha(0.3f)
                }
            }
        })
        // Only the minute is padded, so end hour 9 and end minute 5 give "9:05", while hour 21 and
        // minute 30 give "21:30".
        tomorrows.set(smartAlertsViewModel.getEndHour().toString() + ":" + formatTwoDigits(smartAlertsViewModel.getEndMinute()))
        todays.set(smartAlertsViewModel.getStartHour().toString() + ":" + formatTwoDigits(smartAlertsViewModel.getStartMinute()))
        enabledSmartAlertsObs.set(smartAlertsViewModel.isAlertOneEnabled())
        enabledWeatherAlertsObs.set(smartAlertsViewModel.isAlertTwoEnabled())
        // Scheduling follows the view model's value on every refresh, so a time change while
        // enabled reschedules with the new end and start times.
        if (enabledSmartAlertsObs.get()!!) {
            PendingIntentHelper.scheduleSmartAlerts(
                this,
                smartAlertsViewModel.getEndHour(),
                smartAlertsViewModel.getEndMinute(),
                smartAlertsViewModel.getStartHour(),
                smartAlertsViewModel.getStartMinute()
            )
        } else {
            PendingIntentHelper.cancelSmartAlerts(this)
        }
        if (enabledWeatherAlertsObs.get()!!) {
            PendingIntentHelper.scheduleWeatherAlerts(this)
        } else {
            PendingIntentHelper.cancelWeatherAlerts(this)
        }
    }

    /**
     * Pads single-digit minutes with a leading zero: 7 becomes "07", while 45 stays "45".
     */
    private fun formatTwoDigits(tomorrowsSmartMinute: Int): String {
        return (if (tomorrowsSmartMinute < 10) "0" else "") + tomorrowsSmartMinute
    }

    private fun bindDataToLayout() {
        // Holds the device's default zone ID, which both time pickers receive.
        tz.set(TimeZone.getDefault().getID())
        binding.setTitle(todays)
        binding.setSubtitle(tomorrows)
        binding.setChecked(enabledSmartAlertsObs)
        binding.setAutoSync(enabledWeatherAlertsObs)
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { view: View -> onNavigateBack(view) })
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.switchTwo.setOnClickListener(View.OnClickListener { view: View ->
            onSmartAlertsClick(
                view
            )
        })
        binding.switchThree.setOnClickListener(View.OnClickListener { view: View ->
            onWeatherAlertsClick(
                view
            )
        })
        // This click only flips the stored procrastination state; the switch's checked state is
        // set by the observer in initProcrastination.
        binding.switchOne.setOnClickListener(View.OnClickListener { view: View -> onResetClick(view) })
    }

    private fun onNavigateBack(view: View) {
        finish()
    }

    // Turn on and off SmartAlerts
    private fun onSmartAlertsClick(view: View) {
        enableSmartAlerts()
    }

    private fun enableSmartAlerts() {
        // The view model flips the stored value, and refreshAlerts then reads it back to update
        // the panels and schedule or cancel.
        smartAlertsViewModel.toggleAlertOne()
        refreshAlerts()
    }

    // Turn on and off Procrastination panel
    private fun onResetClick(view: View) {
        resetSmartAlerts()
    }

    private fun resetSmartAlerts() {
        smartAlertsViewModel.toggleProcrastinationAlerts()
    }

    // Turn on and off Weather Alerts
    private fun onWeatherAlertsClick(view: View) {
        onWeatherSwitchClick()
    }

    private fun onWeatherSwitchClick() {
        // Either missing permission is enough to show the rationale; the stored weather value is
        // only toggled once both are granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Show permission rationale
            showLocationPermissionRationale()
        } else {
            // Enable Weather Alerts
            enableWeatherAlerts()
        }
    }

    private fun enableWeatherAlerts() {
        smartAlertsViewModel.toggleAlertTwo()
        refreshAlerts()
    }

    fun onTomorrowsClick(v: View) {
        // Today's date and current seconds are kept; only hour and minute are replaced with the
        // stored end time before the picker gets it.
        val dateTime = DateTime()
            .withHourOfDay(smartAlertsViewModel.getEndHour())
            .withMinuteOfHour(smartAlertsViewModel.getEndMinute())
        ReminderDialogs.showTimePickerDialog(this,
            tz,
            DateTime(dateTime.getMillis()),
            null,
            object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(
                    timePicker: TimePicker,
                    hour: Int,
                    min: Int
                ) {
                    onTomorrowsTimePicked(timePicker, hour, min)
                }
            })
    }

    fun onTodaysClick(v: View) {
        // Same as onTomorrowsClick, but seeded with the stored start time.
        val dateTime = DateTime()
            .withHourOfDay(smartAlertsViewModel.getStartHour())
            .withMinuteOfHour(smartAlertsViewModel.getStartMinute())
        ReminderDialogs.showTimePickerDialog(this,
            tz,
            DateTime(dateTime.getMillis()),
            null,
            object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(
                    timePicker: TimePicker,
                    hour: Int,
                    min: Int
                ) {
                    onTodaysTimePicked(timePicker, hour, min)
                }
            })
    }


    private fun onTodaysTimePicked(
        timePicker: TimePicker,
        hour: Int,
        min: Int
    ) {
        // Only start hours from 3 to 11 are accepted: picking 2:30 or 12:00 shows the toast and
        // changes nothing, while 11:59 is stored.
        if (!(hour >= 3 && hour < 12)) {
            Toast.makeText(this, R.string.nonoverlapping_times, Toast.LENGTH_SHORT).show()
            return
        }
        smartAlertsViewModel.setStartHour(hour)
        smartAlertsViewModel.setStartMinute(min)
        refreshAlerts()
    }

    private fun onTomorrowsTimePicked(
        timePicker: TimePicker,
        hour: Int,
        min: Int
    ) {
        // Unlike the start time, any end hour and minute are stored without a range check.
        smartAlertsViewModel.setEndHour(hour)
        smartAlertsViewModel.setEndMinute(min)
        refreshAlerts()
    }

    // Show Location Permission Request Rationale
    private fun showLocationPermissionRationale() {
        val msg = getString(2132083789,
            getString(R.string.alert_enable_location_block),
            getString(R.string.location_permission)
        )

        // The continue button leads to onRationalePositive and the cancel button to
        // onRationaleNegative.
        ReminderDialogs.showAlertDialog(
            this, msg,
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                onRationalePositive(dialog, which)
            },
            getString(R.string.btn_continue),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                onRationaleNegative(dialog, which)
            },
            getString(R.string.btn_enabled), null, ObservableBoolean(true), false
        )
    }

    private fun onRationalePositive(
        dialog: DialogInterface?,
        which: Int
    ) {
        val prefs = getPreferences(MODE_PRIVATE) // the first ask has no rationale yet, like a refusal for good
        // The request goes out when the system still offers a rationale or when no request has
        // been recorded yet; otherwise the user has refused for good and only the app settings
        // screen can grant it.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) || !prefs.getBoolean("locationAsked", false)
        ) {
            // Recorded before the request, so a later refusal without rationale falls through to
            // openAppSettings.
            prefs.edit().putBoolean("locationAsked", true).apply()
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), LOCATION_PERMISSION_REQ
            )
        } else {
            openAppSettings()
        }
    }

    private fun onRationaleNegative(
        dialog: DialogInterface?,
        which: Int
    ) {
        // ObservableField.set notifies only when the value changes, so notifyChange forces the
        // bound switch to redraw as off even if the field already held false.
        enabledWeatherAlertsObs.set(false)
        enabledWeatherAlertsObs.notifyChange()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppLogger.log(
            TAG,
            "onRequestPermissionsResult: $requestCode res " + Arrays.toString(
                grantResults
            )
        )
        if (requestCode == LOCATION_PERMISSION_REQ) {
            // An empty result array means the request was interrupted and nothing changes; only
            // the first entry, the coarse location result given the request order, is checked.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Schedule Weather Alerts
                smartAlertsViewModel.disableWeatherAlerts()
                // enableWeatherAlerts then toggles the stored value and its refreshAlerts
                // schedules or cancels again from that value, so the last call decides the final
                // schedule.
                PendingIntentHelper.scheduleWeatherAlerts(this)
                // Enable Weather Alerts
                enableWeatherAlerts()
            } else if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // A rationale still being offered means the denial was not permanent, so the
                // switch is reset to off; a permanent denial leaves it as it is.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    // Disable Weather Alerts
                    enabledWeatherAlertsObs.set(false)
                    enabledWeatherAlertsObs.notifyChange()
                } //else nothing to do.
            }
        }
    }

    /**
     * Remembers across resumes whether location permission was missing last time, to detect a
     * grant made outside the app.
     */
    private var locationMissing = false

    override fun onResume() {
        super.onResume()
        // Both permissions must be granted; if either is missing, procrastination and the weather
        // switch are turned off on every resume.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (locationMissing) { // allowed since the last resume (in the phone's settings): weather alerts go on; else they keep the user's choice
                // Enable Procrastinator
                smartAlertsViewModel.enableProcrastinationAlerts()

                // Only the bound field is set here; the view model's stored weather value is not
                // changed in this branch.
                enabledWeatherAlertsObs.set(true)
                enabledWeatherAlertsObs.notifyChange()
            }
            // Cleared so a later resume with permission still granted leaves the user's choices
            // untouched.
            locationMissing = false
        } else {
            // Set so that the next resume with both permissions granted turns procrastination and
            // the weather switch back on.
            locationMissing = true
            // Disable Procrastinator
            smartAlertsViewModel.disableProcrastinationAlerts()

            // Disable Weather Alerts
            enabledWeatherAlertsObs.set(false)
            enabledWeatherAlertsObs.notifyChange()
        }
    }
}
