package a24me.veltaza.mvvm.view.fragments.search

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import n5.a_2

class EventsTabSpecialInlinedViewModelsDefaultClosure6(
    private val thisFragment: Fragment,
) : Lambda<Fragment>(0), a_2<Fragment> {

    override fun invoke(): Fragment {
        return thisFragment
    }
}
