/*
 * Shows a list of text labels as single-choice radio rows, some of which can be disabled. The
 * shared AtomicInteger passed in supplies the starting selection and receives the new index
 * whenever a row is tapped, so the caller reads the user's choice from it rather than from the
 * adapter. A SparseBooleanArray records which row is checked, and each redraw copies that state
 * into the recycled row views.
 */
package a24me.veltaza.mvvm.view.adapters.alertAdatpers

import a24me.veltaza.R
import a24me.veltaza.utils.AppLogger

import android.annotation.SuppressLint
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.concurrent.atomic.AtomicInteger

class RecurrenceAdapter(
    private val items: Array<CharSequence>,
    private val disabledItems: BooleanArray,
    private val i:  AtomicInteger
): BaseAdapter() {
    /**
     * Which positions are checked; a position that was never put reads back as false, so rows
     * start unchecked.
     */
    private val sparse = SparseBooleanArray(3)
    private val TAG = RecurrenceAdapter::class.java.simpleName

    /**
     * Seeds the checked state from the caller's current index so that row is already checked on
     * first display.
     */
    init {
        sparse.put(i.get(), true)
    }


    class ViewHolder(private val containerView: View?) {
        var tv: TextView? = null
        var checker: RadioButton? = null
        var root: androidx.constraintlayout.widget.ConstraintLayout? = null
    }
    override fun getItem(position: Int): CharSequence {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.popup_timer_item, null)
            holder = ViewHolder(convertView)
            holder.tv = convertView.findViewById(R.id.tvText)
            holder.checker = convertView.findViewById(R.id.btnRadioBotton)
            holder.root = convertView.findViewById<View>(R.id.root) as ConstraintLayout
            convertView.tag = holder
        } else {
            // view already defined, retrieve view holder
            holder = convertView.tag as ViewHolder
        }
        try {
            holder.tv?.text = getItem(position)
            holder.checker?.text = getItem(position)
            // Disabled rows are greyed out and not clickable, so selectItem never runs for them.
            holder.checker?.isEnabled = !disabledItems[position]
            holder.checker?.isClickable = !disabledItems[position]
            holder.checker?.isChecked = sparse.get(position)
            // The listener is set again on every bind because a recycled view may now show a
            // different position.
            holder.checker?.setOnClickListener{
                selectItem(position, it)
            }

        }catch (e: Exception){
            AppLogger.e(TAG, e, TAG)
        }
        return convertView!!
    }

    /**
     * Unchecks every other position, checks i and writes i to the shared AtomicInteger, then
     * redraws so the previously checked radio turns off. For example, if row 1 was checked and row
     * 2 is tapped, the array becomes {0:false, 1:false, 2:true} and the shared value becomes 2.
     */
    private fun selectItem(i: Int, view: View){
        for(x in 0..count){
            if(x != i){
                sparse.put(x, false)
            }
        }
        this.i.set(i)
        sparse.put(i, true)
        notifyDataSetChanged()
    }

}
