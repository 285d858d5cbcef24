/*
 * Handles a failed group join. Every error is logged first, and only an HTTP 401 response also
 * shows an info dialog built from the cannot_join_calendar and please_sign_in_error strings.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ReminderDialogs

import retrofit2.HttpException

internal class SelectGroupActivityHandleDynamicLinkClosure1x1x1x3(private val activity: SelectGroupActivity) : (Throwable) -> Unit {
    override fun invoke(th: Throwable) {
        AppLogger.logException(th, activity.TAG)
        
        // Other HTTP codes and non-HTTP errors stop after logging, with no dialog.
        if (th is HttpException && th.code() == 401) {
            ReminderDialogs.showInfoDialog(
                activity,
                activity.getString(R.string.cannot_join_calendar),
                activity.getString(R.string.please_sign_in_error),
                null,
                null
            )
        }
    }
}
