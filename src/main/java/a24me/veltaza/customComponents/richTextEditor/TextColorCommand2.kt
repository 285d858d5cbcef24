package a24me.veltaza.customComponents.richTextEditor

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.utils.AppLogger
import colors.ColorValue
import richeditor.RichEditorAware

import net.zalroren.richtexteditor.android.b_2
import net.zalroren.richtexteditor.android.t
import net.zalroren.richtexteditor.c_2
import net.zalroren.richtexteditor.command.h_2

class TextColorCommand2(
    private val colorManager: ColorManager,
    defaultColor: ColorValue = ColorValue.defaultColor(),
    icon: c_2 = b_2(R.drawable.ic_format_color_text_black_24dp),
    showColorInCommandView: Boolean = true

    ): h_2(icon, defaultColor, showColorInCommandView), RichEditorAware {

    val tag = this.javaClass.name
    var editor: t? = null
        private set

    
    override fun attachEditor(richEditor: t) {
        this@TextColorCommand2.editor = richEditor
    }
    
    override fun y(currentColor: ColorValue, colorSelected: (ColorValue) -> Unit) {

        colorManager.showColorPicker(editor?.context!!,object : ColorManager.ColorPickListener{
            override fun onColorPicked(calendarColor: CalendarColor) {
                AppLogger.log(tag, "selected color ${calendarColor.color}")
                colorSelected(ColorValue.fromColor(calendarColor.color))
            }
        }, null)
    }

}
