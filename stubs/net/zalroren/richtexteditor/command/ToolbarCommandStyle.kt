// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.command

import net.dankito.utils.Color

/** How a command's button looks in the toolbar. */
class ToolbarCommandStyle(
    var iconColor: Color = Color.White,
    var disabledColor: Color = Color.fromArgb(0x80FFFFFF.toInt()),
    var backgroundColor: Color = Color.Transparent,
    var isActivatedColor: Color = Color.fromArgb(0x40000000)
)
