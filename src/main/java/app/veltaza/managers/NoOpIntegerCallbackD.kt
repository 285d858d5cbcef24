/*
 * Callback that accepts an Int? and does nothing with it.
 */
package app.veltaza.managers

internal object NoOpIntegerCallbackD : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
    }
}
