/*
 * Returns, on every call, the same fragment instance it was constructed with.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.fragment.app.Fragment

class PhoneCheckFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
