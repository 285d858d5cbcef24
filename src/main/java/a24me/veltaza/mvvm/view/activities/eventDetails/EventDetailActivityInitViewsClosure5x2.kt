/*
 * A no-op callback: invoke has an empty body and returns Unit.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

internal object EventDetailActivityInitViewsClosure5x2 :
    () -> Unit {
    override fun invoke() {
    }

}
