/*
 * When an earlier point animation ends, starts a 200 ms decelerating animation that shrinks the
 * week view's shared scaleFactor from its current value to zero and redraws the view on every
 * frame. It replaces weekView.pointAnimator, so the view holds this newer animator, and hands the
 * end of the shrink to IdleStateAnimatorListener.
 */
package a24me.veltaza.customComponents.weekview

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.animation.DecelerateInterpolator

import a24me.veltaza.customComponents.weekview.EventRect

// Animator listener for point shrinking effect

class PointScaleAnimatorListener(
    private val weekView: WeekView,
    private val eventRect: EventRect) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // Start the shrink animation
        weekView.pointAnimator = ValueAnimator.ofFloat(weekView.scaleFactor, 0f)
        weekView.pointAnimator?.apply {
            duration = 200
            removeAllUpdateListeners()
            removeAllListeners()
            interpolator = DecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                run {
                    // Values fall from the scaleFactor read at creation to 0f, e.g. from 1.0 down
                    // to 0.0.
                    val fraction = valueAnimator.animatedValue as Float
                    weekView.scaleFactor = fraction // Shrink the point
                    Log.d(WeekView.TAG, "pointEvent: point scale factor decrease${weekView.scaleFactor}")
                    weekView.invalidate() // Redraw the view to apply the changes
                }
            }

            // Set state back to IDLE after shrink animation ends
            addListener(IdleStateAnimatorListener(eventRect, weekView))
            // Starting only after both listeners are attached means no frame or end callback is
            // missed.
            start()
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
