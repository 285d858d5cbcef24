package a24me.veltaza.events

/** Bus event: asks for a synchronization with the server. */
class SyncRequestEvent
