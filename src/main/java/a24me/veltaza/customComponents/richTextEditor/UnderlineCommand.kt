package a24me.veltaza.customComponents.richTextEditor

import net.zalroren.richtexteditor.c_2
import net.zalroren.richtexteditor.d_2
import net.zalroren.richtexteditor.command.a_2
import net.zalroren.richtexteditor.command.j_2

class UnderlineCommand constructor(
    icon: c_2,
    style: j_2

    ): a_2(net.zalroren.richtexteditor.command.c_2.UNDERLINE, icon, style) {

    override fun f(executor: d_2) {
        executor.K()
    }
}
