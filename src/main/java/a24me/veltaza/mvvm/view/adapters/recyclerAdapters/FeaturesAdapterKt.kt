/*
 * Adds a Glide helper that loads images into ImageViews, cropped and with rounded corners.
 */
@file:JvmName("FeaturesAdapterKt")

package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation

/**
 * Center-crops first, then rounds the corners by 16 pixels. The error resource is shown if loading
 * fails.
 */
fun <T> ImageView.loadImage(model: T, error: Int) {
    Glide.with(context).load(model).error(error)
        .transform(CenterCropTransformation(), RoundedCornersTransformation(16))
        .into(this)
}
