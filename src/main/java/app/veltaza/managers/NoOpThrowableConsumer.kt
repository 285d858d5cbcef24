/*
 * Error callback that drops any Throwable without logging or rethrowing it.
 */
package app.veltaza.managers

object NoOpThrowableConsumer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
