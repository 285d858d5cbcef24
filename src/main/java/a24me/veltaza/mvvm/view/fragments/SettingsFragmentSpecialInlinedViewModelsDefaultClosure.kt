/*
 * Owner producer that always returns the wrapped fragment itself, so view models are scoped to it.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.fragment.app.Fragment

class SettingsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
