/*
 * Observes a map of day bitmaps and sets the view's background to the drawable stored for its
 * date.
 */
package a24me.veltaza.mvvm.view.fragments

import android.graphics.drawable.BitmapDrawable
import android.view.View

internal class MonthViewFragmentShowAgendaClosure(private val view: View, private val date: Long) : androidx.lifecycle.Observer<HashMap<Long, BitmapDrawable?>> {
    override fun onChanged(map: HashMap<Long, BitmapDrawable?>) {
        // A date missing from the map yields null, which clears the background.
        view.setBackgroundDrawable(map[date])
    }
}
