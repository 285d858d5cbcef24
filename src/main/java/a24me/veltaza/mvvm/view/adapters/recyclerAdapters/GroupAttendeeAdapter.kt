/*
 * Shows a group's attendees as RecyclerView rows, driven by a list of ParticipantModel items.
 * getItemViewType sorts each item into one of three kinds: a sentinel row whose phone is
 * "MORE_AVAILABLE_HERE", a Participant, or a PendingParticipant. onCreateViewHolder then builds a
 * LabelHolder or a ParticipantHolder for that kind, and onBindViewHolder fills in only
 * ParticipantHolder rows. Participant rows read their status icon from the shared event24Me, so
 * setEvent24Me must run before any Participant row is bound. markCurrentUserPending changes that
 * shared status and then redraws only the current user's row.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Participant
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel
import a24me.veltaza.mvvm.model.veltazaModels.PendingParticipant
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import a24me.veltaza.utils.PicUtils
import a24me.veltaza.utils.StringUtils.isEmptyOrNullString
import a24me.veltaza.utils.StringUtils.isValidString
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderRowBinding
import app.databinding.TextItemBinding
import app.di.GlideApp
import a24me.veltaza.customComponents.ViewTinter as ImageViewUtils
import app.ui.callbacks.ExpandedStateInterface
import com.bumptech.glide.request.RequestOptions

/**
 * groupsViewModel supplies the current user id and each participant's tint colour.
 */
class GroupAttendeeAdapter(private val groupsViewModel: GroupsViewModel) : BaseRecyclerViewAdapter<ParticipantModel>() {

    private var TAG: String? = null
    private val allCount: Int get() = getGroupAttendeeList().size // the whole list's, of which the first four show above the more row
    /**
     * When this is non-null, getGroupAttendeeList returns it instead of the adapter's own list, so
     * allCount counts it.
     */
    private var fullList: List<ParticipantModel>? = null
    private var moreVisible = false

    /**
     * Supplies participantStatus, serverId and requestConfirmation. Both bind and
     * markCurrentUserPending read it with !!, so it must be set through setEvent24Me first.
     */
    private var event24Me: Event24Me? = null
    private var participantCount: Int = 0

    /**
     * onLabelClick returns early while this is null.
     */
    private var expandedStateInterface: ExpandedStateInterface? = null

    /**
     * Picks the icon for imageSecond and may set the textFirst label. The default icon is
     * ic_added, or the triple-dot icon when the event has no serverId. A status entry of type "9"
     * gives a warning icon. Type "13" gives a warning icon unless requestConfirmation is "1"; in
     * that case a valid response gives drawable 0, which leaves no image, and responses "2" to "4"
     * set the text and colour. Example: type "13", requestConfirmation "1", response "3" shows no
     * icon and the handled text in black.
     */
    private fun applyStatus(participant: ParticipantModel, event24Me: Event24Me, containerView: HeaderRowBinding) {
        var drawable: Int = R.drawable.ic_added_24dp
        if (TextUtils.isEmpty(event24Me.serverId)) {
            drawable = R.drawable.ic_triple_horizontal_24dp
        }
        // If the participant has no status entry, the icon chosen from serverId stays.
        event24Me.participantStatus?.get(participant.id)?.let { attendeeStatus ->
            if (attendeeStatus.type != "9") {
                if (attendeeStatus.type == "13") {
                    if (event24Me.requestConfirmation == "1") {
                        drawable = if (isValidString(attendeeStatus.response)) 0 else R.drawable.ic_warning_24dp
                        when (attendeeStatus.response) {
                            "1" -> {}
                            "2" -> {
                                containerView.textFirst.setTextColor(ContextCompat.getColor(containerView.root.context, R.color.nightBlue))
                                containerView.textFirst.setText(R.string.adding_new_line)
                            }
                            "3" -> {
                                containerView.textFirst.setTextColor(ContextCompat.getColor(containerView.root.context, R.color.appPrimaryBlack))
                                containerView.textFirst.setText(R.string.handled)
                            }
                            "4" -> {
                                containerView.textFirst.setTextColor(ContextCompat.getColor(containerView.root.context, R.color.appAccentBlue))
                                containerView.textFirst.setText(R.string.updated)
                            }
                        }
                    } else {
                        drawable = R.drawable.ic_warning_24dp
                    }
                }
            } else {
                drawable = R.drawable.ic_warning_24dp
            }
        }
        containerView.imageSecond.setImageResource(drawable)
    }

    /**
     * Finds the first row whose id equals the current user's id, sets that user's status type to
     * "13", and redraws only that row. The row is redrawn even when the user has no status entry.
     */
    fun markCurrentUserPending() {
        for ((index, item) in getList().withIndex()) {
            // Items with an empty id are skipped.
            if (!TextUtils.isEmpty(item.id) && item.id == groupsViewModel.getCurrentUserId()) {
                event24Me!!.participantStatus?.get(groupsViewModel.getCurrentUserId())?.apply {
                    type = "13"
                }
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * A text row for the sentinel item. Its label is fixed when the holder is built, because
     * onBindViewHolder never rebinds it.
     */
    inner class LabelHolder(private val binding: TextItemBinding, string: String) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets moreVisible to false, then returns if no expandedStateInterface is assigned.
         */
        private fun onLabelClick(adapter: GroupAttendeeAdapter, view: View) {
            adapter.moreVisible = false
            // expandedStateInterface may be unassigned
            adapter.expandedStateInterface ?: return
        }

        init {
            binding.textView.text = string
            // Only a label equal to the "less" string gets the neutral colour, no background and
            // no icon. Any other label is dark blue with a down-arrow at its start.
            if (string == itemView.context.getString(R.string.less)) {
                binding.textView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorNeutralBlack))
                binding.textView.background = null
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.textView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.appAccentBlueDark))
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_down_blue_24dp, 0, 0, 0)
            }
            // The debounced wrapper limits how fast repeated taps reach onLabelClick.
            itemView.setOnClickListener(DebouncedClickListener { onLabelClick(this@GroupAttendeeAdapter, it) })
        }
    }

    inner class ParticipantHolder(private val binding: HeaderRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(participant: ParticipantModel?) {
            if (participant != null) {
                // The current user shows the "me" string. Anyone else shows their name when it is
                // valid and their phone is null or starts with "+"; otherwise their phone shows.
                // Example: a valid name with a phone starting "+1" shows the name, but the same
                // name with a phone lacking "+" shows the phone.
                val name: String? = when {
                    groupsViewModel.getCurrentUserId() == participant.id -> binding.root.resources.getString(R.string.me)
                    participant.id != groupsViewModel.getCurrentUserId() ->
                        if (isValidString(participant.name)) if (participant.phone?.startsWith("+") != false) participant.name else participant.phone
                        else
                            participant.phone
                    else -> participant.phone
                }
                binding.textSecond.text = name

                ImageViewUtils.applyColor(
                    binding.participantPic, groupsViewModel.parseParticipantColor(participant)
                )
                // Text for the generated avatar: the shown name with "+" removed, or a single
                // space when the name is null.
                val s: String = (if (name != null) name.replace("+", "") else " ")
                when (participant) {
                    is Participant -> {
                        // Participant rows need event24Me to be set, and they hide the pending
                        // line.
                        applyStatus(participant, event24Me!!, binding)
                        binding.textThird.visibility = View.GONE
                        // With no photo, a dp28-sized avatar is generated from s. Otherwise Glide
                        // loads the photo cropped to a circle, shows a placeholder while loading,
                        // and falls back to the same generated avatar on error.
                        if (isEmptyOrNullString(participant.photo)) {
                            binding.participantPic.setImageBitmap(
                                PicUtils.createAvatar(
                                    itemView.context.resources.getDimension(R.dimen.dp28),
                                    s
                                )
                            )
                        } else {
                            GlideApp.withView(binding.participantPic)
                                .load(participant.photo)
                                .error(
                                    BitmapDrawable(
                                        itemView.context.resources,
                                        PicUtils.createAvatar(
                                            itemView.context.resources.getDimension(R.dimen.dp28),
                                            s
                                        )
                                    )
                                )
                                .placeholder(R.drawable.ic_avatar_placeholder)
                                .apply(RequestOptions.circleCropTransform())
                                .into(binding.participantPic)
                        }
                    }

                    is PendingParticipant -> {
                        // Pending rows show a blinking pending-confirmation line and the
                        // placeholder avatar, and applyStatus is not called for them.
                        binding.textThird.text = binding.root.context.getString(R.string.participant_pending, binding.root.context.getString(R.string.confirmation))
                        binding.textThird.startAnimation(AnimationUtils.loadAnimation(binding.root.context, R.anim.blink_small))
                        binding.textThird.visibility = View.VISIBLE
                        GlideApp.withView(binding.participantPic)
                            .load(R.drawable.ic_avatar_placeholder)
                            .placeholder(R.drawable.ic_avatar_placeholder)
                            .into(binding.participantPic)
                    }
                }
            }
        }
    }

    /**
     * The sentinel phone is checked first, so it wins over the item's class. Every position must
     * hold a non-null item, because of the !! calls.
     */
    override fun getItemViewType(position: Int): Int {
        if (!TextUtils.isEmpty(getItem(position)!!.phone) && getItem(position)!!.phone == "MORE_AVAILABLE_HERE") {
            return 3
        }
        if (getItem(position) is Participant) {
            return 0
        } else if (getItem(position) is PendingParticipant) {
            return 1
        }

        // Any other class gets -1, which onCreateViewHolder turns into a plain label.
        return -1

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ITEM_MORE_BUTTON -> {
                val binding = TextItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                // Counts the attendees beyond the first four, for example 10 attendees gives 6.
                val string = viewGroup.context.getString(R.string.more_available, (allCount - 4))
                return LabelHolder(binding, string)
            }

            ITEM_PARTICIPANT, ITEM_PENDING_PARTICIPANT -> return ParticipantHolder(
                HeaderRowBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
        }
        // Any type not handled above, including -1, gets a label built without a count argument.
        val binding = TextItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val string = viewGroup.context.getString(R.string.more_available)
        return LabelHolder(binding, string)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ParticipantHolder -> {
                viewHolder.bind(getItem(position))
            }
        }
    }

    /**
     * Redraws every row, since each participant's icon depends on this event's status map.
     */
    fun setEvent24Me(event24Me: Event24Me) {
        this.event24Me = event24Me
        notifyDataSetChanged()
    }

    /**
     * Does the same as setEvent24Me.
     */
    fun updateEvent(event24Me: Event24Me) = setEvent24Me(event24Me)

    fun getGroupAttendeeList(): List<ParticipantModel> = fullList ?: getList()

    companion object {
        // These values match the numbers returned by getItemViewType.
        private const val ITEM_PARTICIPANT = 0
        private const val ITEM_PENDING_PARTICIPANT = 1
        private const val ITEM_MORE_BUTTON = 3
    }
}
