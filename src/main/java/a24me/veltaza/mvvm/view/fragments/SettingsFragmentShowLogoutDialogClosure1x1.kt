/*
 * Success callback for logout that ignores the StatusResponse contents and always calls the
 * fragment's navigateToWelcome.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.model.responses.StatusResponse

internal class SettingsFragmentShowLogoutDialogClosure1x1(private val fragment: SettingsFragment) :
    (StatusResponse) -> Unit {
    override fun invoke(statusResponse: StatusResponse) {
        fragment.navigateToWelcome()
    }
}
