/*
 * A predicate for the not-labeled bucket. Events with no labels pass. An event whose first label
 * resolves to the no-label title passes. Any other labeled event passes only when at least one of
 * its labels matches no id in the given list.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Label

internal class TaskViewModelFillByLabelsNotLabeledClosure2(private val labels: ArrayList<Label>,
                                            private val viewModel: TaskViewModel) : (Event24Me) -> Boolean{
    override fun invoke(veltazaEvent : Event24Me): Boolean {
        var plus = false

        if (veltazaEvent.labels != null && veltazaEvent.labels!!.isNotEmpty()) {
            // Finds the given label whose id equals the event's first label text. If that label's
            // title equals the localized nolabel string, the event passes at once.
            if (labels.firstOrNull{
                    it.getId2() == veltazaEvent.labels!!.first().labelText
                }?.getTitle2() ==
                viewModel
                    .getApplication<android.app.Application>().getString(R.string.nolabel)
            ) return true

            veltazaEvent.labels!!.forEach { f ->
                var good = false

                if (labels.isNotEmpty()) for (s in labels) {
                    if (s.getId2() == f.labelText) {
                        good = true
                        break
                    }
                }

                // A single unmatched label is enough to set plus for the whole event.
                if (!good) plus = true
            }
        }
        // Events without labels pass; labeled ones only when some label is outside the given list
        return veltazaEvent.labels == null || veltazaEvent.labels!!.size == 0
                || (veltazaEvent.labels != null && veltazaEvent.labels!!.isNotEmpty()
                && plus)
    }
}
