// Stand-in for net.dankito.utils.Color (net.dankito.utils java-utils, used by the dankito RichTextEditor library): an ARGB colour value.
package net.dankito.utils

class Color(val red: Int, val green: Int, val blue: Int, val alpha: Int = 255) {

    fun toArgb(): Int = (alpha shl 24) or (red shl 16) or (green shl 8) or blue

    /** The colour as CSS `rgba(r, g, b, a)`, as the editor's JavaScript expects it. */
    fun toCssRgba(): String = "rgba($red, $green, $blue, ${alpha / 255.0})"

    override fun equals(other: Any?): Boolean = other is Color && other.toArgb() == toArgb()

    override fun hashCode(): Int = toArgb()

    override fun toString(): String = toCssRgba()

    companion object {
        @JvmField val Black = Color(0, 0, 0)
        @JvmField val White = Color(255, 255, 255)
        @JvmField val Transparent = Color(0, 0, 0, 0)

        @JvmStatic
        fun fromArgb(argb: Int): Color =
            Color((argb shr 16) and 0xFF, (argb shr 8) and 0xFF, argb and 0xFF, (argb ushr 24) and 0xFF)
    }
}
