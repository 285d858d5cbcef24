/*
 * Active-state toolbar command under CommandName.ITALIC that calls setItalic on the JavaScript
 * executor when run, in the same way as BoldCommand.
 */
package a24me.veltaza.customComponents.richTextEditor

class ItalicCommand(icon: net.zalroren.richtexteditor.Icon, style: net.zalroren.richtexteditor.command.ToolbarCommandStyle) :
    net.zalroren.richtexteditor.command.ActiveStateToolbarCommand(net.zalroren.richtexteditor.command.CommandName.ITALIC, icon, style) {
    override fun executeCommand(executor: net.zalroren.richtexteditor.JavaScriptExecutorBase) {
        executor.setItalic()
    }
}
