package a24me.veltaza.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView

import com.bumptech.glide.Glide

import java.io.ByteArrayOutputStream

/** Loading and preparing photos. */
object ImageUtils {

    private const val MAX_UPLOAD_SIZE = 512f

    /** Loads [url] into [view] cropped to a circle; [defaultRes] while loading and when there is none. */
    @JvmStatic
    fun loadCirclePhoto(view: ImageView, url: String?, defaultRes: Int) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(defaultRes)
            return
        }
        Glide.with(view).load(url).circleCrop().placeholder(defaultRes).error(defaultRes).into(view)
    }

    /** The image file at [path], scaled down and JPEG-compressed, as Base64 for the upload. */
    @JvmStatic
    fun compressImage(path: String): String? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        val scaled = if (bitmap.width > MAX_UPLOAD_SIZE || bitmap.height > MAX_UPLOAD_SIZE)
            PicUtils.scaleBitmap(bitmap, MAX_UPLOAD_SIZE, true) else bitmap
        val out = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
