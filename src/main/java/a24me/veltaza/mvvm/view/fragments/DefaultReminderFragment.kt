/*
 * Shows the default reminder settings and lets the user change them. Four rows each display a
 * value observed from settingsViewModel, and each opens a picker dialog when tapped. When the user
 * picks an option, its amount is written back through settingsViewModel, and the observer then
 * refreshes the row text. The binding exists only between onCreateView and onDestroyView, so every
 * view access happens inside that window.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.model.ReminderVariant
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.callbacks.MapCallbacks
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EventDetailBaseBinding

@AndroidEntryPoint
class DefaultReminderFragment() : Hilt_DefaultReminderFragment() {

    private val TAG = DefaultReminderFragment::class.java.name

    /**
     * viewModels scopes both models to this fragment, so they are created on first access and
     * survive configuration changes while the fragment lives.
     */
    val settingsViewModel by viewModels<SettingsViewModel>()
    val userDataViewModel by viewModels<UserDataViewModel>()

    private var _binding: EventDetailBaseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so binding may only be touched
     * while the view exists.
     */
    val binding get() = _binding!!



    /**
     * Each label is a format string filled with a second string resource, and the four observers
     * then keep the reminder values in sync with the settings.
     */
    private fun initTextData(){
        binding.dateText.text = getString(
            2132083007,
            getString(2132083100)
        )

        binding.statusText.text = getString(
            2132083007,
            getString(2132084062)
        )

        binding.infoText.text = getString(
            2132083007,
            getString(2132083721)
        )

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // never writes to a cleared binding; if the data already holds a value, it is delivered at
        // once and the row is filled on first display.
        settingsViewModel.observeDefaultReminder().observe(viewLifecycleOwner){
            setReminderText(binding.defaultEventsTime, it)
        }

        settingsViewModel.observeDefaultNoteReminder().observe(viewLifecycleOwner){
            setReminderText(binding.defaultNotesTime, it)
        }

        settingsViewModel.observeDefaultTaskReminder().observe(viewLifecycleOwner){
            setReminderText(binding.defaultTasksTime, it)
        }

        settingsViewModel.observeDefaultAlldayReminder().observe(viewLifecycleOwner){
            setAllDayReminderText(binding.defaultAllDayTime, it, true)
        }

    }

    /**
     * Each row's click is wrapped in DebouncedClickListener before its picker is opened.
     */
    private fun initViews() {
        binding.cardLayout.setOnClickListener(DebouncedClickListener {
            showEventsReminderPicker()
        })

        binding.bottomLayout.setOnClickListener(DebouncedClickListener {
            showNotesReminderPicker()
        })

        binding.footerLayout.setOnClickListener(DebouncedClickListener {
            showTasksReminderPicker()
        })

        binding.headerLayout.setOnClickListener(DebouncedClickListener {
            showAllDayReminderPicker()
        })
    }

    /**
     * requireActivity throws if the fragment is detached; the current reminder options come from
     * settingsViewModel, and only the selected variant's amount is stored.
     */
    private fun showEventsReminderPicker(){
        showReminderDialog(
            requireActivity(), object : MapCallbacks {
                override fun onReminderSelected(reminderVariant: ReminderVariant) {
                    settingsViewModel.setDefaultReminder(reminderVariant.amount)
                }
            },
            userDataViewModel,
            settingsViewModel.getDefaultEventReminders(),
            null
        )
    }

    private fun showNotesReminderPicker(){
        showReminderDialog(
            requireActivity(), object : MapCallbacks {
                override fun onReminderSelected(reminderVariant: ReminderVariant) {
                    settingsViewModel.setDefaultTaskReminder(reminderVariant.amount)
                }
            },
            userDataViewModel,
            settingsViewModel.getDefaultTaskReminders(),
            null
        )
    }

    private fun showTasksReminderPicker(){
        showReminderDialog(
            requireActivity(), object : MapCallbacks {
                override fun onReminderSelected(reminderVariant: ReminderVariant) {
                    settingsViewModel.setDefaultNoteReminder(reminderVariant.amount)
                }
            },
            userDataViewModel,
            settingsViewModel.getDefaultNoteReminders(),
            null
        )
    }

    /**
     * Uses the all-day dialog, with an extra true argument, instead of showReminderDialog.
     */
    private fun showAllDayReminderPicker(){
        showAllDayReminderDialog(
            requireActivity(), object : MapCallbacks {
                override fun onReminderSelected(reminderVariant: ReminderVariant) {
                    settingsViewModel.setDefaultAlldayReminder(reminderVariant.amount)
                }
            },
            userDataViewModel,
            settingsViewModel.getDefaultAllDayReminders(),
            null,
            true
        )
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = DataBindingUtil.inflate<EventDetailBaseBinding>(layoutInflater, R.layout.fragment_default_reminder, container, false)
        val root: View = binding.root



        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // itself remains, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set _binding, so both init calls can safely dereference
        // binding.
        initViews()
        initTextData()
    }




}
