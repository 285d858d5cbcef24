/*
 * Supplies the host activity's default view model factory. The fragment must be attached when this
 * is invoked, or requireActivity throws.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PinVerifyFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
