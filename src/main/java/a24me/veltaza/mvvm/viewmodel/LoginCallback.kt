/*
 * Callback a login flow uses to report success or failure.
 */
package a24me.veltaza.mvvm.viewmodel

interface LoginCallback {
    fun onSuccess()
    fun onFailure()
}
