package a24me.veltaza.mvvm.view.fragments.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for an activity-scoped view model, falling back to the
 * activity's default extras when no producer is given or it returns null.
 */
class AgendaDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure8(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisFragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisFragment.requireActivity().defaultViewModelCreationExtras
    }
}
