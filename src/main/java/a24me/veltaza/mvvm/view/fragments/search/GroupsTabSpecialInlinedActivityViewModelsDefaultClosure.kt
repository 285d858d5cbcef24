/*
 * Supplies the host activity's ViewModelStore; requireActivity throws IllegalStateException if the
 * fragment isn't attached to one.
 */
package a24me.veltaza.mvvm.view.fragments.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GroupsTabSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
