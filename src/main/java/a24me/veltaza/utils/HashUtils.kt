package a24me.veltaza.utils

/** [DataConverterUtils.md5Hash] under the name callers use. */
object HashUtils {
    @JvmStatic
    fun hash(text: String?): String = DataConverterUtils.md5Hash(text)
}
