/*
 * Supplies creation extras for a view model. A caller-supplied producer takes precedence, and
 * otherwise the host activity's default extras are used.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PinVerifyFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A producer that returns null falls back exactly as a missing producer does.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
