/*
 * A zero-argument callback with an empty body, so invoking it does nothing.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

internal object EventDetailActivityInitViewsClosure5x1 :
    () -> Unit {
    override fun invoke() {

    }

}
