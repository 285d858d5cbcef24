/*
 * Wraps an image-and-text binding as a RecyclerView holder and sets the icon only when
 * footerPicRes is positive.
 */
package a24me.veltaza.mvvm.view.GeneralHolders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding

class ItemFooter(val binding: ImageTextBinding,footerPicRes:Int) : RecyclerView.ViewHolder(binding.root) {
    init {
        if(footerPicRes > 0)
            binding.iconImage.setImageResource(footerPicRes)
    }
}
