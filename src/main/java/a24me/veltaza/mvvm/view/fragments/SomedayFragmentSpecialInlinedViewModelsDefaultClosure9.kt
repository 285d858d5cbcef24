/*
 * Function object that yields the creation extras used when building a view model, drawing on an
 * optional producer and a lazily resolved owner.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import kotlin.Lazy

import androidx.lifecycle.ViewModelStoreOwner

class SomedayFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Prefer explicitly supplied extras, then the owner's defaults, then empty extras
        extrasProducer?.invoke()?.let { return it }
        // Reading the lazy value resolves the owner only here, after the producer was absent or
        // returned null.
        val owner = ownerDelegate.value
        // An owner without a default factory falls through to empty extras.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
