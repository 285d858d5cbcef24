/*
 * Turns a Group-taking callback into a call that opens the event-belong dialog on the fragment's
 * activity. onItemClick handles picks, a button handler dismisses the dialog, and the group's id
 * is passed along.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.model.veltazaModels.Group
import android.content.DialogInterface

internal class SettingsFragmentInitDefaultCalendarsClosure1x1(
    private val fragment: SettingsFragment,
    private val onItemClick: SettingsFragmentInitDefaultCalendarsOnItemClickClosure1x1
) : (Group?) -> Unit {

    override fun invoke(group: Group?) {
        fragment.eventViewModel.showEventBelongDialog(
            null, fragment.requireActivity(), onItemClick, { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }, { dialog: DialogInterface ->
        }, group?.id.orEmpty()
        )
    }
}
