/*
 * Returns the host activity's ViewModelStore for the given fragment, giving activity-scoped view
 * models; requireActivity throws if the fragment is not attached.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PhoneCheckFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val thisActivityViewModels: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        thisActivityViewModels.requireActivity().viewModelStore
}
