/*
 * Listener interface with a single method that takes no arguments and returns nothing.
 */
package a24me.veltaza.mvvm.view.activities

interface NameUpdatedListener {
    fun onNameUpdated()
}
