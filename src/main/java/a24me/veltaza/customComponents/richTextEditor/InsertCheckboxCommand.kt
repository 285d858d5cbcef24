/*
 * Plain toolbar command, unlike the active-state bold, italic and list commands, that has the
 * JavaScript executor insert a checkbox under INSERTCHECKBOX.
 */
package a24me.veltaza.customComponents.richTextEditor

class InsertCheckboxCommand(icon: net.zalroren.richtexteditor.Icon, style: net.zalroren.richtexteditor.command.ToolbarCommandStyle) :
    net.zalroren.richtexteditor.command.ToolbarCommand(net.zalroren.richtexteditor.command.CommandName.INSERTCHECKBOX, icon, style) {
    override fun executeCommand(executor: net.zalroren.richtexteditor.JavaScriptExecutorBase) {
        executor.insertCheckbox("")
    }
}
