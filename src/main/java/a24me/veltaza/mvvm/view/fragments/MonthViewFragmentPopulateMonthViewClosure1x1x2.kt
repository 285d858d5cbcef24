/*
 * Passes a string-keyed multimap of events to the days recycler's MonthViewWeeksAdapter and logs
 * how many entries it holds; when the recycler has no adapter, the update is skipped but the log
 * line is still written.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.MonthViewWeeksAdapter
import a24me.veltaza.utils.AppLogger
import com.google.common.collect.ArrayListMultimap

internal class MonthViewFragmentPopulateMonthViewClosure1x1x2(private val fragment: MonthViewFragment) : (ArrayListMultimap<String, Event24Me>) -> Unit {
    override fun invoke(multimap: ArrayListMultimap<String, Event24Me>) {
        (fragment.binding.daysRecycler.adapter as MonthViewWeeksAdapter?)?.updateEvents(multimap)
        // size() counts key-value pairs, so one key holding three events adds three.
        AppLogger.logger.logDebug(
            MonthViewFragment.logTag,
            "events set" + " " + multimap.size()
        )
    }
}
