// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.command

import net.zalroren.richtexteditor.Icon

/** A command whose button shows whether it is active at the cursor (bold, italic, a list, ...). */
abstract class ActiveStateToolbarCommand(
    command: CommandName,
    icon: Icon,
    style: ToolbarCommandStyle = ToolbarCommandStyle()
) : ToolbarCommand(command, icon, style) {

    var isActive: Boolean = false
        private set

    private val activeStateListeners = mutableListOf<(Boolean) -> Unit>()

    fun addActiveStateChangedListener(listener: (Boolean) -> Unit) {
        activeStateListeners.add(listener)
    }

    /** Called with the editor's command states (document.queryCommandState) whenever they change. */
    open fun commandStatesChanged(states: Map<String, Boolean>) {
        val active = command.stateName?.let { states[it] } ?: false
        if (active != isActive) {
            isActive = active
            activeStateListeners.forEach { it(active) }
        }
    }
}
