/*
 * Logs whatever throwable it receives as an error under the month view fragment's log tag.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.utils.AppLogger

internal object MonthViewFragmentBuildTitleClosure3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        AppLogger.logger.logError(it, MonthViewFragment.logTag)
    }
}
