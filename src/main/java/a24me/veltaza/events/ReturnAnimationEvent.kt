package a24me.veltaza.events

/** The agenda dialog closed: its return animation runs. */
class ReturnAnimationEvent
