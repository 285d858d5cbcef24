/*
 * Predicate that tests whether a label's getId2() equals the given id, and a null id counts too.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.veltazaModels.Label

internal class LabelIdMatcher(val id: String?) : (Label) -> Boolean {
    override fun invoke(label: Label): Boolean = label.getId2() == id
}
