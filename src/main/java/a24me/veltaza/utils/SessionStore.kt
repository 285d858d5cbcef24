package a24me.veltaza.utils

/** A value kept for the running session only (the picture data PhotoDetailsActivity shows). */
object SessionStore {
    private var cachedValue: String? = null

    @JvmStatic
    fun getCachedValue(): String? = cachedValue

    @JvmStatic
    fun setCachedValue(value: String?) {
        cachedValue = value
    }
}
