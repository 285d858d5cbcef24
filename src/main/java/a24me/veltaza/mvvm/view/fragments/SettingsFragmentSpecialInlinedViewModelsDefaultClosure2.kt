/*
 * Delegates straight to the wrapped owner producer and calls it anew on every invoke, without
 * caching.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

class SettingsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
