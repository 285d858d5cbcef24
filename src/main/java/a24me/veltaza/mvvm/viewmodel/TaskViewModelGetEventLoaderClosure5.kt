/*
 * A mapping step that turns a loaded event list into task sections. Mode 0 uses buildSections with
 * the document type. Any other mode uses buildLabeledSections, which also receives the someDay
 * flag.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.SectionTaskModel

internal class TaskViewModelGetEventLoaderClosure5(
    private val mode: Int,
    private val viewModel: TaskViewModel,
    private val typeOfDoc: String,
    private val someDay: Boolean
) : (List<Event24Me>) -> List<SectionTaskModel> {

    override fun invoke(events: List<Event24Me>): List<SectionTaskModel> {
        return if (mode == 0) {
            viewModel.buildSections(events, typeOfDoc)
        } else {
            viewModel.buildLabeledSections(events, someDay, typeOfDoc)
        }
    }
}
