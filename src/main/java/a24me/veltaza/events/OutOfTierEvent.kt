package a24me.veltaza.events

/** An action needs a higher plan: the screens show [message] (and track the blocked [groupId]). */
class OutOfTierEvent @JvmOverloads constructor(@JvmField val message: String? = null, @JvmField val groupId: String? = null)
