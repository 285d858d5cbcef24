/*
 * Shows a row of equal-size square items, each with an image that Glide crops to a circle and an
 * optional white, centred text over it. updateItems replaces the whole list and redraws every row.
 * The adapter keeps its own list, so later changes to the caller's list don't show until the next
 * updateItems.
 */
package a24me.veltaza.customComponents.overlappingRecyclerView

import a24me.veltaza.mvvm.model.OverlapModel
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Round pictures of the given size, drawn overlapping by OverlapItemDecoration; a text item says how many more there are. */
class OverlapAdapter(private val itemSize: Int) : RecyclerView.Adapter<OverlapAdapter.OverlapHolder>() {

    private val items = ArrayList<OverlapModel>()

    class OverlapHolder(val container: FrameLayout, val image: ImageView, val moreText: TextView) :
        RecyclerView.ViewHolder(container)

    fun updateItems(newItems: List<OverlapModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * The holder is built in code: a square container with the image and the text stacked at the
     * same size, so the text is centred over the image.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverlapHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(itemSize, itemSize)
        val image = ImageView(parent.context)
        container.addView(image, FrameLayout.LayoutParams(itemSize, itemSize))
        val moreText = TextView(parent.context)
        moreText.gravity = Gravity.CENTER
        moreText.setTextColor(Color.WHITE)
        container.addView(moreText, FrameLayout.LayoutParams(itemSize, itemSize))
        return OverlapHolder(container, image, moreText)
    }

    override fun onBindViewHolder(holder: OverlapHolder, position: Int) {
        val item = items[position]
        // A missing text is set to empty, so a recycled holder doesn't keep the previous item's
        // text.
        holder.moreText.text = item.moreAvailableText ?: ""
        // Without an image source the error resource is loaded in its place, cropped the same way.
        if (item.imageRes != null) {
            Glide.with(holder.image).load(item.imageRes).error(item.errorRes)
                .apply(RequestOptions.circleCropTransform()).into(holder.image)
        } else {
            Glide.with(holder.image).load(item.errorRes)
                .apply(RequestOptions.circleCropTransform()).into(holder.image)
        }
    }

    override fun getItemCount(): Int = items.size
}
