/*
 * Frame that can draw stripes over its content and paint itself in an event's label colors. onDraw
 * draws the stripes across the full view bounds only while the mask is enabled. setTaskBackground
 * loads a two-layer rounded background and colors both layers from the event, so event must be set
 * before it is called.
 */
package a24me.veltaza.customComponents

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import app.veltaza.managers.EventManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ViewUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

class PendingFrame : FrameLayout {
    var event: Event24Me? = null
    var taskBackground: a24me.veltaza.mvvm.viewmodel.EventViewModel.TaskBackground? = null
    private var enabledMask:Boolean = false



    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
    }

    /**
     * Reused on every draw and resized to the view's current width and height.
     */
    private val bounds = RectF()

    fun setEnabledMask(enabledMask: Boolean) {
        this.enabledMask = enabledMask
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bounds.left = 0F
        bounds.top = 0F
        bounds.right = width.toFloat()
        bounds.bottom = height.toFloat()
        try{
            if(enabledMask) {
                // View alpha runs from 0 to 1 and is scaled to 0 to 255; e.g. an alpha of 0.5
                // passes 127.
                ViewUtils.drawStripes(canvas, bounds, (alpha * 255).toInt(), event)
            }
        }catch(exc: Exception){

        }
    }


    fun setTaskBackground(eventManager: EventManager){
        // The resource must be a LayerDrawable whose layers 0 and 1 are GradientDrawables, or the
        // casts below throw.
        setBackgroundResource(R.drawable.frame_highlight_rounded)
        // Throws if event is null.
        val labelColor = eventManager.getLabelColor(event!!)
        // Layer 0 gets the label color as its fill and as a 1dp stroke, with 4dp corners.
        val r1 = (background as LayerDrawable).getDrawable(0) as GradientDrawable
        r1.setColor(labelColor)
        val r2 = (background as LayerDrawable).getDrawable(0) as GradientDrawable
        r2.setStroke(DisplayUtils.dpToPx(1f, context).toInt(), labelColor)
        val r3 = (background as LayerDrawable).getDrawable(0) as GradientDrawable
        r3.cornerRadius = DisplayUtils.dpToPx(4f,context)
        // Layer 1 gets the label color blended with the accent, or a fixed resource color when the
        // label uses the default color.
        if(labelColor!=eventManager.getDefaultColor()) {
            val r4 = (background as LayerDrawable).getDrawable(1) as GradientDrawable
            val second = ColorManager.blendWithAccent(context, eventManager.getLabelColor(this@PendingFrame.event!!))
            r4.setColor(second)
        }else{
            val r4 = (background as LayerDrawable).getDrawable(1) as GradientDrawable
            r4.setColor(ContextCompat.getColor(context,R.color.eventTimeFrameTEXT))
        }

    }

}
