/*
 * Lazily yields the host activity's default ViewModelProvider.Factory for building view models
 * shared with that activity.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AccountsFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val thisActivityViewModels: Fragment,
) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is looked up again on every invoke, which throws if the fragment is not
        // attached to an activity.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
