/*
 * Color-pick callback that passes the picked CalendarColor's color value to
 * userDataViewModel.updateLabelColor, along with the whole captured label rather than just its id.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.mvvm.model.veltazaModels.Label

class TaskCategorizedAdapterOnCreateViewHolderClosure5x1x1x2(private val adapter: TaskCategorizedAdapter,
                             private val label: Label) : ColorManager.ColorPickListener {
    override fun onColorPicked(calendarColor: CalendarColor) {
        adapter.userDataViewModel.updateLabelColor(calendarColor.color, label)
    }
}
