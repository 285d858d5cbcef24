/*
 * Supplies the hosting activity's default ViewModel factory as a no-argument function.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.fragment.app.Fragment

class CalendarItemsFragmentSpecialInlinedActivityViewModelsDefaultClosure9(private val fragment: Fragment) :
    Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // requireActivity throws when the fragment is unattached, so invoke only after attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
