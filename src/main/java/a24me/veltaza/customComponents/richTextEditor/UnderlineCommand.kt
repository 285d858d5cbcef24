/*
 * A toolbar command under the UNDERLINE command name; executing it asks the JavaScript executor to
 * set underline in the editor content.
 */
package a24me.veltaza.customComponents.richTextEditor

import net.zalroren.richtexteditor.Icon
import net.zalroren.richtexteditor.JavaScriptExecutorBase
import net.zalroren.richtexteditor.command.ActiveStateToolbarCommand
import net.zalroren.richtexteditor.command.ToolbarCommandStyle

class UnderlineCommand constructor(
    icon: Icon,
    style: ToolbarCommandStyle

    ): ActiveStateToolbarCommand(net.zalroren.richtexteditor.command.CommandName.UNDERLINE, icon, style) {

    override fun executeCommand(executor: JavaScriptExecutorBase) {
        executor.setUnderline()
    }
}
