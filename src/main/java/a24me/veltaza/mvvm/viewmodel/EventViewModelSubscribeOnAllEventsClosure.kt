/*
 * Pass-through mapper for an event list: each call starts a background job on the IO scheduler
 * that sends events to the wear device, then returns the list unchanged without waiting for that
 * job.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

internal class EventViewModelSubscribeOnAllEventsClosure(private val groupId: String, private val model: EventViewModel) : (List<Event24Me>) -> List<Event24Me> {
    override fun invoke(it: List<Event24Me>): List<Event24Me> {
        Maybe
                .fromCallable { reloadEvents(model) }
                .subscribeOn(Schedulers.io())
                .subscribe(EventsSentToWearLogger, SubscribeErrorLogger)
        return it
    }

    private fun reloadEvents(model: EventViewModel): Int {
        model.watchManager.sendEventsToWear()
        // A non-null value makes the Maybe emit success, so EventsSentToWearLogger runs; a null
        // would only complete it.
        return 0
    }
}
