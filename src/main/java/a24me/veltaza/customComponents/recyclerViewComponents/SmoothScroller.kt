/*
 * A vertical LinearLayoutManager that swallows layout exceptions, turns off predictive item
 * animations, and smooth-scrolls so the target snaps to the top. Each call picks a speed from how
 * far the target is from the first completely visible item. The speed is stored in scrollSpeed,
 * which the scroller's calculateSpeedPerPixel reads once the scroll starts. Devices with a hinge
 * sensor in portrait use their own close and far values.
 */
package a24me.veltaza.customComponents.recyclerViewComponents

import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ViewUtils

import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class SmoothScroller(private val context: Context) : LinearLayoutManager(context) {
    val className: String = javaClass.simpleName
    /**
     * Milliseconds per inch, because calculateSpeedPerPixel divides it by densityDpi; larger means
     * slower.
     */
    var scrollSpeed: Float = 150f
        private set

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // Layout failures are ignored
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SmoothScroller.computeScrollVectorForPosition(targetPosition)
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Reads the value set just before startSmoothScroll, not the one in place when the
                // scroller object was created.
                AppLogger.debug(className, "current $scrollSpeed")

                return scrollSpeed / displayMetrics.densityDpi
            }
        }

        try {
            // Gives −1 when no item is fully visible; then a target of 5 differs by 6 and takes
            // the far speed.
            val firstPosition = findFirstCompletelyVisibleItemPosition()
            AppLogger.debug(className, "first: $firstPosition")
            AppLogger.debug(className, "target $position")

            //Faster scrolling for a distant target
            val speedClose = if (ViewUtils.hasHingeSensor(context) && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 125F else 150F
            val speedFar = if (ViewUtils.hasHingeSensor(context) && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 35F else 50F
            // With the first item at 10, target 12 differs by 2 and keeps the close speed of 150,
            // while target 13 gets 50, which is three times faster.
            scrollSpeed = if (abs(firstPosition - position) > 2) speedFar else speedClose

            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        } catch (e: Exception) {
            // A failure is logged and no scroll starts; scrollSpeed may already hold the new
            // value.
            AppLogger.error(e, "SmoothScroller")
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
