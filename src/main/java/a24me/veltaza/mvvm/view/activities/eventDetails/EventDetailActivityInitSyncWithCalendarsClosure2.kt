/*
 * Error handler whose invoke has an empty body, so any Throwable passed in is ignored.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

internal object EventDetailActivityInitSyncWithCalendarsClosure2 : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
        }
    }
