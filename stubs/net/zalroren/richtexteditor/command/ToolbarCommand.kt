// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.command

import net.zalroren.richtexteditor.Icon
import net.zalroren.richtexteditor.JavaScriptExecutorBase

/** A command shown as a button in the EditorToolbar. */
abstract class ToolbarCommand(
    val command: CommandName,
    val icon: Icon,
    val style: ToolbarCommandStyle = ToolbarCommandStyle()
) {

    /** Called by the toolbar when the command's button is pressed. */
    open fun commandInvoked(executor: JavaScriptExecutorBase) {
        executeCommand(executor)
    }

    protected abstract fun executeCommand(executor: JavaScriptExecutorBase)
}
