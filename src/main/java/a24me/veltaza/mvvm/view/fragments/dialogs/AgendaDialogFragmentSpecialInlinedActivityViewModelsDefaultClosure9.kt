package a24me.veltaza.mvvm.view.fragments.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory for an activity-scoped view model.
 */
class AgendaDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure9(private val thisFragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisFragment.requireActivity().defaultViewModelProviderFactory
    }
}
