/*
 * Builds the settings screen: each row reads its current value from SettingsViewModel, mostly
 * through LiveData observed with viewLifecycleOwner, and writes user changes back through the same
 * view model. The activity-scoped view models supply Google Tasks progress, feature gating and
 * user data. onViewCreated runs initViews, which wires every row. The theme, first-day, logout and
 * reminder dialogs keep boolean flags that onSaveInstanceState stores and onCreate reads back, so
 * the same dialog reopens after recreation. Passcode setup and Google account selection leave the
 * screen through startActivityForResult, and onActivityResult routes each request code back into
 * the view model and, for accounts, into the Tasks sync, while theme, first-day and week-number
 * changes post a ReloadUiEvent on the default EventBus.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.VeltaZaApp
import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.customComponents.EnterPinCustom
import a24me.veltaza.mvvm.model.ReminderVariant
import a24me.veltaza.mvvm.view.activities.NewUserActivity
import a24me.veltaza.mvvm.view.activities.WelcomeActivity
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.GoogleTasksViewModel
import a24me.veltaza.mvvm.viewmodel.LoginStatusViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.Const
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.StringUtils
import a24me.veltaza.utils.checkFeatureAccess
import a24me.veltaza.utils.checkInternetOrShowDialog
import a24me.veltaza.events.ReloadUiEvent
import app.ui.callbacks.MapCallbacks
import app.databinding.SettingsBinding

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException

import dagger.hilt.android.AndroidEntryPoint

import java.text.DateFormatSymbols
import java.util.Calendar

import javax.inject.Inject

/**
 * Hilt injects spInteractor into this fragment before its view is built, so field reads in the
 * init methods find it set.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * _binding holds the view binding only between onCreateView and onDestroyView; binding unwraps
     * it with !! and throws outside that window, so it must only be read while the view exists,
     * which the viewLifecycleOwner observers respect.
     */
    private var _binding: SettingsBinding? = null
    val binding: SettingsBinding get() = _binding!!
    /**
     * loginStatusViewModel and eventViewModel are scoped to this fragment, while the
     * activityViewModels instances are shared with the host activity and any other fragment that
     * asks for them there.
     */
    private val loginStatusViewModel: LoginStatusViewModel by viewModels()
    internal val settingsViewModel: SettingsViewModel by activityViewModels()
    internal val userDataViewModel: UserDataViewModel by activityViewModels()
    private val googleTasksViewModel: GoogleTasksViewModel by activityViewModels()
    internal val eventViewModel: EventViewModel by viewModels()

    @Inject
    lateinit var spInteractor: AppPreferences

    /**
     * Request codes that onActivityResult compares to tell results apart: G_TASKS is handed to
     * checkFeatureAccess, REQ_SET_PIN to the passcode screen, and REQUEST_ACCOUNT_PICKER to both
     * the account chooser and the auth recovery intent.
     */
    private val G_TASKS = 32
    private val REQ_SET_PIN = 999
    internal val REQUEST_ACCOUNT_PICKER = 1000
    /**
     * TAG is the fully qualified class name and tags every AppLogger call here.
     */
    val TAG: String = javaClass.name
    val logTag get() = TAG
    /**
     * Flags recording which dialog is open; onSaveInstanceState writes reminderState,
     * firstDayState, logoutState, appNotifState and appThemeDialogState, and restoreDialogStates
     * reopens the matching dialog, while completeState is set and cleared but not saved.
     */
    internal var reminderState = false
    private var firstDayState = false
    internal var logoutState = false
    private var appNotifState = false
    private var completeState = false
    private var appThemeDialogState = false

    // Initializes the setting for whether week numbers are shown or not.
    private fun initWeekNumbers() {
        // The observer only mirrors the stored value into the switch; the click handler in
        // initClicks toggles the stored value, so the checked state follows the LiveData rather
        // than the tap.
        settingsViewModel.observeWeekNumbers().observe(viewLifecycleOwner) { showWeekNumbers: Boolean? ->
            binding.weekNumbersSwitch.isChecked = showWeekNumbers!!
        }
    }

    // Maps the saved first day of the week to its index in the dialog.
    private fun toFirstDayIndex(value: Int): Int {
        // Index matches the two-item list in showFirstDayDialog: Calendar.SUNDAY (1) gives 0,
        // Calendar.MONDAY (2) gives 1, and any other day, e.g. Calendar.SATURDAY (7), falls back
        // to 0 so Sunday is preselected.
        AppLogger.log(TAG, "parsing: $value")
        when (value) {
            Calendar.SUNDAY -> return 0
            Calendar.MONDAY -> return 1
            else -> return 0
        }
    }

    // Navigates to the welcome activity and clears all tasks.
    internal fun navigateToWelcome() {
        AppLogger.log(TAG, "performLogout: processLogout success")
        // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK makes WelcomeActivity the
        // root of a freshly cleared task, so Back cannot return to this screen or anything below
        // it.
        val intent = Intent(activity, WelcomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    // Displays a dialog to allow the user to choose the app theme.
    private fun showAppThemeDialog() {
        // Set before building the dialog so a configuration change while it is open gets saved and
        // reopens it; the cancel button, a back or outside cancel, and a choice each reset it.
        appThemeDialogState = true
        val builder = AlertDialog.Builder(requireActivity())

        // Retrieve the list of available theme options.
        val listOptions = settingsViewModel.getThemeOptions()

        // Set up the custom title and negative button
        builder.setCustomTitle(ReminderDialogs.createTitleView(
            getString(R.string.app_appearance),
            requireActivity()
        ))
        // The cancel button clears the flag before dismissing.
        builder.setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, i: Int ->
            appThemeDialogState = false
            dialogInterface.dismiss()
        }

        // Retrieve the saved theme option.
        val savedThemeOption: String
        var savedThemeOptionIndex = 0
        try {
            savedThemeOption = settingsViewModel.getSavedSelection()
            // indexOf gives -1 when the saved string is not in the list, which leaves no row
            // preselected; an exception from either call falls back to preselecting index 0.
            savedThemeOptionIndex = listOptions.indexOf(savedThemeOption)
        } catch (ex: Exception) {
            savedThemeOptionIndex = 0
        }

        // Set up the single choice items within the dialog.
        builder.setSingleChoiceItems(
            listOptions.toTypedArray(),
            savedThemeOptionIndex
        ) { dialog: DialogInterface?, which: Int ->
            // Map the selected index to the corresponding theme string.
            val selectedString: Int
            // The mapping is positional, so it relies on getThemeOptions listing items in this
            // order: index 1 light, index 2 dark, and any other index, in practice 0, the
            // action_settings_light_theme string.
            when (which) {
                1 -> selectedString = R.string.light
                2 -> selectedString = R.string.dark
                else -> selectedString = R.string.action_settings_light_theme
            }
            // Apply the selected theme.
            val resString = getString(selectedString)
            // The stored value is the localized label; getSavedIntSetting then turns the stored
            // choice into a night-mode constant, so setDefaultNightMode has to follow
            // setSelectedOption to pick up the new choice.
            settingsViewModel.setSelectedOption(resString)
            // Update the UI to reflect the selected theme.
            binding.appThemeText.setText(getString(selectedString))
            AppCompatDelegate.setDefaultNightMode(settingsViewModel.getSavedIntSetting())
            // Screens listening on the default EventBus redraw for the new theme.
            org.greenrobot.eventbus.EventBus.getDefault().post(ReloadUiEvent())
            appThemeDialogState = false
            dialog!!.dismiss()
        }

        // Create and display the dialog.
        val dialog = builder.create()
        // A cancel by Back or an outside tap bypasses both button handlers, so the flag is also
        // cleared here.
        dialog.setOnCancelListener {
            appThemeDialogState = false
        }
        dialog.show()
        // tintButtons is called only after show(), once AlertDialog has created its buttons.
        ReminderDialogs.tintButtons(dialog)
    }

    // Initializes the app notification type setting.
    private fun initAppNotifType() {
        // Values 0 to 3 map to all, some, few and none; any other value leaves the text as it was.
        settingsViewModel.observeAppNotifType().observe(viewLifecycleOwner) { appNotifType ->
            when (appNotifType) {
                0 -> binding.appNotifTypeText.text =
                    getString(R.string.all)

                1 -> binding.appNotifTypeText.text =
                    getString(R.string.some)

                2 -> binding.appNotifTypeText.text =
                    getString(R.string.few)

                3 -> binding.appNotifTypeText.text =
                    getString(R.string.none)
            }
        }
    }

    // Displays a dialog to allow the user to select the first day of the week.
    private fun showFirstDayDialog() {
        firstDayState = true
        val builder = AlertDialog.Builder(requireActivity())
        // get the days of the week for dialog
        val dfs = DateFormatSymbols.getInstance()
        // weekdays is indexed by the Calendar day constants (SUNDAY = 1, MONDAY = 2), so those
        // constants pick the localized names directly.
        val daysOfWeeks = dfs.weekdays
        // only Sunday and Monday are offered
        val arr = arrayOf<CharSequence?>(
                StringUtils.capitalize(daysOfWeeks[Calendar.SUNDAY]),
                StringUtils.capitalize(daysOfWeeks[Calendar.MONDAY]),
        )
        builder.setCustomTitle(ReminderDialogs.createTitleView(
            getString(R.string.first_day_of_week),
            requireActivity()
        ))
        builder.setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, i: Int ->
            firstDayState = false
            dialogInterface.dismiss()
        }
        // Retrieve the current user settings
        var savedFirstDayOfWeek = Calendar.MONDAY
        // Reads the current LiveData value once without observing; with no settings loaded yet, or
        // a null day, Monday stays preselected.
        val settings = settingsViewModel.observeUserSettings().value
        settings?.firstDayOfTheWeek?.let { savedFirstDayOfWeek = it }
        // Initialize the selected item based on saved preferences
        builder.setSingleChoiceItems(
            arr,
            toFirstDayIndex(savedFirstDayOfWeek)
        ) { dialog: DialogInterface, which: Int ->
            val firstDayOfTheWeek =
                if (which == 0) Calendar.SUNDAY else Calendar.MONDAY
            // After saving, the app-wide agenda calendar is rebuilt and events are reloaded so
            // week-based views use the new start day; ReloadUiEvent then tells other screens to
            // redraw.
            settingsViewModel.setFirstDayOfWeek(firstDayOfTheWeek)
            (requireActivity().applicationContext as VeltaZaApp).initAgendaCalendar()
            eventViewModel.loadAllEvents()
            firstDayState = false
            org.greenrobot.eventbus.EventBus.getDefault().post(ReloadUiEvent())
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.setOnCancelListener {
            firstDayState = false
        }
        dialog.show()
        ReminderDialogs.tintButtons(dialog)
    }

    // Initializes various click listeners for UI elements.
    private fun initClicks() {
        // Most rows wrap their handler in DebouncedClickListener; addProButton, the
        // complete-repeat row and the Google Tasks row set plain listeners instead.
        binding.firstDayLayout.setOnClickListener(DebouncedClickListener { view: View? ->  // First day of the week
            showFirstDayDialog()
        })
        binding.appNotifLayout.setOnClickListener(DebouncedClickListener { view: View? -> showAppNotifDialog() })
        binding.customizeLayout.setOnClickListener(DebouncedClickListener { view: View? ->
            findNavController().navigate(
                R.id.action_settingsFragment_to_customizeFragment
            )
        })

        binding.groupsLayout.setOnClickListener(DebouncedClickListener { view: View? ->
            findNavController().navigate(R.id.action_settingsFragment_to_now_groups)
        })
        // Branches on isUserLoggedIn: true opens NewUserActivity, false shows the logout
        // confirmation.
        binding.loginLogout.setOnClickListener(DebouncedClickListener { view: View? ->
            if (settingsViewModel.isUserLoggedIn()) {
                openNewUser()
            } else {
                showLogoutDialog()
            }
        })


        binding.somedayGroupSwitch.setOnClickListener(DebouncedClickListener { view: View? ->
            settingsViewModel.setNeedGroupSomeday(
                binding.somedayGroupSwitch.isChecked
            )
        })
        // The positive action of the confirmation calls settingsViewModel.logout(); no other step
        // sits between that tap and the call.
        binding.clearTablesLayout.setOnClickListener(DebouncedClickListener { view: View? ->
            ReminderDialogs.showAlertDialog(requireActivity(),
                    getString(R.string.confirm_clear_tables),
                    { dialog, which -> settingsViewModel.logout() }, null, null,
                    null, getString(R.string.are_you_sure_to_delete_everything),
                    null, null, true
            )
        })
        // Navigates through the generated Safe Args directions, passing the title and
        // Const.TOS_LINK to the web view activity.
        binding.termsLayout.setOnClickListener(DebouncedClickListener { view: View? ->
            val action = SettingsFragmentDirections
                    .actionSettingsFragmentToWebViewActivity(
                            getString(R.string.terms_of_use), Const.TOS_LINK
                    )
            findNavController().navigate(action)
        })
        binding.emailTasksText.setOnClickListener(DebouncedClickListener { view: View? -> showEmailTasksInfo() })
        binding.appThemeLayout.setOnClickListener(DebouncedClickListener { view: View? -> showAppThemeDialog() })
        // Toggles the stored flag rather than reading the switch; the initWeekNumbers observer
        // then sets the checked state.
        binding.weekNumbersSwitch.setOnClickListener(DebouncedClickListener { view: View? ->
            settingsViewModel.toggleWeekNumbers()
            org.greenrobot.eventbus.EventBus.getDefault().post(ReloadUiEvent())
        })
        binding.reminderSoundLayout.setOnClickListener(DebouncedClickListener { view: View? ->
            val activity = requireActivity()
            // Selection and sound-preview handlers are the closure classes built around this
            // fragment; the current sound comes from the LiveData value and the !! throws if none
            // is loaded.
            val selectionCallback = SettingsFragmentInitClicksClosure12x1(this)
            val soundListener = SettingsFragmentInitClicksClosure12x2(this)
            val soundName = settingsViewModel.observeNotificationSound().value!!
            // Dismissing the sound dialog in any way stops a preview that may still be playing.
            val dismissListener = DialogInterface.OnDismissListener { dialog: DialogInterface? ->
                settingsViewModel.stopReminderSound()
            }
            ReminderDialogs.showNotificationSoundDialog(
                activity, selectionCallback, soundListener,
                soundName, dismissListener, userDataViewModel
            )
        })

        binding.removeProButton.setOnClickListener(DebouncedClickListener { view: View? ->
            ReminderDialogs.showAlertDialog(
                    requireActivity(),
                    "Are you sure?",
                    { dialog: DialogInterface?, which: Int ->
                        settingsViewModel.restorePurchases()
                        // The toast is shown as soon as restorePurchases returns.
                        Toast.makeText(
                                requireContext(), "Forever pro removed",
                                Toast.LENGTH_SHORT
                        ).show()
                    },
                    "OK",
                    "Cancel",
                    null,
                    "This action will remove all products from account",
                    null,
                    ObservableBoolean(true),
                    true
            )
        })

        // A plain listener, so every tap calls addForeverPro and shows its toast.
        binding.addProButton.setOnClickListener { view: View? ->
            settingsViewModel.addForeverPro("24metest")
            Toast.makeText(requireContext(), "Forever pro added", Toast.LENGTH_SHORT).show()
        }

        binding.mergeCalendarLayout.setOnClickListener(DebouncedClickListener { v: View? ->
            findNavController().navigate(R.id.action_global_GCFragment)
        })
    }

    // Starts the NewUserActivity.
    private fun openNewUser() {
        startActivity(Intent(requireActivity(), NewUserActivity::class.java))
    }

    // Displays a dialog asking the user to confirm logout.
    @SuppressLint("CheckResult")
    private fun showLogoutDialog() {
        logoutState = true
        // The confirmation opens only when checkInternetOrShowDialog returns true.
        if (checkInternetOrShowDialog(requireActivity())) {
            val cancelCallback = object : ReminderDialogs.CancelCallback {
                // ReminderDialogs reports cancellation through this callback, and logoutState
                // takes the reported value.
                override fun onCancel(isCancelled: Boolean) {
                    logoutState = isCancelled
                }
            }
            // On confirm, a null from refreshStatus() means nothing is subscribed; otherwise
            // results arrive on the Android main thread at the two closure handlers, the first for
            // success and the second for errors.
            ReminderDialogs.showAlertDialog(requireActivity(),
                    getString(R.string.confirm_logout),
                    { dialog, which ->
                        loginStatusViewModel.refreshStatus()
                                ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                ?.subscribe(
                                        SettingsFragmentShowLogoutDialogClosure1x1(this),
                                        SettingsFragmentShowLogoutDialogClosure1x2(this)
                                )
                    }, null, null, null,
                    getString(R.string.this_will_remove_all),
                    cancelCallback, null, true
            )
        }
    }

    // Displays a dialog to allow the user to select the app notification type.
    private fun showAppNotifDialog() {
        // The tapped index is passed unchanged to applyAppNotifType.
        ReminderDialogs.showItemsDialog(requireActivity()) { dialog: DialogInterface?, which: Int ->
            settingsViewModel.applyAppNotifType(which)
        }
    }

    // Opens the reminder picker dialog.
    private fun openReminderPicker() {
        // The chosen variant's amount becomes the default event reminder; the picker itself is
        // seeded with defaultEventReminders.
        val mapCallbacks: MapCallbacks = object : MapCallbacks {
            override fun onReminderSelected(reminderVariant: ReminderVariant) {
                settingsViewModel.setDefaultReminder(reminderVariant.amount)
            }
        }
        val cancelCallback = object : ReminderDialogs.CancelCallback {
            override fun onCancel(isCancelled: Boolean) {
                reminderState = isCancelled
            }
        }
        showReminderPicker(
            requireActivity(), mapCallbacks, userDataViewModel,
            settingsViewModel.defaultEventReminders, cancelCallback
        )
    }

    // Shows info on creating tasks from emails.
    private fun showEmailTasksInfo() {
        // The title is capitalized word by word with WordUtils before display.
        val dialog = ReminderDialogs.showInfoDialog(
            requireActivity(),
            org.apache.commons.lang3.text.WordUtils.capitalize(
                getString(R.string.creating_tasks_from_emails)
            ), getString(R.string.email_tasks_setup_instructions),
            null, null
        )
        // provide span clicks for the email here
        val msgTextView: TextView? =
            dialog.findViewById(android.R.id.message)
        // The message TextView is looked up after showInfoDialog returns so the email address
        // inside it can be made tappable; without such a view the text stays plain.
        if (msgTextView != null) {
            // Tapping the address closes the dialog first and then opens a mail composer addressed
            // to it through EmailIntentBuilder.
            val clcListener = DebouncedClickListener { view: View? ->
                dialog.dismiss()
                de.cketti.mailto.EmailIntentBuilder.from(requireContext())
                    .to(getString(R.string.email_tasks_address))
                    .start()
            }
            // setLinkAction receives the address text paired with the listener that handles taps
            // on it.
            val url = Pair(getString(R.string.email_tasks_address), clcListener)
            setLinkAction(msgTextView, url)
        }
    }

    // Initializes the complete repeat setting.
    private fun initCompleteRepeat() {
        // seriesType 1 shows this-and-following, 2 shows all events, and any other value,
        // including 0, shows this event only.
        settingsViewModel.observeSeriesType().observe(viewLifecycleOwner) { seriesType ->

            when (seriesType) {
                1 -> binding.completeRepeatText.setText(R.string.this_following_event)
                2 -> binding.completeRepeatText.setText(R.string.all_events)
                else -> binding.completeRepeatText.setText(R.string.this_event)
            }
        }
        // This plain listener builds the dialog inline; completeState tracks whether it is open,
        // like the other dialog flags.
        binding.completeRepeatLayout.setOnClickListener { view: View? ->
            completeState = true
            val builder = AlertDialog.Builder(requireActivity())
            val listOptions = resources.getStringArray(R.array.complete_repeat)
            builder.setCustomTitle(ReminderDialogs.createTitleView(
                getString(R.string.complete_repeat_tasks),
                requireActivity()
            ))
            builder.setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, i: Int ->
                completeState = false
                dialogInterface.dismiss()
            }
            // The stored type is both the preselected row and, through which, the value written
            // back, so the rows of R.array.complete_repeat are read as indices 0, 1 and 2.
            val completeSeriesType = settingsViewModel.getCompleteSeriesType()
            builder.setSingleChoiceItems(listOptions, completeSeriesType) { dialog: DialogInterface, which: Int ->
                settingsViewModel.setCompleteSeriesType(which)
                completeState = false
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.setOnCancelListener { dialog: DialogInterface? ->
                completeState = false
            }
            dialog.show()
            ReminderDialogs.tintButtons(dialog)
        }
    }

    // Initializes the user-selected theme option.
    private fun initSelectedOption() {
        try {
            // getSavedSelection may throw; then the row shows the action_settings_light_theme
            // string, the same label showAppThemeDialog falls back to for index 0.
            binding.appThemeText.text = settingsViewModel.getSavedSelection()
        } catch (ex: Exception) {
            binding.appThemeText.text = getString(R.string.action_settings_light_theme)
        }
    }

    //Initializes the hide complete setting.
    private fun initHideCompleted() {
        // The initial state comes from isNeedGroupSomeday and changes are written with
        // setHideCompleted; there is no observer, so changes made elsewhere do not move this
        // switch while the screen is open.
        binding.hideCompletedSwitch.isChecked = settingsViewModel.isNeedGroupSomeday()
        binding.hideCompletedSwitch.setOnCheckedChangeListener { buttonView, v: Boolean ->
            settingsViewModel.setHideCompleted(v)
        }
    }

    // Initializes the degree format selector.
    private fun initDegreeType() {
        // The initial position comes from the current value and throws if none is loaded; later
        // emissions move the group only when they differ from its position, and user moves are
        // saved through setDegreeFormat.
        binding.degreeTypeGroup.setPosition(
            settingsViewModel.observeDegreeFormat().value!!,
            false
        )

        settingsViewModel.observeDegreeFormat()
            .observe(viewLifecycleOwner) { degreeTypeValue: Int? ->
                if (degreeTypeValue == null || degreeTypeValue != binding.degreeTypeGroup.getPosition()) {
                    binding.degreeTypeGroup.setPosition(degreeTypeValue!!, false)
                }
            }


        binding.degreeTypeGroup.setOnPositionChangedListener { position: Int ->
            settingsViewModel.setDegreeFormat(position)
        }
    }

    // Initializes the progress value of the Google Tasks view.
    private fun initGoogleTasks() {
        // With progressMax 100 the emitted progress reads as a percentage: 40 fills 40 percent of
        // the ring over a 100 ms animation, and 0 hides the whole progress layout.
        binding.circularProgressBar.progressMax = 100f
        googleTasksViewModel.observeProgress().observe(viewLifecycleOwner) { progress ->
            binding.circularProgressBar.setProgressWithAnimation(progress.toFloat(), 100L)
            AppLogger.log(TAG, "progress: $progress")
            // show tasks syncing
            if (progress == 0) {
                binding.googleTasksProgressLayout.setVisibility(View.GONE)
            } else {
                binding.googleTasksProgressLayout.setVisibility(View.VISIBLE)
            }
        }
        // The switch follows the integration flag; the account label is filled from
        // getCurrentGroupName, or empty when that is null, and is shown only while integrated.
        settingsViewModel.observeGoogleTasksIntegration()
            .observe(viewLifecycleOwner) { status ->
                binding.googleTasksSwitch.isChecked = status
                binding.googleAccountText.text = settingsViewModel.getCurrentGroupName() ?: ""
                binding.googleAccountText.visibility = if (status) View.VISIBLE else View.GONE
            }
        binding.googleTasksLayout.setOnClickListener {
            // checkFeatureAccess gates the row; passing this fragment and G_TASKS lets a result
            // come back to onActivityResult, which then continues to account selection.
            if (checkFeatureAccess(
                    requireActivity(),
                    userDataViewModel,
                    "Google tasks",
                    0,
                    false,
                    this,
                    G_TASKS
                )) {
                // When already integrated, confirming the alert clears the account with (null,
                // null); otherwise account selection starts.
                if (settingsViewModel.isGoogleTasksIntegrated()) {
                    activity?.let {
                        ReminderDialogs.showAlertDialog(
                                it,
                                getString(R.string.sync_with_google_tasks),
                                { dialog: DialogInterface, which: Int ->
                                    settingsViewModel.setGoogleTasksAccount(null, null)
                                    dialog.dismiss()
                                },
                                getString(R.string.log_out),
                                getString(R.string.keep),
                                null,
                                getString(R.string.logout_google_info, getString(R.string.app_name)),
                                null, null, true
                        )
                    }
                } else {
                    startGoogleAccountSelection()
                }
            }
        }
    }

    // Initializes the "need someday group" switch.
    private fun initNeedSomedayGroup() {
        // Initial value comes from LiveData and throws if unset; the observer updates only on a
        // difference, and the listener saves. The listener has no isPressed check, so an observer
        // update also calls setNeedGroupSomeday with the value just received.
        binding.somedayGroupSwitch.isChecked = settingsViewModel.observeNeedGroupSomeday().value!!
        settingsViewModel.observeNeedGroupSomeday().observe(viewLifecycleOwner) { status ->
            if (status != binding.somedayGroupSwitch.isChecked) {
                binding.somedayGroupSwitch.isChecked = status!!
            }
        }
        binding.somedayGroupSwitch.setOnCheckedChangeListener { buttonView, v: Boolean ->
            settingsViewModel.setNeedGroupSomeday(v)
        }
    }

    // Initializes the "password lock" switch.
    private fun initPasswordLock() {
        // The switch never changes the lock by itself: a press opens EnterPinCustom when the
        // feature is allowed and then flips the switch back, so it shows the stored state until
        // the REQ_SET_PIN result toggles that state and the observer follows.
        binding.passwordLockSwitch.isChecked = settingsViewModel.isPasswordLockEnabled()
        settingsViewModel.observeNeedPasswordLock().observe(viewLifecycleOwner) { aBoolean ->
            if (binding.passwordLockSwitch.isChecked != aBoolean!!) {
                binding.passwordLockSwitch.isChecked = aBoolean
            }
        }
        binding.passwordLockSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (checkFeatureAccess(
                        requireActivity(),
                        userDataViewModel,
                        "Passcode lock screen"
                    )
                ) {
                    startActivityForResult(
                        EnterPinCustom.createIntent(
                            requireContext(),
                            !settingsViewModel.isPasswordLockEnabled(),
                            settingsViewModel.isPasswordLockEnabled()
                        ),
                        REQ_SET_PIN
                    )
                }
                // Reverts the toggle the press just made; for example, with the switch off, a
                // press turns it on and this sets it off again until RESULT_OK toggles the stored
                // lock.
                binding.passwordLockSwitch.isChecked = !binding.passwordLockSwitch.isChecked
            }
        }
    }

    // Restores dialog states from the bundle.
    private fun restoreDialogStates(bundle: Bundle?) {
        // Runs from onCreate, before any view exists; each saved flag reopens its dialog, and a
        // null bundle means a fresh start with nothing to restore.
        if (bundle != null) {
            if (bundle.getBoolean("reminderState")) {
                openReminderPicker()
            }
            if (bundle.getBoolean("firstDayState")) {
                showFirstDayDialog()
            }
            if (bundle.getBoolean("LOGOUT")) {
                showLogoutDialog()
            }
            if (bundle.getBoolean("AppNotifState")) {
                showAppNotifDialog()
            }
            if (bundle.getBoolean("appthemestate")) {
                showAppThemeDialog()
            }
        }
    }

    // Initializes the labels with the appropriate Pro icons.
    private fun applyProIconLabels() {
        // Each label is rebuilt from its current text with withProIconDefaults; the method runs in
        // initViews and again after a successful G_TASKS result.
        binding.passwordLockSwitch.text = userDataViewModel.withProIconDefaults(
                binding.passwordLockSwitch.text.toString()
        )
        binding.emailTasksText.text = userDataViewModel.withProIconDefaults(
                binding.emailTasksText.text.toString()
        )
        binding.googleTasksSwitch.text = userDataViewModel.withProIconDefaults(
                binding.googleTasksSwitch.text.toString()
        )
    }

    // Starts the process of selecting a Google account for Tasks integration.
    private fun startGoogleAccountSelection() {
        // getCurrentGroupName serves as the signed-in account name: null starts the chooser from
        // the Google credential, non-null goes straight to loadGoogleTasks, which makes the
        // opposite check, so the two never call each other back and forth for the same value.
        val accountName = settingsViewModel.getCurrentGroupName()
        AppLogger.log(TAG, "account name: $accountName")
        if (accountName == null) {
            try {
                val credential: GoogleAccountCredential? = googleTasksViewModel.getCredential()
                if (credential != null) {
                    val intent: Intent? = credential.newChooseAccountIntent()
                    intent?.let {
                        startActivityForResult(it, REQUEST_ACCOUNT_PICKER)
                    }
                }
            } catch (ex: Exception) {
                // Failures while getting the credential or building the chooser intent are shown
                // as a toast with the exception text.
                Toast.makeText(requireContext(), "error: $ex", Toast.LENGTH_SHORT).show()
            }
        } else {
            loadGoogleTasks()
        }
    }

    // Initializes the reminder sound setting.
    private fun initReminderSound() {
        // The emitted sound id is ignored; each emission rereads the display name from
        // spInteractor.reminderSoundName.
        settingsViewModel.observeNotificationSound().observe(viewLifecycleOwner) { s: Int? ->
            binding.reminderSoundText.text = spInteractor.reminderSoundName
        }
    }

    // Loads Google Tasks if a Google account is selected.
    @SuppressLint("CheckResult")
    private fun loadGoogleTasks() {
        // Without an account the sync is not attempted and the chooser opens instead.
        if (settingsViewModel.getCurrentGroupName() == null) {
            startGoogleAccountSelection()
        } else {
            googleTasksViewModel
                    .syncToGoogleLists()
                    .subscribe({ taskLists ->
                        AppLogger.log(TAG, "items loaded $taskLists")
                    },
                    { throwable: Throwable ->
                        AppLogger.logError(
                            throwable,
                            TAG
                        )
                        // Errors are logged; a UserRecoverableAuthIOException carries an intent
                        // that asks the user to grant access, launched under
                        // REQUEST_ACCOUNT_PICKER so its result goes through the account branch of
                        // onActivityResult.
                        if (throwable is UserRecoverableAuthIOException) {
                            startActivityForResult(throwable.intent, REQUEST_ACCOUNT_PICKER)
                        }
                    })
        }
    }

    //Initializes show Tasks on Calendar option
    private fun initShowTasksOnCalendar() {
        // As with the someday switch, the listener has no isPressed check, so observer updates are
        // written back with the value that just arrived.
        binding.showTasksSwitch.isChecked =
                settingsViewModel.observeNeedShowTasks().value!!
        settingsViewModel.observeNeedShowTasks().observe(viewLifecycleOwner) { aBoolean ->
            if (aBoolean != binding.showTasksSwitch.isChecked) {
                binding.showTasksSwitch.isChecked = aBoolean!!
            }
        }
        binding.showTasksSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            settingsViewModel.setNeedShowTasks(isChecked)
        }
    }

    //Initializes sound effects option
    private fun initSoundEffects() {
        // Here isPressed guards the write, so only touches reach setSoundEffectsEnabled and
        // observer updates are not echoed back.
        binding.soundEffectsSwitch.isChecked = settingsViewModel.isEventAlertsEnabled()
        settingsViewModel.observeSoundEffects().observe(viewLifecycleOwner) { aBoolean ->
            if (binding.soundEffectsSwitch.isChecked != aBoolean!!) {
                binding.soundEffectsSwitch.isChecked = aBoolean
            }
        }
        binding.soundEffectsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                settingsViewModel.setSoundEffectsEnabled(isChecked)
            }
        }
    }

    // Initializes the views in the layout.
    private fun initViews() {
        // The debug section is always hidden here.
        binding.debugSection.visibility = View.GONE
        settingsViewModel.observeUserSettings().observe(viewLifecycleOwner) { userSettings ->
            AppLogger.log(TAG, "initViews: user settings $userSettings")
            if (userSettings != null) {
                // The stored first day is a Calendar constant used as an index into weekdays; for
                // example, 2 shows the localized Monday name, capitalized.
                val daysOfWeeks = DateFormatSymbols.getInstance().weekdays
                binding.firstDayText.text = StringUtils.capitalize(daysOfWeeks[
                    userSettings.firstDayOfTheWeek ?: 0
                ])
            }
        }
        // When isUserLoggedIn is true the button reads logout and the merge-calendar row is
        // hidden.
        if (settingsViewModel.isUserLoggedIn()) {
            binding.loginLogout.text = getString(R.string.logout)
            binding.mergeCalendarLayout.visibility = View.GONE
        }

        // Every init reads binding, so this sequence must run after onCreateView, which
        // onViewCreated guarantees.
        initPasswordLock()
        initSoundEffects()
        initNeedSomedayGroup()
        initShowTasksOnCalendar()
        initDegreeType()
        initAppNotifType()
        initClicks()
        initReminderSound()
        applyProIconLabels()
        initSelectedOption()
        initWeekNumbers()
        initHideCompleted()
        initGoogleTasks()
        initCompleteRepeat()
    }

    // Handles the result of the account picker and other activity results.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are told apart by request code alone; for REQ_SET_PIN and REQUEST_ACCOUNT_PICKER
        // the result code then picks the branch, and G_TASKS acts only on RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.log(TAG, "onActivityResult: req $requestCode result $resultCode")
        if (requestCode == REQ_SET_PIN) {
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK flips the stored lock, and the new value decides FLAG_SECURE, which
                // keeps the window out of screenshots and recent-apps previews while the lock is
                // on.
                settingsViewModel.setPasswordLockEnabled(!settingsViewModel.isPasswordLockEnabled(), true)
                if (!settingsViewModel.isPasswordLockEnabled()) {
                    requireActivity().window
                        .clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    ReminderDialogs.showInfoDialog(
                        requireActivity(),
                        getString(R.string.passcode_enabled),
                        getString(R.string.passcode_lock_desc, getString(R.string.app_name)),
                        null,
                        null
                    )
                    requireActivity().window
                        .setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                        )
                }
            } else if (resultCode == Activity.RESULT_FIRST_USER) {
                // RESULT_FIRST_USER writes the unchanged current state back through the
                // one-argument overload.
                settingsViewModel.setPasswordLockEnabled(settingsViewModel.isPasswordLockEnabled())
            }
        } else if (requestCode == REQUEST_ACCOUNT_PICKER) {
            val accountName: String?
            val accountType: String?
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The chooser returns the account under the AccountManager keys; a null name
                    // ends handling without touching the stored account.
                    accountName = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                    accountType = data?.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE)
                    AppLogger.log(TAG, "acc name $accountName")
                    AppLogger.log(TAG, "acc type: $accountType")
                    if (accountName == null) return
                    settingsViewModel.setGoogleTasksAccount(accountName, accountType)
                    // load google task items
                    loadGoogleTasks()
                }
                Activity.RESULT_CANCELED -> {
                    // Cancelling clears the account and hides the progress layout, since no sync
                    // will start.
                    settingsViewModel.setGoogleTasksAccount(null, null)
                    binding.googleTasksProgressLayout.visibility = View.GONE
                }
            }
        } else if (requestCode == G_TASKS && resultCode == Activity.RESULT_OK) {
            // After the feature gate reports success, labels are refreshed and the Google account
            // flow resumes.
            applyProIconLabels()
            startGoogleAccountSelection()
        }
    }

    // Lifecycle methods.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog flags are restored here, so dialogs reopen as soon as the fragment is recreated,
        // before its view is built.
        restoreDialogStates(savedInstanceState)
    }

    // Inflates the layout for this fragment.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the returned root is attached by the fragment
        // machinery.
        _binding = SettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment itself stays alive,
        // such as on the back stack.
        _binding = null // Clear the reference to the binding
    }

    // Saves the state of dialogs to the bundle.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys must match those read in restoreDialogStates exactly, including their differing
        // capitalization.
        outState.putBoolean("reminderState", reminderState)
        outState.putBoolean("firstDayState", firstDayState)
        outState.putBoolean("LOGOUT", logoutState)
        outState.putBoolean("AppNotifState", appNotifState)
        outState.putBoolean("appthemestate", appThemeDialogState)
    }

    // Called after the view is created.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All wiring starts here, once the view and viewLifecycleOwner exist.
        initViews()
    }
}
