/*
 * Shows a fixed list of strings, one row each. Rows whose position is in toHighlightArr are
 * coloured differently, and the optional typeface and text size override the layout defaults. Row
 * height comes from rowSize or from a dimension resource.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.TitleTextBaseBinding

/**
 * Adapter that shows a list of strings, highlighting the positions in toHighlightArr.
 */
class StringListAdapter(
    private val items: List<String>, private val rowSize: Int? = null, private val font: Typeface? = null, private val fontSizeInSp : Float? = null
) : RecyclerView.Adapter<SimpleStringItemHolder>() {

    // set to arbitrary number since index will never be negative
    private var toHighlight: Int = -1

    /**
     * Adapter positions whose text is drawn in the highlight colour; every other position uses the
     * regular dark grey.
     */
    private var toHighlightArr: MutableList<Int> = mutableListOf()

    /**
     * Both colour branches run on every bind, so a recycled row never keeps a previous row's
     * highlight.
     */
    override fun onBindViewHolder(holder: SimpleStringItemHolder, position: Int) {
        holder.binding.title = items[position]

        if (position in toHighlightArr){
            holder.binding.titleText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.bluish2))
        }
        else {
            holder.binding.titleText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.grey_very_dark))
        }

        font?.let{
            holder.binding.titleText.typeface = font
        }

        // Autosizing is switched off first, since with it on the TextView would pick its own size
        // and ignore the fixed value. setTextSize with a single float uses sp.
        fontSizeInSp?.let{
            holder.binding.titleText.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            holder.binding.titleText.setTextSize(fontSizeInSp)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleStringItemHolder {
        val binding = TitleTextBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SimpleStringItemHolder(binding)
        // The params exist because the binding is inflated against the parent without being
        // attached. Setting the height here fixes it for the holder's whole life.
        val layoutParams = holder.itemView.layoutParams
        // if no argument given for rowSize, get default
        layoutParams.height = rowSize ?: parent.resources.getDimensionPixelSize(R.dimen.list_base_row_size)
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
