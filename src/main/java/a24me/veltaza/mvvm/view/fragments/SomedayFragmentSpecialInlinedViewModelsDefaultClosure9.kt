package a24me.veltaza.mvvm.view.fragments

import androidx.fragment.app.O_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import d5.i_2

import e1.a_2

import androidx.lifecycle.ViewModelStoreOwner

class SomedayFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> a_2?)?,
    private val ownerDelegate: i_2<ViewModelStoreOwner>
) : () -> a_2 {
    override fun invoke(): a_2 {
        // Prefer explicitly supplied extras, then the owner's defaults, then empty extras
        extrasProducer?.invoke()?.let { return it }
        val owner = O_2.a(ownerDelegate)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: a_2.a_3.b
    }
}
