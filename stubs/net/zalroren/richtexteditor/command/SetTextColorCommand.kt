// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.command

import net.dankito.utils.Color
import net.zalroren.richtexteditor.Icon

/** Sets the colour of the selected text. */
abstract class SetTextColorCommand(
    icon: Icon,
    defaultColor: Color = Color.Black,
    showColorInCommandView: Boolean = true
) : SetColorCommand(icon, defaultColor, showColorInCommandView, CommandName.FORECOLOR)
