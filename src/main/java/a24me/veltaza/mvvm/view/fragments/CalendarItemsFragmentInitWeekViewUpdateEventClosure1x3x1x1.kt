/*
 * Snackbar callback that logs the dismissal code when the snackbar is dismissed for any reason,
 * then asks the fragment to save its dragged events.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.utils.AppLogger

import com.google.android.material.snackbar.Snackbar

class CalendarItemsFragmentInitWeekViewUpdateEventClosure1x3x1x1 internal constructor(
    private val fragment: CalendarItemsFragment
) :
    Snackbar.Callback() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        AppLogger.logger.debug(fragment.logTag, "event $event")
        fragment.saveDraggedEvents()
    }

}
