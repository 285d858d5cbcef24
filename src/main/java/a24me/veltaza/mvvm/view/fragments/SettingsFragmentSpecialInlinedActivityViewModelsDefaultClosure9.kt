/*
 * Returns the hosting activity's default ViewModelProvider.Factory, read on each invoke.
 * requireActivity throws if the fragment is detached at that moment.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SettingsFragmentSpecialInlinedActivityViewModelsDefaultClosure9(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
