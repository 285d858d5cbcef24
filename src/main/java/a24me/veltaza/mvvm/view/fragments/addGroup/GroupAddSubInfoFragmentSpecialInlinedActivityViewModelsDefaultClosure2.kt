/*
 * Produces the CreationExtras used when a ViewModel is created, preferring the caller's producer
 * over the host activity's defaults.
 */
package a24me.veltaza.mvvm.view.fragments.addGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class GroupAddSubInfoFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // When no producer was given, the activity's default extras are used; requireActivity
        // throws if the fragment is detached at that moment.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
