/*
 * Supplies the host activity's default view model factory; requireActivity throws
 * IllegalStateException when the fragment has no activity.
 */
package a24me.veltaza.mvvm.view.fragments.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GroupsTabSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
