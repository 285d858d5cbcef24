package a24me.veltaza.mvvm.view.fragments.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import d5.i_2
import kotlin.jvm.internal.Lambda
import n5.a_2

class EventsTabSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: a_2<e1.a_2>?,
    private val ownerDelegate: i_2<ViewModelStoreOwner>
) : Lambda<e1.a_2>(0), a_2<e1.a_2> {
    override fun invoke(): e1.a_2 {
        return extrasProducer?.invoke() ?: androidx.fragment.app.O_2.a(ownerDelegate).let { owner ->
            owner as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelCreationExtras
        ?: e1.a_2.a_3.b
    }
}
