/*
 * Forwards to the wrapped owner producer, calling it again on every invocation without caching its
 * result.
 */
package a24me.veltaza.mvvm.view.fragments.search

import androidx.lifecycle.ViewModelStoreOwner

class GroupsTabSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
