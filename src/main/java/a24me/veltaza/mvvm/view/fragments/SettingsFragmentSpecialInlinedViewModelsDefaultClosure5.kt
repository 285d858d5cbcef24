/*
 * Picks the factory for a fragment-scoped view model. The owner's default factory is used when the
 * owner supplies one; otherwise the fragment's own default factory is used.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SettingsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // No explicit factory producer is consulted here. For example, an owner without
        // HasDefaultViewModelProviderFactory makes the safe cast yield null, so the elvis falls
        // back to the fragment's factory.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
