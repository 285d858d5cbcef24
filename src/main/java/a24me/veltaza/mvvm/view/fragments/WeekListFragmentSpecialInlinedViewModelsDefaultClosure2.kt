/*
 * Casts whatever ownerProducer returns to a ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

class WeekListFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
