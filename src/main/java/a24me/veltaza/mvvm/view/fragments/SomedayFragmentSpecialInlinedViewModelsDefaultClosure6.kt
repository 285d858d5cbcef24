package a24me.veltaza.mvvm.view.fragments

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the default view model store owner. */
class SomedayFragmentSpecialInlinedViewModelsDefaultClosure6(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
