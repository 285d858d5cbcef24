/*
 * Supplies the store of the lazily resolved owner; the first call runs the delegate's initializer,
 * and later calls reuse that owner.
 */
package a24me.veltaza.mvvm.view.fragments.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GroupsTabSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    // O_2.a resolves the lazily created owner.
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
