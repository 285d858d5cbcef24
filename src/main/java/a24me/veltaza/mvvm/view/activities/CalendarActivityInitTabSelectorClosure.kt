/*
 * Reacts to the tab spinner. A selection the user made marks the adapter, moves the view pager
 * with animation, and sets the toolbar title and mode for that tab.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.mvvm.view.adapters.spinnerAdapters.CurrentViewAdapter
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import android.view.View
import android.widget.AdapterView

class CalendarActivityInitTabSelectorClosure : AdapterView.OnItemSelectedListener {
    /**
     * Both lateinit fields must be assigned before the spinner first reports a selection, or
     * accessing them throws UninitializedPropertyAccessException.
     */
    lateinit var currentViewAdapter: CurrentViewAdapter

    lateinit var activity: CalendarActivity

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        AppLogger.debug(CalendarActivity.TAG, "onItemSelected: position $position user interact? ${ activity.isUserInteracted() }")
        // Selections made before any user interaction, such as the spinner's first callback, are
        // only logged.
        if (!activity.isUserInteracted()) return
        currentViewAdapter.setSelectedPosition(position)
        activity.binding.viewPager.setCurrentItem(position, true)
        // Position 0 rebuilds the list view spinner, 1 switches to counter mode and 2 to
        // current-id mode. Any other position changes only the adapter and the pager.
        when (position) {
            0 -> {
                activity.initCalendarViewSpinnerOf()
                activity.binding.toolbar.setTitle(activity.getString(R.string.listCurrent))
            }
            1 -> {
                activity.setTimeLabelMode(AppConstants.IdCounters.counter)
                activity.binding.toolbar.setTitle(activity.getString(R.string.howLong))
            }
            2 -> {
                activity.setTimeLabelMode(AppConstants.IdCounters.currentId)
                activity.binding.toolbar.setTitle(activity.getString(R.string.settings))
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        AppLogger.debug(CalendarActivity.TAG, "nothing called ")
    }
}
