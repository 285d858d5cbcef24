/*
 * Shows a list of ReminderVariant items as either non-selectable category headers (type 0) or
 * selectable options (type 1). Selection lives in each variant's isSelected flag rather than in
 * the views. A click clears the matching group first, so nag options and plain options each keep
 * at most one selection. A custom option opens a dialog, and the option it returns replaces the
 * custom entry in the list. resolveSelectedVariant reads the flags back and folds a chosen nag's
 * interval into the chosen plain reminder.
 */
package a24me.veltaza.mvvm.view.adapters.alertAdatpers

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.ReminderVariant
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.requireProAccess

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import app.ui.callbacks.MapCallbacks

import java.util.concurrent.TimeUnit

class ReminderVariantAdapter(
    private val context: FragmentActivity,
    itemLayout: Int,
    val variants: ArrayList<ReminderVariant>,
    private val allDay: Boolean,
    private val cancelListener: ReminderDialogs.CancelCallback?,
    private val userDataViewModel: UserDataViewModel
) : ArrayAdapter<ReminderVariant>(context, itemLayout, variants) {
    private val TAG = ReminderVariantAdapter::class.java.simpleName

    /**
     * Lists of one item or fewer are left as they are. Index 1 is not selected when it is the
     * custom option, because that would imply a dialog result that does not exist yet.
     */
    init {
        // if no reminder selected pre-select the second option
        if (variants.size > 1 && variants.all { !it.isSelected } && !variants[1].isCustom)
            variants[1].isSelected = true
    }

    inner class ViewHolder {
        var title: TextView? = null
    }

    /**
     * A single holder field is reassigned on every getView, so it is only meaningful during the
     * current bind.
     */
    private var holder: ViewHolder? = null

    private fun onVariantClick(position:Int, view: View){
        // A nag click without pro access returns before any selection changes.
        if (variants[position].isNag && !requireProAccess(context, userDataViewModel,  "Nag item")) {
            return
        }
        // this is a nag selection
        if (variants[position].isNag) {
            clearNagSelections()
        } else { // we clear all regular selections if item is not selected
            if(!view.isSelected) clearPlainSelections()
        }

        if (!view.isSelected) {
            variants[position].isSelected = !view.isSelected
            view.isSelected = variants[position].isSelected
        }

        if (variants[position].isCustom) {
            // The dialog's callback replaces the first custom variant with the returned one.
            // cancelListener is notified as soon as the dialog opens, without waiting for a
            // result.
            ReminderDialogs.showCustomReminderDialog(context, object : MapCallbacks {
                override fun onReminderSelected(reminderVariant: ReminderVariant) {
                    AppLogger.log(
                        ReminderDialogs.logTag,
                        "selectReminder: custom $reminderVariant"
                    )
                    variants[variants.indexOf(variants.firstOrNull { it.isCustom })] = reminderVariant
                    notifyDataSetChanged()
                }
            }, allDay)
            cancelListener?.onCancel(false)
        }
    }

    private fun clearNagSelections() {
        // The map call is used only for its side effect of resetting the flags. The redraw then
        // updates every visible row.
        variants.filter { rem -> rem.isNag }.map {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    private fun clearPlainSelections() {
        variants.filter { rem -> !rem.isNag }.map {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * Only type-1 rows are considered. A nag amount counted in minutes becomes seconds, so 5 gives
     * nagAmount 300. If no plain option is selected, the method returns null and the nag is
     * dropped.
     */
    fun resolveSelectedVariant():ReminderVariant?{
        val selectedVariant = variants.firstOrNull { it.isSelected && !it.isNag && it.type == 1}
        val selectedNag = variants.firstOrNull { it.isSelected && it.isNag && it.type == 1}
        if(selectedNag != null){
            selectedVariant?.nagAmount = TimeUnit.MINUTES.toSeconds(selectedNag.amount.toLong()).toInt()
        }
        return selectedVariant
    }

    /**
     * Two view types let ListView hand back only a recycled view of the same kind. getItemViewType
     * must therefore return only 0 or 1.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return variants[position].type
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Exceptions during binding are caught and logged, so a bad row does not crash the list.
        try {
            // Each type inflates its own layout. The holder is cached in the view's tag so a
            // recycled view skips findViewById.
            when (getItemViewType(position)) {
                0 -> // check if an existing view is being reused, otherwise inflate the view
                    if (convertView == null) {
                        convertView = vi.inflate(R.layout.reminder_category, null)
                        holder = ViewHolder()
                        holder!!.title = convertView!!.findViewById<View>(R.id.reminderItem) as TextView
                        convertView.tag = holder
                    } else {
                        // view already defined, retrieve view holder
                        holder = convertView.tag as ViewHolder
                    }
                1 -> if (convertView == null) {
                    convertView = vi.inflate(R.layout.reminder_variant, null)
                    holder = ViewHolder()
                    holder!!.title = convertView!!.findViewById<View>(R.id.reminderItem) as TextView
                    convertView.tag = holder
                } else {
                    // view already defined, retrieve view holder
                    holder = convertView.tag as ViewHolder
                }
            }
            // Headers use disabled styling with 18dp of top padding. Nag headers get the pro icon
            // through withProIconDefaults.
            if (getItemViewType(position) == 0) {
                holder!!.title!!.isEnabled = false
                holder!!.title!!.isClickable = true
                holder!!.title!!.setPadding(
                    0,
                    DisplayUtils.dpToPx(18f, context).toInt(),
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.reminder_category_text_size)
                )
                holder!!.title!!.text = variants[position].title
                if (variants[position].isNag) {
                    holder!!.title!!.text = userDataViewModel.withProIconDefaults(holder!!.title!!.text.toString())
                }
            } else if (getItemViewType(position) == 1) {
                holder!!.title!!.text = variants[position].title
                // The row's selected appearance mirrors the model flag, so the redraw after a
                // clear updates what is shown.
                holder!!.title!!.isSelected = variants[position].isSelected
                holder!!.title!!.isClickable = true
                holder!!.title!!.setOnClickListener { view -> onVariantClick(position, view) }
            }
        } catch (e: Exception) {
            AppLogger.e(TAG, e, TAG)
        }
        return convertView!!
    }

}
