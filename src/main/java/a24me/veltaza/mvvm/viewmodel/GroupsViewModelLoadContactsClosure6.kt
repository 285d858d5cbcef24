/*
 * Logs any throwable it receives under the "Contacts" tag with an empty message.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

object GroupsViewModelLoadContactsClosure6 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        AppLogger.logError("Contacts", p1, "")
    }
}
