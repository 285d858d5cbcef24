/*
 * Do-nothing consumer for nullable integers; any value, including null, is ignored.
 */
package app.veltaza.managers

object NoOpIntegerConsumer : (Int?) -> Unit {
    override fun invoke(it: Int?) {
    }
}
