/*
 * Routes a view's touch events through a GestureDetector whose listener turns a single tap into
 * onClick and a mostly horizontal fling into onSwipe, which subclasses override. A swipe in either
 * direction calls the same onSwipe.
 */
package a24me.veltaza.customComponents

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A touch listener that tells a tap ([onClick]) from a horizontal swipe ([onSwipe]).
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    open fun onClick() {}

    open fun onSwipe() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event makes onTouch return true for ACTION_DOWN; otherwise the view
        // would not receive the rest of the gesture and neither tap nor fling would be detected.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without the starting event the distance cannot be measured, so the fling is not
            // treated as a swipe.
            if (e1 == null) return false
            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y
            // Example: 150 px right, 40 px down at 500 px/s is a swipe; 80 px right, or 150 px
            // right with 200 px down, is not.
            if (abs(diffX) > abs(diffY) && abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                onSwipe()
                return true
            }
            return false
        }
    }

    companion object {
        /**
         * Both thresholds are raw pixels (velocity in pixels per second), not scaled for screen
         * density.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
