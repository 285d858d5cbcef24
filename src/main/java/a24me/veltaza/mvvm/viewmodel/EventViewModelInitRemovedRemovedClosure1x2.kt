package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me
import M6.a_2

// Orders by recurrence, then the someday flag, then sort criteria, all descending
internal object EventViewModelInitRemovedRemovedClosure1x2 : (Event24Me, Event24Me) -> Int {
    override fun invoke(
        o1: Event24Me,
        o2: Event24Me
    ) = a_2()
        .g(o2.recurrence, o1.recurrence)
        .j(o2.isSomeday, o1.isSomeday)
        .g("${o2.sortCriteria}", "${o1.sortCriteria}")
        .t()
}
