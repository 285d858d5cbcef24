// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.android

import androidx.annotation.DrawableRes
import net.zalroren.richtexteditor.Icon

/** An icon given by a drawable resource. */
class AndroidIcon(@DrawableRes val iconResourceId: Int) : Icon
