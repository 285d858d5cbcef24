/*
 * Shows an info dialog saying the action isn't allowed. The message is filled with platform names
 * chosen from the store of the account's first product.
 */
package app.veltaza.managers

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.utils.ReminderDialogs
import android.app.Activity

class CantDoThatAlertHandler(private val activity: Activity) : (Account) -> Unit {
    override fun invoke(account: Account) {
        val title = activity.getString(R.string.cant_do_that)
        // Both format arguments use the same mapping. Store "VeltaZa" gives the Android string.
        // "Appstore", any other store, an empty product list or a null list all give the iOS
        // string.
        val message =
            activity.getString(
                R.string.connect_until_upgraded_message,
                when (account.products?.firstOrNull()?.store) {
                    "Appstore" -> activity.getString(R.string.ios)
                    "VeltaZa" -> activity.getString(R.string.android)
                    else -> activity.getString(R.string.ios)
                },
                when (account.products?.firstOrNull()?.store) {
                    "Appstore" -> activity.getString(R.string.ios)
                    "VeltaZa" -> activity.getString(R.string.android)
                    else -> activity.getString(R.string.ios)
                }
            )
        ReminderDialogs.showInfoDialog(activity, title, message, null, null)
    }
}
