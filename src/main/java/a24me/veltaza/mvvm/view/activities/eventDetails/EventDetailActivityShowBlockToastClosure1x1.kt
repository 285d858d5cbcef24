/*
 * Handles a blocked account. It fetches the account's feature labels and passes them to the
 * activity's out-of-tier dialog; if that call returns false, a long toast about the required
 * premium appears instead. Confirming the dialog dismisses it and subscribes to a downgrade of the
 * account. On success, the event's read-only flag is cleared and the screen restarts; errors are
 * dropped.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.utils.showOutOfTierDialog
import android.content.DialogInterface
import android.widget.Toast

internal class EventDetailActivityShowBlockToastClosure1x1 : (Group) -> Unit {
    /**
     * Set both lateinit fields before invoke; flow is only passed on to the out-of-tier dialog.
     */
    lateinit var flow: String
    lateinit var activity: EventDetailActivity

    private fun showBlockOptions(account: Group) {
        val labels: List<String> = activity.groupsViewModel.getFeatureLabels(account)
        if (
            !activity.showOutOfTierDialog(
                labels,
                { dialog, _ -> onBlockConfirmed(activity, account, dialog) },
                activity.groupsViewModel,
                account,
                flow
            )
        ) {
            Toast.makeText(
                activity,
                R.string.need_required_premium_to_access_this_feature_feature_account,
                Toast.LENGTH_LONG
            ).show()
        }
    }


    companion object {
        private fun onBlockConfirmed(
            activity: EventDetailActivity,
            account: Group,
            dialog: DialogInterface
        ) {
            dialog.dismiss()
            activity.groupsViewModel
                .downgradeGroup(account, activity)
                .subscribe(
                    EventDetailActivityOnGroupUnblocked(activity),
                    EventDetailActivityOnBlockError
                )
        }
    }

    override fun invoke(group: Group) {
        showBlockOptions(group)
    }

}
