package a24me.veltaza.mvvm.view.fragments.search

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import n5.a_2

class EventsTabSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: a_2<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), a_2<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()

}
