/*
 * Allows adding events in the activity only when the view model reports the given group as paid.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.veltazaModels.Group

class CalendarActivityShowBlockToastClosure1x1x1(private val activity: CalendarActivity) : (Group) -> Unit {
    override fun invoke(it: Group) = showGroupToast(it)

    fun showGroupToast(group: Group) =
        activity.setCanAddEvents(activity.groupsViewModel.isGroupPaid(group))

}
