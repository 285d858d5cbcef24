/*
 * Error callback for logout that writes the throwable's full stack trace to Logcat at error level
 * under the fragment's log tag. It does not navigate.
 */
package a24me.veltaza.mvvm.view.fragments

import android.util.Log

internal class SettingsFragmentShowLogoutDialogClosure1x2(private val fragment: SettingsFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.e(
            fragment.logTag,
            "error processLogout " + Log.getStackTraceString(throwable)
        )
    }
}
