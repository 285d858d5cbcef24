/*
 * Fills a dialog's observable message, positive-button label and close flag from a nullable
 * integer, choosing one of two layouts.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R

import android.text.SpannableStringBuilder

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

internal class GroupDetailActivityInitVerifiedClosure1x1(
   private val message: ObservableField<String>,
   private val activity: GroupDetailActivity,
   private val positiveButton: ObservableField<String>,
   private val shouldCloseOnPositive: ObservableBoolean
) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        // Only the value 2 takes the short branch, so null, 1 or 3 all build the two-part message
        // and keep the dialog open on positive.
        if (it == null || it != 2) {
            // The first string, a blank line from the two newlines, then the second string;
            // toString drops any spans.
            val hasInstructions = SpannableStringBuilder(activity.getString(R.string.cant_find_room_name))
            hasInstructions.append('\n')
            hasInstructions.append('\n')
            hasInstructions.append(activity.getString(R.string.provide_suggested_room_name))
            message.set(hasInstructions.toString())
            positiveButton.set(activity.getString(R.string.send_suggested_link))
            shouldCloseOnPositive.set(false)
        } else {
            message.set(activity.getString(R.string.cant_find_room_name))
            positiveButton.set(activity.getString(R.string.ok))
            shouldCloseOnPositive.set(true)
        }
    }
}
