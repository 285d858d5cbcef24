/*
 * Text color toolbar command that swaps the base class's color selection for the app's
 * ColorManager picker. selectColor opens the picker on the editor's context. When a CalendarColor
 * is picked, its ARGB int is converted with fromArgb and passed to colorSelected. setEditor must
 * be called first, since a null editor makes the !! on its context throw. Defaults are black, the
 * colourpicker drawable, and showing the color in the command view.
 */
package a24me.veltaza.customComponents.richTextEditor

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.utils.AppLogger

import net.dankito.utils.Color as ColorValue

import net.zalroren.richtexteditor.android.RichTextEditor


class TextColorCommand(
    colorManager: ColorManager,
    defaultColor: ColorValue = ColorValue.Black,
    icon: net.zalroren.richtexteditor.Icon = net.zalroren.richtexteditor.android.AndroidIcon(R.drawable.colourpicker),
    showColorInCommandView: Boolean = true
) : net.zalroren.richtexteditor.command.SetTextColorCommand(icon, defaultColor, showColorInCommandView), RichEditorAware {

    private var editor: RichTextEditor? = null
    override fun setEditor(editor: RichTextEditor?) {
        this.editor = editor
    }

    fun getEditor(): RichTextEditor? {
        return editor
    }

    private val colorManager: ColorManager = colorManager
    val className: String = javaClass.name

    override fun selectColor(currentColor: ColorValue, colorSelected: (ColorValue) -> Unit) {
        colorManager.showColorPicker(getEditor()?.context!!, object : ColorManager.ColorPickListener {
            override fun onColorPicked(calendarColor: CalendarColor) {
                AppLogger.debug(className, "selected color ${calendarColor.color}")
                colorSelected(ColorValue.fromArgb(calendarColor.color))
            }

        }, null)
    }
}
