/*
 * Lists the two phone kinds: mobile and landline.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.annotation.Keep

enum class PHONE_TYPE {
    /**
     * Keep preserves each constant through code shrinking.
     */
    @Keep
    MOBILE, @Keep LANDLINE
}
