package a24me.veltaza.mvvm.view.fragments.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import d5.i_2
import kotlin.jvm.internal.Lambda
import n5.a_2

class EventsTabSpecialInlinedViewModelsDefaultClosure10(
    private val thisFragment: Fragment,
    private val ownerDelegate: i_2<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), a_2<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = androidx.fragment.app.O_2.a(ownerDelegate)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisFragment.defaultViewModelProviderFactory
    }
}
