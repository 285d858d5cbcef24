/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call triggers the Lazy
 * initialization, and later calls reuse that owner.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PhoneCheckFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
