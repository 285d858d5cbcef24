/*
 * A shared no-op callback that accepts a Unit result and ignores it.
 */
package a24me.veltaza.receivers

internal object IgnoreResult : (Unit) -> Unit {
    override fun invoke(result: Unit) {}
}
