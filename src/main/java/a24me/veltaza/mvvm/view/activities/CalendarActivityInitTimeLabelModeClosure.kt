/*
 * Handles a choice from a time-label mode spinner built for one type. The last entry of variants
 * triggers printing. Any other position is saved as the mode for forType, marked in the adapter,
 * and applied to the pager adapter after a delay, and then the view icon is refreshed.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.view.adapters.spinnerAdapters.CurrentViewAdapter
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView

class CalendarActivityInitTimeLabelModeClosure(
    private val variants: ArrayList<String>,
    private val activity: CalendarActivity,
    private val forType: Int,
    private val currentViewAdapter: CurrentViewAdapter
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, v: View, position: Int, id: Long) {
        AppLogger.debug(CalendarActivity.TAG, "onItemSelected: selected $position")
        // With variants [A, B, Print], position 2 prints and positions 0 and 1 choose a mode.
        if (position == variants.size - 1) {
            activity.triggerPrint()
        } else {
            if (forType == AppConstants.IdCounters.currentId) {
                activity.settingsViewModel.saveCurrentIdMode(position)
                currentViewAdapter.setSelectedPosition(position)
                val handler = Handler(Looper.getMainLooper())
                // The pager update runs 200 ms later on the main thread, after the save and the
                // adapter change.
                handler.postDelayed({ activity.calendarPagerAdapter.applyCurrentIdMode(position) }, 200)
            } else {
                if (forType == AppConstants.IdCounters.counter) {
                    activity.settingsViewModel.saveCounterMode(position)
                    currentViewAdapter.setSelectedPosition(position)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ activity.calendarPagerAdapter.applyCounterMode(position) }, 200)
                }
            }
            // The icon is refreshed even when forType matches neither type and nothing was saved.
            val currentViewIcon = activity.currentViewIcon
            if (currentViewIcon != null) {
                currentViewIcon.setImageResource(activity.viewIconResOf(forType))
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
