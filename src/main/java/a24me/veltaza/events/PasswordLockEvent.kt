package a24me.veltaza.events

/** The password lock was switched on or off. */
class PasswordLockEvent(@JvmField val isLocked: Boolean) {
    override fun equals(other: Any?): Boolean = other is PasswordLockEvent && other.isLocked == isLocked
    override fun hashCode(): Int = isLocked.hashCode()
}
