/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields,
 * unchanged.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.lifecycle.ViewModelStoreOwner

class PhoneCheckFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
