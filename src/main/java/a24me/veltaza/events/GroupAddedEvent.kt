package a24me.veltaza.events

/** A group was added. */
class GroupAddedEvent
