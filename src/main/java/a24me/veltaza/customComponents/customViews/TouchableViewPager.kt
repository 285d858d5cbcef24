/*
 * A ViewPager that hides the keyboard and clears focus each time it checks whether to intercept a
 * touch, then leaves the intercept decision to ViewPager.
 */
package a24me.veltaza.customComponents.customViews

import a24me.veltaza.utils.ViewUtils
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class TouchableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        ViewUtils.hideKeyboardAndClearFocus(this)
        return super.onInterceptTouchEvent(ev)
    }
}
