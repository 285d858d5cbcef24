package a24me.veltaza.mvvm.view.activities

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class MakePurchaseActivityInitScreenLayoutManagerSmoothScrollToPositionSmoothScrollerClosure1x1 internal constructor(
    activity: MakePurchaseActivity
) : LinearSmoothScroller(activity) {

    /** Time factor per pixel of auto-scrolling, the higher the value, the slower the scroll */
    private val SPEED: Float = 4000f

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return SPEED / displayMetrics!!.densityDpi
    }
}
