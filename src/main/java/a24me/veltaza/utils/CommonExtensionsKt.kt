/*
 * Collects top-level Android extension helpers for keyboard focus, margins and pixel conversion,
 * snackbars and dialogs, permission and paywall flows, bitmap capture and rounding, RecyclerView
 * animation timing, and WorkManager queries. Most helpers stand alone and keep no state of their
 * own; they read the view models, contexts and listeners they are given. Some build on each other:
 * the margin helpers end in Context.dpToPx, showSnackBar sizes its bottom margin with
 * getNavigationBarHeight, which falls back to hasSoftNavigationKeys, fadeInTaggedItems gathers its
 * views through findViewsByTag, and checkPermissionFromFragment and checkInternetConnection hand
 * off to launchWithPermissionCheckIfNeeded and showNoInternetDialog.
 */
package a24me.veltaza.utils

import org.viewanimation.AnimationEndListener
import org.viewanimation.ViewAnimator

import a24me.veltaza.utils.DateUtils2

import a24me.veltaza.R
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.UnusedPlaceholder
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.GroupMessage
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.view.activities.MakePurchaseActivity
import a24me.veltaza.mvvm.view.activities.WebViewActivity
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutionException

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

import de.cketti.mailto.EmailIntentBuilder as EmailComposer
import org.greenrobot.eventbus.EventBus as EventDispatcher
import io.reactivex.Observable as AsyncCall
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Blocks the calling thread on the future's get() until WorkManager answers. It returns true when
 * at least one WorkInfo for the tag is in a state that is not finished, such as enqueued, running
 * or blocked. An empty list gives false.
 */
fun WorkManager.isWorkRunningByTag(tag: String): Boolean {
    try {
        return getWorkInfosByTag(tag).get().any { !it.state.isFinished }
    } catch (e: Exception) {
        // Only ExecutionException and InterruptedException are swallowed and fall through to the
        // false result; any other exception is rethrown to the caller.
        when(e) {
            is ExecutionException,
            is InterruptedException-> {
                e.printStackTrace()
            }
            else -> {
                throw e
            }
        }
    }
    // Reached only after one of the two swallowed exceptions.
    return false
}

/**
 * Extension functions for common Android UI operations
 */

fun View.requestFocusAndShowKeyboard() {
    // Request focus first
    requestFocus()
    
    // If the view already has window focus, show keyboard immediately
    if (hasWindowFocus()) {
        // Shown at once because the window already has focus; showTheKeyboardNow still checks that
        // this view holds focus.
        showTheKeyboardNow()
    } else {
        // Otherwise, add a listener to wait for window focus
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            // The listener removes itself after the first gain of window focus, so the keyboard is
            // requested once. A loss of focus leaves it registered and waiting.
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    this@requestFocusAndShowKeyboard.showTheKeyboardNow()
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

/**
 * Checks focus when called, not when the posted block runs. Posting defers the IME request to a
 * later main-thread message.
 */
private fun View.showTheKeyboardNow() {
    if (isFocused) {
        post {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * deviceHasKey reports physical keys, so a missing back key or a missing home key is taken to mean
 * the device shows on-screen navigation.
 */
fun hasSoftNavigationKeys(): Boolean {
    val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
    val hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)

    val hasAnySoftKey = !hasBackKey || !hasHomeKey

    return hasAnySoftKey
}

/**
 * On API 28 and above, reads the secure "navigation_mode" setting. Values 0 and 1 give 20 dp in
 * pixels, and 2 or an absent setting (-1) give 0. For example, at density 2.0 a mode of 0 gives 40
 * px. Older versions give 20 dp only when hasSoftNavigationKeys reports soft keys.
 */
fun getNavigationBarHeight(context: Context): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val mode = Settings.Secure.getInt(context.contentResolver, "navigation_mode", -1)
        when (mode) {
            0 -> DisplayUtils.dpToPx(20f, context).toInt() // 3-button navigation
            1 -> DisplayUtils.dpToPx(20f, context).toInt() // 2-button navigation
            2 -> {
                0
            }
            else -> {
                0
            }
        }
    } else {
        // Check for soft navigation keys
        val hasSoftNavigation = hasSoftNavigationKeys()
        if (hasSoftNavigation) {
            DisplayUtils.dpToPx(20f, context).toInt()
        } else {
            0
        }
    }
}

/**
 * Copies the window pixels under this view into a new ARGB_8888 bitmap of the view's current size.
 * The callback runs on the main looper, and only on PixelCopy.SUCCESS; any other result is dropped
 * without a call. A null window returns before any bitmap is made.
 */
fun View.captureViewBitmap(activity: Activity, callback: (Bitmap) -> Unit) {
    val window = activity.window ?: return
    val boundsGlob = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val locationOfViewInWindow = IntArray(2)
    // PixelCopy's source rectangle uses window coordinates. For example, a view at (10, 200) of
    // size 100x50 copies Rect(10, 200, 110, 250).
    getLocationInWindow(locationOfViewInWindow)
    try {
        PixelCopy.request(window, Rect(locationOfViewInWindow[0], locationOfViewInWindow[1],
            locationOfViewInWindow[0] + width, locationOfViewInWindow[1] + height
        ), boundsGlob, { copyResult ->
            if (copyResult == PixelCopy.SUCCESS) {
                callback(boundsGlob)
            }
        }, Handler(Looper.getMainLooper()))
    } catch (e: IllegalArgumentException) {
        // An IllegalArgumentException thrown by the request is only printed, and the callback
        // never fires.
        e.printStackTrace()
    }
}

/**
 * Ignores all three arguments and shows nothing.
 */
fun showDebugToast(context: Context, s: String, enabledDebugToasts: Boolean) {
    // Intentionally does nothing in this build.
}

fun View.setMarginsDp(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    // Does nothing unless the view already has MarginLayoutParams. Only non-null sides change, and
    // the others keep their current margins; no layout pass is requested here.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return

    left?.let { lp.leftMargin = viewDpToPx(it) }
    top?.let { lp.topMargin = viewDpToPx(it) }
    right?.let { lp.rightMargin = viewDpToPx(it) }
    bottom?.let { lp.bottomMargin = viewDpToPx(it) }
}

fun View.setMarginsPx(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    // Same as setMarginsDp, except the values are pixels truncated by toInt, so 12.9f becomes 12.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return

    left?.let { lp.leftMargin = it.toInt() }
    top?.let { lp.topMargin = it.toInt() }
    right?.let { lp.rightMargin = it.toInt() }
    bottom?.let { lp.bottomMargin = it.toInt() }
}

/**
 * Delegates to Context.dpToPx, which truncates; for example, 5 dp at density 1.5 gives 7.5 and
 * then 7.
 */
fun View.viewDpToPx(dp: Float): Int {
    return context.dpToPx(dp)
}

fun View.showPopupMenu(menuResId: Int, listener: PopupMenu.OnMenuItemClickListener) {
    // The popup is anchored to this view.
    val popupMenu = PopupMenu(context, this)
    popupMenu.inflate(menuResId)
    popupMenu.setOnMenuItemClickListener(listener)
    popupMenu.show()
}

fun View.vibrateOnTouch() {
    try {
        // Vibrates only when the system haptic-feedback setting equals 1. A missing setting throws
        // SettingNotFoundException, which is printed, and no vibration happens.
        if (Settings.System.getInt(context.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED) == 1) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // A single 15 ms pulse at the default amplitude.
            vibrator.vibrate(VibrationEffect.createOneShot(15, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
    }
}

fun View.animateScaleBounce(
    scaleTo: Float = 1.2f,
    animationEndListener: AnimationEndListener = AnimationEndListener { }
) {
    // Two chained stages: the first, lasting 300 ms, scales to scaleTo and raises the view to the
    // dragging-elevation dimension; the second returns to scale 1.0 and elevation 0. The listener
    // is attached to run when the animation ends.
    ViewAnimator().animate(this)
        .duration(300)
        .scale(scaleTo)
        .elevation(context.resources.getDimensionPixelSize(R.dimen.elevation_event_lvl_dragging))
        .thenAnimate()
        .scale(1.0f)
        .elevation(0)
        .onAnimationEnd(animationEndListener)
        .start()
}




/**
 * Builds and shows an indefinite snackbar holding the my_snackbar layout. The left button runs
 * actionOne, or by default opens app settings (day view enabled) or requests calendar read and
 * write permissions. The right button shows only when shouldTrackClose is true. Both buttons
 * dismiss the snackbar, which is also returned to the caller.
 */
@SuppressLint("InflateParams")
fun Fragment.showSnackBar(
    settingsViewModel: SettingsViewModel? = null,
    requestId: Int? = 282,
    title: Int? = null,
    message: String? = null,
    actionOne: (() -> Unit)? = null,
    actionTwo: (() -> Unit)? = null,
    view: View? = null,
    shouldTrackClose: Boolean = false,
    translationY: Float = 0f
): Snackbar {
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )

    val activity = requireActivity()
    // Attaches to the given view, or else to the activity's content root.
    val viewToAttach = view ?: activity.findViewById(android.R.id.content)
    // title only fills the snackbar's built-in text slot, falling back to
    // snack_calendar_sub_title; the visible message is set on the custom view below.
    val snack = Snackbar.make(viewToAttach, title ?: R.string.snack_calendar_sub_title, Snackbar.LENGTH_INDEFINITE)
    val snackbarLayout = snack.view as ViewGroup
    val bottomSnackNavOffset = getNavigationBarHeight(activity)
    var bottomInnerParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
    // The bottom margin lifts the snackbar by the navigation-bar height from
    // getNavigationBarHeight.
    bottomInnerParams.setMargins(0, 0, 0, bottomSnackNavOffset)
    snackbarLayout.layoutParams = bottomInnerParams
    // Padding is cleared so the custom view fills the snackbar.
    snackbarLayout.setPadding(0, 0, 0, 0)
    snackbarLayout.layoutParams = bottomInnerParams

    val customSnackView: View = layoutInflater.inflate(R.layout.my_snackbar, null)
    val cancel = customSnackView.findViewById<View>(R.id.text_snka_cancel) as TextView
    // A null settingsViewModel counts the same as day view being disabled, both here and in the
    // default click action.
    cancel.text = if (settingsViewModel?.isDayViewEnabled == true) {
        getString(R.string.go_to_settings)
    } else {
        getString(R.string.snack_request)
    }

    val messageView = customSnackView.findViewById<View>(R.id.message_text_view) as TextView
    // Message precedence: an explicit message, then the day-view subtitle, then the two
    // calendar-permission strings formatted with the app name and joined by a space.
    messageView.text = if (message != null) {
        message
    } else if (settingsViewModel?.isDayViewEnabled == true) {
        getString(R.string.snack_calendar_sub_title)
    } else {
        getString(R.string.snack_calendar_message, getString(R.string.app_name)) + " " + getString(
            R.string.snack_calendar_message_sub, getString(R.string.app_name)
        )
    }

    val dismisBtn = customSnackView.findViewById<View>(R.id.btn_snack_dismiss) as TextView
    dismisBtn.visibility = if (shouldTrackClose) View.VISIBLE else View.GONE

    snackbarLayout.addView(customSnackView, params)
    // The dp value is converted to pixels and negated, so a positive translationY moves the
    // snackbar up; for example, 8f moves it up by 8 dp.
    snack.view.translationY = -DisplayUtils.dpToPx(translationY, requireContext())
    snack.show()
    cancel.setOnClickListener{
        if (actionOne != null) {
            actionOne()
        } else {
            if (settingsViewModel?.isDayViewEnabled == true) {
                // If the fragment is no longer attached, activity is null and nothing opens, but
                // the snackbar is still dismissed.
                this@showSnackBar.activity?.openAppSettings()
            } else {
                // Without a requestId, the code 222 is used; the result returns through this
                // fragment's permission callback.
                requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR), requestId ?: 222
                )
            }
        }
        snack.dismiss()
    }
    dismisBtn.setOnClickListener {
        if (actionTwo != null) {
            actionTwo()
        } else if (shouldTrackClose && settingsViewModel !== null) {
            settingsViewModel.recordSyncTimestamp()
        }
        snack.dismiss()
    }
    return snack
}

fun Context.showInfoDialog(
    body: String
) {
    // Opens no dialog; it builds an email through EmailIntentBuilder. The recipient comes from
    // R.string.info, the subject from help_msg formatted with the app name, and the body is body
    // preceded by five blank lines.
    val messageBuilder = EmailComposer.from(this)
    messageBuilder.to(getString(R.string.info))
        .subject(getString(R.string.help_msg, getString(R.string.app_name)))
        .body("\n\n\n\n\n$body")
        .start()
}

fun Fragment.checkPermissionFromFragment(
    permissionToCheck: String,
    title: String,
    message: String,
    method: () -> Unit,
    canceListener: ReminderDialogs.CancelCallback?,
    shouldExplain: Boolean,
    cancelBtn: String,
) {
    // Passes this fragment on, so an opened settings screen reports to the fragment. cancelBtn
    // becomes negativeButton here, ahead of shouldExplain.
    requireActivity().launchWithPermissionCheckIfNeeded(
        permissionToCheck,
        title,
        message,
        method,
        canceListener,
        this,
        cancelBtn,
        shouldExplain
    )
}

/**
 * Runs method at once when the permission is already granted. Otherwise it shows an alert whose
 * label and message depend on shouldExplain. With shouldExplain true, approving runs method; with
 * it false, approving opens this app's system details page, started for result with code 1111. The
 * decline button is enabled only when a negativeButton label is given.
 */
fun Activity.launchWithPermissionCheckIfNeeded(
    permissionToCheck: String,
    title: String,
    message: String,
    method: () -> Unit,
    canceListener: ReminderDialogs.CancelCallback? = null,
    fragment: Fragment? = null,
    negativeButton: String? = null,
    shouldExplain: Boolean = true,
) {
    if (ContextCompat.checkSelfPermission(
            this,
            permissionToCheck
        ) != PackageManager.PERMISSION_GRANTED) {
        // Passed in order: context, title, approve listener, positive label, negative label, a
        // null decline listener, message, cancel listener, the decline-enabled flag and cancelable
        // = true.
        ReminderDialogs.showAlertDialog(
            this,
            title,

            { _, _ ->
                if (shouldExplain) {
                    method.invoke()
                } else {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri: Uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    if (fragment != null) {
                        // When a fragment is given, it starts the settings screen, so the result
                        // is delivered to that fragment and not to the activity.
                        fragment.startActivityForResult(intent, 1111)
                    } else {
                        startActivityForResult(intent, 1111)

                    }
                }
            },
            getString(if (shouldExplain) R.string.allow else R.string.open_permissions_settings),
            negativeButton,
            null,
            if (shouldExplain) message else getString(
                R.string.snack_calendar_message,
                getString(R.string.app_name)
            ) + " " + getString(
                R.string.snack_calendar_message_sub,
                getString(R.string.app_name)
            ),
            canceListener,
            ObservableBoolean(negativeButton != null),
            true
        )
    } else {
        method.invoke()
    }
}

fun Activity.showNoInternetDialog() {
    // A single "got it" button only dismisses the dialog.
    AlertDialog.Builder(this)
        .setCustomTitle(
            ReminderDialogs.createTitleView(
                getString(R.string.no_internet),
                this
            )
        )
        .setMessage(R.string.no_internet_content)
        .setPositiveButton(
            getString(R.string.got_it)
        ) { dialog, _ -> dialog.dismiss() }
        .create()
        .apply {
            // Any exception from showing or tinting is logged under "NO_INET" and not rethrown.
            try {
                show()
                ReminderDialogs.tintButtons(this)
            } catch (e: Exception) {
                AppLogger.logger.logError(e, "NO_INET")
            }
        }
}

fun Activity.checkInternetConnection(): Boolean {
    // Shows the no-internet dialog as a side effect when offline, and returns the connectivity
    // state.
    val isConnected = NetworkUtils.isConnected(this)
    if (!isConnected) {
        showNoInternetDialog()
    }
    return isConnected
}

/**
 * Converts with the display metrics and truncates; for example, 20 dp at density 2.75 gives 55 px.
 */
fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}

/**
 * Returns false at once, with no tracking or dialog, when the group is not owned. For an owned
 * group with locked features, it records a presented event and then either posts an event or shows
 * an upgrade, downgrade or cancel dialog. The result is true exactly when the owned group has
 * locked features.
 */
fun Activity.showOutOfTierDialog(
    list: List<String>,
    negativeListener: DialogInterface.OnClickListener,
    groupsViewModel: GroupsViewModel,
    group: Group,
    flow: String
): Boolean {
    val outOfTierItems = groupsViewModel.getLockedFeatures(group)
    val outOfTierAsString = groupsViewModel.getFeatureNames(group)
    val outOfTierLabel = groupsViewModel.analyticsManager.tierForSku(groupsViewModel.getGroupPlanLabel(group))
    val isOwnedGroup = groupsViewModel.isOwnedGroup(group.id)
    // The same "Yes"/"No" string is also sent as an analytics value.
    val isOwnedGroupLabel = if(isOwnedGroup) "Yes" else "No"
    if(isOwnedGroupLabel == "No") {
        return false
    }
    if(outOfTierItems.isNotEmpty()) {
        groupsViewModel.analyticsManager.trackGroupBlocked("Blocked_group_dialog_prenseted", groupsViewModel.groupsManager.tierManager.activeProduct?.sku,outOfTierAsString, outOfTierLabel,flow,isOwnedGroupLabel,)
        // When LANDLINE is the only locked feature, an UnusedPlaceholder is posted on the default
        // EventBus and no dialog is shown.
        if (outOfTierItems.size == 1 && outOfTierItems[0] == IapBillingManager.Companion.ProFeature.LANDLINE) {
            EventDispatcher.getDefault().post(UnusedPlaceholder())
        } else {
            ReminderDialogs.showDescriptionListDialog(
                this,
                getString(R.string.plan_required, getString(R.string.business)),
                getString(R.string.features_not_supported),
                getString(R.string.you_can_either),
                list,
                getString(R.string.to_use_at_least_one_feature),
                { dialog, _->
                    dialog.dismiss()
                   groupsViewModel.analyticsManager.trackGroupBlocked("Blocked_group_dialog_upgrade_clicked", groupsViewModel.groupsManager.tierManager.activeProduct?.sku, outOfTierAsString, outOfTierLabel,null,null)
                    // Upgrade starts the purchase screen with request code 231 and maps each
                    // locked feature to an int code. ADMINS depends on the joined-participant
                    // count: for locked [ADMINS, CHANNEL], 5 participants give [240, 237] and 3
                    // give [232, 237]. Features not listed map to 231.
                    MakePurchaseActivity.startFromActivity(this, "Group unlock", requestCode = 231,  activeProductSku = groupsViewModel.spInteractor.activeSku,
                        includedLandingSkus =
                            outOfTierItems.map {
                                when(it) {
                                     IapBillingManager.Companion.ProFeature.ADMINS -> if ((group.countJoinedParticipants()) > 3) 240 else 232
                                    IapBillingManager.Companion.ProFeature.BUSINESS_INFO -> 233
                                    IapBillingManager.Companion.ProFeature.PERMISSIONS -> 234
                                    IapBillingManager.Companion.ProFeature.VERIFIED_GROUP -> 238
                                    IapBillingManager.Companion.ProFeature.CHANNEL -> 237
                                    IapBillingManager.Companion.ProFeature.LANDLINE -> 239
                                    else -> 231
                                }
                            }.toIntArray())

                },
                getString(R.string.allow_doenngrade),
                { dialog, which ->
                    groupsViewModel.analyticsManager.trackGroupBlocked("Blocked_group_dialog_downgrade_clicked", groupsViewModel.groupsManager.tierManager.activeProduct?.sku, outOfTierAsString, outOfTierLabel,null,null)
                    // After tracking the downgrade click, it forwards the same dialog and button
                    // index to the caller's listener.
                    negativeListener.onClick(
                        dialog,
                        which
                    )
                },
                { _ ->
                    groupsViewModel.analyticsManager.trackGroupBlocked("Blocked_group_dialog_cancel_clicked", groupsViewModel.groupsManager.tierManager.activeProduct?.sku, outOfTierAsString, outOfTierLabel,null,null)
                },
            )
        }

    }
    return outOfTierItems.isNotEmpty()
}

fun Context.restartApp() {
    // The !! requires the package to have a launch intent.
    val restartIntent =
        packageManager.getLaunchIntentForPackage(packageName)!!
    // makeRestartActivityTask builds an intent that clears the task and starts the launch activity
    // as its root.
    val intent = Intent.makeRestartActivityTask(restartIntent.component)
    startActivity(intent)
    // Ends the process right after the start request, so no code after restartApp runs.
    Runtime.getRuntime().exit(0)
}

/**
 * Builds the snackbar but does not show it; the caller must call show(). It uses the same
 * my_snackbar layout as showSnackBar with the bottom margin set to zero. Each button dismisses the
 * snackbar and then calls the caller's listener after 200 ms, passing the clicked view.
 */
fun Activity.makeActionSnackbar(
    snackText: String,
    approveText: String,
    cancelText: String,
    approveClickListener: View.OnClickListener,
    cancelClickListener: View.OnClickListener
): Snackbar {
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )

    val snack = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE)
    val snackbarLayout = snack.view as ViewGroup
    val bottomSnackNavOffset = getNavigationBarHeight(this)
    var bottomInnerParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
    bottomInnerParams.setMargins(0, 0, 0, 0)
    snackbarLayout.layoutParams = bottomInnerParams
    snackbarLayout.setPadding(0, 0, 0, 0)
    snackbarLayout.layoutParams = bottomInnerParams

    val customSnackView: View = layoutInflater.inflate(R.layout.my_snackbar, null)
    val title = customSnackView.findViewById<View>(R.id.message_text_view) as TextView
    title.text = snackText

    val cancel = customSnackView.findViewById<View>(R.id.text_snka_cancel) as TextView
    cancel.text = cancelText
    cancel.setOnClickListener {
        snack.dismiss()
        // Dismissal starts first, and the listener runs 200 ms later on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            cancelClickListener.onClick(it)
        }, 200L)

    }
    val approveView = customSnackView.findViewById<View>(R.id.btn_snack_dismiss) as TextView
    approveView.setOnClickListener {
        snack.dismiss()
        Handler(Looper.getMainLooper()).postDelayed({
            approveClickListener.onClick(it)
        }, 200L)
    }
    approveView.text = approveText
    snackbarLayout.addView(customSnackView, params)
    return snack
}

fun FragmentManager.findLastChildFragment(): Fragment? {
    // Takes the last child fragment of the primary navigation fragment, or null when there is no
    // primary fragment or it has no children.
    return primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()
}

fun Activity.checkProOrOpenPaywall(
    userDataViewModel: UserDataViewModel,
    fromAction: String,
    moreThan: Int = 0,
    forceOpenProScreen: Boolean = true,
    fragment: Fragment? = null,
    requestCode: Int? = null
): Boolean {
    // The !! requires the LiveData to hold a value. The Int is compared with moreThan, so the
    // default of 0 lets any value of 0 or more pass.
    val isPro = userDataViewModel.proPlanLiveData.value!!
    AppLogger.logger.log("TRYPRO","ispro: ${isPro}")

    // For example, isPro = 1 with moreThan = 2 falls through to the paywall.
    if (isPro >= moreThan) return true
    val promoModel = userDataViewModel.promoModel
    AppLogger.logger.log("TRYPRO","have promo? " + promoModel)

    // A promo counts only when promoModel is non-null and the current time in milliseconds has not
    // passed getPromoId().
    val havePromo = promoModel != null && System.currentTimeMillis() <= userDataViewModel.getPromoId()
    if (havePromo) {
        // Opens nothing when forceOpenProScreen is false. Otherwise the fragment variant runs when
        // a fragment is given, and the elvis falls back to the activity variant when it is null.
        if (forceOpenProScreen) fragment?.let {
            MakePurchaseActivity.startFromFragment(
                it,
                fromAction,
                minSkuCode = 0,
                curSkuCode = userDataViewModel.spInteractor.activeSku,
                promoModel = promoModel,
                requestCode = requestCode,
                forcePurchaseScreen = false
            )
        }  ?: run {
                // The promo path also passes minimum SKU 0, the promo model and
                // forcePurchaseScreen = false, which the non-promo path leaves out.
                MakePurchaseActivity.startFromActivity(
                    this,
                    fromAction,
                    0,
                    forcePurchaseScreen = false,
                    promoModel,
                    requestCode,
                    activeProductSku = userDataViewModel.spInteractor.activeSku
                )

        }
    } else {
        if (forceOpenProScreen) fragment?.let {
            MakePurchaseActivity.startFromFragment(
                it,
                fromAction,
                curSkuCode = userDataViewModel.spInteractor.activeSku,
                requestCode = requestCode
            )
        }  ?: run {
                MakePurchaseActivity.startFromActivity(
                    this,
                    fromAction,
                    requestCode = requestCode,
                    activeProductSku = userDataViewModel.spInteractor.activeSku
                )

        }
    }
// Every path that does not return true at the pro check ends here, whether or not a screen was
// opened.
return false
}





fun Context.hasLocationPermission(): Boolean {
    var enable = true
    // On API 30 and above, location services must be on and fine-location permission granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val service =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        enable = (service.isLocationEnabled) && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
    // On API 29 and above, background-location permission is also required. Below API 29, neither
    // check runs and the result is true. For example, API 30 with location services off gives
    // false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        enable =  ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                enable
    }
    return enable
}

@SuppressLint("RestrictedApi")
fun RecyclerView.executeAfterAllAnimationsAreFinished(callback: (RecyclerView) -> Unit): Boolean {
    // Returns post's result, which is false when the runnable could not be queued.
    return post(object : Runnable {
        override fun run() {
            if (isAnimating)
                // isRunning calls the listener once the current item animations finish; the same
                // runnable is then posted again to re-check, since new animations may have
                // started.
                itemAnimator!!.isRunning { post(this) }
            else
                callback(this@executeAfterAllAnimationsAreFinished)
        }
    })
}

/**
 * Searches depth-first for children whose R.id.status_tag tag equals the given tag. The root
 * itself is never tested, and a matching ViewGroup is added without searching inside it.
 */
fun findViewsByTag(root: ViewGroup, tag: Any): List<View> {
    val views = mutableListOf<View>()
    for (i in 0 until root.childCount) {
        val child = root.getChildAt(i)
        when {
            child.getTag(R.id.status_tag) == tag -> {
                views.add(child)
            } child is ViewGroup -> {
                // A non-matching ViewGroup is searched recursively, and its matches are appended
                // in child order.
                views.addAll(findViewsByTag(child, tag))
            } else -> {
                if(child.getTag(R.id.status_tag) == tag) {
                    views.add(child)
                }

            }
        }
    }
    return views
}

fun Event24Me.buildGroupMessageJson(context: Context, what: String, who: String? = null): String {
    val eventStartText =
        effectiveStartDate!!.let {
            val date = Date(it.toLong())
            val strDate = DateFormat.getDateInstance().format(date)
            val tf = DateUtils2.getTimeFormat(context)
            val strTime = tf.format(date)
            // Joins the default-locale date and the app's time format with ", ".
            strDate + ", " + strTime
        }
    // Gson leaves out null fields by default, so a null who does not appear in the JSON.
    return Gson().toJson(GroupMessage(what, name, eventStartText, who))
}



fun isFeatureDisabled(): Boolean {
    // Always false, whatever the state.
    return false
}


fun NestedScrollView.scrollToView(viewToScrollTo: View): Int {
    // top is relative to the view's direct parent, so it matches the scroll offset only when that
    // parent is the scroll view's content child.
    val yPos = viewToScrollTo.top
    Log.d("SCROLL", "scrollToView: $yPos");
    // Jumps without animation and returns the y that was used.
    scrollTo(0, yPos)
    return yPos
}

fun Activity.openAppSettings() {
    // Opens the system details page for this app's package.
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri: Uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}


fun Activity.openLink(link: String) {
    // Any exception from starting the view intent, such as no app handling it, falls back to the
    // in-app WebViewActivity with an empty string as the second argument.
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(link)
            )
        )
    } catch (e: Exception) {
        WebViewActivity.start(this, "", link)
    }
}

@SuppressLint("CheckResult")
fun RecyclerView.fadeInTaggedItems(initialAlpha: Float, endAction: AnimationEndListener) {
    // Both the callable and the subscriber run on the main-thread scheduler, so the view-tree
    // search runs on the main thread, after a later message.
    AsyncCall.fromCallable {
        // Collects views tagged "DIMMED" and "SMALL" through findViewsByTag's status_tag key.
        Pair(findViewsByTag(this, "DIMMED"), findViewsByTag(this, "SMALL"))
    }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe({
        if(it.first.isNotEmpty()) {
            // Each non-empty group fades to alpha 1 over 300 ms and returns to initialAlpha after
            // a 2000 ms delay.
            ViewAnimator().animateAll(it.first)
                .duration(300)
                .alpha(1f)
                .thenAfterDelay(2000)
                .alpha(initialAlpha)
                .onAnimationEnd(endAction)
                .start()
        }
        // endAction is attached to each group, so it fires twice when both are non-empty and never
        // when both are empty.
        if(it.second.isNotEmpty()) {
            ViewAnimator().animateAll(it.second)
                .duration(300)
                .alpha(1f)
                .thenAfterDelay(2000)
                .alpha(initialAlpha)
                .onAnimationEnd(endAction)
                .start()
        }
    }, {
        // Errors from the search are only printed.
        it.printStackTrace()
    })
}

fun Bitmap?.createCircularBitmapWithBorder(borderWidth: Float): Bitmap? {
    // A null or recycled bitmap returns null.
    if (this == null || this.isRecycled) {
        return null
    }
    // The canvas grows by borderWidth in each dimension, not by twice that amount.
    val biggedSize = (width + borderWidth)
    val biggedSizeHeight = (height + borderWidth)
    val output =
        Bitmap.createBitmap(biggedSize.toInt(), biggedSizeHeight.toInt(), Bitmap.Config.ARGB_8888)
    // The shader samples the source at the canvas origin, with no offset. Pixels past its right or
    // bottom edge repeat the edge pixel because of CLAMP.
    val shader = BitmapShader(this, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    val paint = Paint()
    paint.isAntiAlias = true
    paint.shader = shader
    val c = Canvas(output)
    // The radius is half the smaller canvas side. For example, a 100x80 source with border 4 gives
    // a 104x84 canvas, radius 42 and center (52, 42).
    val radius = if (biggedSize > biggedSizeHeight) biggedSizeHeight / 2 else biggedSize / 2
    c.drawCircle(
        biggedSize / 2, biggedSizeHeight / 2,
        radius.toFloat(), paint
    )
    paint.shader = null
    paint.style = Paint.Style.STROKE
    paint.color = Color.WHITE
    paint.strokeWidth = borderWidth
    // The white stroke is centered at radius minus half the border width, so it covers exactly the
    // outer border band: 38 to 42 in the example.
    c.drawCircle(
        biggedSize / 2,
        biggedSizeHeight / 2, radius.toFloat() - borderWidth / 2, paint
    )

    return output
}

fun Activity.showTitledMessageDialog(title: String) {
    // Uses the caller's title with a fixed empty_title_info message formatted with the app name.
    // Unlike showNoInternetDialog, it does not catch exceptions from show().
    AlertDialog.Builder(this)
        .setCustomTitle(
            ReminderDialogs.createTitleView(
                title,
                this
            )
        )
        .setMessage(getString(R.string.empty_title_info, getString(R.string.app_name)))
        .setPositiveButton(
            getString(R.string.got_it)
        ) { dialog, _ -> dialog.dismiss() }
        .create()
        .apply {
            show()
            ReminderDialogs.tintButtons(this)
        }
}

/**
 * Returns whether notifications are currently enabled, and shows an enable dialog only when they
 * are not. Enable first runs onContinue. Then, on API 33 and above when no rationale is due, it
 * requests POST_NOTIFICATIONS with requestCode. Otherwise it opens the app's notification
 * settings. The request result arrives later through the activity's permission callback.
 */
fun Activity.checkNotificationPermission(
    requestCode: Int,
    canceListener: ReminderDialogs.CancelCallback? = null,
    declineListener: DialogInterface.OnClickListener? = null,
    onContinue: (() -> Unit)? = null
): Boolean {
    val notificationManager = NotificationManagerCompat.from(this)
    val enabled = notificationManager.areNotificationsEnabled()
    // The package name is read once before the listener so the intent extra can use it.
    val packageName = this.packageName
    if (!enabled) {
        val message = getString(R.string.notifications)
        ReminderDialogs.showAlertDialog(
            this,
            message,
            approveListener = { _, _ ->
                onContinue?.invoke()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)
                ) {
                    requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), requestCode)
                } else {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    startActivity(intent)
                }
            },
            positiveButton = getString(R.string.enable),
            negativeButton = getString(R.string.cancel),
            declineListener = declineListener,
            message = getString(R.string.reminder_hint, getString(R.string.app_name)),
            cancelListener = canceListener,
            declineEnabled = ObservableBoolean(true),
            cancelable = true

        )
    }
    return enabled
}
