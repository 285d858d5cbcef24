package a24me.veltaza.events

/** A local event was synced: it now has a server id and revision. */
class GroupcalEventSync(@JvmField val localId: Long, @JvmField val rev: String?, @JvmField val serverId: String?)
