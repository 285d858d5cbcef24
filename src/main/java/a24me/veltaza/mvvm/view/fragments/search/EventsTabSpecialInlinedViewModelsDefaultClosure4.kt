/*
 * Produces the CreationExtras for creating a view model, trying three sources in turn.
 */
package a24me.veltaza.mvvm.view.fragments.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras

class EventsTabSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // An explicit extrasProducer wins. Otherwise the lazy owner is resolved and its default
        // extras are used if it offers them. CreationExtras.Empty covers an owner without
        // defaults.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            owner as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
