/*
 * Turns auto-measure off as soon as items are removed from the adapter, and turns it back on once
 * the item animator has finished. While auto-measure is off, onMeasure asks for simple animations
 * and keeps the current width and height instead of remeasuring.
 */
package a24me.veltaza.customComponents.customViews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AnimationsLayoutManager(context: Context): LinearLayoutManager(context){
    private var animationsEnabled: Boolean = true

    override fun isAutoMeasureEnabled(): Boolean {
        return animationsEnabled
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        // The !! throws if the adapter is set to null. Each adapter change registers a new
        // observer, and any range removal flips animationsEnabled off.
        newAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                animationsEnabled = false
            }
        })
        removeAllViews()
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        postOnAnimation {
            // ItemAnimator.isRunning with a listener calls it back when running animations finish,
            // or at once if none are running. The block then restores auto-measure and asks for a
            // new layout.
            recyclerView.itemAnimator!!.isRunning {
                animationsEnabled = true
                requestLayout()
            }
        }
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)
        // Reads animationsEnabled through isAutoMeasureEnabled, so the fixed size applies only
        // between a removal and the end of its animations.
        if (!isAutoMeasureEnabled) {
            requestSimpleAnimationsInNextLayout()
            setMeasuredDimension(width, height)
        }
    }
}
