/*
 * Error callback that passes the throwable and the activity tag to AppLogger.logException.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.utils.AppLogger

internal object EventDetailActivityShowAccountsDialogOnItemClickOnItemClickedClosure1x3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
         AppLogger.logException(it, EventDetailActivity.tag)
    }

}
