/*
 * No-argument callback whose invoke has an empty body, so calling it does nothing.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

internal object EventDetailActivityHandleTaskTypeClickClosure1x1: () -> Unit {
    override fun invoke() {}
}
