/*
 * Logs any Throwable it receives as an error under the calendar tag.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.utils.AppLogger

object CalendarActivityHandleDynamicLinkClosure2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) { AppLogger.error(it, CalendarActivity.TAG) }
}
