/*
 * Watches rows as they are added to a dialog list, looks up each row's label in items, and reads
 * the flag at the same position in disabledItems; removed rows are ignored.
 */
package a24me.veltaza.mvvm.viewmodel

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView

// Turns off dialog rows whose flag in disabledItems is false.
class EventViewModelShowVeltazaDeleteDialogClosure4 internal constructor(
        private val items: Array<String>,
        private val disabledItems: BooleanArray
        ) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        // items and disabledItems must be parallel arrays, and every added child must be an
        // AppCompatCheckedTextView.
        val index = listOf(*items).indexOf((child as AppCompatCheckedTextView).text)
        // Disabling, making unclickable and clearing the listener together keep the row from
        // reacting to taps.
        if (!disabledItems[index]) {
            child.isEnabled = false
            child.isClickable = false
            child.setOnClickListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
    }
}
