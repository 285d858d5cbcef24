/*
 * Callback run once ownership of an event is known; it logs the value, flags the event, shows it
 * through the activity, then refreshes the group modify checker.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.AppLogger
import android.view.View

/**
 * Invoked with `isMine`: marks [event] read-only unless it is true, then shows it.
 */
internal class CalendarActivityShowEventClosure(
    private val activity: CalendarActivity,
    private val event: Event24Me,
    private val action: Int,
    private val fromView: View?,
    private val withAnimation: Boolean
) : (Boolean) -> Unit {
    override fun invoke(isMine: Boolean) {
        AppLogger.log(CalendarActivity.TAG, "showEvent: $isMine")
        // This is set before performEventShowing, so the event already carries the flag when it is
        // shown.
        event.readOnly = !isMine
        activity.performEventShowing(event, action, fromView, withAnimation)
        activity.getGroupModifyChecker().updateCurrentView()
    }
}
