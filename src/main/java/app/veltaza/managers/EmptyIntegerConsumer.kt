/*
 * A consumer for integer results that ignores every value, including null.
 */
package app.veltaza.managers

internal object EmptyIntegerConsumer : (Int?) -> Unit {
    override fun invoke(arg: Int?) {}
}
