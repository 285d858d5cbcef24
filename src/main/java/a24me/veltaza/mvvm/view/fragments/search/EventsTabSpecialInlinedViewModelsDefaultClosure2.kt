/*
 * Wraps an owner producer as a zero-argument function, so the owner is obtained only when invoked,
 * not when this object is built.
 */
package a24me.veltaza.mvvm.view.fragments.search

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class EventsTabSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()

}
