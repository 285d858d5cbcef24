/*
 * Shows text in the activity's subtitle view, fading it in over 300 ms the first time and setting
 * it directly afterwards.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import androidx.core.content.ContextCompat

class CalendarActivityInitSubTitleClosure1x2(private val activity: CalendarActivity) : (String) -> Unit {
    override fun invoke(it: String) = showSubtitle(it)

    fun showSubtitle(str: String) {
        // Text that contains the tap-to-add hint is drawn in medium grey.
        if (str.contains(activity.getString(R.string.tap_to_add))) {
            activity.binding.subTitle.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.mediumGreyColor
                )
            )
        }
        if (activity.isNamesShown) {
            activity.binding.subTitle.text = str
        } else {
            activity.binding.subTitle.alpha = 0f
            activity.binding.subTitle.text = str
            activity.binding.subTitle.animate().setDuration(300L).alpha(1.0f).start()
            // This flag makes later calls skip the fade.
            activity.isNamesShown = true
        }
    }
}
