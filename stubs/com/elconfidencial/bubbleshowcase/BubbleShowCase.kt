// Stand-in for the BubbleShowCase library (com.elconfidencial.bubbleshowcase, the fork the app ships; not served by
// Maven): the show-case bubble the app points at views. Plain: shows the title and description in a bubble over the
// activity, records "show once" ids and reports clicks on the bubble and on the dim to the listener (no target highlight).
package com.elconfidencial.bubbleshowcase

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class BubbleShowCase internal constructor(private val builder: BubbleShowCaseBuilder) {

    enum class HighlightMode { VIEW_LAYOUT, VIEW_SURFACE }

    private var overlay: FrameLayout? = null

    internal fun show() {
        val activity = builder.activity
        val root = activity.window?.decorView as? ViewGroup ?: return
        val listener = builder.listener
        val bubble = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(builder.backgroundColor)
                cornerRadius = if (builder.roundCorners) 24f else 0f
            }
            addView(TextView(activity).apply { text = builder.title; setTextColor(builder.textColor) })
            addView(TextView(activity).apply { text = builder.description; setTextColor(builder.textColor) })
            setOnClickListener { listener?.onBubbleClick(this@BubbleShowCase) }
        }
        val layer = FrameLayout(activity).apply {
            if (!builder.disableDim) setBackgroundColor(0x99000000.toInt())
            addView(bubble, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            // Only bubble and dim clicks reach the listener. This stub draws no target or close
            // image, so onTargetClick and onCloseActionImageClick never fire, unlike the library.
            setOnClickListener {
                dismiss()
                listener?.onBackgroundDimClick(this@BubbleShowCase)
            }
        }
        root.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = layer
    }

    fun dismiss() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }

    internal companion object {
        private const val PREFS = "BubbleShowCasePrefs"

        fun wasShown(context: Context, id: String): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(id, false)

        fun markShown(context: Context, id: String) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(id, true).apply()
        }
    }
}
