/*
 * Active-state toolbar command under INSERTORDEREDLIST that calls insertNumberedList on the
 * JavaScript executor, sharing its base class with the bold and italic commands.
 */
package a24me.veltaza.customComponents.richTextEditor

class InsertOrderedListCommand(icon: net.zalroren.richtexteditor.Icon, style: net.zalroren.richtexteditor.command.ToolbarCommandStyle) :
    net.zalroren.richtexteditor.command.ActiveStateToolbarCommand(net.zalroren.richtexteditor.command.CommandName.INSERTORDEREDLIST, icon, style) {
    override fun executeCommand(executor: net.zalroren.richtexteditor.JavaScriptExecutorBase) {
        executor.insertNumberedList()
    }
}
