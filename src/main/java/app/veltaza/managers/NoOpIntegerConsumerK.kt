/*
 * Do-nothing consumer for non-null integers; any value, including zero, has no effect.
 */
package app.veltaza.managers

object NoOpIntegerConsumerK : (Int) -> Unit {
    override fun invoke(it: Int) {
    }
}
