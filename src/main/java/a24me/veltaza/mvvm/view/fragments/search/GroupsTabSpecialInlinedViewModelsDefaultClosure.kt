/*
 * Default owner producer that returns the fragment itself as the view model owner.
 */
package a24me.veltaza.mvvm.view.fragments.search

import androidx.fragment.app.Fragment

class GroupsTabSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
