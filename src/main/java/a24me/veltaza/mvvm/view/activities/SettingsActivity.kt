/*
 * Hosts the settings screens in a navigation host under a toolbar whose title follows the current
 * destination's label. Back on the toolbar navigates up inside the graph and closes the activity
 * only when it cannot go up further. While started, a broadcast receiver for the "CALENDAR_UPDATE"
 * action tells the settings view model to refresh. Registration in onStart and removal in onStop
 * keep the receiver active only between those calls.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.utils.AppLogger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentHostBinding

class SettingsActivity : BaseActivity() {
    override fun finish() {
        super.finish()
        // Sets the exit animation right after finishing, so it applies to this close.
        overridePendingTransition(R.anim.nothing, R.anim.slide_to_end)
    }

    private val TAG = this::class.java.simpleName
    lateinit var binding: FragmentHostBinding
    private var calendarUpdates: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            settingsViewModel.onCalendarUpdate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppLogger.Logger.log(TAG,"onCreate: ")

        setSupportActionBar(binding.toolbar)
        binding.toolbar.navigationContentDescription = "Back"
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            val navController =
                Navigation.findNavController(this@SettingsActivity, R.id.nav_host_fragment)
            // navigateUp returns false at the graph's start destination, and only then does the
            // activity close.
            if (!navController.navigateUp()) finish()
        })
        // The layout must contain a NavHostFragment with id nav_host_fragment, or the !! throws.
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        host!!.navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            AppLogger.Logger.log(TAG,"destination " + destination.label + " ")
            binding.toolbar.title = destination.label
        }
    }

    override fun onStart() {
        super.onStart()
        //register the broadcast receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                calendarUpdates,
                IntentFilter("CALENDAR_UPDATE"),
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                calendarUpdates,
                IntentFilter("CALENDAR_UPDATE")
            )
        }
    }

    /**
     * Must pair with the registration in onStart; unregistering a receiver that is not registered
     * throws.
     */
    override fun onStop() {
        //unregister the broadcast receiver
        unregisterReceiver(calendarUpdates)
        super.onStop()
    }
}
