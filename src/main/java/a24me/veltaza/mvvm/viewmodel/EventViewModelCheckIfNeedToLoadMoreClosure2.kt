/*
 * Accepts an integer result and does nothing with it, acting as a no-op callback.
 */
package a24me.veltaza.mvvm.viewmodel

internal object EventViewModelCheckIfNeedToLoadMoreClosure2 : ((Int) -> Unit) {
    override fun invoke(result: Int) {
    }
}
