package a24me.veltaza.customComponents

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

/**
 * Tints a view with a colour: an image view's image, any other view's background. The callers know it under
 * several names (setTint, setTintColor, applyColor).
 */
object ViewTinter {
    @JvmStatic
    fun setTint(view: View, color: Int) {
        val tint = ColorStateList.valueOf(color)
        if (view is ImageView) ImageViewCompat.setImageTintList(view, tint)
        else ViewCompat.setBackgroundTintList(view, tint)
    }

    @JvmStatic
    fun setTintColor(view: View, color: Int) = setTint(view, color)

    @JvmStatic
    fun applyColor(view: View, color: Int) = setTint(view, color)
}

/** Tints this view with [color] (see [ViewTinter]). */
fun View.applyColor(color: Int) = ViewTinter.setTint(this, color)
