/*
 * Error handler that ignores the Throwable it is given, since invoke has an empty body.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

internal object EventDetailActivityCheckForChangesClosure3: (Throwable) -> Unit {
        override fun invoke(error: Throwable) {}
}
