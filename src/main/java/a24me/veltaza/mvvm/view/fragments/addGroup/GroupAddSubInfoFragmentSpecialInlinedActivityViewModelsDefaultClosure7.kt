/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels looked up through it
 * belong to the activity rather than the fragment.
 */
package a24me.veltaza.mvvm.view.fragments.addGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class GroupAddSubInfoFragmentSpecialInlinedActivityViewModelsDefaultClosure7(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
