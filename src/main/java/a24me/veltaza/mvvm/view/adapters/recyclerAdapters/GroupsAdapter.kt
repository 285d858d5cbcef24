/*
 * Shows a list of groups in a RecyclerView and lets the user open them or pick several at once.
 * setItems and setFilteredItems mark incoming groups whose id is already in selected.
 * GroupViewHolder.bind then draws each row from its Group. The click listeners set up in
 * onCreateViewHolder do one of three things: hand a group to GroupSelectionInterface, join it
 * through GroupsViewModel, or call toggleSelection. The selected id list, each Group's isSelected
 * flag and firstSelected are shared state that toggleSelection, clearAllSelections and
 * resetSelection update together. getFilter narrows the original items by a case-insensitive name
 * match, and getItemCount adds one blank row after the real items, which onBindViewHolder and
 * getItemId handle on their own.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import app.veltaza.managers.SynchronizationManager
import a24me.veltaza.mvvm.model.GroupMessage
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.StringUtils2
import a24me.veltaza.utils.AppLogger

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.GroupItemBinding

import com.google.gson.Gson

import a24me.veltaza.customComponents.GroupPhotoLoader

import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalDate

import app.ui.callbacks.GroupSelectionInterface
import app.ui.callbacks.SearchableInterface

import a24me.veltaza.customComponents.ViewTinter

/**
 * initialSelection seeds selected and is the baseline that hasChanges and toggleSelection compare
 * against, so every change is measured relative to it. longClickEnabled decides whether a
 * long-click listener is installed at all.
 */
class GroupsAdapter(
    private val groupSelectionInterface: GroupSelectionInterface,
    private val groupsViewModel: GroupsViewModel,
    internal val activity: Activity,
    private val mode: String,
    private val longClickEnabled: Boolean = true,
    private val initialSelection: List<String> = mutableListOf(),
) : BaseRecyclerViewAdapter<Group>() {
    private var changed:Boolean = false

    /**
     * Counts how many more groups may be picked. toggleSelection lowers it by one on each add and
     * raises it by one on each removal, but only refuses an add when clickActionType is 1 and the
     * count is 0. For other click types the value can drop below zero.
     */
    internal var leftSelection = 0
    internal var searchableInterface: SearchableInterface? = null
    /**
     * Defaults to 2, which is also what setClickActionType stores for null. The value 1 limits
     * picks by leftSelection, hides the status text and container in bind, ignores outOfTier
     * groups and turns plain clicks into selection toggles.
     */
    internal var clickActionType: Int = 2
    internal val logTag = GroupsAdapter::class.java.name
    /**
     * Records whether the first group picked in a run was archived. It goes back to NONE whenever
     * selected becomes empty, and also in clearAllSelections and resetSelection.
     */
    internal var firstSelected = FirstSelection.NONE


    enum class FirstSelection{
        NONE,
        ARCHIVED,
        NON_ARCHIVED;
    }

    /**
     * Ids of the selected groups. It can hold ids that are not in the current items, so setItems
     * and setFilteredItems re-mark those groups whenever new items arrive.
     */
    internal val selected: MutableList<String> = mutableListOf()

    init {
        // Stable ids come from getItemId, which gives the trailing blank row its own fixed id.
        setHasStableIds(true)
        selected.addAll(initialSelection)

    }

    /**
     * Adds or removes the id of the group at the given position, then tells the listener whether
     * the selection now differs from initialSelection. A group with a null or empty id is left
     * alone, but the listener is still called. Example: with clickActionType 1 and leftSelection
     * 0, tapping an unselected group shows a toast and returns before the listener runs. Tapping a
     * selected group instead removes it and raises leftSelection to 1.
     */
    private fun toggleSelection(bindingAdapterPosition: Int){
        val currentItem = getItem(bindingAdapterPosition)
        if (currentItem?.id != null && currentItem.id!!.isNotEmpty()) {
            if(selected.contains(currentItem.id)){
                selected.remove(currentItem.id)
                leftSelection++
            }else {
                if(clickActionType == 1 && leftSelection == 0){
                 Toast.makeText(activity,R.string.calendarCreationMaxGroupSelection,Toast.LENGTH_SHORT).show()
                    return
                }
                currentItem.id?.let { selected.add(it) }
                leftSelection--
            }
            // The flag is flipped only after selected was updated, so isSelected stays in step
            // with whether the id is in the list.
            currentItem.isSelected = !getItem(bindingAdapterPosition)!!.isSelected
            if(firstSelected == FirstSelection.NONE){
                 // Only the first pick of a run sets firstSelected. Later picks leave it unchanged
                 // until the list is empty again.
                 firstSelected = if( getItem(bindingAdapterPosition)?.archived!!) FirstSelection.ARCHIVED
                 else FirstSelection.NON_ARCHIVED
            }
            // The row refresh is posted to the main looper with a 1 ms delay, so it runs after
            // this click handling has returned rather than inside it.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                notifyItemChanged(bindingAdapterPosition)
            }, 1)
        }
        // Runs even when the id was empty, so an emptied list always resets firstSelected.
        if(selected.size == 0){
            firstSelected = FirstSelection.NONE
        }
       // Uses List equality, which compares element by element in order.
       groupSelectionInterface.onSelectionChanged(initialSelection != selected)
    }

    inner class GroupViewHolder(val itemListGroupBinding: GroupItemBinding) :
        RecyclerView.ViewHolder(itemListGroupBinding.root) {
        /**
         * Fills one row from group. Every branch sets both states of each view because recycled
         * holders keep whatever the previous group left in them.
         */
        fun bind(
            group: Group,
            clickActionType: Int,
            mode: String,
        ) {
            val context = itemListGroupBinding.root.context
            itemListGroupBinding.root.contentDescription = group.name
            itemListGroupBinding.group = group
            // Because alpha is reset to 0 here, a selected row fades in over 300 ms on every bind,
            // while an unselected row simply stays hidden.
            itemListGroupBinding.arrowIcon.alpha = 0F

            GroupPhotoLoader.load(
                itemListGroupBinding.groupPhoto,
                group.getDisplayPhoto(), group.getGroupIconResId()
            )

            ViewTinter.setTint(
                itemListGroupBinding.groupPhoto,
                if (StringUtils2.isValidString(group.color)) Color.parseColor(group.color) else Color.TRANSPARENT
            )

            itemListGroupBinding.headerBinding.name = group.name
            // While the group's syncState equals the UPLOADING ordinal, a spinner shows and the
            // content is disabled.
            if (group.syncState == AppConstants.SyncStatus.UPLOADING.ordinal) {
                itemListGroupBinding.progress.visibility = View.VISIBLE
                itemListGroupBinding.content.isEnabled = false
            } else {
                itemListGroupBinding.progress.visibility = View.GONE
                itemListGroupBinding.content.isEnabled = true
            }
            // Turns lastChange into a label: a time when the date is today, the tomorrow string
            // when isTomorrow matches, and otherwise a short date. In mode "3" that last case
            // hides the text with INVISIBLE, which keeps its space.
            val today = DateTime(group.lastChange)
            itemListGroupBinding.statusText.visibility = View.VISIBLE
            if (isToday(today)) {
                itemListGroupBinding.statusText.text =
                    DateUtils2.getTimeFormat(context).format(Date(today.millis))
            } else {
                if (isTomorrow(today)) {
                    itemListGroupBinding.statusText.setText(R.string.tomorrow)
                } else {
                    if (mode == "3") {
                        itemListGroupBinding.statusText.visibility = View.INVISIBLE
                    } else {
                        itemListGroupBinding.statusText.text =
                            DateUtils2.shortDateFormat.format(Date(today.millis))
                    }
                }
            }
            bindMessage(
                itemListGroupBinding,
                group
            )
            if (group.isSelected && itemListGroupBinding.arrowIcon.alpha != 1f) {
                itemListGroupBinding.arrowIcon
                    .animate().alpha(1f).setDuration(
                        300
                    )
                    .start()
            } else if (!group.isSelected && itemListGroupBinding.arrowIcon.alpha != 0f) {
                itemListGroupBinding.arrowIcon
                    .animate().alpha(0f).setDuration(
                        200
                    )
                    .start()
            }
            itemListGroupBinding.actionIcon.visibility =
                if (group.isInvisible) View.VISIBLE else View.GONE
            itemListGroupBinding.footerIcon.visibility =
                if (group.isMuted) View.VISIBLE else View.GONE

                // The badge appears only on the group whose id equals spInteractor.activeGroupId.
                itemListGroupBinding.badge.visibility =
                    if (groupsViewModel.spInteractor.activeGroupId != group.id) View.GONE else View
                        .VISIBLE


            // Runs after the status text was made visible above, so for click type 1 it overrides
            // that.
            if (clickActionType == 1) {
                itemListGroupBinding.statusText.visibility = View.GONE
                itemListGroupBinding.container.visibility = View.GONE
            }

           // Blocked groups get half-transparent photos and grey titles. The else branch restores
           // full alpha and the normal color for rows reused from blocked groups.
           if(group.isBlocked){
               itemListGroupBinding.groupPhoto.alpha = 0.5f
               itemListGroupBinding.headerBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey400))
            }else {
               itemListGroupBinding.groupPhoto.alpha = 1.0f
               itemListGroupBinding.headerBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.white70))
           }

            updateVisibility(group,mode)
        }

        /**
         * In mode "3" the action layout is hidden for archived groups, and the bottom layout shows
         * only when the user is part of the group. In other modes the bottom layout is always gone
         * and actionLayout is left as it was.
         */
        private fun updateVisibility(group: Group, mode: String) {
            if(mode == "3"){
                itemListGroupBinding.actionLayout.visibility = if(group.archived) View.GONE else
                    View.VISIBLE
                itemListGroupBinding.bottomLayout.visibility = if(group.isPartOfGroup) View.VISIBLE else View.GONE

            }else{
                itemListGroupBinding.bottomLayout.visibility = View.GONE

            }
        }

        /**
         * Parses lastUpdateMessage as JSON into GroupMessage. A parse failure is caught as null,
         * and Gson also returns null for a null string, so both cases take the fallback branch.
         */
        private fun bindMessage(
            itemListGroupBinding: GroupItemBinding,
            group: Group,
        ) {
            val context = itemListGroupBinding.root.context

            StringUtils2.isEmptyOrNullString(group.lastUpdateMessage)
            val lastUpdateMessageColor = try {
                Gson().fromJson(group.lastUpdateMessage, GroupMessage::class.java)
            } catch (_: Exception) {
                null
            }

            // Each of the three extra texts shows only when its field is non-null. dateText always
            // receives whatChanged.
            if (lastUpdateMessageColor != null) {
                itemListGroupBinding.timeText.visibility =
                    if (lastUpdateMessageColor.subtitle != null) View.VISIBLE else View.GONE
                itemListGroupBinding.countText.visibility =
                    if (lastUpdateMessageColor.time != null) View.VISIBLE else View.GONE
                itemListGroupBinding.labelText.visibility =
                    if (lastUpdateMessageColor.whoChanged != null) View.VISIBLE else View.GONE

                itemListGroupBinding.dateText.text = lastUpdateMessageColor.whatChanged
                itemListGroupBinding.timeText.text = lastUpdateMessageColor.subtitle
                itemListGroupBinding.countText.text = lastUpdateMessageColor.time

                itemListGroupBinding.labelText.text = lastUpdateMessageColor.whoChanged
                // When syncState is 3, the offline-changes label replaces whatChanged.
                if (group.syncState == 3) {
                    itemListGroupBinding.dateText.text =
                        itemListGroupBinding.root.context.getString(R.string.offlineChangesLabel)
                }
                // In right-to-left layouts each text is prefixed with the left-to-right mark
                // U+200E, so the bidi algorithm starts the text in left-to-right order.
                if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    itemListGroupBinding.dateText.text =
                        "\u200e" + itemListGroupBinding.dateText.text
                    itemListGroupBinding.timeText.text =
                        "\u200e" + itemListGroupBinding.timeText.text
                    itemListGroupBinding.countText.text =
                        "\u200e" + itemListGroupBinding.countText.text
                    itemListGroupBinding.labelText.text =
                        "\u200e" + itemListGroupBinding.labelText.text
                }
            } else {
                // With no parsable message, blocked groups show the raw lastUpdateMessage text.
                // Other groups show one of two prompt strings, chosen by isSelected.
                itemListGroupBinding.timeText.visibility = View.GONE
                itemListGroupBinding.countText.visibility = View.GONE
                itemListGroupBinding.labelText.visibility = View.GONE
                if(group.isBlocked) {
                    itemListGroupBinding.dateText.text = group.lastUpdateMessage
                }else {
                    itemListGroupBinding.dateText.text = context.getString(
                        if (group.isSelected)
                            R.string.touchToOpenGroupItemText else R.string
                            .touchToOpenGroupItemTextIdle
                    )
                }
                // The text color is set only in this branch: the group's lastUpdateMessageColor if
                // present, otherwise antBlue.
                if (group.lastUpdateMessageColor != null) {
                    itemListGroupBinding.dateText.setTextColor(
                        group
                            .lastUpdateMessageColor!!
                    )
                } else {
                    itemListGroupBinding.dateText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.antBlue
                        )
                    )
                }
            }
        }


        /**
         * Compares calendar dates in the default time zone, so the time of day is ignored.
         */
        fun isToday(time: DateTime): Boolean {
            return LocalDate.now().compareTo(LocalDate(time)) == 0
        }

        /**
         * Compares the local date of time with the current date minus one day.
         */
        private fun isTomorrow(time: DateTime): Boolean {
            return LocalDate.now().minusDays(1)
                .compareTo(LocalDate(time)) == 0
        }
    }

    /**
     * Clears every flag and id and redraws all rows. It neither calls the selection listener nor
     * changes leftSelection.
     */
    fun clearAllSelections(){
        getItems().forEach {
            it.isSelected = false
        }
        selected.clear()
        firstSelected = FirstSelection.NONE
        notifyDataSetChanged()
    }

    fun getFirstSelected() = firstSelected

    /**
     * Reads the isSelected flags of getItems, whereas getSelected returns the ids held in
     * selected.
     */
    fun getSelectedGroups() = getItems().filter { it.isSelected }
    fun hasChanges() = initialSelection != selected

     /**
      * Returns the selected list itself, so later toggles show up through this reference.
      */
     fun getSelected(): List<String> =selected
    /**
     * Sets how many more groups may still be selected.
     */
    fun setLeftSelection(leftSelection: Int){
        this.leftSelection = leftSelection
    }

    fun setClickActionType(requestActionCode: Int?) {
        clickActionType = requestActionCode ?: 2
    }

    fun setSearchableInterface(searchableInterface: SearchableInterface) {
        this.searchableInterface = searchableInterface
    }

    /**
     * Rebuilds the selection so that exactly the ids from initialSelection are selected. It then
     * tells the listener there are no changes. leftSelection is not touched.
     */
    fun resetSelection() {
        selected.clear()
        getItems().forEach {
            it.isSelected = initialSelection.contains(it.id)
        }
        selected.addAll(initialSelection)
        firstSelected = FirstSelection.NONE
        notifyItemRangeChanged(0, itemCount)
        groupSelectionInterface.onSelectionChanged(false)
    }

    /**
     * Only ever sets isSelected to true. A group arriving already flagged stays flagged even when
     * its id is not in selected.
     */
    override fun setItems(items: List<Group>) {
        items.forEach {
            selected.forEach { id ->
                if (it.id == id) {
                    it.isSelected = true
                }
            }
        }
        super.setItems(items)
    }

    override fun setFilteredItems(items: List<Group>, filter: String) {
        items.forEach {
            selected.forEach { id ->
                if (it.id == id) {
                    it.isSelected = true
                }
            }
        }
        super.setFilteredItems(items, filter)
    }

    /**
     * Matching groups are those whose name, lowercased with Locale.ROOT, contains the lowercased
     * query. Groups with a null name never match.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(
                charSequence: CharSequence,
            ): FilterResults {
                val charString = charSequence.toString()
                var groupFilterList: MutableList<Group> = mutableListOf()
                // An empty query passes getOriginalItems through as the result, with no copy made
                // here.
                if (charString.isEmpty()) {
                    groupFilterList = getOriginalItems()
                } else {
                    getOriginalItems().forEach { group ->
                        if (group.name?.lowercase(Locale.ROOT)?.contains(charString.lowercase(
                                Locale.ROOT)) == true
                        ) {
                            groupFilterList.add(group)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = groupFilterList
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults,
            ) {
                // The result count is reported to searchableInterface before the list is swapped
                // in and every row is redrawn.
                val filteredList = filterResults.values as ArrayList<Group>?
                if (searchableInterface != null && filteredList != null) searchableInterface?.setResultCount(
                    filteredList.size
                )
                filteredList?.let { updateItems(it) }
                notifyDataSetChanged()
            }
        }
    }

    // One extra trailing row that is kept invisible
    override fun getItemCount(): Int {
        // Example: with 3 groups this returns 4, and position 3 is the blank row.
        return super.getItemCount() + 1
    }

    /**
     * The blank row gets Long.MAX_VALUE. Real rows use localId in mode "1" and the Group's
     * hashCode in other modes.
     */
    override fun getItemId(position: Int): Long {
        if (position == itemCount - 1) return Long.MAX_VALUE
        val group = getItem(position)!!
        return if (mode == "1") group.localId else group.hashCode().toLong()
    }


    /**
     * The blank row is made INVISIBLE so it keeps its height. Real rows are set VISIBLE again
     * because their holder may have been the blank one before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupViewHolder -> {
                if (position != itemCount - 1) {
                    val group = getItem(position)!!
                    holder.bind(group, clickActionType,mode)
                    holder.itemListGroupBinding.root.visibility = View.VISIBLE
                } else {
                    holder.itemListGroupBinding.root.visibility = View.INVISIBLE
                 }
            }
        }
    }

    /**
     * Listeners look up the group by bindingAdapterPosition at the moment of the click, not at
     * creation, so they follow the holder as it is rebound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemListGroupBinding =
            GroupItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        val groupViewHolder = GroupViewHolder(itemListGroupBinding)
        if (groupViewHolder.bindingAdapterPosition != itemCount - 1) {
            groupViewHolder.itemListGroupBinding.root.setOnClickListener {
                val group: Group? = getItem(groupViewHolder.bindingAdapterPosition)

                // outOfTier groups ignore clicks when clickActionType is 1 or while the selection
                // differs from initialSelection.
                if (clickActionType == 1 && group?.outOfTier == true) {
                    return@setOnClickListener
                }
                if (group?.outOfTier == true && hasChanges()) return@setOnClickListener
                if (group != null) {
                    // A blocked group only shows its toast, if it has one, and never opens or
                    // toggles.
                    if((group.isBlocked)) {
                        if(group.blockedToastMessage != null) Toast.makeText(activity, group.blockedToastMessage, Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // With no pending changes and a click type other than 1, a click opens the
                    // group. Otherwise it toggles selection in mode "1", or in mode "3" for member
                    // groups, since && binds tighter than ||.
                    if (!hasChanges() && clickActionType != 1) {
                        if (mode == "1") {
                            // A group with an empty id is not opened. A sync is queued only when
                            // the internet check passes and the group is not uploading.
                            if (TextUtils.isEmpty(group.id)) {
                                if (StringUtils2.checkInternetOrShowDialog(activity) && group.syncState != AppConstants.SyncStatus.UPLOADING.ordinal) {
                                    SynchronizationManager.enqueueSync(parent.context)
                                }
                            } else {
                                // Unseen events are zeroed before the listener receives the group.
                                getItem(groupViewHolder.bindingAdapterPosition)?.unseenEvents = 0
                                groupSelectionInterface.onGroupSelected(getItem(groupViewHolder.bindingAdapterPosition)!!)
                            }
                            Log.d(logTag,
                                "onCreateViewHolder: will " + "initiate send for "+ getItem(groupViewHolder
                                    .bindingAdapterPosition))
                            // Runs for every mode "1" open, after either branch above.
                            SynchronizationManager.enqueueSync(parent.context)

                        } else {
                            // A non-member group with an id is joined first. Only after the join
                            // succeeds is it marked partOfGroup, the list redrawn and the group
                            // selected. Members, and groups without an id, are selected straight
                            // away.
                            val clickedGroup = getItem(groupViewHolder.bindingAdapterPosition)
                            if (clickedGroup != null) {
                                if (!clickedGroup.isPartOfGroup && clickedGroup.id != null) {
                                    groupsViewModel
                                        .joinGroupFromCache(
                                            clickedGroup.id!!, null
                                        )
                                        .subscribe({ joinedGroup: Group ->
                                            clickedGroup.partOfGroup = true
                                            notifyDataSetChanged()
                                            AppLogger.log(logTag,
                                                "joined group " + joinedGroup)
                                            groupSelectionInterface.onGroupSelected(clickedGroup)
                                        }, GroupsAdapterOnCreateViewHolderClosure1x1x2(this@GroupsAdapter))
                                } else groupSelectionInterface.onGroupSelected(clickedGroup)
                            }

                        }
                    } else if (mode == "1" || mode == "3" && group.isPartOfGroup) {
                        toggleSelection(groupViewHolder.bindingAdapterPosition)
                    }
                }

            }
            // Long click toggles only groups with a non-empty id under the same mode rule. It
            // returns true even when nothing toggles, so no click follows.
            if (longClickEnabled) {
                groupViewHolder.itemListGroupBinding.root.setOnLongClickListener {
                    val group: Group? = getItem(groupViewHolder.bindingAdapterPosition)
                    if (group != null) {
                        AppLogger.log(logTag, "long clicked $group")
                        if (!StringUtils2.isEmptyOrNullString(group.id) && (mode == "1" || mode == "3" && group.isPartOfGroup)) {
                            toggleSelection(groupViewHolder.bindingAdapterPosition)
                        }
                    }
                    true
                }
            }
        }
        return groupViewHolder
    }


}
