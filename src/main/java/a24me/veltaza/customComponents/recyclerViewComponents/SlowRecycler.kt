/*
 * A RecyclerView that multiplies only the vertical fling velocity by 0.8, truncating to an int,
 * before the normal fling. For example, 5000 becomes 4000 and −1001 becomes −800; horizontal
 * velocity passes through unchanged.
 */
package a24me.veltaza.customComponents.recyclerViewComponents

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class SlowRecycler(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs
) {
    internal var context: Context? = null

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Dampen the vertical fling
        val newVelocityY = velocityY * .8

        return super.fling(velocityX, newVelocityY.toInt())
    }
}
