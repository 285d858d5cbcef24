/*
 * A color command for the rich text editor that replaces the default color choice with the app's
 * ColorManager picker. The editor must be attached through attachEditor before selectColor runs,
 * because the picker is opened with the editor's context. A picked CalendarColor is converted to
 * the editor's color type and handed back to the caller's callback.
 */
package a24me.veltaza.customComponents.richTextEditor

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.utils.AppLogger
import net.dankito.utils.Color as ColorValue
import net.zalroren.richtexteditor.android.command.ICommandRequiringEditor as RichEditorAware

import net.zalroren.richtexteditor.android.AndroidIcon
import net.zalroren.richtexteditor.android.RichTextEditor
import net.zalroren.richtexteditor.Icon
import net.zalroren.richtexteditor.command.SetColorCommand

class TextColorCommand2(
    private val colorManager: ColorManager,
    defaultColor: ColorValue = ColorValue.Black,
    icon: Icon = AndroidIcon(R.drawable.ic_format_color_text_black_24dp),
    showColorInCommandView: Boolean = true

    ): SetColorCommand(icon, defaultColor, showColorInCommandView), RichEditorAware {

    val tag = this.javaClass.name
    /**
     * Stays null until attachEditor sets it, and selectColor asserts it is non-null.
     */
    var editor: RichTextEditor? = null
        private set

    
    override fun attachEditor(richEditor: RichTextEditor) {
        this@TextColorCommand2.editor = richEditor
    }
    
    /**
     * The ARGB int from the picked CalendarColor is turned into a color value and passed to
     * colorSelected, so the caller applies it.
     */
    override fun selectColor(currentColor: ColorValue, colorSelected: (ColorValue) -> Unit) {

        colorManager.showColorPicker(editor?.context!!,object : ColorManager.ColorPickListener{
            override fun onColorPicked(calendarColor: CalendarColor) {
                AppLogger.log(tag, "selected color ${calendarColor.color}")
                colorSelected(ColorValue.fromArgb(calendarColor.color))
            }
        }, null)
    }

}
