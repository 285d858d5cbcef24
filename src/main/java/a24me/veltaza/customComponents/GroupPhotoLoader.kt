package a24me.veltaza.customComponents

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Shows a group's photo in a circle, or its icon while the photo loads or when it has none. */
object GroupPhotoLoader {
    @JvmStatic
    fun load(imageView: ImageView, photoUrl: String?, placeholderResId: Int) {
        if (photoUrl.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageResource(placeholderResId)
            return
        }
        Glide.with(imageView)
            .load(photoUrl)
            .apply(RequestOptions.circleCropTransform().placeholder(placeholderResId).error(placeholderResId))
            .into(imageView)
    }
}
