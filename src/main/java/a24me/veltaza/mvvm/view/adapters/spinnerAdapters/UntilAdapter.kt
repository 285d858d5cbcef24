/*
 * Spinner adapter for an until choice. The dropdown lists the full labels, and the closed spinner
 * shows the short label at the same position in shortObjects. Views are inflated anew on each
 * call.
 */
package a24me.veltaza.mvvm.view.adapters.spinnerAdapters

import a24me.veltaza.R
import a24me.veltaza.utils.AppLogger

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

    class UntilAdapter(
     private val isSpecialEvent: Boolean ,
      context: Context,
      resource: Int,
      objects: Array<String>,
      private var shortObjects: Array<String>
    ) : ArrayAdapter<String>(context, resource, objects) {
        private var layoutInflater: LayoutInflater = LayoutInflater.from(context)
        private val TAG = javaClass.simpleName

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = layoutInflater.inflate(R.layout.spinner_items_dropdown, parent, false)
            val itemText = v.findViewById<TextView>(android.R.id.text1)
            itemText.text = getItem(position)
            // Shrinking the row to one pixel hides the third option but keeps the positions, so
            // later indices still match objects and shortObjects.
            if (position == 2 && isSpecialEvent){
                v.layoutParams.height = 1
            }
            return v
        }

        //convertView is not recycled here
        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = layoutInflater.inflate(R.layout.spinner_items_simple, parent, false)
            val itemText = v.findViewById<TextView>(android.R.id.text1)
            // A position beyond shortObjects is logged, and the row keeps the layout's default
            // text.
            try {
                itemText.text = shortObjects[position]

            } catch (e: Exception){
                AppLogger.e(TAG, e, TAG)
            }
            return v
        }

}
