package a24me.veltaza.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The Rx event bus of the agenda calendar views: events posted here reach every observer of [events]. */
class RxBus private constructor() {

    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    val events: Observable<Any>
        get() = subject

    fun observe(): Observable<Any> = subject

    fun post(event: Any) {
        subject.onNext(event)
    }

    fun hasObservers(): Boolean = subject.hasObservers()

    companion object {
        @JvmField
        val instance: RxBus = RxBus()

        @JvmStatic
        fun getInstance(): RxBus = instance
    }
}
