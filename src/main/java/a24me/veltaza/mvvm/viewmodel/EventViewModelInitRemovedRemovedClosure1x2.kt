package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me
import org.apache.commons.lang3.builder.CompareToBuilder

// Orders by recurrence, then the someday flag, then sort criteria, all descending
internal object EventViewModelInitRemovedRemovedClosure1x2 : (Event24Me, Event24Me) -> Int {
    override fun invoke(
        o1: Event24Me,
        o2: Event24Me
    ) = CompareToBuilder()
        .append(o2.recurrence, o1.recurrence)
        .append(o2.isSomeday, o1.isSomeday)
        .append("${o2.sortCriteria}", "${o1.sortCriteria}")
        .toComparison()
}
