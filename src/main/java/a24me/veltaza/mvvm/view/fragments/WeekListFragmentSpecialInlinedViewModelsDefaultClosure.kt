/*
 * Returns the wrapped fragment unchanged on every call, as a lambda producing a Fragment.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.fragment.app.Fragment

class WeekListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
