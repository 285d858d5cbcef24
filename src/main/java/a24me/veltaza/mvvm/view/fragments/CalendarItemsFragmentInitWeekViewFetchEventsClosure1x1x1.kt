/*
 * Receives events for a newly shown year and month. It filters them through the view model on an
 * IO thread, then hands the result to ApplyEventsCallback on the main thread.
 */
package a24me.veltaza.mvvm.view.fragments

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import a24me.veltaza.mvvm.model.Event24Me

internal class CalendarItemsFragmentInitWeekViewFetchEventsClosure1x1x1(
    private val fragment: CalendarItemsFragment,
    private val newYear: Int,
    private val newMonth: Int
) :
    (List<Event24Me>) -> Unit {
    override fun invoke(events: List<Event24Me>) {
        fetchEventsAsync(events)
    }

    companion object {
        private fun filterEvents(fragment: CalendarItemsFragment, newYear: Int, newMonth: Int, events: List<Event24Me>): List<Event24Me> {
            return fragment.eventViewModel.filterEventsInRange(newYear, newMonth, events)
        }
    }

    private fun fetchEventsAsync(events: List<Event24Me>) {
        // While the week view reports that it is not ready to drag, the incoming list is neither
        // filtered nor applied.
        if (fragment.binding.weekView.isReadyToDrag()) {
            val applyEvents = ApplyEventsCallback(fragment)
            // fromCallable defers the filtering until subscription, so the work happens on the io
            // scheduler and not on the caller.
            Flowable.fromCallable { filterEvents(fragment, newYear, newMonth, events) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { applyEvents(it) }
        }
    }
}
