/*
 * Callback that accepts an Int? and does nothing with it.
 */
package app.veltaza.managers

internal object NoOpIntegerCallbackA : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
    }


}
