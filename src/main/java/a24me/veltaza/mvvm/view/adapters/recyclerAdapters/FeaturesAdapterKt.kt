@file:JvmName("FeaturesAdapterKt")

package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import transform.CenterCropTransformation
import transform.RoundedCornersTransformation

fun <T> ImageView.loadImage(model: T, error: Int) {
    Glide.with(context).load(model).error(error)
        .transform(CenterCropTransformation(), RoundedCornersTransformation(16))
        .into(this)
}
