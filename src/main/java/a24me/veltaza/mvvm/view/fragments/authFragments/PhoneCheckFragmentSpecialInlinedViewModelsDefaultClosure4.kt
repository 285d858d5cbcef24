/*
 * Chooses the CreationExtras for view model creation. A non-null result from the supplied producer
 * wins. Otherwise the lazily resolved owner's default extras are used when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty when it does not.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PhoneCheckFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { factory ->
                if (factory is HasDefaultViewModelProviderFactory)
                    factory.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
