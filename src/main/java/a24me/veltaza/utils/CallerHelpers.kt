package a24me.veltaza.utils

import a24me.veltaza.mvvm.viewmodel.UserDataViewModel

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import androidx.recyclerview.widget.RecyclerView

// Existing helpers of CommonExtensionsKt under the names and call forms callers use.

/** [executeAfterAllAnimationsAreFinished] under the callers' name. */
fun RecyclerView.executeAfterAnimations(callback: (RecyclerView) -> Unit): Boolean =
    executeAfterAllAnimationsAreFinished(callback)

/**
 * Kotlin compiles both forms to a static method taking (RecyclerView, callback), so without a
 * distinct JVM name the two would clash.
 */
@JvmName("executeAfterAnimationsOf")
fun executeAfterAnimations(recyclerView: RecyclerView, callback: (RecyclerView) -> Unit): Boolean =
    recyclerView.executeAfterAllAnimationsAreFinished(callback)

/** [checkInternetConnection]: true when connected, else shows the no-internet dialog. */
fun Activity.checkInternetOrShowDialog(): Boolean = checkInternetConnection()

/**
 * Same JVM signature clash as the receiver form taking an Activity, so this form gets its own JVM
 * name.
 */
@JvmName("checkInternetOrShowDialogOf")
fun checkInternetOrShowDialog(activity: Activity): Boolean = activity.checkInternetConnection()

/** [vibrateOnTouch] called with the view. */
fun performHapticFeedback(view: View) = view.vibrateOnTouch()

/** The pro gate [checkProOrOpenPaywall]. */
fun Activity.checkProFeature(userDataViewModel: UserDataViewModel, fromAction: String): Boolean =
    checkProOrOpenPaywall(userDataViewModel, fromAction)

/**
 * Passes requestCode on so the paywall result comes back under it; the return value is the gate's
 * answer.
 */
fun checkProFeature(
    activity: Activity,
    userDataViewModel: UserDataViewModel,
    fromAction: String,
    source: String? = null,
    requestCode: Int? = null
): Boolean = activity.checkProOrOpenPaywall(userDataViewModel, fromAction, requestCode = requestCode)

/**
 * flag is passed to the gate as its fromAction.
 */
fun checkProFeatureAccess(
    activity: Activity,
    userDataViewModel: UserDataViewModel,
    flag: String,
    requestCode: Int? = null,
    isCalendarPro: Boolean = false,
    fragment: Fragment? = null
): Boolean = activity.checkProOrOpenPaywall(userDataViewModel, flag, fragment = fragment, requestCode = requestCode)

/**
 * The cast throws ClassCastException when context is not an Activity, e.g. an application context.
 */
fun requireProAccess(context: Context, userDataViewModel: UserDataViewModel, fromAction: String): Boolean =
    (context as Activity).checkProOrOpenPaywall(userDataViewModel, fromAction)

/** Opens the e-mail composer to support ([showInfoDialog]) with the billing token in the body. */
fun openSupportEmail(context: Context, billingToken: String?) = context.showInfoDialog(billingToken ?: "")
