/*
 * Identity function that returns the given label list, typed as an Iterable.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.veltazaModels.Label

internal object LabelListAsIterable : (ArrayList<Label>) -> Iterable<Label> {
    override fun invoke(x: ArrayList<Label>): Iterable<Label> = x
}
