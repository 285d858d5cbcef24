package a24me.veltaza.customComponents.richTextEditor

import androidx.exifinterface.media.ExifInterface
import java.io.IOException

/** Reads what the editor needs to know about a local image before inserting it. */
class LocalImageStore {

    /** The rotation in degrees (0, 90, 180 or 270) the image at [path] has to be shown with, from its EXIF orientation. */
    @Throws(IOException::class)
    fun processImage(path: String): Int {
        return ExifInterface(path).rotationDegrees
    }
}
