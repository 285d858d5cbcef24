// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.command

import net.dankito.utils.Color
import net.zalroren.richtexteditor.Icon
import net.zalroren.richtexteditor.JavaScriptExecutorBase

/** Lets the user select a colour ([selectColor]) and applies it to the selected text. */
abstract class SetColorCommand(
    icon: Icon,
    defaultColor: Color,
    val showColorInCommandView: Boolean = true,
    command: CommandName = CommandName.FORECOLOR,
    style: ToolbarCommandStyle = ToolbarCommandStyle()
) : ToolbarCommand(command, icon, style) {

    var currentColor: Color = defaultColor
        private set

    override fun executeCommand(executor: JavaScriptExecutorBase) {
        selectColor(currentColor) { color ->
            currentColor = color
            if (showColorInCommandView) {
                style.iconColor = color
            }
            applySelectedColor(executor, color)
        }
    }

    protected abstract fun selectColor(currentColor: Color, colorSelected: (Color) -> Unit)

    protected open fun applySelectedColor(executor: JavaScriptExecutorBase, color: Color) {
        executor.setTextColor(color)
    }
}
