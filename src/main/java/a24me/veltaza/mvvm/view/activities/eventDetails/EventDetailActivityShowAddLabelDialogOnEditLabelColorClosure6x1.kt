/*
 * Colour-pick listener for editing one label. It saves the shade of the picked colour through the
 * user data view model and writes that same shade into the label as a string. It then refreshes
 * the label in both the event's label list and the dialog's item list.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.LabelAddAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.utils.DataConverterUtils
import app.databinding.SearchListBaseBinding

class EventDetailActivityShowAddLabelDialogOnEditLabelColorClosure6x1(
    private val activity: EventDetailActivity,
    private val label: Label?,
    private val dialogBinding: SearchListBaseBinding
) : ColorManager.ColorPickListener {
    override fun onColorPicked(calendarColor: CalendarColor) {
        // label must not be null here; the !! throws before anything is saved or shown.
        activity.userDataViewModel.updateLabelColor(ColorManager.getShadeColor(calendarColor.color), label!!)
        label!!.color = DataConverterUtils.colorToString(ColorManager.getShadeColor(calendarColor.color))
        (activity.binding.content.labelList.adapter as SimpleItemAdapter).updateLabel(label)
        (dialogBinding.itemList.adapter as LabelAddAdapter).updateLabel(label)
    }
}
