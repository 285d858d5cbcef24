/*
 * A consumer for event-list results that ignores every value, including null.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.Event24Me

internal object EmptyEventListConsumer : (List<Event24Me>?) -> Unit {
    override fun invoke(arg: List<Event24Me>?) {}
}
