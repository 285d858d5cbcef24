/*
 * Sets up a horizontal list: init installs a horizontal LinearLayoutManager, an
 * OverlapItemDecoration given half of block_height in pixels, and an OverlapAdapter given the full
 * block_height, then loads four placeholder photo items. setItems and setModels both pass the new
 * list to the adapter's updateItems.
 */
package a24me.veltaza.customComponents.overlappingRecyclerView

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.OverlapModel

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OverlappingRecyclerView(context: Context, attrs: AttributeSet?): RecyclerView(context,attrs) {
    /**
     * Declared above init so it already holds 0.5 when init runs; with block_height 80 px the
     * decoration gets 40 px.
     */
    private val overlapFraction = 0.5f
    var overlapAdapter: OverlapAdapter

    init {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setLayoutManager(layoutManager)
        addItemDecoration(OverlapItemDecoration((resources.getDimensionPixelSize(R.dimen.block_height) * overlapFraction).toInt()))
        overlapAdapter = OverlapAdapter(resources.getDimensionPixelSize(R.dimen.block_height))
        setAdapter(overlapAdapter)
        // Must follow the adapter assignment, because setItems reads overlapAdapter.
        setItems(listOf(OverlapModel(R.drawable.ic_photo_black_24dp),
            OverlapModel(R.drawable.ic_photo_black_24dp),
            OverlapModel(R.drawable.ic_photo_black_24dp),
            OverlapModel(R.drawable.ic_photo_black_24dp)))
    }
    fun setItems(items:List<OverlapModel>) {
        overlapAdapter.updateItems(items)
    }

    fun setModels(models: List<OverlapModel>) = setItems(models)

}
