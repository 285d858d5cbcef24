/*
 * Shows calendar accounts grouped into sections and turns taps on those rows into view-model
 * calls. One SectionsAdapter is built in onCreate with a listener. onViewCreated attaches it to
 * the recycler view and passes it every sections update from SettingsViewModel. A tap toggles
 * visibility, a long press sets the default calendar, and an icon tap opens a color picker. The
 * picked color is saved either through the shared group or as an OS calendar. A READ_CALENDAR
 * snackbar is re-checked on each resume and after each permission result.
 */
package a24me.veltaza.mvvm.view.fragments

import app.veltaza.managers.formatColorHex
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.CalendarAccount
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AccountsAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SectionsAdapter
import a24me.veltaza.mvvm.viewmodel.CalendarAccountViewModel
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.makePermissionSnackbar

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.ListFragmentBinding

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers

@AndroidEntryPoint
class AccountsFragment : Hilt_AccountsFragment() {

    private var _binding : ListFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every callback below assumes the
     * view exists.
     */
    val binding get() = _binding!!
    /**
     * All four view models are scoped to the host activity, so their state is shared with it and
     * outlives this fragment.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val userDataViewModel: UserDataViewModel by activityViewModels()
    private val groupsViewModel: GroupsViewModel by activityViewModels()
    private val calendarAccountViewModel: CalendarAccountViewModel by activityViewModels()
    private lateinit var adapter : SectionsAdapter

    companion object {
        var TAG : String = AccountsFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is built here, before any view exists, so it survives view recreation.
        // onViewCreated re-attaches it to each new recycler view.
        adapter = SectionsAdapter(requireActivity().application, object : AccountsAdapter.OnCalendarAccountsListener{
            @SuppressLint("CheckResult", "NotifyDataSetChanged")
            override fun onAccountClicked(calendarAccount: CalendarAccount?) {
                // Only non-shared accounts have their visible flag flipped locally. A shared
                // account is still sent to the update unchanged.
                calendarAccount?.takeIf { !it.isShared }?.also { it.visible = !it.visible }
                AppLogger.log(TAG, "calendar to update = $calendarAccount")
                // Requires a non-null account. When the update succeeds, the whole list is
                // redrawn, not just this row.
                settingsViewModel.updateCalendarVisibility(calendarAccount!!)
                    .subscribe(
                        {
                            AppLogger.log(TAG, "updated cal = ${it!!}")
                            binding.recyclerView.adapter!!.notifyDataSetChanged()
                        },
                        { Log.e(TAG, "error while update cal = ${Log.getStackTraceString(it)}")}
                    )
            }

            override fun onAccountSelectClicked(calendarAccount: CalendarAccount?) {
                settingsViewModel.toggleCalendarReminders(calendarAccount)
            }

            // A null account ends the click here and no picker opens.
            override fun onAccountIconClicked(account: CalendarAccount?, position: Int) { val calendarAccount = account ?: return
                // The picker receives an empty second callback, the calendar id narrowed to Int
                // and the current color formatted as hex.
                groupsViewModel.showColorPicker(
                    requireContext(),
                    object : ColorManager.ColorPickListener {
                        @SuppressLint("CheckResult", "NotifyDataSetChanged")
                        override fun onColorPicked(calendarColor: CalendarColor) {
                            // Shared accounts change color through their group, keyed by
                            // sharedCalendarId, which must be non-null here. Other accounts go
                            // through createOsCalendar.
                            if(calendarAccount.isShared){
                                userDataViewModel.changeGroupColor(calendarColor.color.formatColorHex(), calendarAccount.sharedCalendarId!!)
                                    .observeOn(MainSchedulers.mainThread())
                                    .subscribe(
                                        {
                                            // The local color changes only after the group call
                                            // succeeds. It runs on the main thread because of the
                                            // observeOn above. A failure is only logged and leaves
                                            // the old color.
                                            calendarAccount.color = calendarColor.color
                                            binding.recyclerView.adapter!!.notifyDataSetChanged()
                                        },
                                        {
                                            AppLogger.logError(it, TAG)
                                        }
                                    )

                            }else {
                                // A positive return counts as success. A result of 0 or less keeps
                                // the old color and shows nothing to the user.
                                if (calendarAccountViewModel.createOsCalendar(calendarAccount, calendarColor) > 0L){
                                    calendarAccount.color = calendarColor.color
                                    binding.recyclerView.adapter!!.notifyDataSetChanged()
                                }
                            }
                        }
                    },
                    {}, calendarAccount.calendarId.toInt(), calendarAccount.color.formatColorHex()
                )
            }

            @SuppressLint("CheckResult", "NotifyDataSetChanged")
            override fun onAccountLongClicked(calendarAccount: CalendarAccount) {
                // On success the list is redrawn, which lets the rows show the new default.
                settingsViewModel.selectDefaultCalendar(calendarAccount)
                    .subscribe(
                        {
                            AppLogger.log(TAG, "updated cal = ${it!!}")
                            binding.recyclerView.adapter!!.notifyDataSetChanged()
                        },
                        { Log.e(TAG, "error while update cal = ${Log.getStackTraceString(it)}")}
                    )
            }

            // A null account counts as not selected. When the view model returns null for a real
            // account, it counts as selected.
            override fun isAccountSelected(account: CalendarAccount?): Boolean { val calendarAccount = account ?: return false
                return settingsViewModel.isCalendarAccountSelected(calendarAccount) ?: true
            }

        })


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = ListFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Only the most recent snackbar is dismissed. Earlier ones replaced by a later assignment
        // to snack are no longer tracked.
        if(snack != null) snack!!.dismiss()
        super.onDestroy()
    }

    /**
     * The request code that onRequestPermissionsResult matches against.
     */
    private val CALENDAR_PERMISSIONS_REQ = 111
    private var snack: Snackbar? = null

    private fun showPermissionSnackbar(){
        // A snackbar is made only when the fragment is attached and READ_CALENDAR is denied.
        // Otherwise snack keeps whatever it held before.
        activity?.takeIf { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_DENIED }?.also {
            snack = makePermissionSnackbar(
                settingsViewModel,
                CALENDAR_PERMISSIONS_REQ,
                view = view
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALENDAR_PERMISSIONS_REQ) {
            // If permission is granted, the sections are reloaded so the list can fill. An empty
            // result array matches neither branch, so nothing happens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                settingsViewModel.loadSections()
            }
            else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED){
                // Both branches show the snackbar. When no rationale should be shown, the weekends
                // setting is also turned off first.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CALENDAR)) {
                    showPermissionSnackbar()
                }else {
                    settingsViewModel.setShowWeekends(false)
                    showPermissionSnackbar()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the snackbar reappears while the permission stays denied.
        showPermissionSnackbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // Each emission replaces the adapter's data.
        settingsViewModel.observeSections().observe(viewLifecycleOwner) {
            AppLogger.log(TAG, "calendars $it")
            adapter.updateData(it)
        }
        binding.recyclerView.adapter = adapter

    }


}
