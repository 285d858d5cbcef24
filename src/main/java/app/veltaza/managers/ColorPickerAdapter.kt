/*
 * Supplies rows for a color picker list, one per CalendarColor entry. A row whose shade-color hex
 * matches the selected name is marked with a check. getView reuses a recycled row when one is
 * given; otherwise it inflates color_row and caches the row's two image views in a ViewHolder
 * stored as the view's tag. Each row's icon is then tinted and described from its entry's color.
 */
package app.veltaza.managers

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.CalendarUtils
import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat

class ColorPickerAdapter(
    private val calendarColorsArr: ArrayList<CalendarColor>,
    private val colorManager: ColorManager,
    private val selectedName: String,
    app: Application,
) : ArrayAdapter<CalendarColor>(app, R.layout.color_row, calendarColorsArr) {

    /**
     * Refers to the holder of the row bound most recently, because each getView call overwrites
     * it.
     */
    lateinit var holder: ViewHolder

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater =
            colorManager.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // views are looked up once.
        if (convertView == null) {
            view = inflater.inflate(R.layout.color_row, parent, false)
            holder = ViewHolder()
            holder.colorIcon = view.findViewById(R.id.color_icon) as ImageView
            holder.checkMark = view.findViewById(R.id.check)
            view.tag = holder
        } else {
            view = convertView
            // Recycled rows were tagged with their ViewHolder when first inflated, and this cast
            // relies on that.
            holder = convertView.tag as ViewHolder
        }
        try {
            val calendarColor = calendarColorsArr[position]
            // Only an entry whose shade hex equals selectedName shows the check. The others stay
            // INVISIBLE, so they keep their layout space.
            if (selectedName == ColorManager.toHexString(ColorManager.getShadeColor(calendarColor.color))) {
                holder.checkMark?.visibility = View.VISIBLE
            } else {
                holder.checkMark?.visibility = View.INVISIBLE
            }
            holder.colorIcon!!.contentDescription = ColorManager.toHexString(ColorManager.getShadeColor(calendarColor.color))
            val c = calendarColor.color
            DrawableCompat.setTint(holder.colorIcon!!.drawable, CalendarUtils.mapColor(c))
        } catch (e: Exception) {
            // Any failure while binding is logged, and the row is still returned in whatever state
            // it reached.
            AppLogger.logger.error(colorManager.tag, e, colorManager.tag)
        }
        return view
    }

    inner class ViewHolder {
        var colorIcon: ImageView? = null
        var checkMark: ImageView? = null
    }

}
