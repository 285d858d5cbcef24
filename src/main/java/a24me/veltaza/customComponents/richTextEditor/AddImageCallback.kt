package a24me.veltaza.customComponents.richTextEditor

/**
 * Lets a host choose an image and report the result through imageSelected as two strings.
 */
interface AddImageCallback {
    fun requestImage(imageSelected: (String, String) -> Unit)
}
