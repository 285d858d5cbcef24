/*
 * Acts on the paid check for an account. On true, it applies the stored belong model through the
 * activity. On false, it shows a short toast with no_account_no_events_available.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.EventBelongModel
import a24me.veltaza.utils.AppLogger
import android.widget.Toast

internal class EventDetailActivityShowAccountsDialogOnItemClickOnItemClickedClosure1x2 : (Boolean) -> Unit {
    /**
     * Set both lateinit fields before invoke; reading an unset one throws.
     */
    lateinit var eventBelongModel: EventBelongModel
    lateinit var activity: EventDetailActivity
    override fun invoke(it: Boolean) {
        AppLogger.logDebug(EventDetailActivity.tag, "can add? $it")
         
        if (it) {
            activity.applyBelong(eventBelongModel)
        } else Toast.makeText(
            activity, R.string.no_account_no_events_available, Toast.LENGTH_SHORT
        ).show()
    }

}
