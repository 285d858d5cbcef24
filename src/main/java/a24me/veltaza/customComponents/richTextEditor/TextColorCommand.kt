package a24me.veltaza.customComponents.richTextEditor

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.utils.AppLogger

import colors.ColorValue

import net.zalroren.richtexteditor.android.t

import editing.RichEditorAware

class TextColorCommand(
    colorManager: ColorManager,
    defaultColor: ColorValue = ColorValue.Companion.defaultColor(),
    icon: net.zalroren.richtexteditor.c_2 = net.zalroren.richtexteditor.android.b_2(R.drawable.colourpicker),
    showColorInCommandView: Boolean = true
) : net.zalroren.richtexteditor.command.g_2(icon, defaultColor, showColorInCommandView), RichEditorAware {

    private var editor: t? = null
    override fun setEditor(editor: t?) {
        this.editor = editor
    }

    fun getEditor(): t? {
        return editor
    }

    private val colorManager: ColorManager = colorManager
    val className: String = javaClass.name

    override fun y(currentColor: ColorValue, colorSelected: (ColorValue) -> Unit) {
        colorManager.showColorPicker(getEditor()?.context!!, object : ColorManager.ColorPickListener {
            override fun onColorPicked(calendarColor: CalendarColor) {
                AppLogger.debug(className, "selected color ${calendarColor.color}")
                colorSelected(ColorValue.Companion.fromColorInt(calendarColor.color))
            }

        }, null)
    }
}
