/*
 * Active-state toolbar command under CommandName.BOLD that calls setBold on the editor's
 * JavaScript executor when run.
 */
package a24me.veltaza.customComponents.richTextEditor

class BoldCommand(icon: net.zalroren.richtexteditor.Icon, style: net.zalroren.richtexteditor.command.ToolbarCommandStyle) :
    net.zalroren.richtexteditor.command.ActiveStateToolbarCommand(net.zalroren.richtexteditor.command.CommandName.BOLD,icon, style) {
    protected override fun executeCommand(executor: net.zalroren.richtexteditor.JavaScriptExecutorBase) {
        executor.setBold()
    }
}
