/*
 * Resolves CreationExtras for a fragment-scoped view model, checking each source in order and
 * stopping at the first that yields extras.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SettingsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // First the explicit producer is used. Without one, the owner's default extras are used,
        // then CreationExtras.Empty. Reading ownerDelegate.value happens only with no producer,
        // and it initializes the lazy owner on first access. For example, an owner lacking
        // HasDefaultViewModelProviderFactory yields Empty.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
