/*
 * Singleton error handler that ignores every Throwable given to it.
 */
package app.veltaza.managers

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
