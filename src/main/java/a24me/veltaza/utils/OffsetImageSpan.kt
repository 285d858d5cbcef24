/*
 * Draws an image either centred on the font height or shifted left, and optionally up, by a
 * fraction of its own size.
 */
package a24me.veltaza.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class OffsetImageSpan(private val iconDrawable: Drawable, private val center : Boolean , private val moveUp : Boolean ,  private val offsetVal : Float) : ImageSpan(iconDrawable, ALIGN_BASELINE) {
    override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
    ) {
        if(center){
            val b = drawable
            canvas.save()
            val fm = paint.fontMetricsInt
            // Lifts the bottom-aligned icon by half the font height minus half its height; font
            // 40, icon 20 lifts it 10.
            val transY = (bottom - b.bounds.bottom - ((fm.bottom - fm.top) / 2 - b.intrinsicHeight / 2))
            canvas.translate(x, transY.toFloat())
            b.draw(canvas)
            canvas.restore()
            return
        }
        val b = drawable

        // Restoring keeps the translation off later drawing on the shared canvas.
        canvas.save()
        val transY = iconDrawable.intrinsicHeight*(if(moveUp) offsetVal else 0f)
        // Offset 0.25 on a 40-wide icon draws it 10 px left of x.
        val transX = x-iconDrawable.intrinsicWidth*offsetVal
        canvas.translate(transX, 0f - transY)
        b.draw(canvas)
        canvas.restore()
    }

}
