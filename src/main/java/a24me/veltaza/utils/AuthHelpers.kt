package a24me.veltaza.utils

import a24me.veltaza.mvvm.viewmodel.UserDataViewModel

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

// Helpers of the sign-in screens (authFragments), written from their callers.

/**
 * The landline option is a pro feature: the pro gate [checkProOrOpenPaywall] (opens the paywall when the plan is
 * below [moreThan]); the result comes back to [fragment] with [requestCode].
 */
fun Activity.showLandlineNotice(
    userDataViewModel: UserDataViewModel,
    fromAction: String,
    moreThan: Int = 0,
    fragment: Fragment? = null,
    requestCode: Int? = null
): Boolean = checkProOrOpenPaywall(
    userDataViewModel,
    fromAction,
    moreThan,
    fragment = fragment,
    requestCode = requestCode
)

/**
 * Styles an action button like the bottom bar. [backgroundColorY] is the bottom bar colour's stored position
 * (AppPreferences.bottomBarColorY). The colour strip that position indexes is not in the tree, so the button keeps
 * its layout style.
 */
@Suppress("UNUSED_PARAMETER")
fun View.setButtonStyle(backgroundColorY: Float? = null) {
}
