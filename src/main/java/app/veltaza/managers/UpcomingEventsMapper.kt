/*
 * Narrows an event list to upcoming events that still have a pending reminder, and emits the
 * result as one list. The events are streamed one by one through three filters in turn: a future
 * start, a non-empty reminder list, and at least one reminder whose alert time is still ahead.
 */
package app.veltaza.managers

import io.reactivex.Flowable
import io.reactivex.Observable
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import org.reactivestreams.Publisher

internal object UpcomingEventsMapper : (List<Event24Me>) -> Publisher<out List<Event24Me>> {
    override fun invoke(listUser: List<Event24Me>): Publisher<out List<Event24Me>> {
        // The current time is read again on each check, so the cutoff advances slightly during
        // filtering. Input order is kept, and an empty input emits one empty list.
        return Flowable.fromIterable(listUser)
            // events starting in the future
            .filter { veltazaEvent: Event24Me ->
                veltazaEvent.getEffectiveStartDate() != null &&
                        veltazaEvent.getEffectiveStartDate()!!.toLong() > System.currentTimeMillis()
            }
            // events with at least one reminder
            .filter { veltazaEvent: Event24Me ->
                veltazaEvent.reminders != null && veltazaEvent.reminders!!.size > 0
            }
            // events with a reminder still in the future
            .filter { veltazaEvent: Event24Me ->
                Observable.fromIterable(veltazaEvent.reminders)
                    .any { reminder: Reminder ->
                        reminder.alertTime != null && reminder.alertTime!!.toLong() > System.currentTimeMillis()
                    }
                    .blockingGet()
            }
            .toList()
            .toFlowable()
    }
}
