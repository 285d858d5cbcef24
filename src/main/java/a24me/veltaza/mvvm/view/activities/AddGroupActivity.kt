/*
 * Hosts a navigation graph of group-creation screens and drives them from one bottom button,
 * moving from the group screen to the share-privacy or select-person screens and finally creating
 * the group. performGroupAdd makes sure the current account has a first name, asking for one in a
 * dialog and saving it if needed, and then calls createGroup. createGroup builds a Group from
 * AddGroupViewModel and SelectPersonViewModel state, watches for the local save and starts the
 * upload through addGroupToServer. The progress bar's visibility is the shared "creating" flag:
 * while it is visible, back and close are refused. A PhotoPickerManager stores the picked picture
 * path in addGroupViewModel.groupPic.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import app.veltaza.managers.PhotoPickerManager
import app.veltaza.managers.ProgressDialogHelper
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.GroupMessage
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.addGroup.GroupAddSubInfoFragment
import a24me.veltaza.mvvm.viewmodel.AddGroupViewModel
import a24me.veltaza.mvvm.viewmodel.SelectPersonViewModel
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ContentFormatter
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.checkInternetConnection
import a24me.veltaza.utils.findLastChildFragment
import a24me.veltaza.utils.isEmptyOrNullString
import a24me.veltaza.utils.isFeatureDisabled
import a24me.veltaza.utils.showPermissionExplanationDialog
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.ui.callbacks.PhotoChooser
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityContainerBinding
import org.greenrobot.eventbus.Subscribe
import a24me.veltaza.events.GroupAddedEvent
import permissions.dispatcher.ktx.constructPermissionsRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.apache.commons.lang3.StringUtils
import java.util.concurrent.TimeUnit

/**
 * The hosted fragments call back through SelectPersonInterface to set the group name and the
 * button text and to report the selected count. Through PhotoChooser they open the photo picker,
 * so they never change the button directly.
 */
@AndroidEntryPoint
class AddGroupActivity : Hilt_AddGroupActivity(),
    SelectPersonFragment.SelectPersonInterface, PhotoChooser {
    private val TAG = AddGroupActivity::class.java.name
    private lateinit var binding: ActivityContainerBinding
    private lateinit var navController: NavController
    private var takePhotoManager: PhotoPickerManager? = null
    private val selectPersonViewModel: SelectPersonViewModel by viewModels()
    private val addGroupViewModel: AddGroupViewModel by viewModels()
    private var errorSnack: Snackbar? = null
    /**
     * Written only by onGroupNameSet. refreshNextButton reads it to decide whether the button is
     * enabled.
     */
    private var groupName = ""
    private var loadingManager: ProgressDialogHelper? = null
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Set in addGroupToServer right before the save starts. The createGroup observer subtracts it
     * from the current time to see how fast the save came back.
     */
    private var startedAdd: Long = 0
    /**
     * Request code for the share-link screen. It has the same value as RESULT_ERROR, but one is a
     * request code and the other a result code, so they are never compared with each other.
     */
    private val SHARE_BY_CODE = 999


    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only devices with a hinge sensor keep free rotation. All others are locked to portrait.
        if (!ViewUtils.hasHingeSensor(this)) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout must hold a NavHostFragment under nav_host_fragment, or this cast throws
        // ClassCastException.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        initLoadingOverlay()
        // Gets savedInstanceState so the picker can restore what onSaveInstanceState stored
        // through saveState.
        initTakePhotoManager(savedInstanceState)

        initViews()
    }

    private fun initTakePhotoManager(savedInstanceState: Bundle?) {
        takePhotoManager = PhotoPickerManager(
            this,
            savedInstanceState,
            object : PhotoPickerManager.PhotoCallback {
                override fun onPreviewOpened() {
                }

                override fun onPhotoCleared() {
                    // Clearing the photo stores an empty path, which is the same as having no
                    // picture.
                    addGroupViewModel.groupPic = ""
                }

                override fun onPhotoSaved(pathToFile: String) {
                    AppLogger.debug(
                        TAG,
                        "choosenPhoto for group: $pathToFile"
                    )
                    addGroupViewModel.groupPic = pathToFile
                }
            })
    }

    private fun initLoadingOverlay() {
        loadingManager = ProgressDialogHelper(
            this,
            getString(R.string.please_wait)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // takePhotoManager is assigned in onCreate, so it is set by the time state is saved.
        takePhotoManager!!.saveState(outState)
    }

    private fun initViews() {

        errorSnack = Snackbar.make(
            this.findViewById<View>(android.R.id.content),
            R.string.error_loading_participants,
            Snackbar.LENGTH_LONG
        )

        // The counter starts at 0 with a cap of 255, the same cap onSelectedCountChanged uses
        // later.
        binding.labelView.text =
            getString(R.string.participants_x_of_x, 0, 255)

        // Destinations are told apart by label, so the nav graph labels must match these string
        // resources exactly. For example, on the select-people screen the button reads "create"
        // and the counter shows. On any other screen the button reads "next" and is enabled only
        // if at least one contact is selected.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val isMainFrag = destination.label == getString(R.string.create_calendar)
            // Every screen except the first one gets a back arrow and hides the keyboard. The
            // first screen shows a close icon.
            if (!isMainFrag) {
                binding.imageView.setImageResource(R.drawable.ic_arrow_back_black)
                ViewUtils.hideKeyboardSafely(this)
            } else {
                binding.imageView.setImageResource(R.drawable.ic_close_white_24dp)
            }


            if (destination.label == getString(R.string.select_people)) {
                binding.labelView.visibility = View.VISIBLE
                setNextButtonText(getString(R.string.create))
            } else {
                binding.labelView.visibility = View.GONE
                setNextButtonText(getString(R.string.next))
                if (selectPersonViewModel.selectedContactModels
                        .size > 0
                ) ViewUtils.enableButtonAnimated(binding.createButton) else ViewUtils.disableButtonAnimated(
                    binding.createButton
                )
            }
        }

        binding.createButton.setOnClickListener { view ->
            onNextButtonClick(view)
        }

    }

    /**
     * Works out the next step from the current destination. On the group screen, privacy mode "3"
     * creates the group at once, and any other mode goes to share privacy. On the method screen,
     * contacts mode goes to select-person and any other mode creates the group. On share privacy,
     * the group is always created.
     */
    private fun onNextButtonClick(view: View) {
        val currentDestination = navController.currentDestination
        val currentNavId = currentDestination?.id
        val shareByMode =
            addGroupViewModel.shareByType.value

        // Enter and exit animations are mirrored for right-to-left layouts.
        val animIn =
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) R.anim.nav_right_in else R.anim.nav_right_in_rtl
        val animOut =
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) R.anim.nav_right_out else R.anim.nav_right_out_rtl

        val navOptions = NavOptions.Builder()
            .setEnterAnim(animIn)
            .setExitAnim(animOut)
            .build()


        if (currentNavId == R.id.addGroupFragment) {
            if (addGroupViewModel.selectedPrivacyMode.value == "3") {
                performGroupAdd()
            } else navController.navigate(
                R.id.action_addGroupFragment_to_sharePrivacyFragment,
                null,
                navOptions
            )
        } else if (currentNavId == R.id.addMethodFragment) {
            if (shareByMode == AddGroupViewModel.SHARE_BY_MODE.CONTACTS) {
                // The button state is set from the current selection before navigating, so
                // returning to the picker with contacts already chosen leaves the button enabled.
                if (selectPersonViewModel
                        .selectedContactModels.size > 0
                ) enableNextButton()
                else disableNextButton()
                navController.navigate(
                    R.id.action_addMethodFragment_to_selectPersonFragment, null, navOptions
                )
            } else {
                performGroupAdd();
            }
        } else if (currentNavId == R.id.sharePrivacyFragment) {
            performGroupAdd();
        }
    }


    /**
     * Pops one screen. Only when there is nothing left to pop does the activity finish with
     * RESULT_CANCELED. Nothing happens while a group is being created.
     */
    fun closeActivity(view: View) {
        if (checkNotLoading()) {
            if (!navController.navigateUp()) {
                finishWithResult(RESULT_CANCELED)
            }
        }
    }

    private fun checkNotLoading(): Boolean {
        // The progress bar's visibility is the loading flag. showNameBar and onNameConfirmed make
        // it visible, and the failure paths hide it again.
        val isNotLoading = binding.progressBar.visibility == View.GONE
        if (!isNotLoading) {
            Toast.makeText(this, getString(R.string.creating_your_group), Toast.LENGTH_SHORT).show()
        }
        return isNotLoading
    }

    override fun onBackPressed() {
        Log.d(TAG, "back?")
        // An open photo overlay takes the back press first. Because && short-circuits, the loading
        // check and its toast run only when there was no overlay to clear.
        val shouldAllow = !takePhotoManager?.clearOverlay()!! && checkNotLoading()
        if (shouldAllow) {
            super.onBackPressed()
        }
    }


    /**
     * The selection is read from selectPersonViewModel instead of from this list.
     */
    override fun onPersonsChosen(selectedContact: List<ContactModel>) {
        //there is no actual list, use selectPersonViewModel inside of this fragment to get or set data
    }

    @SuppressLint("CheckResult")
    fun performGroupAdd() {
        //assure we have account info
        if (addGroupViewModel.shareByType.value != AddGroupViewModel.SHARE_BY_MODE.LINK) {
            val userDataManager = userDataViewModel.userDataManager

            val userDataMaybe: Observable<Account> =
                Observable.fromCallable { userDataManager.getCurrentAccount() }
            userDataMaybe.subscribeOn(
            Schedulers.io()
            ).observeOn(
            AndroidSchedulers.mainThread())
                .subscribe({ acc ->
                if (acc.name != null && !acc.name?.firstName
                        .isEmptyOrNullString()
                ) {
                    createGroup()
                } else {
                    askUserForName(acc)
                }
            }) {
                AppLogger.error(it, TAG)
            }
        } else if (checkInternetConnection()) {
            createGroup()
        } else {
            binding.progressBar.visibility = View.GONE
            enableNextButton()
        }
    }

    @SuppressLint("CheckResult")
    private fun askUserForName(account: Account) {
        val dialogBuilder = AlertDialog.Builder(this)

        val dialogTitle = ReminderDialogs.createCustomTitle(
            getString(R.string.add_group_name_dialog_title),
            this
        )

        dialogBuilder.setCustomTitle(dialogTitle)
        dialogBuilder.setView(R.layout.fullname_dialog)

        val dialog = dialogBuilder.create()
        dialog.show()
        val nameEt = dialog.findViewById<EditText>(R.id.editText)
        val ok = dialog.findViewById<TextView>(R.id.pos_btn)
        val cancel = dialog.findViewById<TextView>(R.id.neg_btn)

        if (ok != null) {
            // Send stays disabled until the field has non-blank text.
            ok.isEnabled = false
        }
        ok?.text = getString(R.string.send)

        nameEt?.requestFocus()
        nameEt?.doAfterTextChanged { text ->
            ok?.isEnabled = !text.isNullOrBlank()
        }
        // The debounced listener collapses rapid repeat taps into one confirm, so the account
        // update and group creation start once.
        ok?.setOnClickListener(
            DebouncedClickListener { click ->
                onNameConfirmed(nameEt, account, dialog, click)
            })
        cancel?.setOnClickListener { click ->
            dismissDialog(
                dialog,
                click
            )
        }
    }

    private fun dismissDialog(dialog: AlertDialog, click: View) {
        dialog.dismiss()
    }

    private fun onNameConfirmed(
        nameEt: EditText?, account: Account, dialog: AlertDialog,
        click: View
    ) {
        // normalizeSpace trims the text and collapses runs of whitespace to single spaces, so the
        // split on " " below yields no empty tokens.
        val newName = StringUtils.normalizeSpace(nameEt?.text.toString())

        if (isValidName(newName)) {
            // For "Ana Lopez" the first name is "Ana" and the last name is "Lopez". For "Ana Maria
            // Lopez" the first name is "Ana" and the remaining tokens are joined into the last
            // name "Maria Lopez". For "Ana" only the first and full names are set, and the last
            // name is left as it was.
            if (newName.contains(" ")) {
                val split = newName.split(" ").toTypedArray()
                if (split.size == 2) {
                    account.name?.firstName = split[0]
                    account.name?.lastName = split[1]
                } else {
                    account.name?.firstName = split[0]
                    var lastName = ""
                    for (fullNames in split.copyOfRange(1, split.size)) {
                        val trim = fullNames.trim()
                        lastName = "$lastName$trim "
                    }
                    lastName = lastName.replace(".$", "")
                    account.name?.lastName = StringUtils.normalizeSpace(lastName)
                }
                account.name?.fullName = newName
            } else {
                account.name?.firstName = newName
                account.name?.fullName = newName
            }

            Log.d(
                TAG,
                "askUserForName: sending name $account"
            )

            // Showing the progress bar makes checkNotLoading block back and close while the
            // account is updated.
            binding.progressBar.visibility = View.VISIBLE
            // Only an account with an id is sent. On success the dialog closes and createGroup
            // runs. On failure the progress bar is hidden and the dialog closed without creating
            // the group.
            if (!account.id.isNullOrEmpty()) {
                userDataViewModel.updateAccount(account)
                    .subscribe({
                        dialog.dismiss()
                        createGroup()
                    }) { e ->
                        AppLogger.error(e, TAG)
                        binding.progressBar.visibility = View.GONE
                        dialog.dismiss()
                    }
            }
        }
    }

    /**
     * Kept locally for refreshNextButton and also forwarded to the view model, which createGroup
     * reads from.
     */
    override fun onGroupNameSet(groupName: String) {
        this.groupName = groupName
        addGroupViewModel.updateGroupName(groupName)
    }

    override fun setNextButtonText(s: String) {
        binding.createButton.text = s
    }

    /**
     * The label uses the same cap of 255 as the initial text, for example "3 of 255".
     */
    override fun onSelectedCountChanged(count: Int) {
        if (count > 0) ViewUtils.enableButtonAnimated(binding.createButton) else ViewUtils.disableButtonAnimated(
            binding.createButton
        )
        binding.labelView.text = getString(R.string.participants_x_of_x, count, 255)
    }

    override fun disableNextButton() {
        ViewUtils.disableButtonAnimated(binding.createButton)
    }

    /**
     * Enabling the button also hides the divider overlay that showProgressOverlay shows.
     */
    override fun enableNextButton() {
        binding.divider.visibility = View.GONE
        ViewUtils.enableButtonAnimated(binding.createButton)
    }

    /**
     * Either a group name or at least one selected contact is enough to enable the button.
     */
    override fun refreshNextButton() {
        if (groupName.isNotEmpty() || selectPersonViewModel.selectedContactModels
                .size > 0
        ) ViewUtils.enableButtonAnimated(binding.createButton) else ViewUtils.disableButtonAnimated(
            binding.createButton
        )

    }


    /**
     * Fills a new Group from view-model state, including fixed version and type values and
     * settings derived from the privacy mode. Pending participants are added only outside link
     * mode, built from the selected contacts.
     */
    private fun createGroup() {
        val group = Group()
        group.version = "3"
        group.name = (addGroupViewModel.groupName)
        group.type = ("1")
        group.groupColor = (addGroupViewModel.groupColor)
        group.privacyMode = (addGroupViewModel.selectedPrivacyMode.value)
        group.groupSettings =
            userDataViewModel.getGroupSettings(addGroupViewModel.selectedPrivacyMode.value)


        if (addGroupViewModel.shareByType.value != AddGroupViewModel.SHARE_BY_MODE.LINK) {
            group.pendingParticipants = selectPersonViewModel.buildPendingParticipants(
                (addGroupViewModel.sharedPrefString)
            )
        }

        //clean up the photo url
        val photo =
            if (TextUtils.isEmpty(addGroupViewModel.groupPicLD.value)) addGroupViewModel.groupPicLD.value else ContentFormatter.cleanUrl(
                addGroupViewModel.groupPicLD.value!!
            )
        group.photo = photo
        // The group is marked as uploading, stamped with the current time and given a JSON update
        // message holding the "creating your group" text.
        group.syncState =
            AppConstants.SyncStatus.UPLOADING.ordinal
        group.lastChange =
            System.currentTimeMillis()
        group.lastUpdateMessage =
            Gson().toJson(GroupMessage(getString(R.string.creating_your_group)))


        // The button is disabled and the overlay shown before the save starts, so the user cannot
        // submit twice.
        disableNextButton()
        showProgressOverlay()
        // The observer is attached before addGroupToServer starts the save.
        val data = groupsViewModel.observeGroupSavedLocally()
        data.observe(this) { group1: Group? ->
            if (group1 != null) {
                // In link mode the activity either finishes at once, when the feature is disabled,
                // or opens the share screen under SHARE_BY_CODE and waits for onActivityResult to
                // finish.
                if (addGroupViewModel.shareByType.value == AddGroupViewModel.SHARE_BY_MODE.LINK) {
                    if (isFeatureDisabled()) {
                        finishWithResult(RESULT_OK)
                        return@observe
                    }

                    groupsViewModel
                        .shareGroupLink(
                            this,
                            SHARE_BY_CODE,
                            group1.name,
                            group1.privateLinkUrl
                        )
                } else {
                    // Outside link mode, a save that returns within SCREEN_DELAY ms schedules the
                    // calendar to open after that same duration. For example, a 4 ms save opens it
                    // after 4 ms, while a 50 ms save opens nothing. The activity finishes in both
                    // cases.
                    val durationTime = System.currentTimeMillis() - startedAdd
                    if (durationTime <= SCREEN_DELAY) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                AppLogger.debug(
                                    TAG,
                                    "showGroup: looking group $group1"
                                )
                                val bundle = Bundle()
                                bundle.putInt(
                                    "calendarMode",
                                    CalendarActivity.CALENDAR_MODE.GROUP.ordinal
                                )
                                bundle.putString(
                                    "showGroup",
                                    group1.id
                                )
                                bundle.putString("groupName", group1.name)
                                // The color comes from the locally built group, not the saved one.
                                // parseColor throws IllegalArgumentException for a string it
                                // cannot parse.
                                bundle.putInt(
                                    "groupcolor",
                                    Color.parseColor(group.groupColor)
                                )
                                openCalendar(bundle)
                            },
                            durationTime
                        )
                    }
                    finishWithResult(RESULT_OK)
                }
            } else finishWithResult(RESULT_ERROR)
        }

        AppLogger.debug(TAG, "createGroup: group to upload $group")
        addGroupToServer(group)
    }

    /**
     * Shows only the divider overlay. enableNextButton and finishWithResult hide it again.
     */
    fun showProgressOverlay() {
        binding.divider.visibility = View.VISIBLE
    }

    /**
     * Shows the progress bar, which checkNotLoading treats as "still creating".
     */
    fun showNameBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    @SuppressLint("CheckResult")
    private fun addGroupToServer(
        groupToAdd: Group
    ) {
        // The start time is recorded before addGroup so the createGroup observer can measure the
        // save time.
        startedAdd = System.currentTimeMillis()
        groupsViewModel.addGroup(groupToAdd, addGroupViewModel.shareByType.value)

        showNameBar() //we stay in our fragment and show loading overlay
        // Outside link mode, a timer finishes the activity with RESULT_OK after SCREEN_DELAY ms,
        // separately from the createGroup observer, so either of them can call finishWithResult.
        // Link mode relies on the share result instead.
        if (addGroupViewModel.shareByType.value !== AddGroupViewModel.SHARE_BY_MODE.LINK) {

            Observable.timer(SCREEN_DELAY.toLong(), TimeUnit.MILLISECONDS)
                .subscribeOn(
                Schedulers.computation()
            ).observeOn(
            AndroidSchedulers.mainThread())
                .subscribe( {
                    Log.d(
                        TAG,
                        "addGroupToServer: closing"
                    )
                    finishWithResult(RESULT_OK)
                },
                    {
                        Log.e(
                        TAG,
                        "performGroupAdd: "
                    )
                })
        }
    }

    /**
     * Hides the overlay and sets the result code before finishing.
     */
    fun finishWithResult(resultOk: Int) {
        binding.divider.visibility = View.GONE
        setResult(resultOk)
        finish()

    }

    /**
     * The real finish and its close animation run 250 ms after the keyboard is hidden.
     */
    override fun finish() {
        ViewUtils.hideKeyboardSafely(this)

        Handler(Looper.getMainLooper()).postDelayed(
                {
                    super.finish()
                    overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit)
                }, 250
            )

    }


    @Subscribe
    fun onAddGroupSubs(groupAdded: GroupAddedEvent) {
        binding.divider.visibility = View.GONE
        // Nothing follows the overlay reset; this handler always fails.
        throw NullPointerException()
    }

    /**
     * The bundle becomes the intent extras. The enter and exit animations are swapped to mirrored
     * versions in right-to-left layouts.
     */
    private fun openCalendar(bundle: Bundle) {
        val intent = Intent(this, CalendarActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            overridePendingTransition(
                R.anim.nav_right_in_rtl,
                R.anim.nav_right_out
            )
        } else {
            overridePendingTransition(
                R.anim.nav_right_in,
                R.anim.nav_right_out_rtl
            )
        }
    }

    override fun showChooser(view: View) {
        showExplanationDialog()
    }

    /**
     * From API 28 the chooser opens at once, anchored to the root view. On older versions the flow
     * goes on only when the last child fragment is a GroupAddSubInfoFragment, and otherwise the
     * tap does nothing.
     */
    private fun showExplanationDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            showTakePhotoDialog(binding.root)
        } else {
            val lastChild = supportFragmentManager.findLastChildFragment()
            if (lastChild != null && lastChild is GroupAddSubInfoFragment) {
                val rationale = getString(
                    R.string.storage_permission_rationale,
                    getString(R.string.app_name), getString(R.string.display_photo)
                )

                val denied = getString(
                    R.string.storage_permission_denied,
                    getString(R.string.app_name)
                )
                //Ask for permission
                val onAllow: () -> Unit = {
                    constructPermissionsRequest(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        onPermissionDenied = { showExplanationDialog() },
                        onNeverAskAgain = { Log.d(TAG, "storage permission: never ask again") },
                        requiresPermission = { showTakePhotoDialog(lastChild.requireView()) }
                    ).launch()
                }
                // Allowing the request asks for storage permission. A grant opens the chooser
                // anchored to that fragment's view, and a denial shows this explanation again.
                val circleSkyBlue: Int = colorProvider.circleSkyBlue()

                showPermissionExplanationDialog(
                    this,
                    "android.permission.READ_EXTERNAL_STORAGE",
                    rationale,
                    denied,
                    onAllow = onAllow,
                    onDeny = null,
                    denyText = getString(R.string.not_now),
                    color = circleSkyBlue
                )
            }
        }
    }

    fun showTakePhotoDialog(view: View) {
        // Passes the current picture value along with the anchor view.
        takePhotoManager!!.showChooser(addGroupViewModel.groupPicLD.value, view)
    }

    /**
     * Same response to a denial as in the permission request inside showExplanationDialog: the
     * explanation is shown again.
     */
    fun onTakePhotoDenied() {
        showExplanationDialog()
    }

    fun onTakePhotoNeverAskAgain() {
        Log.d(TAG, "storage permission: never ask again")
    }

    /**
     * Every result goes to the photo manager first. A return from the share screen then closes the
     * activity with RESULT_OK, whatever its result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        takePhotoManager!!.handleActivityResult(
            requestCode,
            resultCode,
            data
        )

        if (requestCode == SHARE_BY_CODE) {
            finishWithResult(RESULT_OK)
        }

    }


    companion object {
        /**
         * Result code set when the local save returns null.
         */
        const val RESULT_ERROR = 999
        /**
         * Milliseconds used both for the finish timer in addGroupToServer and for the window in
         * which a saved group opens the calendar.
         */
        const val SCREEN_DELAY = 10
    }
}
