/*
 * A clickable text span for the purchase screen that opens the privacy URL in an external viewer
 * when tapped. It also colors its text with the fixed accent color and turns off underlining.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

class MakePurchaseActivityBuildTosPpTitleClosure2(private val activity: MakePurchaseActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        try {
            // Errors from parsing the URL or starting the activity, such as no app handling
            // ACTION_VIEW, are logged rather than crashing the tap.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.privacyUrl))
            activity.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.Logger.logException(e, MakePurchaseActivity.logTag)
        }
    }

    /**
     * Does not call the base drawing, so the link color and underline come only from here.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(activity, R.color.gcFixedthemeAccentColor)
        ds.isUnderlineText = false
    }
}
