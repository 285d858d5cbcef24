package a24me.veltaza.customComponents.richTextEditor

class InsertCheckboxCommand(icon: net.zalroren.richtexteditor.c_2, style: net.zalroren.richtexteditor.command.j_2) :
    net.zalroren.richtexteditor.command.i_2(net.zalroren.richtexteditor.command.c_2.INSERTCHECKBOX, icon, style) {
    override fun f(executor: net.zalroren.richtexteditor.d_2) {
        executor.u("")
    }
}
