/*
 * Spinner adapter for choosing a view, with labels and drawable ids kept in parallel arrays by
 * index. The closed spinner always shows one fixed layout. Each dropdown row is inflated anew with
 * its label, its icon, and a selected state taken from the index set by setSelectedPosition. The
 * row whose label equals the advanced settings string takes its text from withProIcon and shows
 * the pro image.
 */
package a24me.veltaza.mvvm.view.adapters.spinnerAdapters

import a24me.veltaza.R
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.DisplayUtils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class CurrentViewAdapter(
    context: Context,
    resource: Int,
    private val objects: Array<String>,
    private var resIds : IntArray,
    private val userDataViewModel: UserDataViewModel
) : ArrayAdapter<String>(context, resource, objects) {
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * -1 leaves every row unselected until setSelectedPosition is called.
     */
    private var mSelectedIndex: Int = -1

    override fun getItem(position: Int) = objects[position]
    /**
     * The drawable resource id doubles as the row id, so two rows that share an icon also share an
     * id.
     */
    override fun getItemId(position: Int): Long {
        return resIds[position].toLong()
    }

    fun setSelectedPosition(position: Int) {
        mSelectedIndex = position
        notifyDataSetChanged()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v: View = layoutInflater.inflate(R.layout.spinner_items_dropdown, parent, false)
        val itemText = v.findViewById<TextView>(android.R.id.text1)
        val proIcon = v.findViewById<View>(R.id.proImage)
        val isRtl =
            context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Left and right are absolute sides, so left in RTL and right in LTR both put the icon at
        // the end of the text.
        if (isRtl) {
            itemText.setCompoundDrawablesWithIntrinsicBounds(resIds[position], 0, 0, 0)
        } else {
            itemText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resIds[position], 0)
        }
        if (getItem(position) == parent.context.getString(R.string.advanced_settings)) {
            itemText.text = userDataViewModel.withProIcon(getItem(position),
                offsetVal = if (isRtl) 0.1F else 0.24F)
            proIcon.visibility = View.VISIBLE
        } else {
            proIcon.visibility = View.GONE
            itemText.text = getItem(position)
        }

        if (mSelectedIndex == position) {
            itemText.isSelected = true

        } else {
            itemText.isSelected = false
        }
        itemText.compoundDrawablePadding = DisplayUtils.dpToPx(40F, context).toInt()
        itemText.setPadding(16, 16, 16, 16)
        return v
    }

    //convertView is not recycled here
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return layoutInflater.inflate(R.layout.spinner_change_view, parent, false)
    }
}
