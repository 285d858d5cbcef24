package a24me.veltaza.events

import a24me.veltaza.mvvm.model.Event24Me

/** An event was added, edited or deleted in the event screen. */
class EventChangedEvent(val action: EventActionEnum, val event: Event24Me?) {

    enum class EventActionEnum { ADDED, EDITED, DELETED }

    /** The name the event screen uses for [EventActionEnum]; the same constants. */
    object EventChangeKind {
        @JvmField val ADDED = EventActionEnum.ADDED
        @JvmField val EDITED = EventActionEnum.EDITED
        @JvmField val DELETED = EventActionEnum.DELETED
    }

    override fun toString(): String = "EventChangedEvent(action=$action, event=$event)"
}
