package a24me.veltaza.utils

import android.content.Context

import androidx.core.graphics.ColorUtils

/** Colors derived from the account theme. */
object ThemeColors {
    private const val SHADOW_ALPHA = 0x66

    /** The translucent shadow of [color] for the floating buttons. */
    @JvmStatic
    fun getShadowColor(context: Context, color: Int): Int = ColorUtils.setAlphaComponent(color, SHADOW_ALPHA)
}
