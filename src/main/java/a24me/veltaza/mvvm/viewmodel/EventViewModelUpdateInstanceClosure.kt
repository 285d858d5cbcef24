/*
 * Identity mapping for an Int result, which returns the value unchanged.
 */
package a24me.veltaza.mvvm.viewmodel

internal object EventViewModelUpdateInstanceClosure : (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return p1
    }
}
