/*
 * Draws the whole layer stack rotated by a fixed angle, pivoting on the centre of a separate
 * target drawable's bounds.
 */
package a24me.veltaza.customComponents

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

class RotatedLayerDrawable(drawables: Array<Drawable>, private val angle: Float, private val target: Drawable) : LayerDrawable(drawables) {

    override fun draw(canvas: Canvas) {

        // Saving first lets restore undo the rotation, so later drawing on this canvas is not
        // rotated.
        canvas.save()

        // Rotate around the centre of the target drawable's bounds
        canvas.rotate(angle, (target.bounds.width() / 2).toFloat(), (target.bounds.height() / 2).toFloat())
        super.draw(canvas)
        canvas.restore()
    }
}
