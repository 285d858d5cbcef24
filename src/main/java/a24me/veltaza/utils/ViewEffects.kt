package a24me.veltaza.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips the view to a rectangle with corners of [radius] px (0 = square corners). */
fun View.setBackgroundRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = radius > 0f
}

/** Rounds the corners of [view] by [radiusDp] dp. */
fun setRoundedCorners(view: View, radiusDp: Float) {
    view.setBackgroundRadius(DisplayUtils.dpToPx(radiusDp, view.context))
}

/** Bounces the view up to [scale] and back (pointing at an item). */
fun View.scaleView(scale: Float) = animateScaleBounce(scale)
