/*
 * Lazily yields the host activity's ViewModelStore, so view models kept there are shared by every
 * fragment reading that store.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AccountsFragmentSpecialInlinedActivityViewModelsDefaultClosure7(
    private val thisActivityViewModels: Fragment,
) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The call throws if it is made before the fragment is attached.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
