/*
 * Provides the shared base for the app's activities. It holds Hilt-injected managers and
 * activity-scoped view models, and it sets up the window: secure flag, status bar, insets, and
 * full screen in landscape. It also supplies transitions, a first/last name dialog and print mode.
 * onCreate restores the name-dialog flag, applies the secure flag, observes need-update and
 * print-mode LiveData, builds the print snackbar and installs the insets listener, and onResume
 * re-reads the lock setting and refreshes print mode. From onStart until onStop the activity is
 * registered on the default EventBus, where password-lock, logout, tier and phone-update events
 * change the window, navigate or open dialogs.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import app.veltaza.managers.AnalyticsManager
import app.veltaza.managers.ColorManager
import app.veltaza.managers.EventWearSyncManager
import app.veltaza.managers.FeatureAccessChecker
import app.veltaza.managers.GeofenceReminderManager
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.TeachStepManager
import app.veltaza.managers.UnusedPlaceholder
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import a24me.veltaza.mvvm.viewmodel.LoginStatusViewModel
import a24me.veltaza.mvvm.viewmodel.PrintViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.captureViewBitmap
import a24me.veltaza.utils.checkInternetConnection
import a24me.veltaza.utils.isValidString
import a24me.veltaza.utils.makeActionSnackbar
import a24me.veltaza.utils.showTitledMessageDialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ObservableBoolean

import com.google.android.material.snackbar.Snackbar

import a24me.veltaza.events.LogoutEvent
import a24me.veltaza.events.OutOfTierEvent
import a24me.veltaza.events.PasswordLockEvent

import androidx.print.PrintHelper

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Abstract, so only subclasses are started. As IPrintScreenMode it answers print-mode show/hide by
 * delegating to the overridable hide/show hooks below.
 */
abstract class BaseActivity:Hilt_BaseActivity(), IPrintScreenMode{

    /**
     * Request code for the phone-update flow started from the landline dialog;
     * phoneUpdateRequestCode exposes it read-only so subclasses can match it in their results.
     */
    private val PHONE_UPDATE_REQ = 998

    /**
     * Each view model is scoped to this activity instance, so it survives rotation; the name
     * dialog uses this to keep typed text across recreation.
     */
    val userDataViewModel: UserDataViewModel by viewModels()
    val groupsViewModel: GroupsViewModel by viewModels()
    val settingsViewModel: SettingsViewModel by viewModels()
    val loginStatusViewModel:LoginStatusViewModel by viewModels()
    val printViewModel:PrintViewModel by viewModels()

    val phoneUpdateRequestCode: Int
        get() = PHONE_UPDATE_REQ
    /**
     * True while the name dialog is meant to be showing; it is written to the instance state and
     * read back in onCreate through restoreState.
     */
    var showName=false
    /**
     * Uses the runtime subclass's simple name, so log lines show the concrete activity rather than
     * BaseActivity.
     */
    private val TAG = javaClass.simpleName

    /**
     * Hilt fills these fields during super.onCreate, so code must not read them earlier; onCreate
     * reads spInteractor only after that call.
     */
    @Inject
    lateinit var colorManager: ColorManager
    @Inject
    lateinit var proTierValidator: FeatureAccessChecker
    @Inject
    lateinit var iapBillingManager: IapBillingManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var tooltipManager: TeachStepManager
    @Inject
    lateinit var spInteractor: AppPreferences
    @Inject
    lateinit var locationRemindersManager: GeofenceReminderManager
    @Inject
    lateinit var watchManager: EventWearSyncManager

    lateinit var customBus: EventBus

    /**
     * Lets a screen react to orientation changes that applyOrientation reports; only one
     * implementation is held at a time.
     */
    interface AdjustableInterface{
        fun onPortraitMode()
        fun onLandscapeMode()
    }

    /**
     * Delegates to the project's isValidString extension, which accepts a null name.
     */
    fun isValidName(name: String?): Boolean {
        return name.isValidString()
    }
    /**
     * On a landscape configuration the window goes full screen, and on any other it leaves full
     * screen. The flag is skipped on devices where ViewUtils reports a hinge sensor, but the
     * registered AdjustableInterface is still notified in both cases.
     */
    fun applyOrientation(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape
            if (!ViewUtils.hasHingeSensor(this)) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            adjustInterface?.onLandscapeMode()
        } else {
            if (!ViewUtils.hasHingeSensor(this)) window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            adjustInterface?.onPortraitMode()
        }
    }
    /**
     * Currently only re-applies the status-bar appearance.
     */
    fun refreshSystemUi() {
        applyDarkModeStatusBar()

    }
    private var adjustInterface: AdjustableInterface? =null

    /**
     * Replaces any earlier listener; passing a new one is the only way to change it, since it
     * cannot be cleared back to null from outside.
     */
    fun setAdjustInterface(adjustInterface: AdjustableInterface) {
        this.adjustInterface = adjustInterface
    }

    /**
     * Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits. When they equal NIGHT_NO,
     * the light-status-bar flag is OR-ed into the existing visibility so dark icons show on a
     * light bar; other flags already set are kept. Content is then drawn edge to edge, and the
     * insets listener installed in onCreate supplies the top padding.
     */
    fun applyDarkModeStatusBar() {
        val isLightMode = (
                resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO
        var newVisibility = window.decorView.systemUiVisibility
        if (isLightMode) newVisibility = newVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = newVisibility
        WindowCompat.setDecorFitsSystemWindows(window,false)
    }

    /**
     * A reqCode of -999 means start the activity plainly with no result. Any other code starts it
     * for a result with REORDER_TO_FRONT, which brings an existing instance forward instead of
     * creating a new one. For example, goToActivity(X::class.java, -999) just starts X with a
     * fade_in and no exit animation.
     */
    fun goToActivity(
        activityClass: Class<*>,
        reqCode: Int,
        animOpen: Int = R.anim.fade_in,
        animClose: Int = 0) {
        if (reqCode == -999) {
            val intent = Intent(this, activityClass)
            startActivity(intent)
        } else {
            val intent = Intent(this, activityClass)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivityForResult(intent, reqCode)
        }
        // Must follow the start call so the transition applies to the launch just made.
        overridePendingTransition(animOpen, animClose)
    }

    /**
     * Default handlers for IPrintScreenMode forward to the hook methods, so subclasses usually
     * override the hooks rather than these.
     */
    open fun onPrintScreenHide() { showViewsAfterPrint() }

    open fun onPrintScreenShow() { hideViewsForPrint() }

    /** What subclasses (CalendarActivity) override to hide/show their views for print mode. */
    open fun showViewsAfterPrint() {}

    open fun hideViewsForPrint() {}

    /**
     * Three layers apply by API level. From P the window may draw into display cutouts on the
     * short edges. From R the insets controller hides status and navigation bars and lets a swipe
     * show them briefly. Below R the legacy immersive visibility flags do the same job.
     */
    fun hideSystemBars() {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)

            val controller = window.insetsController
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }


    /**
     * Back and open animations mirror each other, and in right-to-left layouts both swap
     * direction. In LTR a back navigation slides the new screen in from the left, while in RTL it
     * slides in from the right.
     */
    fun overrideBackTransition() {
        val configuration = resources.configuration
        if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        ) else overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    fun overrideOpenTransition() {
        val configuration = resources.configuration
        if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        ) else overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * A direction-neutral fade, so it needs no RTL handling.
     */
    fun overrideDefaultTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    //Handle Name and LastName
    @SuppressLint("CheckResult")
    fun showEnterNameDialog(account: Account, nameUpdatedListener: NameUpdatedListener? = null) {
        // Set before showing so that, if the activity is saved while the dialog is up, the flag
        // goes into the instance state.
        showName = true
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(R.layout.dialog_get_info_from_user)
        val alertDialog = dialogBuilder.create()
        // The dialog's custom layout is inflated only once it is shown, so the findViewById
        // lookups below must come after show().
        alertDialog.show()
        val edtName = alertDialog.findViewById<EditText>(R.id.get_name)
        val edtLastName = alertDialog.findViewById<EditText>(R.id.get_last_name_edit_text)
        val btnUpdate = alertDialog.findViewById<TextView>(R.id.btn_save)
        val btnCancel = alertDialog.findViewById<TextView>(R.id.btn_skip)
        val pbSavingAtSt = alertDialog.findViewById<ProgressBar>(R.id.pb_saving_at_status_bar)
        val oldName = account.name?.firstName
        val oldLastName = account.name?.lastName
        ViewUtils.showKeyboardDelayed(edtName!!)
        if (isValidName(oldName)) {
            edtName.setText(oldName)
            edtName.setSelection(oldName?.length ?: 0)
        }
        if (isValidName(oldLastName)) {
            edtLastName!!.setText(oldLastName)
            edtLastName.setSelection(oldLastName?.length ?: 0)
        }
        // Text kept in the view model from an earlier, interrupted edit takes precedence over the
        // account's stored names. It is applied after them, so it overwrites their text.
        if (!TextUtils.isEmpty(userDataViewModel.getTempLastName())) {
            edtLastName!!.setText(userDataViewModel.getTempLastName())
            edtLastName.setSelection(userDataViewModel.getTempLastName()!!.length)
        }
        if (!TextUtils.isEmpty(userDataViewModel.getTempName())) {
            edtName.setText(userDataViewModel.getTempName())
            edtName.setSelection(userDataViewModel.getTempName()!!.length)
        }
        // Every edit is mirrored into the view model, which outlives recreation, so the temporary
        // text can be restored on reopening.
        edtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                userDataViewModel.setTempName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        edtLastName!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                userDataViewModel.setTempLastName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        btnUpdate!!.setOnClickListener {
            // Nothing happens when checkInternetConnection returns false; the dialog stays open.
            if(checkInternetConnection()) {
                var name = edtName.text.toString().trim()
                var lastName = edtLastName.text.toString().trim()
                // A blank first name (after trimming) is rejected with a toast and the dialog
                // stays open; the last name may be blank.
                if (name.trim().isEmpty()) {
                    Toast.makeText(this, R.string.field_cant_empty, Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }
                pbSavingAtSt!!.visibility = View.VISIBLE
                if (name.isEmpty()) name = "null"
                // An empty last name is stored as the text "null", so the unchanged test below
                // compares that text with oldLastName.
                if (lastName.isEmpty()) lastName = "null"
                // If nothing differs from the original names, the temporary text is cleared and
                // the dialog closes without a server call.
                if (name == oldName && lastName == oldLastName) {
                    userDataViewModel.setTempName("")
                    userDataViewModel.setTempLastName("")
                    alertDialog.dismiss()
                    return@setOnClickListener
                }
                // The account object is changed in place before saving. fullName is rebuilt from
                // the parts that pass isValidName, so "Ann" and "Lee" give "Ann Lee".
                account.name?.firstName = name.trim()
                account.name?.lastName = lastName
                if (isValidName(name)) account.name?.fullName = name
                if (isValidName(lastName)) account.name?.fullName = account.name?.fullName + " " + lastName
                // Saving is attempted only for an account with a non-empty id. The returned stream
                // gets separate success and failure handlers, and the failure handler receives the
                // old names and the progress bar.
                if (account.id != null && account.id?.isNotEmpty() == true) {
                    // Save the new name and handle the result
                    val result = userDataViewModel.updateUserName(account)
                    val onNameSaved = BaseActivityShowEnterNameDialogClosure3x3(nameUpdatedListener, alertDialog, this)
                    val onNameSaveFailed = BaseActivityShowEnterNameDialogClosure3x4(this, pbSavingAtSt, account, oldName, oldLastName)
                    result.subscribe(
                        { onNameSaved(it) },
                        { onNameSaveFailed(it) }
                    )
                }
            }
        }
        // Skip goes through cancel(), not dismiss(), so the cancel listener below runs and undoes
        // the in-place changes.
        btnCancel!!.setOnClickListener {
            showName = false
            alertDialog.cancel()
        }
        // Any cancel, whether from Skip, back or an outside touch, restores the account's original
        // first and last names and clears the temporary text.
        alertDialog.setOnCancelListener {
            showName = false
            account.name?.firstName = oldName
            account.name?.lastName = oldLastName
            userDataViewModel.setTempLastName("")
            userDataViewModel.setTempName("")
        }
    }
    /**
     * A fresh start has a null bundle and leaves showName at false.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            showName = savedInstanceState.getBoolean(AppConstants.nameStateKey, false)
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.nameStateKey, showName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreState(savedInstanceState)

        // Secure flag is applied early so the first frame is already blocked from screenshots and
        // recents previews when a password lock is needed; onResume re-checks it.
        if (spInteractor.isNeedPasswordLock())
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // If any base observer cannot be attached, the activity finishes instead of running
        // without them.
        try {
            subscribeBaseViewModels()
        } catch (ignore: java.lang.Exception) {
            finish()
        }

        // Built after the observers are attached, which is safe because LiveData delivers values
        // only once the activity is started, after onCreate has set this field.
        printSnackBar =
            makeActionSnackbar(
                getString(R.string.print_explanation),
                getString(R.string.print),
                getString(R.string.cancel),
                { v -> handlePrintClick(this, v) },
                { v -> handleCancelPrintClick(this, v) }
            )

        // Routes every insets pass of the decor view to onApplyWindowInsets, which pads the
        // content and stores notch data.
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView
        ) { v: View, insets: WindowInsetsCompat ->
            onApplyWindowInsets(this, v, insets)
        }
    }

    private fun subscribeBaseViewModels() {
        // When login status says an update is needed, a titled message about being unable to sign
        // in is shown.
        loginStatusViewModel.getNeedUpdate().observe(this, BaseActivitySamAndroidxLifecycleObserverClosure0 { isNeedUpdate ->
            if (isNeedUpdate as Boolean) {
                val title = getString(R.string.cannot_sign_in)
                showTitledMessageDialog(title)
            }
        })

        // Print mode drives both the subclass hooks and the snackbar: true hides views and shows
        // the print prompt, false restores the views and dismisses it.
        printViewModel.getInPrintMode().observe(this, BaseActivitySamAndroidxLifecycleObserverClosure0 { inPrint ->
            if (inPrint as Boolean) {
                onPrintScreenShow()
                printSnackBar?.show()
            } else {
                onPrintScreenHide()
                printSnackBar?.dismiss()
            }
        })
    }

    /**
     * The secure flag follows the current password-lock setting each time the screen returns, so a
     * change made elsewhere takes effect here.
     */
    override fun onResume() {
        super.onResume()
        // check password lock
        if (!settingsViewModel.isPasswordLockEnabled()) window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        applyDarkModeStatusBar()

        // refresh print mode
        printViewModel.refreshPrintMode()
    }

    /**
     * Android calls this only for configuration changes the activity is declared to handle itself;
     * otherwise the activity is recreated and this is not reached.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig)
    }

    /**
     * Nullable because it is created in onCreate; the print-mode observer uses safe calls on it.
     */
    private var printSnackBar: Snackbar? = null

    /**
     * Sticky, so when onStart registers the activity, the last posted lock state is delivered at
     * once on the main thread and the secure flag matches it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun passwordLockState(lockState: PasswordLockEvent) {
        AppLogger.Logger.log(TAG, "passwordLockState: Lock state $lockState")
        if (lockState.isLocked) window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        ) else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Uses the default thread mode, so it runs on whichever thread posted the event.
     */
    @Subscribe
    fun onLogout(logout: LogoutEvent) {
        Log.d(TAG, "onLogout: $logout")
        val intent = Intent(this, WelcomeActivity::class.java)
        // These flags together clear the whole task, leaving the welcome screen as its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        // Stored events are dropped so the next screens do not receive a stale lock or tier state
        // from the logged-out session.
        EventBus.getDefault().removeAllStickyEvents()
    }


    /**
     * Registration is limited to the visible period; events posted while stopped reach this
     * activity only if they are sticky.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Offers two actions: update to a mobile phone, or buy the plan for landline use. The event is
     * then removed from the bus's sticky store so it is not handled again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLandLineDialog(event: UnusedPlaceholder) {
        val title = getString(R.string.plan_required_msg, getString(R.string.business))

        //call dialog
        ReminderDialogs.showTwoActionsDialog(this, title,
            { dialog, which -> onPhoneUpdateConfirmed(this, dialog, which) },
            getString(R.string.yes_update_now),
            getString(R.string.dont_update),
            { dialog, which -> onLandlineConfirmed(this, dialog, which) },
            getString(R.string.mobile_phone_required, getString(R.string.mobile)),
            null,
            ObservableBoolean(true),
            true,
            null,
            null,
            null)

        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Shows the blocked-action message, reports the blocked group to analytics with the event's
     * group id, and then drops the event from sticky storage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOutOfTierEvent(errorEvent: OutOfTierEvent) {
        val title = getString(R.string.cant_do_that)
        ReminderDialogs.showMessageDialog(this,title, errorEvent.message, onDismiss = null)

        analyticsManager.trackGroupBlocked(
            "Blocked_group_dialog_prenseted",
            null,
            null,
            null,
            errorEvent.groupId,
            "No")

        EventBus.getDefault().removeStickyEvent(errorEvent)

    }

    /**
     * Reads the system-gesture insets. A non-zero bottom is taken as a bottom notch and is stored
     * only once, while the saved value is 0. If dpToPx(AppConstants.largeTextSize) were 40 px, a
     * bottom of 90 would exceed 80 and store 90 plus 16 dp in px; a bottom of 60 would be stored
     * as is.
     */
    private fun onApplyWindowInsets(
        context: BaseActivity,
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val keyboardInset = insets.getInsets(WindowInsetsCompat.Type.systemGestures())
        context.spInteractor.setHasBottomNotch(keyboardInset.bottom > 0)

        // Only set the bottom inset once.
        if (context.spInteractor.getBottomInset() == 0 && keyboardInset.bottom != 0) {
            if (keyboardInset.bottom > DisplayUtils.dpToPx(AppConstants.largeTextSize, context) * 2) {
                context.spInteractor.setBottomInset((keyboardInset.bottom + DisplayUtils.dpToPx(16f, context)).toInt())
            } else {
                context.spInteractor.setBottomInset(keyboardInset.bottom)
            }
        }
        // Threshold is 24 dp rounded up to whole px; at density 2.75 that is ceil(66.0) = 66.
        val minCutoutSize = Math.ceil((24 * context.getResources().getDisplayMetrics().density).toDouble())
        val topInset: Int
        // A top inset above the threshold marks a top notch, and half the threshold is taken off
        // the padding. With a top of 80 and a threshold of 66, the padding is 80 − 33 = 47.
        if (keyboardInset.top > minCutoutSize) {
            context.spInteractor.setHasTopNotch(true)
            topInset = (minCutoutSize / 2).toInt()
        } else {
            topInset = 0
        }

        v.setPadding(0, keyboardInset.top - topInset, 0, 0)
        v.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.system_background
            )
        )
        // Returning CONSUMED stops the insets from reaching child views, so this padding is the
        // only adjustment made for them.
        return WindowInsetsCompat.CONSUMED
    }

    private fun onPhoneUpdateConfirmed(
        context: BaseActivity,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        val updatePhone = Intent(
            context,
            AuthActivity::class.java
        )
        // Puts the account into pro mode 1 before opening AuthActivity in phone-update mode; the
        // result comes back under phoneUpdateRequestCode.
        context.settingsViewModel.setVeltazaProMode(1)
        updatePhone.putExtra("VeltazaProType", 1)
        updatePhone.putExtra("UpdatePhone", true)
        context.startActivityForResult(updatePhone, context.phoneUpdateRequestCode)
    }

    private fun onLandlineConfirmed(
        context: BaseActivity,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        // Opens the purchase screen with the "Landline" source, request code 231 and the promo
        // mode stored in preferences.
        MakePurchaseActivity.startFromActivity(context, "Landline", requestCode = 231, promoMode = context.userDataViewModel.getSpInteractor().getPromoMode()); }

    private fun handlePrintClick(
        context: BaseActivity,
        v: View
    ) {
        AppLogger.Logger.log(
            CalendarActivity.TAG,
            "support? " + PrintHelper.systemSupportsPrint()
        )
        // On devices without print support only a toast is shown and print mode stays on.
        if (PrintHelper.systemSupportsPrint()) {
            val printHelper = PrintHelper(context)
            // SCALE_MODE_FIT scales the captured screen so all of it fits on the page, possibly
            // leaving margins.
            printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT

            AppLogger.Logger.log(CalendarActivity.TAG, "ph init success")
            AppLogger.Logger.log(CalendarActivity.TAG, "start to capture bmp")
            (context.findViewById<View>(android.R.id.content)).captureViewBitmap(
                context,
                BaseActivityOnCreateClosure1x2x1(printHelper, context)
            )

        } else {
            Toast.makeText(context, R.string.printer_not_support3, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Turning print mode off makes the observer in subscribeBaseViewModels dismiss the snackbar
     * and restore the hidden views.
     */
    private fun handleCancelPrintClick(context: BaseActivity, v: View) {
        context.printViewModel.setPrintMode(false)
    }

    companion object {
        /**
         * The save click of the name dialog ([showEnterNameDialog]) as [AccountUpdateClickListener] forwards it: saves
         * the typed first and last name of [account] unless unchanged; [oldName]/[oldLastName] are the names before.
         */
        @JvmStatic
        fun saveNameFromDialog(
            activity: BaseActivity, edtName: EditText, edtLastName: EditText, pbSavingAtSt: ProgressBar,
            oldName: String?, oldLastName: String?, account: Account, alertDialog: AlertDialog,
            nameUpdatedListener: NameUpdatedListener?, view: View
        ) {
            // Unlike the inline listener, this version assumes all views are non-null and returns
            // with no other action when checkInternetConnection is false.
            if (!activity.checkInternetConnection()) return
            val name = edtName.text.toString().trim()
            var lastName = edtLastName.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(activity, R.string.field_cant_empty, Toast.LENGTH_SHORT).show()
                return
            }
            pbSavingAtSt.visibility = View.VISIBLE
            // Same rules as the inline click handler: an empty last name becomes the text "null",
            // unchanged names close the dialog without saving, and fullName is rebuilt before
            // saving for a non-empty id.
            if (lastName.isEmpty()) lastName = "null"
            if (name == oldName && lastName == oldLastName) {
                activity.userDataViewModel.setTempName("")
                activity.userDataViewModel.setTempLastName("")
                alertDialog.dismiss()
                return
            }
            account.name?.firstName = name
            account.name?.lastName = lastName
            if (activity.isValidName(name)) account.name?.fullName = name
            if (activity.isValidName(lastName)) account.name?.fullName = account.name?.fullName + " " + lastName
            if (account.id?.isNotEmpty() == true) {
                val onNameSaved = BaseActivityShowEnterNameDialogClosure3x3(nameUpdatedListener, alertDialog, activity)
                val onNameSaveFailed = BaseActivityShowEnterNameDialogClosure3x4(activity, pbSavingAtSt, account, oldName, oldLastName)
                activity.userDataViewModel.updateUserName(account).subscribe(
                    { onNameSaved(it) },
                    { onNameSaveFailed(it) }
                )
            }
        }
    }
}
