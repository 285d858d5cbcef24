/*
 * Accepts an error and does nothing, so any failure passed here is dropped.
 */
package a24me.veltaza.mvvm.viewmodel

internal object EventViewModelCheckIfNeedToLoadMoreClosure3 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
    }
}
