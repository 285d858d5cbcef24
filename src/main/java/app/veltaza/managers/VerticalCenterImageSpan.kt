/*
 * Image span that draws its drawable centred on the middle of the text's font metrics instead of
 * on the baseline, shifted by yOffset.
 */
package app.veltaza.managers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticalCenterImageSpan(private val image: Drawable, private val yOffset: Float) :
    ImageSpan(image) {
    override fun draw(
        canvas: Canvas, text: CharSequence,
        start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val b = image
        canvas.save()
        val drawableBottom = b.bounds.bottom
        val descent = paint.fontMetricsInt.descent
        // For example, y 100, ascent -20, descent 6 and bounds bottom 16 give 100 - 7 - 8 = 85, so
        // the drawable spans 85 to 101 around a centre of 93.
        val transY = y + (paint.fontMetricsInt.ascent + descent) / 2f - drawableBottom / 2f + yOffset
        canvas.translate(x, transY)
        b.draw(canvas)
        canvas.restore()
    }
}
