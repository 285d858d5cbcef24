/*
 * Do-nothing callback for non-null integers, written as an expression body returning Unit.
 */
package app.veltaza.managers

object NoOpIntegerConsumerZ : (Int) -> Unit {
    override fun invoke(it: Int) = Unit
}
