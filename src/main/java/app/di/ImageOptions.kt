package app.di

import com.bumptech.glide.request.RequestOptions

/** Glide request options the app applies to its images. */
object ImageOptions {
    /** A profile picture: cropped to a circle. */
    @JvmStatic
    fun avatarOptions(): RequestOptions = RequestOptions.circleCropTransform()
}
