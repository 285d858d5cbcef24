package a24me.veltaza.mvvm.view.fragments

import androidx.fragment.app.O_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import d5.i_2

class SomedayFragmentSpecialInlinedViewModelsDefaultClosure8(private val ownerDelegate: i_2<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return O_2.a(ownerDelegate).viewModelStore
    }
}
