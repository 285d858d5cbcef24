/*
 * Base for calendar item fragments: Hilt injects the preferences, onAttach captures the host's
 * callback interface, and view models are resolved lazily, with settings and task scoped to this
 * fragment and the main screen shared with the activity.
 */
package a24me.veltaza.mvvm.view.fragments.abstractFragments

import a24me.veltaza.mvvm.viewmodel.MainScreenViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.TaskViewModel
import a24me.veltaza.utils.AppPreferences
import app.ui.callbacks.MainScreenInterface
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
abstract class BaseCalendarItemFramgment: Hilt_BaseCalendarItemFramgment() {

    lateinit var mainScreenInterface: MainScreenInterface

    @Inject
    lateinit var spInteractor: AppPreferences

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Hosts that don't implement MainScreenInterface leave mainScreenInterface unset, so
        // reading it later throws UninitializedPropertyAccessException.
        if (context is MainScreenInterface) {
            mainScreenInterface = context
        }
    }

    val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * activityViewModels shares one MainScreenViewModel instance across all fragments of the same
     * activity.
     */
    val mainScreenViewModel: MainScreenViewModel by activityViewModels()
    val taskViewModel: TaskViewModel by viewModels()
    val baseTaskViewModel get() = taskViewModel

}
