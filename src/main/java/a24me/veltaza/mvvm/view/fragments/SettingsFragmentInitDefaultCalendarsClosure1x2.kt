/*
 * Error callback that hands any Throwable to AppLogger.logError under the fragment's log tag and
 * returns without rethrowing.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.utils.AppLogger

internal class SettingsFragmentInitDefaultCalendarsClosure1x2(private val fragment: SettingsFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.logError(throwable, fragment.logTag)
    }
}
