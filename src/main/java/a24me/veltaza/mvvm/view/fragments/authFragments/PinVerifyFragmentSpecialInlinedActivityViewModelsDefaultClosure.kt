/*
 * Supplies the host activity's ViewModelStore, so view models fetched through it are shared with
 * the activity rather than scoped to this fragment.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PinVerifyFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
