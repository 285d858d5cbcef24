/*
 * Runs after a group join succeeds: it logs the join, reloads the group list through the view
 * model, and reports the join to the rating helper.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.veltazaModels.Group

import android.util.Log

import rating.RatingManager as ContextHelper

internal class SelectGroupActivityHandleDynamicLinkClosure1x1x1x2(private val activity: SelectGroupActivity) : (Group) -> Unit {
    /**
     * The joined group is not read here, since the whole list is reloaded instead.
     */
    override fun invoke(group: Group) {
        Log.d(activity.TAG, "joined group")
        activity.groupsViewModel.loadGroups()
        ContextHelper.getInstance(activity).onGroupJoined(activity)
    }
}
