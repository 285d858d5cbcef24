/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when that owner
 * implements HasDefaultViewModelProviderFactory, and the given fragment's own default factory
 * otherwise. Reading ownerDelegate.value here forces the Lazy to resolve.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PhoneCheckFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = ownerDelegate.value
        return (factory as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
