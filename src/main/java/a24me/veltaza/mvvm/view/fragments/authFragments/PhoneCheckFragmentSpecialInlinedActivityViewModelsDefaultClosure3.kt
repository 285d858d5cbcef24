/*
 * Returns the host activity's default ViewModelProvider.Factory for the given fragment;
 * requireActivity throws IllegalStateException if the fragment has no host activity.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PhoneCheckFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val thisActivityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
