/*
 * Shows labels as rows that can be selected, renamed inline, recolored or deleted, and reports
 * every user action through LabelAddInterface. Listeners are attached once per holder and look up
 * the label at the holder's current adapter position when they fire. Each row toggles between a
 * title view and an edit field through a view switcher, so starting and finishing a rename must
 * each call showNext once. Stable ids come from each label's id.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.checkProFeature as checkLabelColorAccess

import app.databinding.SearchFieldBinding

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

class LabelAddAdapter(private val labelAddInterface: LabelAddInterface, private val userDataViewModel: UserDataViewModel, private val activity: Activity) : BaseRecyclerViewAdapter<Label>() {

    fun updateLabel(label: Label) = updateItem(label)

    /**
     * Compares title2 exactly, so the match is case-sensitive. It returns false for null text or
     * an empty list.
     */
    fun containsLabelName(text: String?): Boolean {
        if (text == null) {
            return false
        }
        if (items.size == 0) {
            return false
        }
        for (label in items) {
            if (label.title2 == text) {
                return true
            }
        }
        return false
    }

    /**
     * With stable ids, each label id must be unique within the list. The non-null assertion throws
     * if no item exists at the position.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return item!!.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SearchFieldBinding.inflate(inflater, parent, false)
        val holder = LabelHolder(binding)
        // Listeners are registered here rather than in onBindViewHolder, so each holder gets them
        // once. The position is resolved at click time, which stays correct after items move.
        binding.container.setOnClickListener { v: View? -> showLabelMenu(parent, holder, this, v) }
        binding.root.setOnClickListener { v: View? -> onLabelItemClicked(this, holder, v) }
        binding.input.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? -> handleEditorAction(holder, parent, this, v, actionId, event) }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LabelHolder) {
            val label = getItem(position)
            if (label != null) {
                // An empty color, the literal text null or the fixed placeholder string all count
                // as uncolored and get the plain icon. Clearing the filter also removes a tint
                // left over from a recycled row.
                if (TextUtils.isEmpty(label.color) || label.color == "null" || label.color == "{0.000, 0.000, 0.000, 0.000}") {
                    holder.containerView.icon.clearColorFilter()
                    holder.containerView.icon.setImageResource(2131230974)
                } else {
                    holder.containerView.icon.setImageResource(2131231514)
                    holder.containerView.icon.setColorFilter(ColorManager.getShadeColor(DataConverterUtils.parseColor(label.color)), PorterDuff.Mode.SRC_ATOP)
                }
                // Both the edit field and the title get the name, so a rename starts from the
                // current text.
                holder.containerView.input.setText(label.title2)
                holder.containerView.title.text = label.title2
                // Selection state comes from the interface, so a change in selection needs a
                // rebind before the title's boldness updates.
                if (labelAddInterface.isLabelSelected(label)) {
                    holder.containerView.title.setTypeface(null, Typeface.BOLD)
                } else {
                    holder.containerView.title.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    interface LabelAddInterface {
        fun onLabelClicked(label: Label?)
        fun isLabelSelected(label: Label): Boolean
        fun onLabelColorClicked(label: Label?)
        fun onLabelRenamed(newLabelName: String, item: Label?)
        fun onLabelDeleted(label: Label?)
    }

    inner class LabelHolder(val containerView: SearchFieldBinding) : RecyclerView.ViewHolder(containerView.root)

    companion object {
        /**
         * Only the Done action is handled. An empty name shows a toast and leaves the field in
         * edit mode. Otherwise the title is updated locally, the switcher flips back and the
         * listener gets the new name. Done returns true in both cases, consuming the event.
         */
        private fun handleEditorAction(labelHolder: LabelHolder, parent: ViewGroup, adapter: LabelAddAdapter, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val renamedCategory = labelHolder.containerView.input.text.toString()
                if (TextUtils.isEmpty(renamedCategory)) {
                    Toast.makeText(parent.context, 2132083065, Toast.LENGTH_SHORT).show()
                } else {
                    labelHolder.containerView.title.text = renamedCategory
                    labelHolder.containerView.switcher.showNext()
                    val getItem = adapter.getItem(labelHolder.bindingAdapterPosition)
                    adapter.labelAddInterface.onLabelRenamed(renamedCategory, getItem)
                    ViewUtils.hideKeyboardDelayed(labelHolder.containerView.input)
                }
                return true
            }
            return false
        }

        /**
         * The color entry's title is replaced after the popup is shown, adding the view model's
         * pro icon to its text.
         */
        private fun showLabelMenu(parent: ViewGroup, labelHolder: LabelHolder, adapter: LabelAddAdapter, v: View?) {
            val popupMenu = PopupMenu(parent.context, labelHolder.containerView.container)
            popupMenu.inflate(2131755013)
            popupMenu.setOnMenuItemClickListener { item: MenuItem -> onLabelMenuItemSelected(labelHolder, adapter, item) }
            popupMenu.show()
            popupMenu.menu.findItem(R.id.actionColor).setTitle(
                adapter.userDataViewModel.withProIconDefaults(
                    popupMenu.menu.findItem(R.id.actionColor).title.toString(),
                    resizeIcon = false,
                    rightMargin = -0.1f
                )
            )
        }

        private fun onLabelMenuItemSelected(labelHolder: LabelHolder, adapter: LabelAddAdapter, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.actionColor -> {
                    // The color callback fires only when the access check passes, but the menu
                    // click is consumed either way.
                    if (adapter.activity.checkLabelColorAccess(adapter.userDataViewModel, "Label color button")) {
                        adapter.labelAddInterface.onLabelColorClicked(adapter.getItem(labelHolder.bindingAdapterPosition))
                    }
                    return true
                }
                R.id.actionRename -> {
                    // Flips to the edit field, fills it with the current name and puts the cursor
                    // at its end; a null title gives position 0.
                    labelHolder.containerView.switcher.showNext()
                    labelHolder.containerView.input.setText(adapter.getItem(labelHolder.bindingAdapterPosition)!!.title2)
                    labelHolder.containerView.input.setSelection(adapter.getItem(labelHolder.bindingAdapterPosition)!!.title2?.length ?: 0)
                    ViewUtils.toggleKeyboardDelayed(labelHolder.containerView.input)
                    return true
                }
                R.id.actionDelete -> {
                    adapter.labelAddInterface.onLabelDeleted(adapter.getItem(labelHolder.bindingAdapterPosition))
                    return true
                }
                else -> return false
            }
        }

        private fun onLabelItemClicked(adapter: LabelAddAdapter, labelHolder: LabelHolder, v: View?) {
            adapter.labelAddInterface.onLabelClicked(adapter.getItem(labelHolder.bindingAdapterPosition))
        }
    }

    /**
     * RecyclerView requires stable ids to be set before any observer is registered. That holds
     * here because the adapter is still being constructed.
     */
    init {
        setHasStableIds(true)
    }
}
