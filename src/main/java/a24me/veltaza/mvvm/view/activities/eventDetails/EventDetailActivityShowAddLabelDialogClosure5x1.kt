/*
 * Colour-pick listener for the label dialog. When a colour is picked, it swaps clearIcon to the
 * accept icon, tints that icon with the colour's shade using SRC_ATOP, and records the picked
 * colour as a string.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.utils.DataConverterUtils
import app.databinding.SearchListBaseBinding

class EventDetailActivityShowAddLabelDialogClosure5x1(private val dialogBinding: SearchListBaseBinding) :
    ColorManager.ColorPickListener {

    override fun onColorPicked(calendarColor: CalendarColor) {
        dialogBinding.clearIcon.setImageResource(R.drawable.accept_icon)
        dialogBinding.clearIcon.setColorFilter(
            ColorManager.getShadeColor(calendarColor.color),
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
        // The tag stores the picked colour itself, converted to a string, not the shade used for
        // the tint above.
        dialogBinding.clearIcon.tag = DataConverterUtils.colorToString(calendarColor.color)
    }
}
