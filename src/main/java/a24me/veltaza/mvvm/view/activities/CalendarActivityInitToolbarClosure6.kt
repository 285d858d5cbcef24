/*
 * Shows the signed-in account in the navigation header once it is available. If the account screen
 * was open before recreation, it is reopened. The header is bound, and the profile area opens the
 * account when the device is online.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.customComponents.DatesClickListener
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.checkInternetOrShowDialog
import android.os.Bundle

class CalendarActivityInitToolbarClosure6(
    private val savedInstanceState: Bundle?,
    private val activity: CalendarActivity
) : (Account?) -> Unit {
    override fun invoke(it: Account?) = showAccount(it)

    fun showAccount(account: Account?) {
        AppLogger.debug(CalendarActivity.TAG, "initUserDataOnScreen: looking account $account")
        if (account != null) {
            // Only a saved state with the name-state flag set reopens the account screen.
            if (savedInstanceState != null && savedInstanceState.getBoolean(AppConstants.nameStateKey)) {
                activity.openAccount(account)
            }
            // headerViewHolder must already exist here. A null account skips the whole method.
            activity.headerViewHolder!!.bindAccount(account)
            activity.headerViewHolder!!.containerView.profileContainer.setOnClickListener (
                DatesClickListener {
                    if (checkInternetOrShowDialog(activity)) {
                        activity.openAccount(account)
                    }
                }
            )
        }
    }
}
