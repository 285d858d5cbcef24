package a24me.veltaza.utils

import android.view.View

/** Draws the eye to the view: a short pulse (grows a little, then back). */
fun View.highlight() {
    animate().cancel()
    animate().scaleX(1.15f).scaleY(1.15f).setDuration(250).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(250)
    }
}
