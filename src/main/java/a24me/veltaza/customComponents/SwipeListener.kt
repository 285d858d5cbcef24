/*
 * Tracks each gesture by hand. ACTION_DOWN records the start point and clears the swipe flag. A
 * move marks the gesture as a swipe once horizontal travel passes the system touch slop and
 * exceeds vertical travel. ACTION_UP then calls onSwipeReset for a swipe or onSwipeAction
 * otherwise.
 */
package a24me.veltaza.customComponents

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * A touch listener for a row: a tap calls [onSwipeAction], a horizontal swipe calls [onSwipeReset] once the finger is
 * lifted.
 */
open class SwipeListener(context: Context) : View.OnTouchListener {

    /**
     * The system touch slop in pixels, already scaled for density, so small finger jitter does not
     * count as a swipe.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var swiping = false

    open fun onSwipeAction() {}

    open fun onSwipeReset() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                swiping = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                // Once set, the flag stays true until the next down, up or cancel, even if the
                // finger later moves back.
                if (abs(dx) > touchSlop && abs(dx) > abs(event.y - downY)) swiping = true
            }
            MotionEvent.ACTION_UP -> {
                // Any gesture never marked as a swipe counts as a tap, including a long vertical
                // drag.
                if (swiping) onSwipeReset() else onSwipeAction()
                swiping = false
            }
            // A cancelled gesture triggers neither callback.
            MotionEvent.ACTION_CANCEL -> swiping = false
        }
        // Every event is consumed, so the view's own onTouchEvent, and with it any click listener
        // set on the view, does not run.
        return true
    }
}
