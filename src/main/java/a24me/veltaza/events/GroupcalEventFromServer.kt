package a24me.veltaza.events

import a24me.veltaza.mvvm.model.Event24Me

/** An event came from the server (push or sync): the event screen showing it refreshes. */
class GroupcalEventFromServer(@JvmField val event: Event24Me) {
    override fun toString(): String = "GroupcalEventFromServer(event=$event)"
}
