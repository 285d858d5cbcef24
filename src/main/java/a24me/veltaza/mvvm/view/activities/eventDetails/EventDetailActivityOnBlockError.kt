/*
 * Error callback for the group downgrade subscription; it discards the throwable.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

internal object EventDetailActivityOnBlockError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }

}
