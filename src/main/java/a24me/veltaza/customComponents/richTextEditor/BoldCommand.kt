package a24me.veltaza.customComponents.richTextEditor

class BoldCommand(icon: net.zalroren.richtexteditor.c_2, style: net.zalroren.richtexteditor.command.j_2) :
    net.zalroren.richtexteditor.command.a_2(net.zalroren.richtexteditor.command.c_2.BOLD,icon, style) {
    protected override fun f(executor: net.zalroren.richtexteditor.d_2) {
        executor.B()
    }
}
