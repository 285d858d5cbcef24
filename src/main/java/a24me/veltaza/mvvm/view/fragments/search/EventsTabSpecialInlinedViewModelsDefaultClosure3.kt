package a24me.veltaza.mvvm.view.fragments.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import d5.i_2
import kotlin.jvm.internal.Lambda
import n5.a_2

class EventsTabSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: i_2<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), a_2<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        androidx.fragment.app.O_2.a(ownerDelegate).viewModelStore

}
