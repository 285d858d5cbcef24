/*
 * Dims the current tab icon to 30% opacity while the spinner is open and restores it on close. A
 * null icon is skipped.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.customComponents.NDSpinner

class CalendarActivityInitTabSelectorClosure2() : NDSpinner.SpinnerEventsListener {
    lateinit var activity: CalendarActivity

    override fun onSpinnerOpened() {
        val currentTabIcon = activity.currentTabIcon
        if (currentTabIcon != null) {
            currentTabIcon.alpha = 0.3f
        }
    }

    override fun onSpinnerClosed() {
        val currentTabIcon = activity.currentTabIcon
        if (currentTabIcon != null) {
            currentTabIcon.alpha = 1.0f
        }
    }
}
