package a24me.veltaza.utils

import java.io.File

/** Turns picked files into the forms the server calls take. */
object ContentFormatter {

    /** The file at [path] as Base64, for the profile picture upload. */
    @JvmStatic
    fun formatPath(path: String): String? = PicUtils.fileToBase64(File(path))

    /** The file at [path] as Base64, for the picture sent with the sign-up. */
    @JvmStatic
    fun getFilePath(path: String): String? = PicUtils.fileToBase64(File(path))

    /** A photo url without surrounding blanks. */
    @JvmStatic
    fun cleanUrl(url: String): String = url.trim()
}
