package a24me.veltaza.events

/** Bus event: the group with this local id was not uploaded and has been removed locally. */
class GroupLocalIdEvent(val localId: Long)
