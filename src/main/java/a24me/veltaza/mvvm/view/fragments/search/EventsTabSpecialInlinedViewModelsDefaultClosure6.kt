/*
 * Returns the same captured fragment on every call, so the fragment can be passed where a
 * Function0 producing it is expected.
 */
package a24me.veltaza.mvvm.view.fragments.search

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class EventsTabSpecialInlinedViewModelsDefaultClosure6(
    private val thisFragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return thisFragment
    }
}
