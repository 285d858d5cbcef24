/*
 * Coordinator layout behavior that drags the children of a nested-scrolling view along with scroll
 * the view could not consume, then springs them back. onStartNestedScroll resets the running
 * offset, onNestedScroll adds to it and sets each child's translation, and onStopNestedScroll
 * animates them back to zero.
 */
package a24me.veltaza.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class OverScrollBounceBehavior : CoordinatorLayout.Behavior<View> {

    private var totalOffset: Int = 0

    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {

        if (dyUnconsumed == 0) {
            return
        }

        // Unconsumed scroll is subtracted, so negative dy moves children down; e.g. dy of -40 then
        // -20 gives 60, applied as a translation of 30.
        totalOffset -= dyUnconsumed

        // The scrolling target must be a ViewGroup, or this cast throws.
        val scrollView = target as ViewGroup
        val childCount = scrollView.childCount

        // Only half of the accumulated offset is applied to the children
        val offset = totalOffset / 2f

        for (i in 0 until childCount) {
            val subView = scrollView.getChildAt(i)

            // Change the y translation according to the offset
            subView.translationY = offset.toFloat()
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout,
                                     child: View,
                                     directTargetChild: View,
                                     target: View,
                                     axes: Int): Boolean {
        // Accepts every nested scroll on any axis and starts each gesture from zero offset.
        totalOffset = 0
        return true
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View) {

        val scrollView = target as ViewGroup
        val childCount = scrollView.childCount

        // Move the y translation back to 0 when the scroll had ended
        for (i in 0 until childCount) {
            val subView = scrollView.getChildAt(i)
            ViewCompat.animate(subView).translationY(0f).start()
        }
    }
}
