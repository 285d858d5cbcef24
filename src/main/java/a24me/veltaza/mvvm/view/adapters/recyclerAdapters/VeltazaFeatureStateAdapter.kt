/*
 * Shows one row per VeltazaProItem, and each row holds its own vertical list. That inner list is
 * driven by a VeltazaFeatureStateImageAdapter fed with the row's item. Every inner list gets the
 * same globalScroll listener. Each inner list is scrolled by makePurchaseInterface.neededTier when
 * bound. Shortly after the row attaches to the window, the list is moved again so its offset
 * matches neededTier.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.VeltazaProItem
import a24me.veltaza.mvvm.view.activities.MakePurchaseInterface
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ViewUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentListBinding
import app.sydabex.VerticalSpaceDecoration

class VeltazaFeatureStateAdapter(private val items: List<VeltazaProItem>, private val globalScroll: RecyclerView.OnScrollListener, private val makePurchaseInterface: MakePurchaseInterface): RecyclerView.Adapter<VeltazaFeatureStateHolder>(){

        /**
         * Scrolls by the gap between neededTier and the current offset, so the list ends at offset
         * neededTier whatever its start; for example, offset 40 with neededTier 100 gives
         * scrollBy(0, 60).
         */
        private fun restoreScrollPosition(
            holder: VeltazaFeatureStateHolder,
            adapter: VeltazaFeatureStateAdapter
        ) {
            with(holder){
                binding.list.scrollBy(0, adapter.makePurchaseInterface.neededTier - binding.list.computeVerticalScrollOffset())
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): VeltazaFeatureStateHolder {
            val binding = ContentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Row spacing is 16dp on devices with a hinge sensor and 12dp otherwise, converted to
            // pixels.
            val padding = DisplayUtils.dpToPx(if(ViewUtils.hasHingeSensor(parent.context)) 16f else 12f, parent.context)
            binding.list.addItemDecoration(VerticalSpaceDecoration(padding.toInt()))
            binding.list.layoutManager = LinearLayoutManager(parent.context)
            // Each row creates its own inner adapter once; onBindViewHolder casts back to this
            // type to hand it the row's item.
            binding.list.adapter = VeltazaFeatureStateImageAdapter(globalScroll)
            // The same listener instance is attached to every inner list this adapter creates.
            binding.list.addOnScrollListener(globalScroll)
            return VeltazaFeatureStateHolder(binding)
        }

        override fun onBindViewHolder(holder: VeltazaFeatureStateHolder, position: Int) {
            with(holder){
                binding.list.tag = "${position}proStateVeltaza"
                binding.subtitle.text = items[position].title
                (binding.list.adapter as VeltazaFeatureStateImageAdapter).updateItem(items[position])
                // INVISIBLE rather than GONE keeps the title's space, so rows with and without a
                // plan label stay aligned.
                binding.title.visibility = if(items[position].currentPlan || items[position].neededPlan) View.VISIBLE else View.INVISIBLE
                // Any row that is not the current plan gets the required_more text, which is shown
                // only when neededPlan is set.
                binding.title.text = if(items[position].currentPlan) binding.root.context.getString(R.string.current) else binding.root.context.getString(R.string.required_more)
                binding.title.tag = "CurrentPlan$position"
                // scrollBy is relative, so a recycled list adds neededTier to whatever offset it
                // already had.
                binding.list.scrollBy(0, makePurchaseInterface.neededTier)

            }
        }

        override fun onViewAttachedToWindow(holder: VeltazaFeatureStateHolder) {
            super.onViewAttachedToWindow(holder)
            // Posting with a 1ms delay runs the correction after the attach pass, bringing the
            // offset to neededTier.
            holder.binding.list.postDelayed({ restoreScrollPosition(holder,this@VeltazaFeatureStateAdapter) }, 1L)
        }

        private val TAG = javaClass.simpleName

        override fun getItemCount(): Int {
            return items.size
        }

}
