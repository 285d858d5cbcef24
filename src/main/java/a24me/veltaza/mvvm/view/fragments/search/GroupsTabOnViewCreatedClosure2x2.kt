/*
 * Failure callback for the groups load; it logs the Throwable under the tab's log tag and leaves
 * the UI unchanged.
 */
package a24me.veltaza.mvvm.view.fragments.search

import a24me.veltaza.utils.AppLogger

internal class GroupsTabOnViewCreatedClosure2x2(private val groupsTab: GroupsTab) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        AppLogger.logException(exception, groupsTab.logTag)
    }
}
