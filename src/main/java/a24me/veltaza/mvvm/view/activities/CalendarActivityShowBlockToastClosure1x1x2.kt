/*
 * Error handler that ignores the Throwable it receives.
 */
package a24me.veltaza.mvvm.view.activities

object CalendarActivityShowBlockToastClosure1x1x2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
