/*
 * A ViewPager that ignores touch completely, so pages change only through code such as
 * setCurrentItem. At construction it uses reflection to replace the pager's private mScroller with
 * a scroller whose animations always last 350 ms and decelerate.
 */
package a24me.veltaza.customComponents.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    init {
        // Runs at construction, before any page change can start a scroll with the default
        // scroller.
        replaceScroller()
    }

    private fun replaceScroller() {
        try {
            // Depends on ViewPager's private field being named mScroller. If the lookup or the
            // assignment throws, the stack trace is printed and the default scroller stays.
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            scrollerField.set(this, FixedDurationScroller(context))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    inner class FixedDurationScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // The duration the pager computes is ignored, so every page change animates for 350 ms
            // whatever the distance.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }

    /**
     * Never intercepting, and never handling touches below, lets the pager's children receive all
     * touches while swipes don't change pages.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // Any exception from ViewPager's measuring is caught here and not rethrown.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: Exception) {
        }
    }
}
